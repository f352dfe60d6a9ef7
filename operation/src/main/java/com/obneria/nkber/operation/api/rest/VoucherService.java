/*
 * Declares the voucher endpoints under v1/voucher: a paged, filterable voucher listing and a call
 * that redeems one voucher. Both read the Authorization header, which is marked required in the
 * docs, and exchange JSON.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.vo.voucher.VoucherOrderDetailListVO;
import com.obneria.nkber.server.model.param.UseVoucherParam;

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
import javax.ws.rs.core.MediaType;

/**
 * @Description 抵用劵服务
 */
@Api(tags = { "抵用劵" }, description = "")
@Path("v1/voucher")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface VoucherService {
	
	// orderNo and isUsed are optional filters that arrive as null when omitted. The paging values
	// are plain Integers with no defaults, so a missing one is also null.
	@Path("/getVoucherList")
	@GET
	@ApiOperation(value = "获取抵用劵列表", httpMethod = "GET", response = Result.class, notes = "")
	public Result<VoucherOrderDetailListVO> getVoucherList(
			@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String authorization,
			@QueryParam("pageIndex") Integer pageIndex, 
			@QueryParam("pageSize") Integer pageSize,
			@QueryParam("orderNo") Long orderNo,
			@QueryParam("isUsed") Boolean isUsed);
	
	// Redeems the voucher whose number is carried in the UseVoucherParam JSON body and reports the
	// outcome as a Boolean result.
	@Path("/useVoucher")
	@POST
	@ApiOperation(value = "使用抵用劵", httpMethod = "POST", response = Result.class, notes = "")
	public Result<Boolean> useVoucher(
			@ApiParam(value = "登录验证ak", required = true) @HeaderParam("Authorization") String authorization,
			@ApiParam(value = "抵用劵号", required = true) UseVoucherParam param);

}
