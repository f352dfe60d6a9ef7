/*
 * Declares two JAX-RS endpoints under v1/organization for organization-structure lookups. One is a
 * GET probe guarded by the framework's @Authenticated filter, and the other is a form POST that
 * returns organization information for a given uk.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.framework.web.cxf.provider.Authenticated;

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

import org.springframework.stereotype.Service;

/**
 * 组织架构
 */
@Service
@Path("v1/organization")
@Api(value = "", description = "", tags = {"组织架构测试"})
@Consumes({"application/json"})
@Produces({"application/json"})
public interface OrganizationService {

	// Takes only the Authorization ticket, and its operation text says it resolves the uk for that
	// ak, exercising the @Authenticated filter.
	@GET
	@Path("organizationFilterTest")
	@ApiOperation(value = "根据ak获取uk", notes = "", response = Result.class)
	@Authenticated
	Result test(@ApiParam("登录验证ak") @HeaderParam("Authorization") String ticket);

	// Overrides the JSON default with form encoding, so the key is sent as uk=... in the body and
	// bound to userUK, with no ticket header read.
	@POST
	@Path("get")
	@ApiOperation(value = "获取组织架构信息", notes = "", response = Result.class)
	@Consumes({"application/x-www-form-urlencoded"})
	Result getOrganization(@ApiParam("uk") @FormParam("uk") String userUK);
}
