/*
 * Exercises the RCB order screens of the operation server against rows the test writes itself.
 * Products go into identificationchips, orders go into rcb_order linked to a product by
 * instruction number, and vouchers go into voucher. Orders then move through deducat_status by way
 * of initDeductRecord, transferTransaction, CAPS notifications, the callback test endpoint and the
 * daily deduct file, and each step is read back through getRcbOrderList. In these tests status 1
 * means no transfer yet, 2 means a transfer was sent and 3 means the deduct was confirmed. A
 * purchase through CapsClient must come before initDeductRecord, as applyWithoutProtocolRefused
 * shows.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductParam;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

@SuppressWarnings("unchecked")
class RcbOrderTest extends OperationTestBase {
    /**
     * A fixed console token sent on every call, unlike StatisticsTest, which signs in for a new
     * token.
     */
    private static final String TOKEN = "token-broker-1001";

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private CapsClient capsClient;

    @Test
    void ordersUsersCapitalpoolAndCapacity() {
        // A random building id makes the list and capital-pool counts see only this test's two
        // orders.
        long building = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);
        String product = product(building);
        String first = order(product, "100");
        String second = order(product, "250.5");
        Map<String, Object> orders = data(get("rcboperation/getRcbOrderList?buildingId=" + building + "&pageIndex=1&pageSize=10", TOKEN));
        assertEquals(2, orders.get("total"));
        // Taking index 0 as the second order means the list is expected newest first.
        Map<String, Object> latest = ((List<Map<String, Object>>) orders.get("list")).get(0);
        assertEquals(second, latest.get("orderNo"));
        // building_name is not stored on the order; it comes from the product row that order()
        // linked.
        assertEquals("万达华府", latest.get("building_name"));
        assertEquals(1, latest.get("deducat_status"));
        Map<String, Object> pool = data(get("rcboperation/Capitalpool?buildingId=" + building, TOKEN));
        // The pool sums the order amounts, 100 + 250.5 = 350.5, over orderCount 2.
        assertEquals(350.5, ((Number) pool.get("totalAmount")).doubleValue());
        assertEquals(2, pool.get("orderCount"));
        assertTrue(list(get("rcboperation/getRCBUserList", TOKEN)).stream().anyMatch(user -> ("u-" + first).equals(((Map<?, ?>) user).get("userName"))));

        // updateCapacity is keyed by the internal orderId read from the list row, not by orderNo.
        assertEquals(true, postJson("rcboperation/updateCapacity", TOKEN, Map.of("orderId", orderRecord(first).get("orderId"), "capacity", 3)).getData());
        assertEquals(3, orderRecord(first).get("capacity"));
    }

    @Test
    void transferTwiceRefusedAndCapsNoticeMakesOrderTransferred() {
        String orderNo = order(product(7001), "100");
        purchase(orderNo, "100");
        // initDeductRecord answers the apply serial, and a type 02 notice with status 00 confirms
        // it; respCode "0000" means CAPS accepted the notice.
        String applySerial = (String) postJson("rcboperation/initDeductRecord", TOKEN, Map.of("orderNo", orderNo)).getData();
        assertEquals("0000", notice("02", applySerial, "00"));
        // The transfer answers the deduct serial, which the type 03 notice later confirms.
        String deductSerial = (String) transfer(orderNo, 60).getData();
        assertEquals(2, orderRecord(orderNo).get("deducat_status"));
        // A second transfer while the status is 2 is refused with 20001.
        assertEquals(20001, transfer(orderNo, 60).getCode());

        assertEquals("0000", notice("03", deductSerial, "00"));
        assertEquals(3, orderRecord(orderNo).get("deducat_status"));
        // Once the status is 3, further transfers are still refused with 20001.
        assertEquals(20001, transfer(orderNo, 10).getCode());
    }

    @Test
    void failedDeductLeavesOrderUntransferred() {
        String orderNo = transferable();
        // A transfer of 500 against an order of 100 is refused with 10006 and leaves the status at
        // 1.
        assertEquals(10006, transfer(orderNo, 500).getCode());
        assertEquals(1, orderRecord(orderNo).get("deducat_status"));
        String reqSerial = (String) transfer(orderNo, 60).getData();
        // Status 01 on the callback reports a failed deduct, so the order stays at status 1.
        assertEquals(true, rest.getForObject("/services/operation/v1/callback/test?reqSerial=" + reqSerial + "&status=01", Result.class).getData());
        assertEquals(1, orderRecord(orderNo).get("deducat_status"));
        // Of the two attempts, only one leaves an rcb_transaction row.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM rcb_transaction WHERE order_no = ?", Integer.class, orderNo));
    }

    @Test
    void deductFileOfTheDaySettlesTheOrder() {
        String orderNo = transferable();
        assertNotNull(transfer(orderNo, 100).getData());
        // The date is today as yyyyMMdd; the answer is a count as JSON text, so its quotes are
        // stripped before parsing, and other tests' orders may raise it above 1.
        String count = rest.getForObject("/services/out/v1/greet/deduct?date=" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), String.class);
        assertTrue(Integer.parseInt(count.replace("\"", "")) >= 1);
        assertEquals(3, orderRecord(orderNo).get("deducat_status"));
    }

    @Test
    void applyWithoutProtocolRefused() {
        // Without a purchase the user has no protocol on the product, so applying is refused with
        // 10006.
        assertEquals(10006, postJson("rcboperation/initDeductRecord", TOKEN, Map.of("orderNo", order(product(7001), "100"))).getCode());
    }

    @Test
    void usedVoucherRefused() {
        long orderNo = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        String voucherNo = "v-" + UUID.randomUUID();
        // Two vouchers are made for one order, and only the first is used.
        jdbc.update("INSERT INTO voucher (voucher_no, order_no) VALUES (?, ?), (?, ?)", voucherNo, orderNo, "v-" + UUID.randomUUID(), orderNo);
        assertEquals(2, data(get("v1/voucher/getVoucherList?pageIndex=1&pageSize=10&isUsed=false&orderNo=" + orderNo, TOKEN)).get("total"));
        assertEquals(true, postJson("v1/voucher/useVoucher", TOKEN, Map.of("voucherNo", voucherNo)).getData());
        Map<String, Object> used = data(get("v1/voucher/getVoucherList?pageIndex=1&pageSize=10&isUsed=true&orderNo=" + orderNo, TOKEN));
        assertEquals(1, used.get("total"));
        assertNotNull(((List<Map<String, Object>>) used.get("list")).get(0).get("useTime"));
        // Using the same voucher again is refused with 10004.
        assertEquals(10004, postJson("v1/voucher/useVoucher", TOKEN, Map.of("voucherNo", voucherNo)).getCode());
    }

    /** A published RCB product; answers its instruction number, the product's id at CAPS. */
    private String product(long buildingId) {
        // "T" plus the first 20 hex digits of a UUID gives a 21-character instruction number.
        String number = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        jdbc.update("INSERT INTO identificationchips (instruction_number, city_id, product_name, building_id, building_name, product_price,"
                + " product_status) VALUES (?, 320100, ?, ?, '万达华府', 1000000, 1)", number, "rcb-" + number, buildingId);
        return number;
    }

    /** An order as the Kber app server writes it. */
    private String order(String instructionNumber, String amount) {
        String orderNo = "o-" + UUID.randomUUID();
        // INSERT ... SELECT resolves identificationchips_id from the instruction number; if none
        // matches, no row is inserted, yet orderNo is still returned.
        jdbc.update("INSERT INTO rcb_order (order_no, user_name, phone, mid, app_id, identificationchips_id, amount, order_time)"
                + " SELECT ?, ?, '13900000000', ?, ?, identificationchips_id, ?, NOW() FROM identificationchips WHERE instruction_number = ?",
                orderNo, "u-" + orderNo, "m-" + orderNo, "a-" + orderNo, new BigDecimal(amount), instructionNumber);
        return orderNo;
    }

    /** The app server's purchase at CAPS, which gives the order's user a protocol on the product. */
    private void purchase(String orderNo, String amount) {
        DeductParam param = new DeductParam();
        // mid and appId use the same "m-" and "a-" prefixes as order(), which ties the CAPS
        // protocol to this order's user.
        param.setMid("m-" + orderNo);
        param.setAppId("a-" + orderNo);
        param.setCurrentProductId(jdbc.queryForObject("SELECT i.instruction_number FROM rcb_order o JOIN identificationchips i"
                + " ON i.identificationchips_id = o.identificationchips_id WHERE o.order_no = ?", String.class, orderNo));
        param.setTransAmount(new BigDecimal(amount));
        // Each purchase gets a new request serial.
        param.setReqSerial(UUID.randomUUID().toString());
        capsClient.purchase(param);
    }

    private String transferable() {
        // Building 7001 is shared between tests; the order is later found by its unique orderNo,
        // so other rows do not interfere.
        String orderNo = order(product(7001), "100");
        purchase(orderNo, "100");
        // Non-null data shows the deduct application was recorded, which a transfer needs.
        assertNotNull(postJson("rcboperation/initDeductRecord", TOKEN, Map.of("orderNo", orderNo)).getData());
        return orderNo;
    }

    private Result transfer(String orderNo, double realAmount) {
        // customerName matches the user name that order() wrote, and realTime is a fixed date.
        return postJson("rcboperation/transferTransaction", TOKEN, Map.of("orderNo", orderNo, "customerName", "u-" + orderNo,
                "realAmount", realAmount, "realTime", "2024-05-01"));
    }

    private Map<String, Object> orderRecord(String orderNo) {
        Map<String, Object> orders = data(get("rcboperation/getRcbOrderList?keyword=" + orderNo + "&pageIndex=1&pageSize=10", TOKEN));
        // The keyword is a unique orderNo, so the first row is the order; an empty list throws
        // IndexOutOfBoundsException.
        return ((List<Map<String, Object>>) orders.get("list")).get(0);
    }

    /** A CAPS notification: type 02 deduct application, 03 deduct; answers its respCode. */
    private String notice(String type, String reqSerial, String status) {
        Map<String, Object> content = Map.of("systemId", "nkber", "type", type, "reqSerial", reqSerial, "status", status);
        // The reply has the shape respContent.respCode, and it is unwrapped here.
        Map<?, ?> answer = rest.postForObject("/services/out/caps/request", Map.of("reqContent", content), Map.class);
        return (String) ((Map<?, ?>) answer.get("respContent")).get("respCode");
    }
}
