/*
 * Declares a single form-encoded POST at account/checkLogin that receives a login name and
 * password and answers with a Result in JSON.
 */
package com.obneria.nkber.enterprise.api.rest.account;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.springframework.stereotype.Service;

@Api(
        tags = {"登录校验"},
        description = ""
)
@Path("account")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface AccountAction {
    // Both credentials are read from the form body; a field the client leaves out is bound as
    // null.
    @ApiOperation(
            value = "登录信息校验", 
			response = Result.class,
			notes = "返回登录信息校验"
    )
    @POST
    @Path("checkLogin")
    @Consumes({"application/x-www-form-urlencoded"})
    Result getAdministrator(@FormParam("loginName") String loginName, @FormParam("loginPwd") String loginPwd);
}
