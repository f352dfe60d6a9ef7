package com.obneria.nkber.out.client;

import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The CAPS bank platform: products, deducts, protocols and the daily deduct and purchase files.
 */
@Path("/")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface CapsClient {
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
