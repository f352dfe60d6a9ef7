/*
 * Declares the JAX-RS contract under v1/loan for each city's loan configuration. One GET reads a
 * city's configuration, one POST seeds the defaults when a city is opened, and three POSTs move an
 * entry, flag it as hot, or switch it on or off. Apart from the seeding call, every method takes
 * the ticket header and is marked @OperationAuthenticated. Bodies are JSON.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.vo.config.UpdateIsHot;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;
import com.obneria.nkber.operation.model.vo.loan.Loan;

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

@Service
@Path("v1/loan")
@Produces({"application/json"})
@Consumes({"application/json"})
@Api(value = "", description = "", tags = {"App管理(城市金融配置)"})
public interface LoanService {
    // cityId is an Integer query parameter here, for example ?cityId=3.
    @GET
    @Path("/getLoanByCity")
    @ApiOperation(value = "获取当前城市金融配置", notes = "", response = Loan.class)
    @OperationAuthenticated
    Result getLoanByCity(@ApiParam("登录验证ak") @HeaderParam("Authorization") String ticket,
                         @ApiParam("城市id") @QueryParam("cityId") Integer cityId);

    // cityId has no JAX-RS annotation, so it is read as the JSON request entity, a bare number
    // such as 3, and no ticket header is taken.
    @POST
    @Path("/addLoanByCity")
    @ApiOperation(value = "开通城市时,为该城市添加默认配置", notes = "", response = Boolean.class)
    Result<Boolean> addLoanByCity(@ApiParam("城市id") Integer cityId);

    // The UpdatePosition parameter is unannotated, so it is bound as the JSON entity, and the
    // answer is a Result<Boolean>.
    @POST
    @Path("/switchPosition")
    @ApiOperation(value = "贷款展示位置调整", notes = "", response = Boolean.class)
    @OperationAuthenticated
    Result<Boolean> switchPosition(@ApiParam("登录验证ak") @HeaderParam("Authorization") String ticket,
                                   @ApiParam("") UpdatePosition updatePosition);

    // Has the same shape as switchPosition, but takes an UpdateIsHot body.
    @POST
    @Path("/turnToHot")
    @ApiOperation(value = "标注贷款为hot", notes = "", response = Boolean.class)
    @OperationAuthenticated
    Result<Boolean> turnToHot(@ApiParam("登录验证ak") @HeaderParam("Authorization") String ticket,
                              @ApiParam("") UpdateIsHot updateIsHot);

    // Has the same shape as switchPosition, but takes an UpdateIsOpen body.
    @POST
    @Path("/turnToOpen")
    @ApiOperation(value = "打开关闭某种贷款功能", notes = "", response = Boolean.class)
    @OperationAuthenticated
    Result<Boolean> turnToOpen(@ApiParam("登录验证ak") @HeaderParam("Authorization") String ticket,
                               @ApiParam("") UpdateIsOpen updateIsOpen);
}
