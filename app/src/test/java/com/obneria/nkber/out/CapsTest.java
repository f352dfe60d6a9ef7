/*
 * End-to-end tests of the CAPS integration. The purchase helper goes through CapsClient to create
 * a protocol for a member. The tests then call CAPSService, or post to the REST callback
 * endpoints, and check the responses. They also search KberServer.getReceived() for what was
 * forwarded to the Kber app server. Each test builds fresh random mid and appId values, because
 * the received list and the stored protocols are shared across tests and must not collide.
 */
package com.obneria.nkber.out;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolInfoRes;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseFileCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;
import com.obneria.nkber.out.model.dto.dubbo.TokenCallbackParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;
import com.obneria.stubs.server.KberServer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CapsTest extends AppTestBase {
    @Autowired
    private CAPSService capsService;

    @Autowired
    private KberServer kberServer;

    @Autowired
    private CapsClient capsClient;

    /** The Kber app server's purchase at CAPS, which gives the user a protocol. */
    private ProtocolInfoRes purchase(String mid, String appId, String productId, String amount) {
        DeductParam param = new DeductParam();
        param.setMid(mid);
        param.setAppId(appId);
        param.setCurrentProductId(productId);
        param.setTransAmount(new BigDecimal(amount));
        // A new reqSerial on every call keeps repeated purchases for the same member distinct.
        param.setReqSerial(UUID.randomUUID().toString());
        return capsClient.purchase(param);
    }

    @Test
    void applyAndDeductOnAProtocol() {
        String mid = "m-" + UUID.randomUUID();
        String appId = "a-" + UUID.randomUUID();
        String protocolId = purchase(mid, appId, "cp-1", "100").getProtocolId();

        // applyDeduct returns "00" here only because the purchase above already gave this member
        // and app a protocol.
        DeductResult applied = capsService.applyDeduct("nkber", mid, "cp-1", appId);
        assertEquals("00", applied.getStatus());
        DeductResult deducted = capsService.doDeduct("nkber", appId, "deal-" + mid, "b1", new BigDecimal("60"));
        assertEquals("00", deducted.getStatus());
        // The deduct result's reqSerial is the key for looking the deduction up again.
        QueryDeductResult query = capsService.getDeducts(deducted.getReqSerial());
        assertEquals("00", query.getStatus());
        assertEquals("deal-" + mid, query.getTransDealId());

        ProtocolResult protocols = capsService.getProtocols("nkber", mid, "cp-1", "02", 1, 10);
        assertEquals(1, protocols.getTotal());
        assertEquals(protocolId, protocols.getProtocols().get(0).getProtocolId());
        // compareTo is used so that scale differences such as 40 versus 40.00 still compare equal.
        assertEquals(0, new BigDecimal("40").compareTo(protocols.getProtocols().get(0).getTransAmount()));
    }

    @Test
    void deductBeyondTheProtocolOrWithoutOneIsRefused() {
        String mid = "m-" + UUID.randomUUID();
        String appId = "a-" + UUID.randomUUID();
        // Without a protocol, applyDeduct answers "01"; after buying one for 50 it answers "00",
        // and a deduction of 80 is refused with "01".
        assertEquals("01", capsService.applyDeduct("nkber", mid, "cp-1", appId).getStatus());
        purchase(mid, appId, "cp-1", "50");
        assertEquals("00", capsService.applyDeduct("nkber", mid, "cp-1", appId).getStatus());
        assertEquals("01", capsService.doDeduct("nkber", appId, "deal-" + mid, "b1", new BigDecimal("80")).getStatus());
        // A serial that was never issued yields respCode "1001" instead of an exception.
        assertEquals("1001", capsService.getDeducts("no-" + mid).getRespCode());
    }

    @Test
    void purchaseApplyResultGoesToTheAppServer() {
        String mid = "m-" + UUID.randomUUID();
        // extField is a JSON string inside the map, carrying mid, protocolId and currentProductId
        // for the callback to forward.
        Map<String, Object> content = Map.of("systemId", "nkber", "type", "01", "reqSerial", "r-" + mid, "status", "00",
                "extField", "{\"mid\":\"" + mid + "\",\"protocolId\":\"P-" + mid + "\",\"currentProductId\":\"cp-1\"}");
        assertEquals("0000", respCode(content));
        // The forwarded object exposes the protocol id through getProtocalId, so the check uses
        // that getter.
        assertTrue(kberServer.getReceived().stream().anyMatch(received -> received instanceof PurchaseApplyCallbackParam
                && mid.equals(((PurchaseApplyCallbackParam) received).getMid())
                && ("P-" + mid).equals(((PurchaseApplyCallbackParam) received).getProtocalId())));

        // A callback with type "99" is answered with "9999" instead of the "0000" given to type
        // "01".
        assertEquals("9999", respCode(Map.of("systemId", "nkber", "type", "99", "reqSerial", "r-" + mid, "status", "00")));
    }

    @SuppressWarnings("unchecked")
    private String respCode(Map<String, Object> content) {
        Map<String, Object> answer = rest.postForObject("/services/out/caps/request", Map.of("reqContent", content), Map.class);
        return (String) ((Map<String, Object>) answer.get("respContent")).get("respCode");
    }

    @Test
    void tokenAndBindingGoToTheAppServer() {
        String mid = "m-" + UUID.randomUUID();
        Map<String, String> token = Map.of("version", "1.0", "merchantId", "k1", "uid", "u-" + mid, "mid", mid, "status", "1",
                "token", "t-" + mid, "signature", "s");
        // Both the token and the binding callbacks answer a Result whose data is true, and each
        // must show up in the app server's received list.
        assertEquals(true, rest.postForObject("/services/out/caps/token", token, Result.class).getData());
        assertTrue(kberServer.getReceived().stream().anyMatch(received -> received instanceof TokenCallbackParam
                && ("t-" + mid).equals(((TokenCallbackParam) received).getToken())));

        Map<String, String> binding = Map.of("merchantId", "k1", "uid", "u-" + mid, "mid", mid, "status", "1");
        assertEquals(true, rest.postForObject("/services/out/caps/binding", binding, Result.class).getData());
        assertTrue(kberServer.getReceived().stream().anyMatch(received -> received instanceof CAPSBizBindingRequestParam
                && mid.equals(((CAPSBizBindingRequestParam) received).getMid())));
    }

    @Test
    void purchaseFileOfTheDayGoesToTheAppServer() {
        String mid = "m-" + UUID.randomUUID();
        String protocolId = purchase(mid, "a-" + mid, "cp-2", "30").getProtocolId();
        // BASIC_ISO_DATE gives yyyyMMdd, for example 20240131 for 31 January 2024.
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String count = rest.getForObject("/services/out/v1/greet/purchase?date=" + today, String.class);
        // The count may arrive as a JSON string, so quotes are stripped; the test asserts at least
        // 1 because other tests may also purchase on the same day.
        assertTrue(Integer.parseInt(count.replace("\"", "")) >= 1);
        // The purchase file is forwarded as one List of line objects, and one of those lines must
        // carry this test's protocol and member.
        assertTrue(kberServer.getReceived().stream().anyMatch(received -> received instanceof List && ((List<?>) received).stream()
                .anyMatch(line -> line instanceof PurchaseFileCallbackParam && protocolId.equals(((PurchaseFileCallbackParam) line).getProtocolId())
                        && mid.equals(((PurchaseFileCallbackParam) line).getMid()))));
    }

    @Test
    @SuppressWarnings("unchecked")
    void httpInvokerAsksCapsForTheMember() {
        String mid = "m-" + UUID.randomUUID();
        Map<String, Object> unknown = rest.getForObject("/services/out/v1/greet/httpInvoker?loginName=" + mid, Map.class);
        // An unknown login name yields respCode "1002"; after a purchase registers the member, the
        // same call yields "0000".
        assertEquals("1002", ((Map<String, Object>) unknown.get("respContent")).get("respCode"));
        purchase(mid, "a-" + mid, "cp-1", "10");
        Map<String, Object> known = rest.getForObject("/services/out/v1/greet/httpInvoker?loginName=" + mid, Map.class);
        assertEquals("0000", ((Map<String, Object>) known.get("respContent")).get("respCode"));
    }
}
