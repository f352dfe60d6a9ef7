/*
 * Declares read-only JAX-RS GET endpoints under v1 for chat data between users and brokers. They
 * cover looking up a user by token or by phone login name, paging a user–broker conversation, two
 * list calls keyed by a login name, and fetching the messages sent by one side. Every method is
 * marked @OperationAuthenticated, but only getMsg and the two list calls read the ticket from the
 * Authorization header. Optional time bounds use @DefaultValue(""), so an omitted startTime or
 * endTime arrives as an empty string instead of null.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.msg.MsgEntity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

@Service
@Path("v1")
@Api(value = "", description = "", tags = {"聊天信息"})
@Consumes({"application/json"})
@Produces({"application/json"})
public interface MsgService{

    // Reads only the userToken query parameter, with no Authorization header.
    @GET
    @Path("/getUserByUk")
    @OperationAuthenticated
    @ApiOperation(value = "根据用户uk获取用户信息", httpMethod = "GET", notes = "", response = Result.class)
    Result getUserByUk(@ApiParam("用户uk") @QueryParam("userToken") String userToken);

    // Reads only the loginName query parameter, which its doc gives as the user's phone, with no
    // Authorization header.
    @GET
    @Path("/getUserByLoginName")
    @OperationAuthenticated
    @ApiOperation(value = "根据用户电话获取用户信息", httpMethod = "GET", notes = "", response = Result.class)
    Result getUserByLoginName(@ApiParam("用户phone") @QueryParam("loginName") String loginName);

    // The two phone numbers select the conversation, and pageIndex and pageSize page through it.
    // The paging parameters have no default, so omitting them passes null to the implementation.
    @GET
    @Path("/getMsg")
    @ApiOperation(value = "获取聊天记录", httpMethod = "GET", notes = "", response = MsgEntity.class)
    @OperationAuthenticated
    Result getMsg(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
                  @ApiParam("用户phone")@QueryParam("userLoginName")String userLoginName,
                  @ApiParam("经纪人phone")@QueryParam("brokerLoginName")String brokerLoginName,@ApiParam(value = "起始时间",defaultValue = "")@DefaultValue("")
                          @QueryParam("startTime")String startTime,
                  @ApiParam(value = "结束时间",defaultValue = "")@DefaultValue("")
                          @QueryParam("endTime")String endTime,
                  @ApiParam("页码")@QueryParam("pageIndex")Integer pageIndex,
                  @ApiParam("数量")@QueryParam("pageSize")Integer pageSize);

    // The Java name getFromUserMsgList differs from the path, so clients call /getFromUserList,
    // and both time bounds fall back to empty strings.
    @GET
    @Path("/getFromUserList")
    @ApiOperation(value = "获取当前user发送的聊天记录的所有经纪人的id", httpMethod = "GET", notes = "", response = MsgEntity.class)
    @OperationAuthenticated
    Result getFromUserMsgList(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
                  @ApiParam("loginName")@QueryParam("loginName")String loginName,
                  @ApiParam("起始时间")@DefaultValue("")
                  @QueryParam("startTime")String startTime,
                  @ApiParam("结束时间")@DefaultValue("")
                  @QueryParam("endTime")String endTime);

    // Mirrors getFromUserList at /getFromBrokerList, with the same loginName and optional time
    // bounds.
    @GET
    @Path("/getFromBrokerList")
    @ApiOperation(value = "获取当前user发送的聊天记录的所有经纪人的id", httpMethod = "GET", notes = "", response = MsgEntity.class)
    @OperationAuthenticated
    Result getFromBrokerList(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
                  @ApiParam("loginName")@QueryParam("loginName")String loginName,
                  @ApiParam("起始时间")@DefaultValue("")
                  @QueryParam("startTime")String startTime,
                  @ApiParam("结束时间")@DefaultValue("")
                  @QueryParam("endTime")String endTime);

    // All four parameters default to empty strings, so a request that sends none of them still
    // binds, and no ticket header is read.
    @GET
    @Path("/getFromUserMsg")
    @OperationAuthenticated
    @ApiOperation(value = "获取当前user发送的聊天记录", httpMethod = "GET", notes = "", response = MsgEntity.class)
    Result getFromUserMsg(@ApiParam("user") @DefaultValue("")@QueryParam("userLoginName")String userLoginName,@ApiParam("broker") @DefaultValue("")@QueryParam("brokerLoginName")String brokerLoginName,@ApiParam("起始时间")@DefaultValue("")
            @QueryParam("startTime")String startTime,
                  @ApiParam("结束时间")@DefaultValue("")
                          @QueryParam("endTime")String endTime);

    // Uses the same binding as getFromUserMsg, at the path for messages sent by the broker.
    @GET
    @Path("/getFromBrokerMsg")
    @OperationAuthenticated
    @ApiOperation(value = "获取当前broker发送的聊天记录", httpMethod = "GET", notes = "", response = MsgEntity.class)
    Result getFromBrokerMsg(@ApiParam("user")@DefaultValue("")@QueryParam("userLoginName")String userLoginName,@ApiParam("broker")@DefaultValue("")@QueryParam("brokerLoginName")String brokerLoginName,@ApiParam("起始时间")@DefaultValue("")
            @QueryParam("startTime")String startTime,
                  @ApiParam("结束时间")@DefaultValue("")
                          @QueryParam("endTime")String endTime);
}
