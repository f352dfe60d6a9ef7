/*
 * Declares test GET endpoints under v1/greet. Each reads its single input from the query string,
 * and a query parameter that is absent reaches the method as null.
 */
package com.obneria.nkber.out.api.rest;

import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;
import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Path("v1/greet")
@Consumes("application/json")
@Produces("application/json")
@Api(value = "认筹宝对外接口测试服务")
public interface IGreetService {

    @ApiOperation(value = "日志接入测试")
    @GET
    @Path(value = "/hi")
    Result hi(@ApiParam("name") @QueryParam("name") String name);



    @ApiOperation(value = "httpInvoker测试")
    @GET
    @Path(value = "/httpInvoker")
    CAPSResult<CAPSBizResponse> httpInvokerTest(@ApiParam(value="loginName") @QueryParam("loginName")String loginName);



    /**
     * Takes the date as a raw string with no format check at this layer. It may throw any checked
     * exception, which is left to the JAX-RS runtime to turn into a response.
     */
    @GET
    @Path(value = "/deduct")
    String deductFile(@QueryParam("date")String  date)  throws Exception;



    @GET
    @Path(value = "/purchase")
    String purchaseFile(@QueryParam("date")String date)  throws Exception;

}
