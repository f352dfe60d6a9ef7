/*
 * Declares two GET endpoints under download that stream binary content as application/octet-stream
 * through a JAX-RS Response. Each reads companyId from the query string and has the servlet
 * request injected through @Context. The file endpoint may throw IOException, and the template
 * endpoint may throw FileNotFoundException.
 */
package com.obneria.nkber.enterprise.api.rest.download;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

import org.springframework.stereotype.Service;

@Api(
        tags = {"文件下载"},
        description = ""
)
@Service
@Path("download")
public interface DownloadAction {
    /**
     * 下载文件
     *
     * @return
     */
    @ApiOperation(
            value = "下载文件",
            response = Result.class,
            notes = ""
    )
    @GET
    @Path("downloadFile")
    @Produces({"application/octet-stream"})
    Response getFile(@QueryParam("companyId") Long companyId, @Context HttpServletRequest request) throws IOException;

    /**
     * 下载模版
     *
     * @return
     */
    @ApiOperation(
            value = "下载模版",
            response = Result.class,
            notes = ""
    )
    @GET
    @Path("downloadExample")
    @Produces({"application/octet-stream"})
    Response getExample(@QueryParam("companyId") Integer companyId, @Context HttpServletRequest request) throws FileNotFoundException;
}
