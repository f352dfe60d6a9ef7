/*
 * Stand-in for the maker's sign-in client: the sign-in service's contract, served by the /sso stand-in.
 */
package com.obneria.foundation.framework.web.cxf.provider;

import com.obneria.foundation.framework.model.biz.User;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public interface SsoClient {
    @GET
    @Path("user")
    User getUser(@QueryParam("token") String token);
}
