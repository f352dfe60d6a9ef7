/*
 * Declares the JAX-RS contract under the rcboperation path for the RCB operations console. It
 * covers activities, product publishing and updates, buildings, cities, POS terminals, users,
 * capital pools, orders, deduction records and order capacity. Every method takes the
 * Authorization header and carries the framework's @Authenticated marker. Bodies travel as JSON,
 * as set by the class-level @Consumes and @Produces. Every call returns the framework's Result
 * wrapper, typed in some methods and raw in others, and the Swagger annotations only shape the
 * generated documentation.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.framework.web.cxf.provider.Authenticated;
import com.obneria.nkber.operation.model.bo.IdentificationchipsKeyRequest;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;
import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.bo.RCBProductUpdateRequest;
import com.obneria.nkber.operation.model.entity.Building;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.rcb.IdentificationchipsPara;
import com.obneria.nkber.operation.model.vo.rcb.ApplyDeductRequest;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;
import com.obneria.nkber.operation.model.vo.rcb.CapacityUpdateOperation;
import com.obneria.nkber.operation.model.vo.rcb.Capitalpool;
import com.obneria.nkber.operation.model.vo.rcb.RCBOrderRecord;
import com.obneria.nkber.operation.model.vo.rcb.RCBOrderRecordList;
import com.obneria.nkber.operation.model.vo.rcb.RCBUser;
import com.obneria.nkber.operation.model.vo.rcb.TransferTransaction;
import com.obneria.nkber.server.model.vo.rcb.OrderQueryParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.springframework.stereotype.Service;

/**
 * 
 * @Name RCBOperationService.java
 * @Description 认筹宝运营平台接口
 */
@Api(tags = { "认筹宝运营平台接口" }, description = "")
@Path("rcboperation")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Service
public interface RCBOperationService {
	// Lists activities one page at a time. cityId and keyword are optional filters and arrive as
	// null when omitted. pageIndex and pageSize are marked required only in the Swagger docs, so a
	// missing one also reaches the implementation as null.
	@ApiOperation(value = "获取活动列表", response = IdentificationchipsResponse.class, notes = "")
	@GET
	@Path("/getIdentificationchipsList")
	@Authenticated
	public Result getIdentificationchipsList(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "城市id", required = false) @QueryParam("cityId") Long cityId,
			@ApiParam(value = "关键字", required = false) @QueryParam("keyword") String keyword,
			@ApiParam(value = "页码", required = true) @QueryParam("pageIndex") Integer pageIndex,
			@ApiParam(value = "显示条数", required = true) @QueryParam("pageSize") Integer pageSize);

	// The activity comes from the unannotated parameter, which JAX-RS binds to the JSON request
	// body. The method declares BizException, which the implementation may raise instead of
	// returning a Result.
	@ApiOperation(value = "添加认筹宝活动", response = Integer.class, notes = "")
	@POST
	@Path("/addIdentificationchips")
	@Authenticated
	public Result<Boolean> addIdentificationchips(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "") IdentificationchipsPara identificationchipsPara) throws BizException;

	// Returns matching buildings as BuildingListResponse entries; the keyword narrows the search
	// and is null when omitted.
	@ApiOperation(value = "获取楼盘列表", response = Building.class, notes = "")
	@GET
	@Path("/getBuildingList")
	@Authenticated
	public Result<List<BuildingListResponse>> getBuildingList(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "搜索关键字") @QueryParam("keyword") String keyword);

	// Takes nothing but the header, so the implementation, not the caller, chooses which activity
	// operations get updated.
	@ApiOperation(value = "更新认筹宝活动的操作", response = Integer.class, notes = "")
	@POST
	@Path("/updateOperation")
	@Authenticated
	public Result updateOperation(@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization);

	// Releases a subscription and turns it into a deal, with the details read from the
	// TransferTransaction JSON body.
	@ApiOperation(value = "解筹，转成交", response = Integer.class, notes = "")
	@POST
	@Path("/transferTransaction")
	@Authenticated
	public Result transferTransaction(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "") TransferTransaction transferTransaction);

	// Lists RCB users with no filter or paging parameters, so the implementation alone decides how
	// many come back.
	@ApiOperation(value = "获取认筹宝用户列表", response = RCBUser.class, notes = "")
	@GET
	@Path("/getRCBUserList")
	@Authenticated
	public Result getRCBUserList(@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization);

	// JAX-RS path matching is case-sensitive, so callers must request /Capitalpool with a capital
	// C. buildingId selects the building and is null when omitted.
	@ApiOperation(value = "获取资金池", response = Capitalpool.class, notes = "")
	@GET
	@Path("/Capitalpool")
	@Authenticated
	public Result getCapitalpool(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "楼盘Id") @QueryParam("buildingId") Long buildingId);

	// Publishes the product identified by the key request body. The body parameter comes first
	// here, which JAX-RS allows because entity binding depends on the missing annotation, not on
	// position.
	@ApiOperation(value = "产品发布", notes = "")
	@POST
	@Path("/product_publish")
	@Authenticated
	public Result<Boolean> publishProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest,
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization)
			throws BizException;

	// Takes a product off the shelf using the same IdentificationchipsKeyRequest body as
	// publishing, so the two calls act as a pair on one product.
	@ApiOperation(value = "产品下架", notes = "")
	@POST
	@Path("/product_down_shelves")
	@Authenticated
	public Result<Boolean> downShelvesProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest,
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization)
			throws BizException;

	// Updates a product from an RCBProductUpdateRequest body rather than the key-only request used
	// by publish and take-down.
	@ApiOperation(value = "更新产品", notes = "")
	@POST
	@Path("/product_update")
	@Authenticated
	public Result<Boolean> updateProduct(RCBProductUpdateRequest rcbProductUpdateRequest,
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization)
			throws BizException;

	// Lists POS terminals for a building; buildingId has no Swagger metadata and is null when
	// omitted.
	@ApiOperation(value = "获取pos机列表", notes = "")
	@GET
	@Path("/posList")
	@Authenticated
	public Result<List<PosListResponse>> getPosList(@QueryParam("buildingId") Long buildingId,
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization)
			throws BizException;
	
	// Returns the city list without any filter beyond the caller's authorization.
	@ApiOperation(value = "获取城市列表", response = Integer.class, notes = "")
	@GET
	@Path("/getCityList")
	@Authenticated
	public Result<List<City>> getCities(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization);
	
	// Looks up one product by identificationchipsId and returns it as the same
	// IdentificationchipsResponse type documented for the activity list.
	@ApiOperation(value = "获取产品详情", notes = "")
	@GET
	@Path("/product_detail")
	@Authenticated
	public Result<IdentificationchipsResponse> getProductDetail(@QueryParam("identificationchipsId") Long identificationchipsId,
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization)
			throws BizException;
	

	// @BeanParam fills OrderQueryParam from the request's query parameters according to that
	// class's own field annotations. New order filters are therefore added there rather than to
	// this signature.
	@ApiOperation(value = "获取认筹订单列表", notes = "", response = RCBOrderRecord.class)
	@GET
	@Path("/getRcbOrderList")
	@Authenticated
	public Result<RCBOrderRecordList> getRcbOrderList(@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization, 
			@BeanParam OrderQueryParam orderQueryParam) throws BizException;
	
	
	// Initialises deduction records from an ApplyDeductRequest body, which JAX-RS binds as the
	// JSON entity because that parameter has no annotation.
	@ApiOperation(value = "初始化扣款记录", response = Integer.class, notes = "")
	@POST
	@Path("/initDeductRecord")
	@Authenticated
	public Result initDeductRecord(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,ApplyDeductRequest applyDeductRequest);

	
	// Changes an order's payout capacity from the CapacityUpdateOperation body. The codes 1, 2 and
	// 3 name the three channels listed in the operation description.
	@ApiOperation(value = "认筹宝订单出金能力修改 1其他渠道 2甲方自然 3销冠", response = Integer.class, notes = "")
	@POST
	@Path("/updateCapacity")
	@Authenticated
	public Result updateCapacity(
			@ApiParam(value = "登录验证ak") @HeaderParam("Authorization") String authorization,CapacityUpdateOperation entity);

}
