/*
 * Stand-ins for the servers that can't be had here, in one process: MongoDB (mongo-java-server, in memory) and,
 * over HTTP, each outside service under its own path. Their data is hosts.json beside this class.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.IOException;

import org.apache.cxf.Bus;
import org.apache.cxf.bus.CXFBusFactory;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;

public class Hosts {
    public static void main(String[] args) throws IOException {
        start(27017, 18080);
    }

    public static void start(int mongoPort, int httpPort) throws IOException {
        new MongoServer(new MemoryBackend()).bind("localhost", mongoPort);
        JsonNode data = new ObjectMapper().readTree(Hosts.class.getResource("/hosts.json"));
        Bus bus = new CXFBusFactory().createBus();
        serve(bus, httpPort, "sso", new SsoHost(data.get("sso")));
        serve(bus, httpPort, "org", new OrgHost(data.get("org")));
        serve(bus, httpPort, "xgjj", new XgjjHost(data.get("xgjj")));
        serve(bus, httpPort, "caps", new CapsHost(data.get("caps")));
        serve(bus, httpPort, "jpush", new JpushHost());
    }

    private static void serve(Bus bus, int httpPort, String path, Object host) {
        JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setBus(bus);
        factory.setAddress("http://localhost:" + httpPort + "/" + path);
        factory.setServiceBean(host);
        factory.setProvider(new JacksonJsonProvider());
        factory.create();
    }
}
