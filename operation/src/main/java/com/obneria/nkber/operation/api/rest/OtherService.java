/*
 * Declares the JAX-RS endpoints under v1/other that read and edit operation-side configuration.
 * That configuration covers the Business, Loan and Decoration entry records, city coordinates, tag
 * titles, news categories, default per-city estate settings, operation-platform accounts and a
 * push test. Requests and replies are JSON unless a method overrides the media type, and every
 * reply is wrapped in Result. Each add or update method except addAccount carries
 * @OperationAuthenticated, as does the push test, while none of the get endpoints do.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.broker.BrokerTag;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.loan.Loan;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

@Api(tags = "数据配置(自用)", description = "")
@Path("v1/other")
@Consumes("application/json")
@Produces("application/json")
@Service
public interface OtherService {

    @ApiOperation(value = "新增业务入口", response = Boolean.class, notes = "")
    @POST
    @Path("addBusiness")
    @OperationAuthenticated
    public Result addBusiness(@ApiParam(value = "", required = true) Business business);

    /**
     * Unlike updateLoan, which binds a typed Loan, this body is taken as a raw String, so the JSON
     * provider does not map it to Loan and the whole body text is passed through.
     */
    @ApiOperation(value = "新增金融入口", response = Boolean.class, notes = "")
    @POST
    @Path("addLoan")
    @OperationAuthenticated
    public Result addLoan(@ApiParam(value = "", required = true) String loan);

    /**
     * Same pattern as addLoan: the decoration arrives as unparsed body text rather than as the
     * Decoration type that updateDecoration binds.
     */
    @ApiOperation(value = "新增装修入口", response = Boolean.class, notes = "")
    @POST
    @Path("addDecoration")
    @OperationAuthenticated
    public Result addDecoration(@ApiParam(value = "", required = true) String decoration);

    @ApiOperation(value = "添加运营平台账户", response = Boolean.class, notes = "")
    @POST
    @Path("addAccount")
    @Consumes("application/x-www-form-urlencoded")
    public Result addAccount(@ApiParam(value = "登录验证ak,添加第一个账户时不需要") @HeaderParam("Authorization") String accessToken,
            @ApiParam(value = "", required = true) @FormParam("loginName") String loginName,
            @ApiParam(value = "", required = true) @FormParam("loginPwd") String loginPwd);

    @ApiOperation(value = "获取业务入口", response = Business.class, notes = "")
    @GET
    @Path("getBusiness")
    public Result getBusiness();

    @ApiOperation(value = "获取金融入口", response = Loan.class, notes = "")
    @GET
    @Path("getLoan")
    public Result getLoan();

    @ApiOperation(value = "获取装修入口", response = Decoration.class, notes = "")
    @GET
    @Path("getDecoration")
    public Result getDecoration();

    /**
     * Shares the Java name getLongLat with the no-argument overload below; JAX-RS routes the two
     * by their distinct paths, getLongLat and getAllLongLat, not by the overload. cityId is boxed,
     * so an omitted query parameter arrives as null.
     */
    @ApiOperation(value = "获取经纬度", response = Decoration.class, notes = "")
    @GET
    @Path("getLongLat")
    public Result getLongLat(@ApiParam(value = "", required = true) @QueryParam("cityId") Integer cityId);
    
    @ApiOperation(value = "获取all经纬度", response = Decoration.class, notes = "")
    @GET
    @Path("getAllLongLat")
    public Result getLongLat();

    /**
     * Although this is a POST, all three values come from the query string rather than the body.
     * Longitude and latitude are bound as strings, so no numeric conversion or range check happens
     * at binding time.
     */
    @ApiOperation(value = "配置城市的坐标", response = Boolean.class, notes = "")
    @POST
    @Path("updateLongLat")
    @OperationAuthenticated
    public Result updateLongLat(@ApiParam(value = "", required = true) @QueryParam("cityId") Integer cityId,
            @ApiParam(value = "", required = true) @QueryParam("longitude") String longitude,
            @ApiParam(value = "", required = true) @QueryParam("latitude") String latitude);

    @ApiOperation(value = "入口属性配置", response = Boolean.class, notes = "")
    @POST
    @Path("updateBusiness")
    @OperationAuthenticated
    public Result updateBusiness(@ApiParam(value = "", required = true) Business business);

    @ApiOperation(value = "金融属性配置", response = Boolean.class, notes = "")
    @POST
    @Path("updateLoan")
    @OperationAuthenticated
    public Result updateLoan(@ApiParam(value = "", required = true) Loan loan);

    @ApiOperation(value = "装修属性配置", response = Boolean.class, notes = "")
    @POST
    @Path("updateDecoration")
    @OperationAuthenticated
    public Result updateDecoration(@ApiParam(value = "", required = true) Decoration decoration);
    
    @ApiOperation(value = "标签池修改", response = Boolean.class, notes = "")
    @POST
    @Path("updateTagTitle")
    @OperationAuthenticated
    public Result updateTagTitle(@ApiParam(value = "", required = true) BrokerTag brokerTag);
    
    
    @ApiOperation(value = "获取所有咨询category", response = Decoration.class, notes = "")
    @GET
    @Path("news/getAllCategories")
    public Result<List<Category>> getAllCategories();
    
    
    /**
     * Both ids come from the query string and are boxed, so either may arrive as null; unlike most
     * methods here the reply is typed as Result<Integer>.
     */
    @ApiOperation(value = "修改咨询平台标签显示顺序", response = Boolean.class, notes = "")
    @POST
    @Path("news/updateCategoryPosition")
    @OperationAuthenticated
    public Result<Integer> updateCategoryPosition(@ApiParam(value = "", required = true) @QueryParam("sourceId") Long sourceId,
            @ApiParam(value = "", required = true) @QueryParam("targetId") Long targetId);
    
    
    /**
     * Mixes an unannotated JSON array body, bound to ids, with isShowed from the query string, so
     * one request applies a single visibility value (0 hidden, 1 shown, per its description) to
     * every listed id.
     */
    @ApiOperation(value = "批量修改咨询显示状态 0 不显示 1 显示", response = Boolean.class, notes = "")
    @POST
    @Path("news/updateCategoryIsShowed")
    @OperationAuthenticated
    public Result<Integer> updateCategoryIsShowed(@ApiParam(value = "", required = true) List<Long> ids,
        @ApiParam(value = "", required = true) @QueryParam("isShowed") Integer isShowed);
    
    
    /**
     * The body is a JSON array bound to cityIds, so one call covers several cities at once.
     */
    @ApiOperation(value = "添加城市的默认异地置业配置", response = Boolean.class, notes = "")
    @POST
    @Path("estate/addDefaultConfig")
    @OperationAuthenticated
    public Result<Integer> addDefaultConfig(@ApiParam(value = "", required = true) List<Long> cityIds);
    
    
    
    @ApiOperation(value = "极光测试", response = Boolean.class, notes = "")
    @GET
	@Path("jpush/test")
	@OperationAuthenticated
	public Result test(
			@ApiParam(value = "极光标题", required = true) @QueryParam("titleMessage") String titleMessage,
			@ApiParam(value = "极光推送对象类型 1、解除委托, 2、完成带看 , 3、匹配成功 , 4为还贷提醒, 5 为还清贷款提醒 6.资讯（operation) 7.活动（operation）", required = true)  @QueryParam("pushType") int pushType,
			@ApiParam(value = "app调用参数 资讯id或者活动url", required = true) @QueryParam("pushMessage") String pushMessage);


}
