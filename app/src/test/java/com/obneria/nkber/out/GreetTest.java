/*
 * Checks that greet/hi answers a Result with code 0 whose data is "hi, " plus the name parameter,
 * for example "hi, bob".
 */
package com.obneria.nkber.out;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;

import org.junit.jupiter.api.Test;

class GreetTest extends AppTestBase {
    @Test
    void hiCarriesTheName() {
        Result result = rest.getForObject("/services/out/v1/greet/hi?name=bob", Result.class);
        assertEquals(0, result.getCode());
        assertEquals("hi, bob", result.getData());
    }
}
