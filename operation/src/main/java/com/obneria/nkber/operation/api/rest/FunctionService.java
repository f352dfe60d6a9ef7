/*
 * Declares one multipart upload endpoint at v1/function/fileUpload that answers in JSON.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.apache.cxf.jaxrs.ext.multipart.Multipart;
import org.springframework.stereotype.Service;

/**
 * app接口
 */
@Service
@Path("v1/function")
@Api(value = "", description = "", tags = {"图片上传"})
@Consumes({"multipart/form-data"})
@Produces({"application/json"})
public interface FunctionService {

	// Only the multipart part named data is bound, read as text/plain into a String, so no other
	// form part reaches this method.
	@POST
	@Path("/fileUpload")
	Result fileUpload(@Multipart(value = "data", type = "text/plain") String data);
}
