/*
 * Builds the XgjjClient proxy with Apache CXF. Requests go to the configured hosts URL with /xgjj
 * appended, and Jackson reads and writes the JSON.
 */
package com.obneria.nkber.operation.client;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * One client of the 销冠经纪 platform for every service that reads it.
 */
@Configuration
public class XgjjClients {
    @Bean
    public XgjjClient xgjjClient(@Value("${nkber.hosts.url}") String hostsUrl) {
        // For example, getCities calls /xgjj/cities under the hosts URL. The final true is CXF's
        // thread-safe flag, which lets the singleton proxy be shared across requests.
        return JAXRSClientFactory.create(hostsUrl + "/xgjj", XgjjClient.class, List.of(new JacksonJsonProvider()), true);
    }
}
