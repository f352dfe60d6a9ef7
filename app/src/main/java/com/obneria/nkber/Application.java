/*
 * Boots Spring with fully qualified bean names, then turns each @Service bean into a JAX-RS
 * resource of at most one part, chosen by its package. Each part gets its own list of providers.
 * All parts share JSON handling and validation mapping. Match and operation add authentication and
 * user context, and operation alone adds two more filters.
 */
package com.obneria.nkber;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.foundation.framework.support.spring.utils.SpringContext;
import com.obneria.foundation.framework.web.cxf.provider.AuthenticatedFilter;
import com.obneria.foundation.framework.web.cxf.provider.UserContextProvider;
import com.obneria.nkber.operation.api.filter.AuthenticationFilter;
import com.obneria.nkber.operation.api.filter.OrganizationFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.Path;

import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxrs.validation.JAXRSBeanValidationInInterceptor;
import org.apache.cxf.jaxrs.validation.ValidationExceptionMapper;
import org.springframework.aop.support.AopUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Service;

/**
 * Starts the four parts as one program: one CXF JAX-RS server per part at /services/{part}.
 */
@SpringBootApplication(scanBasePackages = "com.obneria", nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class Application {
    /**
     * Servers are created and returned in this order. Each name is used both as the address and as
     * the package segment that isResourceOf checks.
     */
    private static final String[] PARTS = {"enterprise", "match", "operation", "out"};

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * SpringContext is a parameter so that it holds the context before AuthenticationFilter is created.
     */
    @Bean
    public List<Server> partServers(ApplicationContext context, Bus bus, ObjectMapper objectMapper, SpringContext springContext,
                                    AuthenticatedFilter authenticatedFilter, UserContextProvider userContextProvider) {
        // Fetched once and shared by all four passes of the loop. Each pass filters the list, so a
        // bean outside every part's package is never published.
        Collection<Object> services = context.getBeansWithAnnotation(Service.class).values();
        List<Server> servers = new ArrayList<>();
        for (String part : PARTS) {
            List<Object> providers = new ArrayList<>();
            providers.add(new JacksonJsonProvider(objectMapper));
            providers.add(new ValidationExceptionMapper());
            // Enterprise and out get no authentication filter or user context provider; match and
            // operation do.
            if (!part.equals("enterprise") && !part.equals("out")) {
                providers.add(authenticatedFilter);
                providers.add(userContextProvider);
            }
            if (part.equals("operation")) {
                providers.add(new AuthenticationFilter());
                providers.add(new OrganizationFilter());
            }
            JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
            factory.setBus(bus);
            factory.setAddress("/" + part);
            factory.setProviders(providers);
            // Bean validation runs on incoming requests, and the ValidationExceptionMapper added
            // above turns its failures into responses.
            factory.getInInterceptors().add(new JAXRSBeanValidationInInterceptor());
            factory.setServiceBeans(services.stream().filter(service -> isResourceOf(service, part)).collect(Collectors.toList()));
            servers.add(factory.create());
        }
        return servers;
    }

    private static boolean isResourceOf(Object service, String part) {
        // Package and @Path are read from the bean's own class rather than from any proxy class
        // that wraps it.
        Class<?> type = AopUtils.getTargetClass(service);
        // The trailing dot keeps a package such as com.obneria.nkber.outbound from counting as
        // part out. findAnnotation also searches superclasses and interfaces, so @Path on an
        // interface is enough.
        return type.getPackageName().startsWith("com.obneria.nkber." + part + ".")
                && AnnotationUtils.findAnnotation(type, Path.class) != null;
    }
}
