/*
 * Filters resources marked OrganizationAuthenticated at authentication priority, but lets requests
 * and responses through unchanged.
 */
package com.obneria.nkber.operation.api.filter;

import java.io.IOException;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

@OrganizationAuthenticated
@Provider
@Priority(Priorities.AUTHENTICATION)
public class OrganizationFilter implements ContainerRequestFilter, ContainerResponseFilter {

	@Override
	public void filter(ContainerRequestContext requestContext) throws IOException {
		// The results of these getters are discarded and abortWith is never called, so the request
		// always proceeds.
		requestContext.getPropertyNames();
		requestContext.getRequest();
		requestContext.getSecurityContext();
	}

	/**
	 * The response phase leaves the response as it is.
	 */
	@Override
	public void filter(ContainerRequestContext reqContext, ContainerResponseContext responseContext) throws IOException {

	}

}
