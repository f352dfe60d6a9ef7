/*
 * Declares broker pool endpoints under v1: reading, adding and removing pool brokers, browsing
 * XGJJ companies and their brokers, managing pool tags and binding outlet logos. Methods marked
 * OperationAuthenticated pass through AuthenticationFilter before running. The paths begin with a
 * slash, which JAX-RS joins to v1 the same way as paths without one.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.broker.AttachTag;
import com.obneria.nkber.operation.model.entity.broker.Broker;
import com.obneria.nkber.operation.model.entity.broker.BrokerPoolAdd;
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;
import com.obneria.nkber.operation.model.entity.broker.CompanyXGJJ;
import com.obneria.nkber.operation.model.entity.broker.OutletLogoBindModel;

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
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * Parameters without a JAX-RS annotation, as in addBrokerIntoPool, update and bindOutletLogo, are
 * the request entity and inherit the class-level JSON type. Methods with their own form Consumes
 * read FormParam fields instead.
 */
@Api(tags = "经纪人", description = "")
@Path("v1")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
@Service
public interface BrokerService {

	// Pages through pool brokers. keyWord is documented as the company name and cityName as the
	// city; both are optional and arrive as null when omitted.
	@POST
	@Path("/getBrokersFromPool")
	@ApiOperation(value = "从经纪人池获取所有明星经纪人信息", response = Result.class, notes = "")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getBrokersFromPool(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
									 @ApiParam(value = "分页页码", required = true) @FormParam("pageIndex") Integer pageIndex,
									 @ApiParam(value = "分页数量", required = true) @FormParam("pageSize") Integer pageSize,
									 @ApiParam(value = "公司名称", defaultValue = "") @FormParam("keyWord") String keyWord,
									 @ApiParam("所属城市") @FormParam("cityName") String cityName);
	
	// Takes a JSON array in the body, bound to the BrokerPoolAdd list, so several brokers can be
	// added in one call.
	@ApiOperation(value = "向经纪人池添加经纪人", response = Broker.class, notes = "")
	@POST
	@Path("/addBrokerIntoPool")
    @OperationAuthenticated
	public Result addBrokerIntoPool(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
									@ApiParam(value = "经纪人信息", required = true) List<BrokerPoolAdd> brokerPoolAdds);
	
	// Removes one broker, identified by the brokerId form field.
	@ApiOperation(value = "删除经纪人池中的经纪人", response = Broker.class, notes = "")
	@POST
	@Path("/deleteBrokerFromPool")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result deleteBrokerFromPool(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
									   @ApiParam(value = "经纪人id", required = true) @FormParam("brokerId") Long brokerId);
	
	// cityId and keyWord are both optional, and either may be null.
	@POST
	@Path("/getCompaniesFromXGJJ")
	@ApiOperation(value = "从销冠经纪筛选经纪公司" , response = CompanyXGJJ.class, notes = "")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getCompaniesFromXGJJ(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
								   @ApiParam(value = "经纪公司所属城市", required = false) @FormParam("cityId") Long cityId,
								   @ApiParam(value = "搜索经纪公司关键字", required = false) @FormParam("keyWord") String keyWord);
	
	// Served at getBrokersFromXGJJ although the method is named getBrokerByCompanyId; the
	// companyId form field selects the company.
	@POST
	@Path("/getBrokersFromXGJJ")
	@ApiOperation(value = "根据经纪公司Id,获取该公司所有经纪人" , response = BrokerXGJJ.class, notes = "")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getBrokerByCompanyId(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
																			@ApiParam(value = "经纪公司Id", required = true) @FormParam("companyId") Long companyId);
	
	// Has no OperationAuthenticated binding, so tags can be read without an Authorization header.
	@GET
	@Path("/getPoolTag")
	@ApiOperation(value = "获取所有经纪人池标签" , httpMethod = "GET", response = BrokerXGJJ.class, notes = "")
	public Result getTags();
	
	// Served at insertTag. The AttachTag body carries the pool tags and the tradable district ids
	// for a broker.
	@ApiOperation(value = "为经纪人添加经纪人池标签和可交易行政区域ID", response = Long.class, notes = "")
	@POST
	@Path("/insertTag")
	@OperationAuthenticated
	public Result update(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
						 @ApiParam(value = "添加经纪人池标签信息", required = true) AttachTag attachTag);
	
	/**
	 * 绑定经纪人门店logo
	 */
	@ApiOperation(value = "绑定经纪人门店logo", response = Long.class, notes = "")
	@POST
	@Path("/bindOutletLogo")
    @OperationAuthenticated
	public Result bindOutletLogo(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String accessToken,
								  @ApiParam(value = "logo地址", required = true) OutletLogoBindModel outletLogoBindModel);
	
}
