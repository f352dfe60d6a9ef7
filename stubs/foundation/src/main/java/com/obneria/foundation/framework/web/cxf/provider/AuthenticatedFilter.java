/*
 * Stand-in for the maker's framework class: lets an @Authenticated call through only with the token of a known user,
 * asked of the sign-in service, and keeps that user for @Context User.
 */
package com.obneria.foundation.framework.web.cxf.provider;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.foundation.framework.model.biz.User;
import com.obneria.foundation.framework.model.web.Result;

import java.util.Collections;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.apache.cxf.phase.PhaseInterceptorChain;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Authenticated
@Priority(Priorities.AUTHENTICATION)
@Component
public class AuthenticatedFilter implements ContainerRequestFilter {
    private final SsoClient ssoClient;

    public AuthenticatedFilter(@Value("${nkber.hosts.url}") String hostsUrl) {
        this.ssoClient = JAXRSClientFactory.create(hostsUrl + "/sso", SsoClient.class,
                Collections.singletonList(new JacksonJsonProvider()), true);
    }

    @Override
    public void filter(ContainerRequestContext requestContext) {
        String token = requestContext.getHeaderString("Authorization");
        User user = token == null ? null : ssoClient.getUser(token);
        if (user == null) {
            requestContext.abortWith(Response.ok(Result.createUnknowFail(401, "未登录"), MediaType.APPLICATION_JSON).build());
            return;
        }
        PhaseInterceptorChain.getCurrentMessage().put(User.class, user);
    }
}
