/*
 * Checks the Authorization header on resources marked OperationAuthenticated in two phases. The
 * request filter aborts with an empty 200 JSON response when the header is missing or rejected by
 * AccountExport.checkAuth. The response filter, which JAX-RS also runs on aborted responses, then
 * fills in the Result body. The two phases share only the request property "msg".
 */
package com.obneria.nkber.operation.api.filter;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.framework.support.spring.utils.SpringContext;
import com.obneria.nkber.operation.api.export.AccountExport;

import java.io.IOException;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

@OperationAuthenticated
@Provider
@Priority(Priorities.AUTHENTICATION)
public class AuthenticationFilter implements ContainerRequestFilter, ContainerResponseFilter{

	/**
	 * Looked up from the Spring context when the filter is constructed, so that context must be
	 * ready before JAX-RS instantiates this provider.
	 */
	private AccountExport accountExport = SpringContext.getBean(AccountExport.class);
	
	
	@Override
	public void filter(ContainerRequestContext requestContext) throws IOException {
		//校验客户端是否传了ak
		String accessToken = requestContext.getHeaderString("Authorization");
		if (null == accessToken) {
			requestContext.setProperty("msg", "请求头中没有Authorization信息");
			requestContext.abortWith(Response.ok().type(MediaType.APPLICATION_JSON).build());
			return;
		}

		//校验ak有效性
		if(!accountExport.checkAuth(accessToken)){
            requestContext.abortWith(Response.ok().type(MediaType.APPLICATION_JSON).build());
        }
	}


	@Override
	public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext)
			throws IOException {
		
		String msg = (String) requestContext.getProperty("msg");
		String accessToken = requestContext.getHeaderString("Authorization");
		// A set msg means the header was absent, giving code 4001. Otherwise the token is checked
		// again: a rejected token yields 4002, and an accepted one leaves the entity untouched.
		if(null != msg){
			Result result = Result.createUnknowFail(4001, msg);
			responseContext.setEntity(result);
		}else {
			//校验ak有效性
			if(!accountExport.checkAuth(accessToken)){
				msg = "未登录From filter";
				Result result = Result.createUnknowFail(4002, msg);
				responseContext.setEntity(result);
	        }
		}
	}
}
