package com.obneria.nkber.operation.client;

import com.obneria.nkber.operation.model.entity.city.City;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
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

    @GET
    @Path("brokerCount")
    Integer getBrokerCount(@QueryParam("cityId") Integer cityId);
}
