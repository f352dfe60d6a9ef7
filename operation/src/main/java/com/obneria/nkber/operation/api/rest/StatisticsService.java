/*
 * Declares the JAX-RS statistics endpoints under v1/statistics. One returns paged totals and the
 * other returns nationwide totals, and both can be narrowed by an optional start and end time.
 * Both are guarded by the module's own @OperationAuthenticated marker rather than the framework's
 * @Authenticated, and both read the Authorization header.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * 
 * @Name StatisticsService.java
 * @Description 数据统计
 */
@Api(tags = { "数据统计" }, description = "")
@Path("v1/statistics")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Service
public interface StatisticsService {
	// Times arrive as raw strings, so parsing and format checks are left to the implementation,
	// and an omitted bound is null. Paging is marked required only in the docs, so a missing value
	// also arrives as null.
	@ApiOperation(value = "获取最终统计数量", response = Boolean.class, notes = "")
	@GET
	@Path("getStatistics")
	@OperationAuthenticated
	public Result getStatistics(
			@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "起始时间", required = false) @QueryParam("startTime") String startTime,
			@ApiParam(value = "结束时间", required = false) @QueryParam("endTime") String endTime,
			@QueryParam("pageIndex") @ApiParam(value = "页码", required = true) Integer pageIndex,
			@QueryParam("pageSize") @ApiParam(value = "单页数量", required = true) Integer pageSize);
	
	// Takes the same time window as getStatistics but has no paging parameters, so it yields a
	// single nationwide result.
	@ApiOperation(value = "获取全国统计数量", response = Boolean.class, notes = "")
	@GET
	@Path("getNationStatistics")
	@OperationAuthenticated
	public Result getNationStatistics(
			@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "起始时间", required = false) @QueryParam("startTime") String startTime,
			@ApiParam(value = "结束时间", required = false) @QueryParam("endTime") String endTime);
}
