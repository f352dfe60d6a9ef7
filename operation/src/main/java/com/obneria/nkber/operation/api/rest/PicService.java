/*
 * Exposes a single multipart image-upload endpoint at pic/upload whose reply is a JSON
 * Result<String>.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.cxf.jaxrs.ext.multipart.Multipart;
import org.springframework.stereotype.Service;

/**
 * 图片上传
 */
@Api(tags = { "图片服务" })
@Path("pic")
@Service
public interface PicService {

	// The part named file is bound as a stream, while the List<Attachment> argument receives every
	// part of the request through Apache CXF, so the same file part is reachable both ways.
	@POST
	@Path("upload")
	@ApiOperation("上传图片")
	@Consumes({ MediaType.MULTIPART_FORM_DATA })
	@Produces({ MediaType.APPLICATION_JSON})
	public Result<String> upload(@Multipart(value = "file") InputStream file, List<Attachment> attachments);
	
}
