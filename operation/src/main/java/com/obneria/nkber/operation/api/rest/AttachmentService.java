/*
 * Declares file upload endpoints under attachment that accept multipart/form-data and reply with
 * JSON Results carrying AttachmentDTO data.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.dto.AttachmentDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.cxf.jaxrs.ext.multipart.Multipart;

@Api(tags = "文件上传公共服务接口")
@Path("attachment")
@Consumes(MediaType.MULTIPART_FORM_DATA)
@Produces(MediaType.APPLICATION_JSON)
public interface AttachmentService extends Serializable{

	/**
	 * Binds the multipart part named attachment. There is no OperationAuthenticated binding, so no
	 * Authorization check applies.
	 */
	@ApiOperation("上传文件")
	@POST
	@Path("upload")
	public Result<AttachmentDTO> uploadAttachment(@Multipart(value = "attachment") Attachment attachment);
	
	/**
	 * Collects every part named attachment into the list, so clients repeat that field name for
	 * each file.
	 */
	@ApiOperation("上传文件列表")
	@POST
	@Path("uploadList")
	public Result<List<AttachmentDTO>> uploadAttachmentList(@Multipart(value = "attachment") List<Attachment> attachments);
	
	
}
