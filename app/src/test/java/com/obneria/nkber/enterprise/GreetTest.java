/*
 * Checks that the enterprise greet endpoint puts the name from the URL path into a plain-text
 * greeting.
 */
package com.obneria.nkber.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obneria.nkber.AppTestBase;

import org.junit.jupiter.api.Test;

class GreetTest extends AppTestBase {
    @Test
    void greetCarriesTheName() {
        assertEquals("Hello, bob", rest.getForObject("/services/enterprise/greet/bob", String.class));
    }
}
