/*
 * Declares the JSON endpoints under v1/callback: lookups of IdentificationchipsResponse records by
 * city or by id, and a receiver taking a request serial and a status. The lookups return bare
 * objects, while getCallBack wraps its answer in Result.
 */
package com.obneria.nkber.operation.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;
import com.obneria.nkber.operation.model.vo.info.KberAd;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * rcb回调接口
 *
 */
@Api(tags = "rcb回调",description = "")
@Path("v1/callback")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface RCBOperationExport {

    @ApiOperation(value = "",response = KberAd.class, notes = "")
    @GET
    @Path("getList")
    List<IdentificationchipsResponse> getIdentificationchipsList(@QueryParam("cityId") Long cityId);

    // Carries no HTTP method or path annotation, so JAX-RS does not expose it; it is reached only
    // through direct Java calls.
    List<IdentificationchipsResponse> getByInstructionNumbers(List<String> instructionNumbers);

    @ApiOperation(value = "",response = KberAd.class, notes = "")
    @GET
    @Path("getDetail")
    IdentificationchipsResponse getIdentificationchipsDetail(@QueryParam("identificationchipsId") Long identificationchipsId);

    @ApiOperation(value = "获取最新三条滚动条信息",response = KberAd.class, notes = "")
    @GET
    @Path("test")
    Result<Boolean> getCallBack(@QueryParam("reqSerial") String reqSerial,@QueryParam("status") String status);
}
