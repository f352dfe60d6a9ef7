/*
 * Declares the JAX-RS contract for managing information articles, with each method path joined to
 * the v1 root, as in v1/getInfos. Every method is marked @OperationAuthenticated and takes the
 * login ticket from the Authorization header. Reads use GET with query parameters. Add and update
 * post a JSON body bound through @RequestBodyParam, while delete, pin and city reassignment
 * override the JSON default with form encoding and read @FormParam fields. Responses are JSON
 * wrapped in the framework's Result.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.info.request.InformationAdd;
import com.obneria.nkber.operation.model.entity.info.request.InformationUpdate;
import com.obneria.nkber.operation.model.entity.info.response.AppraiseRecord;
import com.obneria.nkber.operation.model.entity.info.response.InformationResponse;
import com.obneria.nkber.operation.model.vo.info.KberAd;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

/**
 * 资讯管理
 */
@Service
@Path("v1")
@Api(value = "", description = "", tags = {"资讯管理"})
@Consumes({"application/json"})
@Produces({"application/json"})
public interface InfoService {
	// Filters by city, an optional time range and a keyword, then pages with pageIndex and
	// pageSize. startTime and endTime stay raw strings, so the implementation decides their
	// format.
	@GET
	@Path("getInfos")
	@ApiOperation(value = "获取所有资讯", notes = "", response = InformationResponse.class)
	@OperationAuthenticated
	Result getInfos(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                @ApiParam(value = "页码", required = true) @QueryParam("cityId") Integer cityId,
	                @ApiParam(value = "起始时间") @QueryParam("startTime") String startTime,
	                @ApiParam(value = "结束时间") @QueryParam("endTime") String endTime, @ApiParam(value = "关键字") @QueryParam("keyWord") String keyWord,
	                @ApiParam(value = "页码", required = true) @QueryParam("pageIndex") Integer pageIndex,
	                @ApiParam(value = "单页显示数量", required = true) @QueryParam("pageSize") Integer pageSize);

	// Looks up a single article by the infoId query parameter, as in ?infoId=42.
	@GET
	@Path("getInfoById")
	@ApiOperation(value = "根据id获取资讯", notes = "", response = InformationResponse.class)
	@OperationAuthenticated
	Result getInfoById(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                   @ApiParam(value = "资讯id", required = true) @QueryParam("infoId") Long infoId);

	// The InformationAdd object comes from the JSON request body through the httphelper
	// @RequestBodyParam marker, under the class-level application/json.
	@POST
	@Path("addInfo")
	@ApiOperation(value = "添加资讯", notes = "", response = InformationAdd.class)
	@OperationAuthenticated
	Result addInfo(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	               @ApiParam(value = "资讯entity", required = true) @RequestBodyParam InformationAdd informationAdd);


	// Because of the form-encoded override, the client sends infoId=42 in the POST body rather
	// than in the query string.
	@POST
	@Path("deleteInfoById")
	@ApiOperation(value = "根据id删除资讯", notes = "", response = InformationAdd.class)
	@OperationAuthenticated
	@Consumes({"application/x-www-form-urlencoded"})
	Result deleteInfoById(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                      @ApiParam(value = "资讯id", required = true) @FormParam("infoId") Long infoId);


	// Uses the same body binding as addInfo, but with an InformationUpdate object.
	@POST
	@Path("updateInfo")
	@ApiOperation(value = "更新资讯", notes = "", response = InformationUpdate.class)
	@OperationAuthenticated
	Result updateInfo(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                  @ApiParam(value = "资讯entity", required = true) @RequestBodyParam InformationUpdate informationUpdate);

	// isStick takes 0 to unpin or 1 to pin, and both fields arrive form-encoded, for example
	// infoId=42&isStick=1.
	@POST
	@Path("updateStick")
	@ApiOperation(value = "更新资讯置顶状态", notes = "", response = Result.class)
	@OperationAuthenticated
	@Consumes({"application/x-www-form-urlencoded"})
	Result updateStick(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                   @ApiParam(value = "资讯id", required = true) @FormParam("infoId") Long infoId,
	                   @ApiParam(value = "0-取消置顶 1-置顶", required = true) @FormParam("isStick") Integer isStick);

	// Unlike the other methods, this one declares a typed Result<List<AppraiseRecord>>, and it
	// reads both infoId and userId as query parameters.
	@GET
	@Path("getAppraiseRecordByInfoIdUserId")
	@ApiOperation(value = "获取Kber滚动条", notes = "", response = KberAd.class)
	@OperationAuthenticated
	Result<List<AppraiseRecord>> getAppraiseRecordByInfoIdUserId(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                                                 @ApiParam(value = "资讯id", required = true) @QueryParam("infoId") Long infoId,
	                                                 @ApiParam(value = "资讯id", required = true) @QueryParam("userId") Long userId);

    // Reassigns an article's city, with both fields form-encoded, for example infoId=42&cityId=3.
    @POST
    @Path("updateBelongCity")
    @ApiOperation(value = "更新资讯所属城市(自己调用)", notes = "", response = Result.class)
    @OperationAuthenticated
    @Consumes({"application/x-www-form-urlencoded"})
    Result updateBelongCity(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
                            @ApiParam(value = "资讯id", required = true) @FormParam("infoId") Long infoId,
                            @ApiParam(value = "城市id", required = true) @FormParam("cityId") Integer cityId);
}
