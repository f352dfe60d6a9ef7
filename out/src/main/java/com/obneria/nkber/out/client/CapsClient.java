package com.obneria.nkber.out.client;

import com.obneria.nkber.out.model.dto.dubbo.DeductParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolInfoRes;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductParam;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The CAPS bank platform: products, deducts, protocols and the daily deduct and purchase files.
 */
@Path("/")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface CapsClient {
    /**
     * 申购: the user's purchase of a current product (made by the Kber app server), which makes a protocol.
     */
    @POST
    @Path("purchases")
    ProtocolInfoRes purchase(DeductParam param);

    /**
     * 代扣申请: the user signs the deduct of one of his protocols.
     */
    @POST
    @Path("deducts/apply")
    DeductResult applyDeduct(DeductParam param);

    /**
     * 执行代扣 on the protocol the user signed for.
     */
    @POST
    @Path("deducts")
    DeductResult doDeduct(DeductParam param);

    /**
     * CapsServiceImpl fills only reqSerial, so a deduct is found by the serial it was sent with.
     */
    @POST
    @Path("deducts/query")
    QueryDeductResult getDeduct(QueryDeductParam param);

    /**
     * Page through a user's protocols. ProtocolResult.total counts all pages, and protocols holds
     * only the requested page.
     */
    @GET
    @Path("protocols")
    ProtocolResult getProtocols(@QueryParam("systemId") String systemId, @QueryParam("userId") String userId,
                                @QueryParam("currentProductId") String currentProductId, @QueryParam("queryType") String queryType,
                                @QueryParam("pageNum") Integer pageNum, @QueryParam("pageSize") Integer pageSize);

    /**
     * The deducts done on a day (yyyyMMdd), one a line: reqSerial|dealId|batchId|appId|transAmount|status|yyyyMMdd.
     */
    @GET
    @Path("files/deduct")
    @Produces(MediaType.TEXT_PLAIN)
    String getDeductFile(@QueryParam("date") String date);

    /**
     * The purchases made on a day (yyyyMMdd), one a line: reqSerial|mid|protocolId|currentProductId|transAmount|status|yyyyMMdd.
     */
    @GET
    @Path("files/purchase")
    @Produces(MediaType.TEXT_PLAIN)
    String getPurchaseFile(@QueryParam("date") String date);

    /**
     * Whether CAPS knows the member: 0000 when he holds a protocol.
     */
    @GET
    @Path("members/{mid}")
    CAPSBizResponse getMember(@PathParam("mid") String mid);

    /**
     * Success is code ProductManageResult.SUCCESS. The returned limitAssetId is the id that
     * ProductQueryParam takes.
     */
    @POST
    @Path("product/add")
    ProductManageResult addProduct(ProductManageParam param);

    @POST
    @Path("product/edit")
    ProductManageResult editProduct(ProductManageParam param);

    @POST
    @Path("product/disable")
    ProductManageResult disableProduct(ProductManageParam param);

    @POST
    @Path("product/query")
    ProductQueryResult queryProduct(ProductQueryParam param);
}
