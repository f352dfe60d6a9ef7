/*
 * Declares a single multipart upload endpoint, a POST to /upload. The form part named upfile is
 * bound to a CXF Attachment, the container injects the raw servlet request, and the optional
 * companyId query parameter arrives as null when omitted. The JSON Result reports the outcome, and
 * an IOException from reading the part may propagate.
 */
package com.obneria.nkber.enterprise.api.rest.upload;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.cxf.jaxrs.ext.multipart.Multipart;
import org.springframework.stereotype.Service;

@Api(tags = "文件上传", description = "")
@Path("/upload")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.MULTIPART_FORM_DATA)
@Service
public interface UploadAction {

    @ApiOperation(value = "文件上传", response = Result.class, notes = "")
    @POST
    Result uploadFile(@Context HttpServletRequest request, @Multipart(value = "upfile") Attachment attachment, @QueryParam(value =
            "companyId") Integer companyId) throws IOException;
}
