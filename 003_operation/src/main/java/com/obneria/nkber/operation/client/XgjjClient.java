package com.obneria.nkber.operation.client;

import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.vo.msg.UserResultsEntity;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The 销冠经纪 .NET platform: its cities, companies, brokers, users, chat messages, buildings and POS.
 */
@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public interface XgjjClient {
    @GET
    @Path("cities")
    List<City> getCities();

    /**
     * The platform's users having one of these phones.
     */
    @POST
    @Path("users/byPhone")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    UserResultsEntity getUsersByPhone(@FormParam("phone") List<String> phones);
}
