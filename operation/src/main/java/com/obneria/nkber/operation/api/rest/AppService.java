/*
 * Declares the app management endpoints under v1 for city settings, city business entries and
 * match logs. All but getAllBusiness carry OperationAuthenticated, so AuthenticationFilter
 * validates the Authorization header first. Some paths differ from the method names: getXGJJCities
 * answers getCityManagement and getLogs answers getMatchLogs, so route changes belong on the Path
 * values. The ApiParam texts list the accepted codes: businessId 1 to 10 for the business entries
 * named there, isOpen 0 for closed or 1 for open, and phoneType 0 for user or 1 for broker. Each
 * endpoint returns a Result, and the ApiOperation response class serves only as Swagger
 * documentation.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.app.CityManagement;
import com.obneria.nkber.operation.model.entity.app.request.CityManagementUpdate;
import com.obneria.nkber.operation.model.entity.app.response.LogManagementResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * Paging differs by endpoint: getCityManagement reads pageIndex and pageSize from the query
 * string, while getMatchLogs reads them from form fields. synchronization takes no accessToken
 * parameter yet is still filtered, because AuthenticationFilter reads the header itself.
 * getAllBusiness is not filtered and works without a token. updateCityManagement declares no
 * method-level Consumes, so its CityManagementUpdate body arrives as JSON via RequestBodyParam.
 * getEnterpriseLogs needs only the header.
 */
@Api(tags = "App管理(城市管理)", description = "")
@Path("v1")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
@Service
public interface AppService {
    
    /**
     * 获取城市管理列表
     */
    @ApiOperation(value = "城市管理", response = CityManagement.class, notes = "")
	@GET
	@Path("getCityManagement")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getXGJJCities(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken,
			@ApiParam(value = "", required = true) @QueryParam("pageIndex") Integer pageIndex,
			@ApiParam(value = "", required = true) @QueryParam("pageSize") Integer pageSize);
	
	/**
     * 更新城市启用Kber状态
     */
    @ApiOperation(value = "更新城市启用Kber状态", httpMethod = "POST",response = Boolean.class, notes = "")
    @POST
	@Path("updateCityManagement")
    @OperationAuthenticated
	public Result updateCityManagement(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken,
								   @ApiParam(value = "", required = true) @RequestBodyParam  CityManagementUpdate cityManagementUpdate);
    
    /**
     * 同步销冠入驻城市
     */
    @ApiOperation(value = "同步销冠入驻城市", httpMethod = "POST",response = Boolean.class, notes = "")
	@POST
	@Path("synchronization")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result synchronization();
    
    /**
     * 编辑城市入口
     */
    @ApiOperation(value = "修改城市入口配置", httpMethod = "POST",response = Boolean.class, notes = "")
	@POST
	@Path("updateCityBusiness")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result updateCityBusiness(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken,
								 @ApiParam(value = "", required = true) @FormParam("cityId")Integer cityId,
								 @ApiParam(value = "1\t买房\n" +
										 				"2\t租房\n" +
										 				"3\t卖房\n" +
										 				"4\t按小区买房\n" +
										 				"5\t不动产委托\n" +
										 				"6\t装修宝\n" +
										 				"7\t金融贷款\n" +
										 				"8\t扫一扫\n" +
										 				"9\t森林城市\n" +
										 				"10\t西双版纳\n", required = true) @FormParam("businessId")Integer businessId,
								  @ApiParam(value = "0 关闭,1 开启", required = true) @FormParam("isOpen")Integer isOpen);
    
    /**
     * 获取销冠管家所有业务入口
     */
    @ApiOperation(value = "获取销冠管家所有业务入口", response = Business.class, notes = "")
 	@GET
 	@Path("getAllBusiness")
 	@Consumes({ "application/x-www-form-urlencoded" })
 	public Result getAllBusiness();
    
    /**
     * 匹配日志查询
     */
    @ApiOperation(value = "匹配日志查询", response = LogManagementResponse.class, notes = "")
	@POST
	@Path("getMatchLogs")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getLogs(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken,
							   @ApiParam(value = "查询角色:0-用户 1-经纪人",required=true) @FormParam("phoneType") Integer phoneType,
							   @ApiParam(value = "角色手机号",required=true) @FormParam("phoneNum") String phoneNum,
							   @ApiParam(value = "页码",required=true) @FormParam("pageIndex") Integer pageIndex,
							   @ApiParam(value = "分页长度",required=true) @FormParam("pageSize") Integer pageSize);
    /**
     * 企业匹配日志查询
     */
	@ApiOperation(value = "企业匹配日志查询", response = Result.class, notes = "")
	@POST
	@Path("getEnterpriseLogs")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getEnterpriseLogs(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken);

}
