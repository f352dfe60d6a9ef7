/*
 * Declares the JSON REST contract under /export/dispatch/order for dispatch records: lookups by
 * user, record, preference, demand or broker, saving and closing records, paged order lists,
 * counts, and a create-or-update route. All methods return their payload inside Result, so callers
 * unwrap it rather than receiving raw entities. Inputs arrive in three forms: path and query
 * parameters for single ids, @BeanParam objects assembled from the annotated fields of their
 * class, and unannotated parameters such as SaveDispatchRecordBo, which JAX-RS reads from the JSON
 * body. The interface holds no state of its own.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.bo.BrokerDispatchRecordPageRequest;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsRequest;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordNewestInfo;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordPageRequest;
import com.obneria.nkber.match.model.bo.DispatchRecordPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordWithDemandType;
import com.obneria.nkber.match.model.bo.SaveDispatchRecordBo;
import com.obneria.nkber.match.model.entity.DispatchRecord;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Several routes share shapes, so JAX-RS precedence decides which one runs. A template with more
 * literal characters wins: GET .../order/record/5 reaches getDispatchRecordById rather than
 * {userId}/{prefId}, GET .../order/preference/7 reaches getDispatchRecordByPrefId, and literal
 * paths such as pageByUserIds beat {userId}. GET and POST on {userId} are told apart only by HTTP
 * method. Ids are primitive long, so an omitted query value, such as prefId on
 * closeDispatchRecord, arrives as 0. A path or query value that does not parse as a number yields
 * 404 before any implementation runs.
 */
@Api(tags = {"派单导出服务"}, description = "派单导出")
@Path("/export/dispatch/order")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface DispatchRecordExport {

    /**
     * 根据用户id查询派单记录，最新的尚未被关闭的记录。
     * @param userId
     * @return
     */
    @ApiOperation(value = "查询用户最新有效的单子", notes = "派单记录")
    @GET
    @Path("{userId}")
    Result<DispatchRecord> getRecentlyUnClosedDispatchRecord(@PathParam("userId") long userId);

    /**
     * 根据派单id查询派单记录。
     * @param id
     * @return
     */
    @ApiOperation(value = "根据派单id获取派单", notes = "派单记录")
    @GET
    @Path("record/{id}")
    Result<DispatchRecord> getDispatchRecordById(@PathParam("id") long id);

    /**
     * 根据用户和偏好的数据派单记录
     * @param userId
     * @param prefId
     * @return
     */
    @ApiOperation(value = "根据偏好和用户获取派单", notes = "派单记录")
    @GET
    @Path("{userId}/{prefId}")
    Result<DispatchRecord> getDispatchRecordByPrefIdAndUserId(@PathParam("userId") long userId, @PathParam("prefId") long prefId);

    /**
     * 根据偏好id获取派单数据
     * @param prefId
     * @return
     */
    @ApiOperation(value = "根据偏好id获取派单", notes = "派单记录")
    @GET
    @Path("preference/{prefId}")
    Result<DispatchRecord> getDispatchRecordByPrefId(@PathParam("prefId") long prefId);

    /**
     * 根据需求id获取派单数据
     * @param demandId
     * @return
     */
    @ApiOperation(value = "根据需求id获取派单数据", notes = "派单记录")
    @GET
    @Path("demand/{demandId}")
    Result<DispatchRecord> getDispatchRecordByDemandId(@PathParam("demandId") long demandId);

    /**
     * 保存分派记录
     * @param request
     * @return
     */
    @ApiOperation(value = "保存分派记录", notes = "boolean")
    @POST
    @Path("add")
    Result<Boolean> saveDispatchRecord(SaveDispatchRecordBo request);

    /**
     * 关闭派单记录
     * @param userId
     * @param prefId
     * @return
     */
    @ApiOperation(value = "关闭分派记录", notes = "派单记录")
    @POST
    @Path("{userId}")
    Result<Boolean> closeDispatchRecord(@PathParam("userId") long userId, @QueryParam("prefId") long prefId);

    /**
     * 获取指定用户订单列表
     */
    @ApiOperation(value = "获取用户订单列表", notes = "派单记录")
    @GET
    @Path("pageByUserIds")
    Result<DispatchRecordOrderPageResponse> pageListByUserIds(@BeanParam DispatchRecordPageRequest request);

    /**
     * 获取指定经纪人订单列表
     */
    @ApiOperation(value = "获取经纪人订单列表", notes = "派单记录")
    @GET
    @Path("pageByBrokerIds")
    Result<DispatchRecordOrderPageResponse> pageListByBrokerIds(@BeanParam DispatchRecordPageRequest request);

    /**
     * 获取经纪人待接单列表(包括待接单，取消匹配，超时)
     */
    @ApiOperation(value = "获取经纪人待接单列表(包括待接单，取消匹配，超时)", notes = "派单记录")
    @GET
    @Path("pagePendingOrder")
    Result<DispatchRecordPageResponse> pagePendingOrder(@BeanParam BrokerDispatchRecordPageRequest request);

    /**
     * 获取经纪人已接单列表
     */
    @ApiOperation(value = "获取经纪人已接单列表", notes = "派单记录")
    @GET
    @Path("pageAcceptedOrder")
    Result<DispatchRecordPageResponse> pageAcceptedOrder(@BeanParam BrokerDispatchRecordPageRequest request);


    /**
     * 增加订单
     */
    @ApiOperation(value = "增加订单", notes = "派单记录")
    @POST
    @Path("addOrder")
    Result<Boolean> addOrder(@BeanParam DispatchRecord dispatchRecord);

    /**
     * 获取经纪人待接单订单数
     */
    @ApiOperation(value = "获取经纪人待接单订单数", notes = "派单数")
    @GET
    @Path("countBrokerPendingOrder")
    Result<Long> countBrokerPendingOrder(@QueryParam("brokerId") long brokerId);

    /**
     * 获取为我服务过的经纪人
     * @param userId
     * @return
     */
    @ApiOperation(value = "获取为我服务过的管家", notes = "派单纪录")
    @GET
    @Path("listGrabedAndClosedRecord")
    Result<List<DispatchRecord>> listGrabedAndClosedRecord(@QueryParam("userId") long userId);

    /**
     * 获取正在为我服务的经纪人
     *
     * @param userId
     * @return
     */
    @ApiOperation(value = "获取正在为我服务的管家", notes = "派单纪录")
    @GET
    @Path("listGrabedAndUnclosedRecord")
    Result<List<DispatchRecord>> listGrabedAndUnclosedRecord(@QueryParam(value = "userId") long userId);

    // The request object carries no parameter annotation, so JAX-RS reads it from the JSON request
    // body, as with saveDispatchRecord. The other count, countBrokerPendingOrder, instead takes a
    // single brokerId query value, which is 0 if omitted. The reply is a list of response objects
    // wrapped in Result.
    @ApiOperation(value = "计算经纪人接单量", notes = "接单量")
    @POST
    @Path("countGrabbedDispatchRecordByBrokerIds")
    Result<List<CountGrabbedDispatchRecordByBrokerIdsResponse>> countGrabbedDispatchRecordByBrokerIds(CountGrabbedDispatchRecordByBrokerIdsRequest request);

    /**
     * 根据用户和管家的id获取当前聘用状态下买房和卖房的订单
     *
     * @param userId
     * @param brokerId
     * @return
     */
    @ApiOperation(value = "根据用户和管家的id获取当前聘用状态下买房和卖房的订单", notes = "接单纪录")
    @GET
    @Path("getBuyOrSaleDemandGrabbedUnclosedRecordByUserAndBroker")
    Result<List<DispatchRecordWithDemandType>> getBuyOrSaleDemandGrabbedUnclosedRecordByUserAndBroker(@QueryParam("userId") long userId, @QueryParam("brokerId") long brokerId);

    /**
     * 根据用户和管家的id获取当前聘用状态下的订单
     *
     * @param userId
     * @param brokerId
     * @return
     */
    @ApiOperation(value = "根据用户和管家的id获取当前聘用状态下的订单", notes = "接单纪录")
    @GET
    @Path("getGrabbedUnclosedRecordByUserAndBroker")
    Result<List<DispatchRecord>> getGrabbedUnclosedRecordByUserAndBroker(@QueryParam("userId") long userId, @QueryParam("brokerId") long brokerId);

    // brokerId is a primitive long query value, so omitting it passes 0 to the implementation
    // rather than failing. The reply uses the DispatchRecordNewestInfo type, not the
    // DispatchRecord returned by the other single-record lookups.
    @ApiOperation(value = "根据经纪人id获取其最新派单纪录", notes = "派单纪录")
    @GET
    @Path("getNewestDispatchRecordByBrokerId")
    Result<DispatchRecordNewestInfo> getNewestDispatchRecordByBrokerId(@QueryParam("brokerId") long brokerId);

    /**
     * 获取正在派单或者已接单的记录
     *
     * @param userId
     * @return
     */
    @ApiOperation(value = "获取正在派单或者已接单的记录", notes = "派单纪录")
    @GET
    @Path("getOnProcessingDispatchRecord")
    Result<List<DispatchRecord>> getOnProcessingDispatchRecord(@QueryParam("userId") long userId);

    /**
     * 获取正在派单或者已接单的记录
     *
     * @param userId
     * @return
     */
    @ApiOperation(value = "获取正在派单或者已接单的记录", notes = "派单纪录")
    @GET
    @Path("getOnProcessingDispatchRecord2")
    Result<List<DispatchRecord>> getOnProcessingDispatchRecord2(@QueryParam("userId") long userId);

    /**
     * 管家3.0版本专用，更新或者新增一条正在处理中的派单记录
     * @param  dispatchRecord
     * @return
     */
    @ApiOperation(value = "管家3.0使用，创建或者更新一个派单记录。当同一个偏好再此派单时，则更新；当用户当前无合作的管家时，新增。", notes = "boolean")
    @POST
    @Path("createOrUpdate")
    Result<Boolean> createOrUpdateDispatchRecord(@BeanParam DispatchRecord dispatchRecord);

    // Like addOrder and createOrUpdateDispatchRecord, this route receives DispatchRecord through
    // @BeanParam. Its values therefore come from the parameter annotations declared on the fields
    // of DispatchRecord, not from the JSON body, and any field without such an annotation stays at
    // its default. Success comes back as Result<Boolean>.
    @ApiOperation(value = "更新派单记录", notes = "boolean")
    @POST
    @Path("updateDispatchRecord")
    Result<Boolean> updateDispatchRecord(@BeanParam DispatchRecord dispatchRecord);
}
