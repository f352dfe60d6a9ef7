/*
 * Checks two GET endpoints without sign-in: the greet path echoes its last segment after "Hello,
 * ", and the version endpoint returns "1.0.0" as its Result data.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;

import org.junit.jupiter.api.Test;

class GreetTest extends AppTestBase {
    @Test
    void greetAndVersion() {
        assertEquals("Hello, bob", rest.getForObject("/services/operation/greet/bob", String.class));
        assertEquals("1.0.0", rest.getForObject("/services/operation/version/current", Result.class).getData());
    }
}
