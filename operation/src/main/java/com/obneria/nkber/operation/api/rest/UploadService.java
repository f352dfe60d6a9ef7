/*
 * Declares the file upload endpoints under /upload, which accept multipart form data and answer in
 * JSON. A caller first posts the file, then calls uploadExcel so the uploaded content is stored in
 * the database. Both methods receive the servlet request through @Context.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.cxf.jaxrs.ext.multipart.Multipart;
import org.springframework.stereotype.Service;

/**
 * @description 文件上传
 */
@Api(tags = { "文件上传" }, description = "")
@Path("/upload")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.MULTIPART_FORM_DATA)
@Service
public interface UploadService {

	// Bound to POST on the /upload root itself. The file comes from the multipart part named
	// upfile, type is null when omitted, and reading the attachment may throw IOException.
	@ApiOperation(value = "文件上传", response = Result.class, notes = "")
	@POST
	public Result uploadFile(@Context HttpServletRequest request, @Multipart(value = "upfile") Attachment file,
			@QueryParam("type") Integer type)
					throws IOException;
	
	// Carries no body but still inherits the class-level multipart @Consumes; it takes the same
	// type query parameter as uploadFile.
	@ApiOperation(value = "上传完毕后调用该接口,存入数据库", response = Result.class, notes = "")
	@GET
	@Path("uploadExcel")
	public Result uploadExcel(@Context HttpServletRequest request, @QueryParam("type") Integer type);

}
