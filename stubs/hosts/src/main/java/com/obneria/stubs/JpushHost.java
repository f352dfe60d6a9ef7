/*
 * Stand-in for JPush (/jpush): POST v3/push answers as JPush does, a sendno and a new msg_id per push, and keeps the
 * payload; GET v3/push (not a JPush call) lists the kept payloads with their msg_id so a test can see what was sent.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("v3/push")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class JpushHost {
    private final AtomicLong msgIds = new AtomicLong(18100000000L);
    private final List<ObjectNode> pushes = new CopyOnWriteArrayList<>();

    @POST
    public Map<String, String> push(ObjectNode payload) {
        String msgId = String.valueOf(msgIds.incrementAndGet());
        payload.put("msg_id", msgId);
        pushes.add(payload);
        return Map.of("sendno", payload.path("options").path("sendno").asText("0"), "msg_id", msgId);
    }

    @GET
    public List<ObjectNode> pushes() {
        return pushes;
    }
}
