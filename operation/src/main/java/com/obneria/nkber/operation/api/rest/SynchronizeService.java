/*
 * Declares one JAX-RS endpoint, GET v1/synchronizeBroker, which triggers synchronization of broker
 * data and returns a Result.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

@Api(tags = { "同步经纪人" }, description = "")
@Path("v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Service
public interface SynchronizeService {
	// Takes only the Authorization header, checked through @OperationAuthenticated, so the
	// implementation alone decides what is synchronized.
	@Path("/synchronizeBroker")
	@GET
	@ApiOperation(value = "同步销冠经纪经纪人数据", httpMethod = "GET", response = Result.class, notes = "")
	@OperationAuthenticated
	public Result synchronizationBroker(
			@HeaderParam("Authorization") String authorization);

}
