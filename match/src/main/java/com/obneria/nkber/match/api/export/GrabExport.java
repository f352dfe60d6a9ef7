/*
 * Declares authenticated JSON POST routes under /export/grab that claim a preference by id, in a
 * default form and a v3 form with identical parameters.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.biz.User;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.framework.web.cxf.provider.Authenticated;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

@Api(tags = {"抢单导出服务"}, description = "抢单")
@Path("/export/grab")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface GrabExport {
    // No body is read: preferenceId comes from the path, token from the Authorization header, and
    // user from @Context injection. Result<?> leaves the payload type open.
    @ApiOperation(value = "抢单", notes = "抢单sdasdad结果")
    @POST
    @Path("{preferenceId}")
    @Authenticated
    Result<?> grab(@PathParam("preferenceId") Long preferenceId,
                   @HeaderParam("Authorization") String token, @Context User user);

    // Takes the same inputs as grab; only the v3/ prefix, e.g. POST .../grab/v3/9, selects this
    // variant.
    @ApiOperation(value = "抢单", notes = "抢单sdasdad结果")
    @POST
    @Path("v3/{preferenceId}")
    @Authenticated
    Result<?> grabForV3(@PathParam("preferenceId") Long preferenceId,
                   @HeaderParam("Authorization") String token, @Context User user);

}
