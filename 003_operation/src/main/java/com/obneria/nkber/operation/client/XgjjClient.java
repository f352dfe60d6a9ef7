package com.obneria.nkber.operation.client;

import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;
import com.obneria.nkber.operation.model.entity.broker.CompanyXGJJ;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.statistics.response.BrokerOnlineResultsVO;
import com.obneria.nkber.operation.model.vo.msg.UserResultsEntity;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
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
    @Path("companies")
    List<CompanyXGJJ> getCompanies(@QueryParam("cityId") Long cityId, @QueryParam("keyWord") String keyWord);

    @GET
    @Path("companyBrokers")
    List<BrokerXGJJ> getCompanyBrokers(@QueryParam("companyId") Long companyId);

    @GET
    @Path("broker")
    BrokerXGJJ getBroker(@QueryParam("brokerId") Long brokerId);

    @POST
    @Path("brokersOnline")
    @Consumes(MediaType.APPLICATION_JSON)
    BrokerOnlineResultsVO getBrokersOnline(List<Long> brokerIds);

    @GET
    @Path("buildings")
    List<BuildingListResponse> getBuildingsByKeyword(@QueryParam("keyword") String keyword);

    @GET
    @Path("buildingPos")
    List<PosListResponse> getPosOfBuilding(@QueryParam("buildingId") Long buildingId);

    @GET
    @Path("brokerCount")
    Integer getBrokerCount(@QueryParam("cityId") Integer cityId);

    /**
     * The platform's users having one of these phones.
     */
    @POST
    @Path("users/byPhone")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    UserResultsEntity getUsersByPhone(@FormParam("phone") List<String> phones);
}
