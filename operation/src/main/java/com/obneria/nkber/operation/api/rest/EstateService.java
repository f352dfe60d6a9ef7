/*
 * Declares the JAX-RS contract, under v1/estate, for reading and changing each city's
 * configuration for buying property in another city. One GET reads the configuration for a city,
 * and two POSTs reorder entries or switch them on and off. Each call carries the login ticket in
 * the Authorization header, and bodies travel as JSON under the interface-level Consumes and
 * Produces.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigMoveRequest;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigOpenRequest;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

/**
 * 异地置业
 */
@Service
@Path("v1/estate")
@Api(value = "", description = "", tags = {"APP(异地置业配置)"})
@Consumes({"application/json"})
@Produces({"application/json"})
public interface EstateService {
	// cityId is a query parameter, so a request looks like GET
	// v1/estate/getEstateConfigByCityId?cityId=12.
	@GET
	@Path("/getEstateConfigByCityId")
	@ApiOperation(value = "根据城市id获取异地置业配置", notes = "", response = EstateConfigVO.class)
	Result getEstateConfigByCityId(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                               @ApiParam(value = "城市id", required = true) @QueryParam("cityId") Long cityId);

	// The body parameter has no JAX-RS annotation, so it is bound as the JSON entity, and @Valid
	// asks Bean Validation to check its constraints before the call proceeds.
	@POST
	@Path("/move")
	@ApiOperation(value = "调整置业配置在app的显示顺序", notes = "", response = EstateConfigVO.class)
	Result move(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	            @ApiParam(value = "", required = true) @Valid EstateConfigMoveRequest estateConfigMoveRequest);


	@POST
	@Path("/openEstate")
	@ApiOperation(value = "开启或关闭置业配置", notes = "", response = Integer.class)
	Result openEstate(@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String ticket,
	                  @ApiParam(value = "", required = true) EstateConfigOpenRequest estateConfigOpenRequest);
}
