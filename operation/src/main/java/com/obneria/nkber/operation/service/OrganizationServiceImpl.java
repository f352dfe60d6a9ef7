/*
 * Forwards two calls to remote REST services: the single sign-on service turns a ticket into the
 * user's key, and the organization service returns the organization for a user key. Both CXF
 * clients are built once in the constructor from the configured host URL, with Jackson for JSON,
 * and each method wraps the remote answer in a success Result.
 */
package com.obneria.nkber.operation.service;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.framework.web.cxf.provider.SsoClient;
import com.obneria.nkber.operation.api.rest.OrganizationService;
import com.obneria.nkber.operation.client.OrgClient;

import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OrganizationServiceImpl implements OrganizationService {
    private final SsoClient ssoClient;
    private final OrgClient orgClient;

    public OrganizationServiceImpl(@Value("${nkber.hosts.url}") String hostsUrl) {
        // The final true argument asks CXF for a proxy that can be shared across threads, so one
        // proxy serves every request.
        this.ssoClient = JAXRSClientFactory.create(hostsUrl + "/sso", SsoClient.class, List.of(new JacksonJsonProvider()), true);
        this.orgClient = JAXRSClientFactory.create(hostsUrl + "/org", OrgClient.class, List.of(new JacksonJsonProvider()), true);
    }

    @Override
    public Result test(String ticket) {
        return Result.createSuccess(ssoClient.getUser(ticket).getUk());
    }

    @Override
    public Result getOrganization(String userUK) {
        return Result.createSuccess(orgClient.getOrganization(userUK));
    }
}
