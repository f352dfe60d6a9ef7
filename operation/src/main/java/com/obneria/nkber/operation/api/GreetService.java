/*
 * Declares a JAX-RS GET endpoint at /greet/{name} that binds the last path segment to name and
 * answers in plain text; the Swagger annotations only document it.
 */
package com.obneria.nkber.operation.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Api(tags = "问候", description = "问候")
@Path("/greet")
public interface GreetService {

    @ApiOperation(value = "打招呼", notes = "返回问候语")
    @GET
    @Path("{name}")
    @Produces({MediaType.TEXT_PLAIN})
    String hello(@PathParam("name") String name);

}
