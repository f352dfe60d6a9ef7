/*
 * Covers RCB product management. Products are added through addIdentificationchips and found again
 * by their unique name, then published, updated, taken down and moved between status values by
 * updateOperation according to their dates. The tests also call the CAPSService bean directly, the
 * callback endpoints and the RCBOperationExport bean, and check the building, POS and city
 * lookups. Two fields matter here: productStatus is 0 after add, 1 after publish and 2 after down
 * shelves, while status starts at 1 and updateOperation moves it to 2, 3 or 4.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.api.export.RCBOperationExport;
import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class RcbProductTest extends OperationTestBase {
    private static final String TOKEN = "token-broker-1001";
    /**
     * A day in milliseconds as a long, so 100 * DAY = 8,640,000,000 does not overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private CAPSService capsService;

    @Autowired
    private RCBOperationExport rcbOperationExport;

    @Test
    void addListAndDetail() {
        String name = "rcb-" + UUID.randomUUID();
        Map<String, Object> product = addProduct(name, 330100, "2020-01-01", "2020-02-01", "2030-01-01");
        assertEquals(1, product.get("status"));
        assertEquals(0, product.get("productStatus"));
        // The server assigns instruction numbers with the prefix RCB, unlike the "T" numbers that
        // RcbOrderTest writes itself.
        assertTrue(((String) product.get("instructionNumber")).startsWith("RCB"));
        // The product was added in city 330100, so a listing filtered to 320100 must not show it.
        assertEquals(0, list(get("rcboperation/getIdentificationchipsList?cityId=320100&keyword=" + name + "&pageIndex=1&pageSize=10", TOKEN)).size());
        Map<String, Object> detail = data(get("rcboperation/product_detail?identificationchipsId=" + product.get("identificationchipsId"), TOKEN));
        assertEquals(name, detail.get("productName"));
        // Capacity stays null until publishing, which sets it to 20000.
        assertNull(detail.get("capacity"));
    }

    @Test
    void publishUpdateAndDownShelves() {
        Object id = addProduct("rcb-" + UUID.randomUUID(), 330100, "2020-01-01", "2020-02-01", "2030-01-01").get("identificationchipsId");
        assertEquals(true, postJson("rcboperation/product_publish", TOKEN, Map.of("identificationchipsId", id)).getData());
        Map<String, Object> detail = data(get("rcboperation/product_detail?identificationchipsId=" + id, TOKEN));
        assertEquals(1, detail.get("productStatus"));
        assertEquals(20000, detail.get("capacity"));
        // appList is the public callback listing, and it shows a product only while it is
        // published.
        assertTrue(appList(330100).contains(id));

        // Moving unfrozenDate lengthens the period, which changes incomePreMillion; capsProducts
        // shows the same effect directly, where doubling 100 days to 200 doubled it.
        assertEquals(true, postJson("rcboperation/product_update", TOKEN,
                Map.of("identificationchipsId", id, "unfrozenDate", "2031-01-01", "description", "延期一年")).getData());
        Map<String, Object> updated = data(get("rcboperation/product_detail?identificationchipsId=" + id, TOKEN));
        assertEquals("延期一年", updated.get("description"));
        assertNotEquals(detail.get("incomePreMillion"), updated.get("incomePreMillion"));

        assertEquals(true, postJson("rcboperation/product_down_shelves", TOKEN, Map.of("identificationchipsId", id)).getData());
        assertEquals(2, data(get("rcboperation/product_detail?identificationchipsId=" + id, TOKEN)).get("productStatus"));
        assertFalse(appList(330100).contains(id));
    }

    @Test
    void updateOperationMovesStatusByDates() {
        // frozen has its frozen date past and unfrozen date future and should reach status 3;
        // payingBack has all dates past and should reach 4; subscribing has its frozen date in the
        // future and should reach 2.
        Object frozen = published("2020-01-01", "2020-02-01", "2030-01-01");
        Object payingBack = published("2020-01-01", "2020-02-01", "2020-03-01");
        Object subscribing = published("2020-01-01", "2030-02-01", "2030-03-01");
        // This product is never published, so despite its past dates it must keep status 1:
        // updateOperation moves only published products.
        Object unpublished = addProduct("rcb-" + UUID.randomUUID(), 320100, "2020-01-01", "2020-02-01", "2020-03-01").get("identificationchipsId");
        assertEquals(0, postJson("rcboperation/updateOperation", TOKEN, Map.of()).getCode());
        assertEquals(3, status(frozen));
        assertEquals(4, status(payingBack));
        assertEquals(2, status(subscribing));
        assertEquals(1, status(unpublished));
    }

    @Test
    void buildingsPosAndCities() {
        List<Map<String, Object>> buildings = list(get("rcboperation/getBuildingList?keyword=" + "万达", TOKEN));
        // The keyword 万达 is expected to match exactly buildings 7001 and 7003, in that order.
        assertEquals(List.of(7001, 7003), buildings.stream().map(building -> building.get("buildingId")).toList());
        List<Map<String, Object>> pos = list(get("rcboperation/posList?buildingId=7001", TOKEN));
        assertEquals(List.of("POS-NJ-8101", "POS-NJ-8102"), pos.stream().map(one -> one.get("posNo")).toList());
        // Adding a product in 440300 makes that city appear in getCityList with its name, province
        // 44 and isZXS 0.
        addProduct("rcb-" + UUID.randomUUID(), 440300, "2020-01-01", "2020-02-01", "2030-01-01");
        assertTrue(list(get("rcboperation/getCityList", TOKEN)).contains(Map.of("cityId", 440300, "cityName", "深圳市", "belongProvince", 44, "isZXS", 0)));
    }

    @Test
    void capsProducts() {
        ProductManageParam param = new ProductManageParam();
        param.setLimitAssetId("T" + UUID.randomUUID());
        param.setFrozenDate(new Date());
        param.setUnFrozenDate(new Date(System.currentTimeMillis() + 100 * DAY));
        param.setTransAmount(10000);
        assertEquals(ProductManageResult.SUCCESS, capsService.addProduct(param).getCode());
        // Adding the same limitAssetId a second time is refused.
        assertNotEquals(ProductManageResult.SUCCESS, capsService.addProduct(param).getCode());
        ProductQueryParam query = new ProductQueryParam();
        query.setLimitAssetId(param.getLimitAssetId());
        ProductQueryResult result = capsService.queryProduct(query);
        // With transAmount 10000 over 100 days, capacity is 10000 and incomePreMillion is 10000.0.
        assertEquals(10000, result.getDetail().getCapacity());
        assertEquals(10000.0, result.getDetail().getIncomePreMillion());

        param.setUnFrozenDate(new Date(System.currentTimeMillis() + 200 * DAY));
        assertEquals(ProductManageResult.SUCCESS, capsService.editProduct(param).getCode());
        assertEquals(20000.0, capsService.queryProduct(query).getDetail().getIncomePreMillion());
        assertEquals(ProductManageResult.SUCCESS, capsService.disableProduct(param).getCode());
        // After disabling, the query answers no detail.
        assertNull(capsService.queryProduct(query).getDetail());
    }

    @Test
    void appExport() {
        String name = "rcb-" + UUID.randomUUID();
        Map<String, Object> product = addProduct(name, 330100, "2020-01-01", "2020-02-01", "2030-01-01");
        // The callback endpoints are called without a token.
        Map<?, ?> detail = rest.getForObject("/services/operation/v1/callback/getDetail?identificationchipsId=" + product.get("identificationchipsId"), Map.class);
        assertEquals(name, detail.get("productName"));
        // The unknown "RCB-none" is dropped from the result, so only the real product's name comes
        // back.
        assertEquals(List.of(name), rcbOperationExport.getByInstructionNumbers(List.of((String) product.get("instructionNumber"), "RCB-none"))
                .stream().map(one -> one.getProductName()).toList());
    }

    @Test
    void publishUnknownProduct() {
        assertEquals(10004, postJson("rcboperation/product_publish", TOKEN, Map.of("identificationchipsId", -1)).getCode());
    }

    @Test
    void capsRefusalLeavesProduct() {
        Object id = addProduct("rcb-" + UUID.randomUUID(), 330100, "2020-01-01", "2020-02-01", "2030-01-01").get("identificationchipsId");
        // Taking down a product that was never published is refused with 10006, and productStatus
        // stays 0.
        assertEquals(10006, postJson("rcboperation/product_down_shelves", TOKEN, Map.of("identificationchipsId", id)).getCode());
        assertEquals(0, data(get("rcboperation/product_detail?identificationchipsId=" + id, TOKEN)).get("productStatus"));
    }

    @Test
    void unknownTokenRefused() {
        // The 401 arrives as the Result code in the body.
        assertEquals(401, get("rcboperation/getCityList", "token-nobody").getCode());
    }

    private Map<String, Object> addProduct(String name, int cityId, String beginDate, String frozenDate, String unfrozenDate) {
        // Every product goes into building 7003 at price 50000000; only name, city and dates vary.
        assertEquals(true, postJson("rcboperation/addIdentificationchips", TOKEN, Map.of("productName", name, "cityId", cityId,
                "buildingId", 7003, "buildingName", "西湖万达华庭", "productPrice", 50000000, "beginDate", beginDate,
                "frozenDate", frozenDate, "unfrozenDate", unfrozenDate, "description", "认筹")).getData());
        // No cityId is passed here, and the unique name must match exactly one product.
        List<Map<String, Object>> products = list(get("rcboperation/getIdentificationchipsList?keyword=" + name + "&pageIndex=1&pageSize=10", TOKEN));
        assertEquals(1, products.size());
        return products.get(0);
    }

    private Object published(String beginDate, String frozenDate, String unfrozenDate) {
        Object id = addProduct("rcb-" + UUID.randomUUID(), 320100, beginDate, frozenDate, unfrozenDate).get("identificationchipsId");
        assertEquals(true, postJson("rcboperation/product_publish", TOKEN, Map.of("identificationchipsId", id)).getData());
        return id;
    }

    private Object status(Object id) {
        // Reads status, the date-driven field, not productStatus.
        return data(get("rcboperation/product_detail?identificationchipsId=" + id, TOKEN)).get("status");
    }

    private List<Object> appList(int cityId) {
        // The callback answers a raw list, taken here as a list of maps whose
        // identificationchipsId values are compared.
        List<Map<String, Object>> products = rest.getForObject("/services/operation/v1/callback/getList?cityId=" + cityId, List.class);
        return products.stream().map(product -> product.get("identificationchipsId")).toList();
    }
}
