/*
 * Declares the login-related REST endpoints under v1: credential check, logout, attempt-info
 * lookup and a company lookup by city and keyword, each a form-encoded POST returning a Result.
 * JAX-RS maps form fields by the FormParam names, so renaming a Java parameter keeps the wire
 * contract but renaming a FormParam changes it.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.entity.account.AccountAttemptInfo;
import com.obneria.nkber.operation.model.vo.account.AccountResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * No method here carries OperationAuthenticated, so AuthenticationFilter never runs for these
 * endpoints and checkLogin can be called without an Authorization header. Each method-level
 * Consumes overrides the class-level JSON setting.
 */
@Api(tags = "接口访问权限及登录校验()", description = "")
@Path("v1")
@Consumes(value = {MediaType.APPLICATION_JSON})
@Produces(value = {MediaType.APPLICATION_JSON})
@Service
public interface AccountService {

    /**
     * 登录信息校验
     */
    @ApiOperation(value = "登录信息校验", response = AccountResponse.class, notes = "返回登录信息校验")
    @POST
    @Path("checkLogin")
    @Consumes("application/x-www-form-urlencoded")
    public Result checkLogin(@FormParam("loginName") String loginName, @FormParam("loginPwd") String loginPwd);

    /**
     * 注销账号
     */
    @ApiOperation(value = "注销账号", response = AccountResponse.class, notes = "")
    @POST
    @Path("logout")
    @Consumes("application/x-www-form-urlencoded")
    public Result logout(@FormParam("accountId") Long accountId);

    /**
     * 获取账号尝试登录信息（测试接口）
     */
    @ApiOperation(value = "测试测试", response = AccountAttemptInfo.class, notes = "")
    @POST
    @Path("getAccountAttemptInfo")
    @Consumes("application/x-www-form-urlencoded")
    public Result getAccountAttemptInfo(@FormParam("accountId") Long accountId);

    /**
     * 测试销冠经纪java接口
     */
    @ApiOperation(value = "测试销冠经纪java接口", response = AccountAttemptInfo.class, notes = "")
    @POST
    @Path("getCompany")
    @Consumes("application/x-www-form-urlencoded")
    public Result getCompany(@FormParam("cityId") Integer cityId, @FormParam("keyWord") String keyWord);
    
}
