/*
 * Declares the JAX-RS contract for decoration feature settings under v1/decoration. It lists all
 * decoration settings, reads one city's settings, and switches a feature on or off. Each method is
 * marked OperationAuthenticated and takes the Authorization header. The leading slash in method
 * paths is ignored, so getDecorations is served at v1/decoration/getDecorations.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.entity.decoration.DecorationConfig;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

@Api(tags = {"APP(装修业务配置)"}, description = "")
@Path("v1/decoration")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface DecorationService {

    // Returns the full list, documented as Decoration records, with no city filter.
    @GET
    @Path("/getDecorations")
    @ApiOperation(value = "获取所有装修配置", response = Decoration.class, notes = "")
    @OperationAuthenticated
    Result getDecorations(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);

    // Unlike the city lookups in ConfigService, cityId is not marked required here, and when it is
    // omitted it arrives as null.
    @GET
    @Path("/getDecorationByCity")
    @ApiOperation(value = "获取当前城市装修配置", response = DecorationConfig.class, notes = "")
    @OperationAuthenticated
    Result getDecorationByCity(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                               @ApiParam(value = "城市id") @QueryParam("cityId") Integer cityId);


    // Switches a decoration feature from an UpdateIsOpen JSON body, the type
    // ConfigService.updateBusinessIsOpen also uses.
    @POST
    @Path("/turnToOpen")
    @ApiOperation(value = "打开关闭某种装修功能", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result<Boolean> turnToOpen(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                               @ApiParam(value = "") UpdateIsOpen updateIsOpen);

}
