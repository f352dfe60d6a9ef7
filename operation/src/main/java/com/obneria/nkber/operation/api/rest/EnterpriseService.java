/*
 * Declares the JAX-RS contract under v1 for enterprise platform administration. It pages and lists
 * enterprise admin accounts, adds and edits them, and lists enterprises or fetches one by company
 * id. Every method is a POST marked OperationAuthenticated. Lookups use form encoding, while
 * account creation and editing send JSON bodies typed by AccountAddVO and AccountUpdateVO.
 * AccountUpdateVO and Company come from the enterprise module's model; the other types come from
 * this operation module.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.bo.EnterpriseAccountResponseWithCount;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.operation.model.entity.Enterprise;
import com.obneria.nkber.operation.model.vo.account.AccountAddVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountUpdateVO;
import com.obneria.nkber.operation.model.vo.account.AccountVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * JSON is the class default, and each listing method below overrides it with form encoding.
 */
@Api(tags = {"企业平台管理(企业账号,企业公司,企业员工)"}, description = "")
@Path("v1")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface EnterpriseService {

    // Pages admin accounts by pageIndex and pageSize, optionally narrowed by keyWord and cityId.
    // Any field left out of the form arrives as null. The result type is
    // EnterpriseAccountResponseWithCount rather than a plain list.
    @POST
    @Path("getEnterpriseAccounts")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "获取所有企业管理账号接口", response = Result.class, notes = "所有企业管理账号")
    @OperationAuthenticated
    Result<EnterpriseAccountResponseWithCount> getEnterpriseAccounts(@HeaderParam(value = "Authorization") String authorization,
                                                                     @FormParam("pageIndex") Integer pageIndex,
                                                                     @FormParam("pageSize") Integer pageSize,
                                                                     @FormParam("keyWord") String keyWord,
                                                                     @FormParam("cityId") Integer cityId);


    // Returns every admin account as a list of AccountVO, with no paging or filter. Although
    // form-encoded, it reads no form fields.
    @POST
    @Path("getAllEnterpriseAccounts")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "获取所有企业管理账号接口", response = Result.class, notes = "所有企业管理账号")
    @OperationAuthenticated
    Result<List<AccountVO>> getAllEnterpriseAccounts(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);


    // The JSON body carries the new account. Its place before the header argument does not matter,
    // because JAX-RS binds each argument by its annotation, not by its position.
    @POST
    @Path("addEnterpriseAccount")
    @ApiOperation(value = "添加企业管理账号", response = Company.class, notes = "")
    @OperationAuthenticated
    Result addAdmin(@ApiParam(value = "公司信息", required = true) @RequestBodyParam final AccountAddVO accountAddVO,
                    @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);


    // Edits an account from an AccountUpdateVO JSON body. The arguments are ordered like
    // addAdmin's, with the body first.
    @POST
    @Path("updateEnterpriseAccount")
    @ApiOperation(value = "编辑企业管理账号", response = Company.class, notes = "")
    @OperationAuthenticated
    Result updateAdmin(@ApiParam(value = "公司信息", required = true) @RequestBodyParam final AccountUpdateVO accountUpdateVO,
                       @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);


    // Lists every enterprise. It reads nothing but the Authorization header.
    @POST
    @Path("getEnterprises")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "获取所有企业", response = Result.class, notes = "")
    @OperationAuthenticated
    Result<List<Enterprise>> getEnterprises(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);

    // Fetches one enterprise by the companyId form field. A value that cannot convert to Long is
    // rejected by the runtime before the method runs.
    @POST
    @Path("getEnterprise")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "根据企业id获取企业信息", response = Result.class, notes = "")
    @OperationAuthenticated
    Result<Enterprise> getEnterprise(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                     @ApiParam(value = "公司id", required = true) @FormParam(value = "companyId") Long companyId);

}
