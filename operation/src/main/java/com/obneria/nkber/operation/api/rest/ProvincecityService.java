/*
 * Declares province, city, organisation-region and district lookups under the bare v1 prefix. Each
 * method is marked @OperationAuthenticated and binds the Authorization header to a parameter named
 * adminId. Results come back as JSON wrapped in Result.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.dto.DistrictDTO;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.enterprise.model.entity.Province;
import com.obneria.nkber.enterprise.model.vo.provincecity.ProvinceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.springframework.stereotype.Service;

@Api(tags = "省市信息", description = "")
@Path("v1")
@Consumes("application/json")
@Produces("application/json")
@Service
public interface ProvincecityService extends Serializable {

    /**
     * The form-encoded content type overrides the class default even though this method reads no
     * form field, only the header; getCities follows the same pattern.
     */
    @ApiOperation(value = "获取所有省份", response = Province.class, notes = "返回所有省份")
    @POST
    @Path("getProvinces")
    @Consumes("application/x-www-form-urlencoded")
	@OperationAuthenticated
    public Result getProvinces(@HeaderParam("Authorization") String adminId);

    @ApiOperation(value = "获取所有城市", response = City.class, notes = "返回所有城市")
    @POST
    @Path("getCities")
    @Consumes("application/x-www-form-urlencoded")
	@OperationAuthenticated
    public Result getCities(@HeaderParam("Authorization") String adminId);

    /**
     * provinceId is the only form field in this interface; being an Integer, it is null when the
     * field is missing.
     */
    @ApiOperation(value = "获取省份", response = ProvinceResponse.class, notes = "返回对应省")
    @POST
    @Path("getProvince")
    @Consumes("application/x-www-form-urlencoded")
	@OperationAuthenticated
    public Result getProvince(@FormParam("provinceId") Integer provinceId, @HeaderParam("Authorization") String adminId);
    

	/**
	 * Unlike the three methods above, this POST keeps the class-level JSON content type.
	 */
	@ApiOperation(value = "获取组织架构中提供的所有城市接口", response = Result.class, notes = "")
	@POST
	@Path("getRegions")
	@OperationAuthenticated
	public Result getRegions(@HeaderParam("Authorization") String adminId);


	/**
	 * regionId comes from the query string even on this POST and is null when omitted.
	 */
	@ApiOperation(value = "批量获取组织架构中提供的所有城市接口", response = Result.class, notes = "")
	@POST
	@Path("getRegion")
	@OperationAuthenticated
	public Result getRegion(@HeaderParam("Authorization") String adminId, @QueryParam("regionId") Long regionId);

	
	/**
	 * cityId is taken from the last path segment. excludeType is an Integer, so an omitted
	 * parameter reaches the implementation as null rather than the default of 1 named in the
	 * description, and values other than 0, 1 or 2 pass binding unchecked.
	 */
	@ApiOperation(value = "根据城市ID获取对应的行政区。excludeType=1 过滤[市辖区] 默认=1；excludeType=0 不过滤[市辖区]，返回所有一级行政区；excludeType=2 返回所有板块；", notes = "")
	@GET
	@Path("findDistrictListByCityId/{cityId}")
	@OperationAuthenticated
	public Result<List<DistrictDTO>> findDistrictListByCityId(@HeaderParam("Authorization") String adminId , @PathParam("cityId") Integer cityId, @QueryParam("excludeType") Integer exclude);
	
}
