/*
 * Declares one JAX-RS endpoint, download/downloadExample, that returns a template file as a raw
 * octet stream. It returns a JAX-RS Response instead of a Result, so the body can be file bytes
 * with their own headers. The runtime injects the servlet request through Context.
 * FileNotFoundException is declared for a template file that cannot be opened.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.springframework.stereotype.Service;

@Api(tags = {"文件下载"}, description = "")
@Service
@Path("download")
public interface DownloadService {

    @GET
    @Path("downloadExample")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @ApiOperation(value = "下载模版", response = Result.class, notes = "")
    Response getExample(@ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
                        @Context HttpServletRequest request) throws FileNotFoundException;
}
