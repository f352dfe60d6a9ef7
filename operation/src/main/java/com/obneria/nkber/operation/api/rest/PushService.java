/*
 * Declares the push-management endpoints under push. They cover news search and detail lookups and
 * the life cycle of a push record: adding, editing, listing, revoking and sending immediately.
 * Each method is marked @OperationAuthenticated, and all but pushImmediately also bind the
 * Authorization header to adminId. Request bodies are JSON objects from the pushrecord view model,
 * and every reply is a Result.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.vo.info.NewsResponseList;
import com.obneria.nkber.operation.model.vo.pushrecord.PushImmediatelyParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordAddRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordQueryParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordRevokeRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordUpdateRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * 搜索和推送接口
 * 
 */
@Api(tags = { "推送（咨询、活动）" })
@Path("push")
@Consumes({ MediaType.APPLICATION_JSON })
@Produces({ MediaType.APPLICATION_JSON })
@Service
public interface PushService {

	// The header and keyword are marked required only in the Swagger documentation; JAX-RS itself
	// still binds null when either is absent.
	@ApiOperation(value = "咨询搜索", response = NewsResponseList.class, notes = "")
	@GET
	@Path("/searchNews")
	@OperationAuthenticated
	public Result searchNews(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String adminId, @ApiParam(value = "关键字", required = true) @QueryParam("keyword") String keyword);
	
	@ApiOperation(value = "根据咨询id获取详情", response = Result.class, notes = "")
	@GET
	@Path("/getNewsDetail")
	@OperationAuthenticated
	public Result getNewsDetail(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String adminId, @ApiParam(value = "咨询id", required = true) @QueryParam("newsId") Long newsId);
	
	// Looks up by pushRecordId rather than by news id, although its description matches
	// getNewsDetail.
	@ApiOperation(value = "根据咨询id获取详情", response = Result.class, notes = "")
	@GET
	@Path("/getPushRecordDetail")
	@OperationAuthenticated
	public Result getPushRecordDetail(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String adminId, @ApiParam(value = "推送记录id", required = true) @QueryParam("pushRecordId") Long pushRecordId);

	// The unannotated PushRecordAddRequest parameter is the JSON body; updatePushRecord and revoke
	// follow the same pattern of header plus request object.
	@ApiOperation(value = "添加消息推送", response = Result.class, notes = "")
	@POST
	@Path("/addPushRecord")
	@OperationAuthenticated
    public  Result addPushRecord(@ApiParam("登录验证ak") @HeaderParam("Authorization") String adminId,@ApiParam("") PushRecordAddRequest param);
	
	@ApiOperation(value = "编辑消息推送", response = Result.class, notes = "")
	@POST
	@Path("/updatePushRecord")
	@OperationAuthenticated
    public  Result updatePushRecord(@ApiParam("登录验证ak") @HeaderParam("Authorization") String adminId,@ApiParam("") PushRecordUpdateRequest param);
	
	
	// @BeanParam gathers the query parameters declared inside PushRecordQueryParam into one
	// object, so the filters this listing accepts are the ones declared there.
	@ApiOperation(value = "获取推送记录", response = PushRecordVO.class, notes = "")
	@GET
	@Path("/getPushRecord")
	@OperationAuthenticated
	public Result getPushRecord(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String adminId, @BeanParam PushRecordQueryParam queryParam);

	@ApiOperation(value = "撤销消息推送", response = Result.class, notes = "")
	@POST
	@Path("/revoke")
	@OperationAuthenticated
    public  Result revoke(@ApiParam("登录验证ak") @HeaderParam("Authorization") String adminId,@ApiParam("") PushRecordRevokeRequest param);
	
	// The path has no leading slash, unlike its neighbours, which JAX-RS treats the same way. This
	// is the only method here without an Authorization header argument, so everything it receives
	// comes from the PushImmediatelyParam body.
	@ApiOperation(value = "即时发送", response = Boolean.class, notes = "")
	@POST
	@Path("pushImmediately")
	@OperationAuthenticated
	public Result pushImmediately(@ApiParam(value = "", required = true) PushImmediatelyParam param);

}
