/*
 * Declares the read-only JAX-RS resource mounted at provincecity, which serves province and city
 * lookups as JSON and documents each call through Swagger annotations. Every method is a GET that
 * returns the framework Result wrapper. The response class named in each ApiOperation documents
 * the payload inside that wrapper, not the Java return type.
 */
package com.obneria.nkber.enterprise.api.rest.provincecity;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Province;
import com.obneria.nkber.enterprise.model.vo.provincecity.ProvinceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

@Api(tags = "省市信息", description = "")
@Path("provincecity")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Service
public interface ProvincecityAction {

    @ApiOperation(value = "获取所有省份", response = Province.class, notes = "返回所有省份")
    @GET
    @Path("getProvinces")
    Result getProvinces();

    @ApiOperation(value = "获取所有城市", response = City.class, notes = "返回所有城市")
    @GET
    @Path("getCities")
    Result getCities();

    @ApiOperation(value = "获取省份", response = ProvinceResponse.class, notes = "返回对应省")
    @GET
    @Path("getProvince/{provinceId}")
    Result getProvince(@PathParam("provinceId") Integer provinceId);

    @ApiOperation(value = "获取城市", response = City.class, notes = "返回对应市")
    @GET
    @Path("getCity/{cityId}")
    Result getCity(@PathParam("cityId") Integer cityId);

    @ApiOperation(value = "城市搜索", response = City.class, notes = "返回对应市")
    @GET
    @Path("getCityByName")
    Result getCityByCityName(@QueryParam("keyWord") String keyWord);

}
