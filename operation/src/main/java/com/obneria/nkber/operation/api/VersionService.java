/*
 * Declares a JSON JAX-RS endpoint: the class path version/ and the method path /current combine to
 * GET version/current, which returns the current version string inside a Result wrapper.
 */
package com.obneria.nkber.operation.api;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Api(value = "版本号", description = "版本号")
@Path("version/")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface VersionService {

    @ApiOperation(value = "获取当前版本号信息", notes = "成功无返回值")
    @GET
    @Path("/current")
    Result<String> getCurrentVersion();

}
