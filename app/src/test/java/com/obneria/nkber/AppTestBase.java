/*
 * Starts the external services the program talks to before any Spring context exists, then boots
 * the whole application on a random port, pointing its Mongo URI and hosts URL at those services
 * through dynamic properties. The static setup runs once when the class loads, so every subclass
 * shares the same services and database, and each subclass gets a TestRestTemplate aimed at the
 * application.
 */
package com.obneria.nkber;

import com.obneria.stubs.Hosts;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Starts the stand-ins in-process on free ports, then the program against them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class AppTestBase {
    /**
     * These fields are declared above the static block because static initialisers run in text
     * order. If the block came first, Hosts.start would see both ports as 0.
     */
    private static final int MONGO_PORT = freePort();
    private static final int HOSTS_PORT = freePort();

    static {
        try {
            Hosts.start(MONGO_PORT, HOSTS_PORT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    protected TestRestTemplate rest;

    @DynamicPropertySource
    static void hosts(DynamicPropertyRegistry registry) {
        registry.add("spring.data.mongodb.uri", () -> "mongodb://localhost:" + MONGO_PORT + "/nkber");
        registry.add("nkber.hosts.url", () -> "http://localhost:" + HOSTS_PORT);
    }

    private static int freePort() {
        // Binding port 0 makes the system assign a free port. The socket is closed on return so
        // that port is left open for the service that Hosts.start binds to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
