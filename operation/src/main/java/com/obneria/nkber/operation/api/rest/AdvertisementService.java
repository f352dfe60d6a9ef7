/*
 * Declares the advertisement management endpoints under v1/ad: listing ad ids, fetching one ad,
 * and adding, updating and deleting ads. Every method carries OperationAuthenticated, so
 * AuthenticationFilter checks the Authorization header before the implementation runs. The
 * accessToken parameter receives that same header value, so the implementation can use it too.
 * Each method returns a Result, and the ApiOperation response class only documents the payload for
 * Swagger.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.advertisement.Advertisement;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementAdd;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementUpdate;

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
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * Methods that declare their own Consumes take form fields such as adId. addAdvertisement and
 * updateAdvertisement declare none, so they inherit the class-level JSON type and read their body
 * through RequestBodyParam into AdvertisementAdd or AdvertisementUpdate. Fetching and deleting
 * identify the ad only by the adId form field, a Long that is null when the field is absent.
 */
@Api(tags = "App(广告配置)", description = "")
@Path("v1/ad")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
@Service
public interface AdvertisementService {
	
    /**
     * 获取广告ID列表
     */
	@ApiOperation(value = "获取广告id列表", response = List.class, notes = "")
	@GET
	@Path("getAdvertisements")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result getAdvertisements(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken);


    /**
     * 获取广告详情
     */
	@ApiOperation(value = "获取广告详情", response = Advertisement.class, notes = "")
	@POST
	@Path("getAdvertisement")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
    public Result getAdvertisement(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken, @FormParam("adId") Long adId);


    /**
     * 添加广告
     */
	@ApiOperation(value = "添加广告", response = AdvertisementAdd.class, notes = "")
	@POST
	@Path("addAdvertisement")
    @OperationAuthenticated
	public Result addAdvertisement(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken, @RequestBodyParam AdvertisementAdd advertisementAdd);

	
    /**
     * 更新广告
     */
	@ApiOperation(value = "更新广告", response = AdvertisementUpdate.class, notes = "")
	@POST
	@Path("updateAdvertisement")
    @OperationAuthenticated
	public Result updateAdvertisement(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken, @RequestBodyParam AdvertisementUpdate advertisementUpdate);

	
    /**
     * 删除广告
     */
	@ApiOperation(value = "删除广告", response = Result.class, notes = "")
	@POST
	@Path("deleteAdvertisement")
	@Consumes({ "application/x-www-form-urlencoded" })
    @OperationAuthenticated
	public Result deleteAdvertisement(@ApiParam(value = "登录验证ak",required=true) @HeaderParam("Authorization") String accessToken, @FormParam("adId") Long adId);
	
}
