package com.obneria.nkber.out.client;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * One client of the CAPS bank platform for every service that calls it.
 */
@Configuration
public class CapsClients {
    @Bean
    public CapsClient capsClient(@Value("${nkber.hosts.url}") String hostsUrl) {
        return JAXRSClientFactory.create(hostsUrl + "/caps", CapsClient.class, List.of(new JacksonJsonProvider()), true);
    }
}
