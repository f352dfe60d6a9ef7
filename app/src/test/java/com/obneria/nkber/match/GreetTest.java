/*
 * Calls two match-service endpoints over HTTP: the greet path echoes its last segment after
 * "Hello, ", and the version endpoint returns 1.0.0 inside a Result.
 */
package com.obneria.nkber.match;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;

import org.junit.jupiter.api.Test;

class GreetTest extends AppTestBase {
    @Test
    void greetAndVersion() {
        assertEquals("Hello, bob", rest.getForObject("/services/match/greet/bob", String.class));
        assertEquals("1.0.0", rest.getForObject("/services/match/version/current", Result.class).getData());
    }
}
