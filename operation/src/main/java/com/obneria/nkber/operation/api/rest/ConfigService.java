/*
 * Declares the JAX-RS contract for per-city app configuration in the operation back office. It
 * covers business entrances, home entrances, the configuration modules plugged into them, and the
 * cities returned by getOpenKberCity. The runtime joins the class path v1 with each method path,
 * so a request to v1/getModules reaches getModules. Every method takes the Authorization header
 * first and is marked OperationAuthenticated. Reads are GETs with query parameters, and writes are
 * POSTs that take either a JSON body or form fields.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.api.filter.OperationAuthenticated;
import com.obneria.nkber.operation.model.entity.app.CityManagement;
import com.obneria.nkber.operation.model.entity.config.CityBusinessConfigDetail;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.config.WebModuleResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * Class-level Consumes and Produces make JSON the default for every method. A method-level
 * Consumes, as on the form-encoded endpoints, replaces that default for its own method only.
 * Swagger groups these operations under the app management (configuration module) tag.
 */
@Api(tags = {"App管理(配置模块)"}, description = "")
@Path("v1")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface ConfigService {

    // The Map has no parameter annotation, so JAX-RS treats it as the request entity. The JSON
    // body must therefore be an object whose values are integers. It is documented as carrying the
    // city id for which the default business entrance configuration is added.
    @POST
    @Path("business/addAllCityBusinessConfig")
    @ApiOperation(value = "添加默认业务入口配置", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result addAllCityBusinessConfig(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                    @ApiParam(value = "城市id", required = true) Map<String, Integer> map);

    // Returns which business entrances are open for one city. cityId is a boxed Integer, so an
    // absent query parameter arrives as null rather than being rejected, even though Swagger marks
    // it required.
    @GET
    @Path("business/getCityBusinessDetail")
    @ApiOperation(value = "获取城市业务入口开通信息", response = CityBusinessConfigDetail.class, notes = "")
    @OperationAuthenticated
    Result getCityBusinessDetail(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                 @ApiParam(value = "城市id", required = true) @QueryParam("cityId") Integer cityId);

    // Both keys come from the query string, for example
    // v1/business/getBusinessConfig?cityId=3&businessId=7 selects the configuration of entrance 7
    // in city 3.
    @GET
    @Path("business/getBusinessConfig")
    @ApiOperation(value = "根据城市id 业务入口id获取配置", response = WebEntranceResponse.class, notes = "")
    @OperationAuthenticated
    Result getBusinessConfig(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                             @ApiParam(value = "城市id", required = true) @QueryParam("cityId") Integer cityId,
                             @ApiParam(value = "", required = true) @QueryParam("businessId") Integer businessId);


    // Adjusts where business entrances are displayed. The unannotated UpdatePosition parameter is
    // read from the JSON body, and the Result wraps a Boolean.
    @POST
    @Path("business/getBusinessSwitch")
    @ApiOperation(value = "业务入口展示位置调整", httpMethod = "POST", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result<Boolean> getBusinessSwitch(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                      @ApiParam(value = "城市id") UpdatePosition updatePosition);


    // Enables or disables a business entrance from an UpdateIsOpen body, the same type
    // DecorationService.turnToOpen takes.
    @POST
    @Path("business/updateBusinessIsOpen")
    @ApiOperation(value = "禁用启用业务入口", httpMethod = "POST", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result<Boolean> updateBusinessIsOpen(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                         @ApiParam(value = "城市id") @RequestBodyParam UpdateIsOpen updateIsOpen);


    // Pages through entrances filtered by city and entrance type, where type 1 is buying, 2
    // renting, 3 selling and 4 buying by residential community. The docs ask callers to send 0
    // instead of omitting cityId or entranceType, because an omitted Integer query parameter
    // arrives as null.
    @GET
    @Path("getEntrances")
    @ApiOperation(value = "获取所有入口", response = WebEntranceResponse.class, notes = "")
    @OperationAuthenticated
    Result getEntrances(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                        @ApiParam(value = "城市id(不传的时候传0,不能传空)", required = true) @QueryParam("cityId") Integer cityId,
                        @ApiParam(value = "入口type 1买房 2租房 3卖房 4按小区买房(不传的时候传0,不能传空)", required = true) @QueryParam("entranceType") Integer entranceType,
                        @ApiParam(value = "页码", required = true) @QueryParam("pageIndex") Integer pageIndex,
                        @ApiParam(value = "每页数量", required = true) @QueryParam("pageSize") Integer pageSize);

    // Takes form fields, not JSON, because its Consumes overrides the class default. It points one
    // module slot of one entrance in one city at moduleId. moduleType picks the slot: 1 budget, 2
    // rent, 3 area, 4 preference, the same codes getModuleByType and addModule use.
    @POST
    @Path("updateEntranceByConfigurationId")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "更新当前城市单个入口的单个模块的配置", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result updateEntranceByConfigurationId(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                                           @ApiParam(value = "城市id(不传的时候传0,不能传空)", required = true) @FormParam("cityId") Integer cityId,
                                           @ApiParam(value = "入口type 1买房 2租房 3卖房 4按小区买房(不传的时候传0,不能传空)", required = true) @FormParam("entranceType") Integer entranceType,
                                           @ApiParam(value = "1-预算 2-租金 3-面积 4-偏好", required = true) @FormParam(value = "moduleType") Integer moduleType,
                                           @ApiParam(value = "配置模块id", required = true) @FormParam(value = "moduleId") Long moduleId);

    // Lists every configuration module, with no filter or paging.
    @GET
    @Path("getModules")
    @ApiOperation(value = "获取所有模块", response = WebModuleResponse.class, notes = "")
    @OperationAuthenticated
    Result getModules(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);

    // Filters modules by the same 1 to 4 type codes used when modules are created or assigned to
    // an entrance.
    @GET
    @Path("getModuleByType")
    @ApiOperation(value = "根据模块type获取模块", response = WebModuleResponse.class, notes = "")
    @OperationAuthenticated
    Result getModuleByType(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                           @ApiParam(value = "1-预算 2-租金 3-面积 4-偏好", required = true) @QueryParam("type") Integer type);

    // Fetches one module by its Long id, the same id that updateEntranceByConfigurationId and
    // deleteModule take.
    @GET
    @Path("getModuleById")
    @ApiOperation(value = "根据id获取模块", response = WebModuleResponse.class, notes = "")
    @OperationAuthenticated
    Result getModuleById(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                         @ApiParam(value = "模块id", required = true) @QueryParam("id") Long id);

    // Creates a module from form fields: a title, the 1 to 4 type code, content documented as a
    // range, and an optional unit. The unit arrives as null when the field is left out.
    @POST
    @Path("addModule")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "添加配置模块", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result addModule(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                     @ApiParam(value = "模块标题", required = true) @FormParam(value = "title") String title,
                     @ApiParam(value = "1-预算 2-租金 3-面积 4-偏好", required = true) @FormParam(value = "type") Integer type,
                     @ApiParam(value = "区间", required = true) @FormParam(value = "content") String content,
                     @ApiParam(value = "单位", required = false) @FormParam(value = "unit") String unit);

    // Deletes the module whose id is posted as the moduleId form field.
    @POST
    @Path("deleteModule")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @ApiOperation(value = "删除配置模块", response = Boolean.class, notes = "")
    @OperationAuthenticated
    Result deleteModule(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                        @ApiParam(value = "模块id", required = true) @FormParam("moduleId") Long moduleId);

    // Takes only the Authorization header. Its result is documented as CityManagement records.
    @GET
    @Path("getOpenKberCity")
    @ApiOperation(value = "获取开通Kber的城市", response = CityManagement.class, notes = "")
    @OperationAuthenticated
    Result getOpenKberCity(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization);

}
