package com.obneria.nkber.operation.client;

import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;
import com.obneria.nkber.operation.model.entity.broker.CompanyXGJJ;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.msg.MsgEntity;
import com.obneria.nkber.operation.model.entity.msg.response.Person;
import com.obneria.nkber.operation.model.entity.statistics.response.BrokerOnlineResultsVO;
import com.obneria.nkber.operation.model.entity.statistics.response.SendAndReceiveResultsVO;
import com.obneria.nkber.operation.model.vo.msg.UserResultEntity;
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
    /**
     * Every path is relative to the base set in XgjjClients, so this one resolves to the
     * nkber.hosts.url value plus /xgjj/cities.
     */
    @GET
    @Path("cities")
    List<City> getCities();

    /**
     * The query name is keyWord with a capital W, unlike keyword in buildings, and names must
     * match the server's exactly.
     */
    @GET
    @Path("companies")
    List<CompanyXGJJ> getCompanies(@QueryParam("cityId") Long cityId, @QueryParam("keyWord") String keyWord);

    @GET
    @Path("companyBrokers")
    List<BrokerXGJJ> getCompanyBrokers(@QueryParam("companyId") Long companyId);

    @GET
    @Path("broker")
    BrokerXGJJ getBroker(@QueryParam("brokerId") Long brokerId);

    /**
     * This is the only call here with a JSON request body: the id list is posted, not put in the
     * query string.
     */
    @POST
    @Path("brokersOnline")
    @Consumes(MediaType.APPLICATION_JSON)
    BrokerOnlineResultsVO getBrokersOnline(List<Long> brokerIds);

    @GET
    @Path("buildings")
    List<BuildingListResponse> getBuildingsByKeyword(@QueryParam("keyword") String keyword);

    /**
     * It returns PosListResponse, the same type RCBOperationService.getPosList returns.
     */
    @GET
    @Path("buildingPos")
    List<PosListResponse> getPosOfBuilding(@QueryParam("buildingId") Long buildingId);

    /**
     * It takes an Integer city id, while getCompanies takes a Long.
     */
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

    /**
     * It looks up a single user, wrapped in UserResultEntity rather than the UserResultsEntity of
     * getUsersByPhone.
     */
    @GET
    @Path("users/byUk")
    UserResultEntity getUserByUk(@QueryParam("uk") String uk);

    /**
     * It has the same result type as getUserByUk, keyed by login name instead.
     */
    @GET
    @Path("users/byLoginName")
    UserResultEntity getUserByLoginName(@QueryParam("loginName") String loginName);

    /**
     * The messages between a user and a broker (brokers log in with their phone), those of one sender only when
     * sender is user or broker, in the period (empty times: no bound), one page when pageIndex and pageSize are given.
     */
    @GET
    @Path("messages")
    List<MsgEntity> getMessages(@QueryParam("userLoginName") String userLoginName, @QueryParam("brokerLoginName") String brokerLoginName,
                                @QueryParam("sender") String sender, @QueryParam("startTime") String startTime,
                                @QueryParam("endTime") String endTime, @QueryParam("pageIndex") Integer pageIndex,
                                @QueryParam("pageSize") Integer pageSize);

    /**
     * Those a user (sender user) or a broker (sender broker) wrote to in the period.
     */
    @GET
    @Path("contacts")
    List<Person> getContacts(@QueryParam("loginName") String loginName, @QueryParam("sender") String sender,
                             @QueryParam("startTime") String startTime, @QueryParam("endTime") String endTime);

    /**
     * Messages users sent in the period, per city of the message.
     */
    @GET
    @Path("userSendCounts")
    SendAndReceiveResultsVO getUserSendCounts(@QueryParam("startTime") String startTime, @QueryParam("endTime") String endTime);

    /**
     * Messages brokers received from users in the period, per city of the broker's company.
     */
    @GET
    @Path("brokerReceiveCounts")
    SendAndReceiveResultsVO getBrokerReceiveCounts(@QueryParam("startTime") String startTime, @QueryParam("endTime") String endTime);
}
