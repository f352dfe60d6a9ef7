/*
 * Declares the JSON REST contract under v1/client that clients use for ads, news feedback, city
 * and business configuration, broker lookup and product lists. Each method pairs a JAX-RS verb and
 * path with Swagger metadata and returns its data inside the framework's Result wrapper. Query
 * parameters are bound by name and are all object types, so a missing one arrives as null; the
 * required flags on ApiParam only shape the generated documentation and enforce nothing. POST
 * methods read their argument from the JSON request body.
 */
package com.obneria.nkber.operation.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerOfflinePerformance;
import com.obneria.nkber.operation.model.entity.client.ResponseBusiness;
import com.obneria.nkber.operation.model.entity.client.ResponseCity;
import com.obneria.nkber.operation.model.entity.client.ResponseDecoration;
import com.obneria.nkber.operation.model.entity.client.ResponseLoan;
import com.obneria.nkber.operation.model.entity.estate.Estate;
import com.obneria.nkber.operation.model.entity.info.request.NewsPraiseRequest;
import com.obneria.nkber.operation.model.vo.broker.BrokerVO;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.info.KberAd;
import com.obneria.nkber.operation.model.vo.info.NewsPraiseResponse;
import com.obneria.nkber.operation.model.vo.info.NewsResponseList;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * 产品咨询接口
 *
 */
@Api(tags = "client使用的接口",description = "")
@Path("v1/client")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface OperationExport {

    // GET with cityId in the query string; per its description it yields the newest three rolling
    // ad entries for that city.
    @ApiOperation(value = "获取最新三条滚动条信息",response = KberAd.class, notes = "")
    @GET
    @Path("getKberAdvertisement")
    Result<List<KberAd>> getKberAdvertisement(@ApiParam(value = "城市id", required = true) @QueryParam("cityId") Integer cityId);

    // The NewsPraiseRequest is deserialized from the JSON body; per its description one is added
    // to either the like count or the dislike count.
    @ApiOperation(value = "点赞+1 或 不喜欢+1", response = Result.class, notes = "")
    @POST
    @Path("updateFavourOrDislike")
    Result<NewsPraiseResponse> updateFavourOrDislike(@ApiParam(value = "", required = true) NewsPraiseRequest request);

    // Both infoId and userId come from the query string; per its description three randomly pushed
    // news items are returned.
    @ApiOperation(value = "获取随机推送的三条资讯",response = KberAd.class, notes = "")
    @GET
    @Path("getRandomNews")
    Result<NewsResponseList> getRandomNews(@ApiParam(value = "资讯id", required = true) @QueryParam("infoId") Long infoId,
                                         @ApiParam(value = "用户id", required = true) @QueryParam("userId") Long userId);

    // brokerId is taken from the path segment after brokerClient/, giving
    // v1/client/brokerClient/{brokerId}; each Integer in the list stands for a service the broker
    // offers.
    @ApiOperation(value = "根据brokerId查询经纪人所能提供的服务", response = Result.class, notes = "")
    @GET
    @Path("brokerClient/{brokerId}")
    Result<List<Integer>> getBrokerService(@PathParam("brokerId") Long brokerId);

    // Three integers pick one configuration: cityId, entranceType (1 buy, 2 rent, 3 sell, 4 buy by
    // community) and moduleType (1 budget, 2 rent, 3 area, 4 preference), e.g.
    // entranceType=2&moduleType=2 asks for the rent module of the renting entrance.
    @ApiOperation(value = "获取某个城市的某个入口的某个模块的配置" ,response = WebEntranceResponse.class, notes = "")
    @GET
    @Path("getConfiguration")
    Result<WebEntranceResponse> getConfiguration(@ApiParam(value = "城市id", required = true) @QueryParam("cityId") Integer cityId,
                                                 @ApiParam(value = "入口类型 1买房 2租房 3卖房 4按小区买房", required = true) @QueryParam("entranceType") Integer entranceType,
                                                 @ApiParam(value = "入口中的模块类型 1-预算 2-租金 3-面积 4-偏好", required = true) @QueryParam("moduleType") Integer moduleType);

    @ApiOperation(value = "获取开通城市接口",response = ResponseCity.class, notes = "")
    @GET
    @Path("getKberCity")
    Result<List<ResponseCity>> getKberCity(@ApiParam(value = "版本号", required = true)@QueryParam("version") String version);

    // This and the next two methods share one shape, version plus cityId in the query string, and
    // return the business, loan and decoration entries opened for that city.
    @ApiOperation(value = "获取开通业务接口",response = ResponseBusiness.class, notes = "")
    @GET
    @Path("getEntry")
    Result<List<ResponseBusiness>> getEntryByCity(@ApiParam(value = "版本号", required = true)@QueryParam("version") String version, @ApiParam(value = "城市id", required = true)     @QueryParam("cityId") Integer cityId);

    @ApiOperation(value = "获取开通金融接口",response = ResponseLoan.class, notes = "")
    @GET
    @Path("getLoan")
    Result<List<ResponseLoan>> getLoanByCity(@ApiParam(value = "版本号", required = true)     @QueryParam("version") String version, @ApiParam(value = "城市id", required = true)     @QueryParam("cityId") Integer cityId);

    @ApiOperation(value = "获取开通装修接口",response = ResponseDecoration.class, notes = "")
    @GET
    @Path("getDecoration")
    Result<List<ResponseDecoration>> getDecorationByCity(@ApiParam(value = "版本号", required = true)     @QueryParam("version") String version, @ApiParam(value = "城市id", required = true)     @QueryParam("cityId") Integer cityId);

    // The city IDs arrive as a JSON array body such as [1,2,3] rather than as query parameters.
    @ApiOperation(value = "批量获取城市信息",response = ResponseCity.class, notes = "")
    @POST
    @Path("getBatchCity")
    Result<List<ResponseCity>> getBatchCity(@ApiParam(value = "城市信息List", required = true)     List<Integer> cityIds);

    @ApiOperation(value = "获取经纪人线下带看成交信息",response = BrokerOfflinePerformance.class, notes = "")
    @GET
    @Path("getPerformanceByBrokerId")
    Result<BrokerOfflinePerformance> getPerformanceByBrokerId(@ApiParam(value = "经纪人id", required = true)    @QueryParam("brokerId") Long brokerId);

    // Returns the child categories under parentId, already sorted per the description.
    @ApiOperation(value = "根据parentid获取咨询标签（已排序的）",response = BrokerOfflinePerformance.class, notes = "")
    @GET
    @Path("getCategoriesByParentId")
    Result<List<Category>> getCategoriesByParentId(@ApiParam(value = "parent_id", required = true)    @QueryParam("parentId") Long parentId);

    @ApiOperation(value = "获取所有管家经纪人",notes = "")
    @GET
    @Path("getAllKberBrokerIds")
    Result<List<Long>> getAllKberBrokerIds();

    // brokerId has no ApiParam, so Swagger lists it without a description; the answer is a list of
    // BrokerLocation.
    @ApiOperation(value = "是否是管家",notes = "")
    @GET
    @Path("isKberBroker")
    Result<List<BrokerLocation>> isKberBroker(@QueryParam("brokerId") Long brokerId);

    @ApiOperation(value = "获取管家背景logo",notes = "")
    @GET
    @Path("getBrokerBackgroundLogo")
    Result<String> getBrokerBackgroundLogo(@QueryParam("brokerId") Long brokerId);

    // This and the next two methods overload searchBrokersForSecretary; JAX-RS routes them by
    // their distinct paths, not by Java signature, so each path must stay unique.
    @GET
    @ApiOperation(value = "根据关键词搜索经纪人",httpMethod = "GET", notes = "")
    @Path("/searchBrokersForSecretary")
    Result<List<BrokerLocation>> searchBrokersForSecretary(@ApiParam(value = "关键词", required = true)  @QueryParam("keyword") String keyword);

    @GET
    @ApiOperation(value = "根据关键词和城市ID搜索经纪人",httpMethod = "GET", notes = "")
    @Path("/v3/searchBrokersForSecretary")
    Result<List<BrokerLocation>> searchBrokersForSecretary(@ApiParam(value = "城市ID", required = true) @QueryParam("cityId") Integer cityId,
                                                           @ApiParam(value = "关键词", required = true) @QueryParam("keyword") String keyword);

    // Adds paging to the cityId and keyword search; pageIndex and pageSize are null when omitted
    // from the query.
    @GET
    @ApiOperation(value = "根据关键词和城市ID分页搜索经纪人",httpMethod = "GET", notes = "")
    @Path("/v3/pageSearchBrokersForSecretary")
    Result<List<BrokerLocation>> searchBrokersForSecretary(@ApiParam(value = "城市ID", required = true) @QueryParam("cityId") Integer cityId,
                                                           @ApiParam(value = "关键词", required = true) @QueryParam("keyword") String keyword,
                                                           @ApiParam(value = "分页页码", required = true) @QueryParam("pageIndex") Integer pageIndex,
                                                           @ApiParam(value = "分页数量", required = true) @QueryParam("pageSize") Integer pageSize);

    // Reads the broker ID list from the JSON body and returns a simplified view of each broker.
    @POST
    @ApiOperation(value = "根据关键词和城市ID搜索经纪人",httpMethod = "GET", notes = "")
    @Path("/findSimpleBrokerList")
    Result<List<BrokerVO>> findSimpleBrokerList(@ApiParam(value = "经纪人ID集合", required = true) List<Long> brokerIds);

    @ApiOperation(value = "获取所有金融产品",response = ResponseLoan.class, notes = "")
    @GET
    @Path("getLoanList")
    Result<List<ResponseLoan>> getLoanList();

    @ApiOperation(value = "获取所有旅居产品",response = ResponseLoan.class, notes = "")
    @GET
    @Path("getHousePurchaseList")
    Result<List<Estate>> getHousePurchaseList();
}
