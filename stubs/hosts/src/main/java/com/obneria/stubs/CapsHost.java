/*
 * Stand-in for the CAPS bank platform (/caps): it keeps the products, deducts and protocols it is told about and
 * answers from them, and writes the daily deduct and purchase files from what it keeps.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.obneria.nkber.out.client.CapsClient;

public class CapsHost implements CapsClient {
    private final JsonNode caps;

    public CapsHost(JsonNode caps) {
        this.caps = caps;
    }
}
