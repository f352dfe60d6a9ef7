/*
 * Tests city administration in the operation service: city synchronization, per-city business
 * entries and their order, coordinates and open status, modules bound to entrances, and token
 * rejection. One test also writes through EnterpriseExport and MongoTemplate and compares city
 * counts before and after, so data left by other tests cannot skew the result. Tests that
 * configure entries use freshCity, a random city id, to start from a city unlikely to have
 * configuration already.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.model.vo.company.CompanyRequest;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

class CityTest extends OperationTestBase {
    @Autowired
    private EnterpriseExport enterpriseExport;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Test
    void cityManagementCounts() {
        String token = signIn();
        // Synchronization answers true. The business config added next gives city 440300 entries,
        // so business 1 can be switched on.
        assertEquals(true, post("v1/synchronization", token).getData());
        postJson("v1/business/addAllCityBusinessConfig", token, Map.of("cityId", 440300));
        assertEquals(true, post("v1/updateCityBusiness", token, "cityId", 440300, "businessId", 1, "isOpen", 1).getData());
        Map<String, Object> before = managedCity(token, 440300);
        assertEquals("深圳市", before.get("cityName"));
        // brokerNum and kberBusiness are checked as absolute values from fixture data and the
        // switched-on business; the other counts are compared only as deltas.
        assertEquals(1, before.get("brokerNum"));
        assertTrue(((String) before.get("kberBusiness")).contains("买房"));

        // A random code keeps the company new, so it raises enterpriseNum by exactly one.
        String code = "c" + ThreadLocalRandom.current().nextInt(100_000_000);
        CompanyRequest company = new CompanyRequest();
        company.setCompanyName("深圳测试" + code);
        company.setCompanyCityId(440300);
        company.setCompanyCode(code);
        enterpriseExport.addCompany(company);
        // Binds one employee, with a random 11-digit number starting 139, to the new company; this
        // is expected to raise employeeNum by one.
        enterpriseExport.bindEnterprise(code, "139" + ThreadLocalRandom.current().nextInt(10_000_000, 100_000_000), "员工", 1);
        BrokerLocation broker = new BrokerLocation();
        // A BrokerLocation saved straight to Mongo with this city's commonCityId is expected to
        // raise kberBrokerNum by one.
        broker.setBrokerId(ThreadLocalRandom.current().nextLong(1_000_000_000L));
        broker.setCommonCityId(440300);
        mongoTemplate.save(broker);

        Map<String, Object> after = managedCity(token, 440300);
        assertEquals(number(before, "enterpriseNum") + 1, number(after, "enterpriseNum"));
        assertEquals(number(before, "employeeNum") + 1, number(after, "employeeNum"));
        assertEquals(number(before, "kberBrokerNum") + 1, number(after, "kberBrokerNum"));
    }

    @Test
    void openCityWithCoordinates() {
        String token = signIn();
        post("v1/synchronization", token);
        // A random longitude, such as 120.4821, shows that the value read back was written by this
        // run.
        String longitude = "120." + ThreadLocalRandom.current().nextInt(1000, 10000);
        assertEquals(true, postJson("v1/updateCityManagement", token, Map.of("cityId", 330100, "status", 1)).getData());
        assertEquals(true, post("v1/other/updateLongLat?cityId=330100&longitude=" + longitude + "&latitude=30.27", token).getData());
        List<Map<String, Object>> open = list(get("v1/getOpenKberCity", token));
        assertTrue(open.stream().anyMatch(c -> c.get("cityId").equals(330100) && c.get("status").equals(1)));
        // Coordinates come back as the strings that were sent, and the same four-key row appears
        // in all three read endpoints.
        Map<String, Object> city = Map.of("cityId", 330100, "cityName", "杭州市", "longitude", longitude, "latitude", "30.27");
        assertEquals(city, data(get("v1/other/getLongLat?cityId=330100", null)));
        assertTrue(list(get("v1/other/getAllLongLat", null)).contains(city));
        assertTrue(list(get("v1/client/getKberCity?version=1", null)).contains(city));
        // getBatchCity returns one row per requested id here: two ids give two rows.
        assertEquals(2, list(postJson("v1/client/getBatchCity", null, List.of(330100, 440300))).size());

        // Setting status 0 removes the city from the client city list.
        assertEquals(true, postJson("v1/updateCityManagement", token, Map.of("cityId", 330100, "status", 0)).getData());
        assertTrue(!list(get("v1/client/getKberCity?version=1", null)).contains(city));
    }

    @Test
    void businessEntries() {
        String token = signIn();
        // The first 8 characters of a UUID make the title unique, so it can be found again by
        // exact match.
        String title = "入口" + UUID.randomUUID().toString().substring(0, 8);
        assertEquals(true, postJson("v1/other/addBusiness", token, Map.of("businessTitle", title, "businessUrl", "/icon/x.png", "category", 11)).getData());
        List<Map<String, Object>> entries = list(get("v1/other/getBusiness", null));
        // Locates the new entry by title to learn its generated businessId; orElseThrow fails the
        // test if the entry is absent.
        Map<String, Object> entry = entries.stream().filter(e -> title.equals(e.get("businessTitle"))).findFirst().orElseThrow();
        assertEquals(true, postJson("v1/other/updateBusiness", token, Map.of("businessId", entry.get("businessId"),
                "businessTitle", title + "改", "businessUrl", "/icon/y.png", "category", 11)).getData());
        assertTrue(list(get("v1/getAllBusiness", null)).contains(Map.of("businessId", entry.get("businessId"),
                "businessTitle", title + "改", "businessUrl", "/icon/y.png", "category", 11)));
    }

    @Test
    void cityEntriesOpenAndSwap() {
        String token = signIn();
        int cityId = freshCity();
        // A fresh city gets entries whose first three business ids are 1, 2 and 3, all closed.
        assertEquals(true, postJson("v1/business/addAllCityBusinessConfig", token, Map.of("cityId", cityId)).getData());
        List<Map<String, Object>> detail = list(get("v1/business/getCityBusinessDetail?cityId=" + cityId, token));
        assertEquals(List.of(1, 2, 3), detail.subList(0, 3).stream().map(d -> d.get("businessId")).toList());
        assertTrue(detail.stream().allMatch(d -> d.get("isOpen").equals(0)));

        postJson("v1/business/updateBusinessIsOpen", token, Map.of("cityId", cityId, "sourceId", 1, "isOpen", 1));
        postJson("v1/business/updateBusinessIsOpen", token, Map.of("cityId", cityId, "sourceId", 2, "isOpen", 1));
        // Swapping source 1 with target 2 exchanges their positions, giving 2, 1, 3.
        assertEquals(true, postJson("v1/business/getBusinessSwitch", token, Map.of("cityId", cityId, "sourceId", 1, "targetId", 2)).getData());
        detail = list(get("v1/business/getCityBusinessDetail?cityId=" + cityId, token));
        assertEquals(List.of(2, 1, 3), detail.subList(0, 3).stream().map(d -> d.get("businessId")).toList());

        // The client entry list shows only the two opened entries, in the swapped order; closed
        // entry 3 is left out.
        List<Map<String, Object>> client = list(get("v1/client/getEntry?version=1&cityId=" + cityId, null));
        assertEquals(List.of(2, 1), client.stream().map(e -> e.get("entryId")).toList());
        Map<String, Object> config = data(get("v1/business/getBusinessConfig?cityId=" + cityId + "&businessId=2", token));
        assertEquals("租房", config.get("entranceTitle"));
        assertEquals(1, config.get("isOpen"));
    }

    @Test
    void swapWithAnEntryTheCityLacks() {
        String token = signIn();
        int cityId = freshCity();
        postJson("v1/business/addAllCityBusinessConfig", token, Map.of("cityId", cityId));
        // Target -1 does not exist for the city, so the swap answers 10004 instead of true.
        assertEquals(10004, postJson("v1/business/getBusinessSwitch", token, Map.of("cityId", cityId, "sourceId", 1, "targetId", -1)).getCode());
    }

    @Test
    void modulesBoundToEntrances() {
        String token = signIn();
        int cityId = freshCity();
        String title = "预算" + UUID.randomUUID();
        // The content field holds comma-separated ranges, which getModuleById reads back
        // unchanged.
        assertEquals(true, post("v1/addModule", token, "title", title, "type", 1, "content", "0-100,100-200", "unit", "万").getData());
        List<Map<String, Object>> budgets = list(get("v1/getModuleByType?type=1", token));
        Object moduleId = budgets.stream().filter(m -> title.equals(m.get("title"))).findFirst().orElseThrow().get("id");
        assertEquals("0-100,100-200", data(get("v1/getModuleById?id=" + moduleId, token)).get("content"));
        List<Map<String, Object>> modules = list(get("v1/getModules", token));
        assertTrue(modules.stream().anyMatch(m -> title.equals(m.get("title"))));

        // Binding with moduleType 2 fails with 10004 because the module was created with type 1;
        // the matching type succeeds.
        assertEquals(10004, post("v1/updateEntranceByConfigurationId", token, "cityId", cityId, "entranceType", 1, "moduleType", 2, "moduleId", moduleId).getCode());
        assertEquals(true, post("v1/updateEntranceByConfigurationId", token, "cityId", cityId, "entranceType", 1, "moduleType", 1, "moduleId", moduleId).getData());
        List<Map<String, Object>> entrances = list(get("v1/getEntrances?cityId=" + cityId + "&entranceType=0&pageIndex=1&pageSize=10", token));
        assertEquals(1, entrances.size());
        assertEquals("买房", entrances.get(0).get("entranceTitle"));
        assertEquals(title, entrances.get(0).get("moduleTypeTitle"));
        // The client configuration for entrance 1 and module type 1 returns the bound module's id.
        assertEquals(moduleId, data(get("v1/client/getConfiguration?cityId=" + cityId + "&entranceType=1&moduleType=1", null)).get("moduleId"));

        assertEquals(true, post("v1/deleteModule", token, "moduleId", moduleId).getData());
        // Deleting the module leaves the client configuration empty, so data is null.
        assertNull(get("v1/client/getConfiguration?cityId=" + cityId + "&entranceType=1&moduleType=1", null).getData());
    }

    @Test
    void guardedCallWithBadToken() {
        // A token that is sent but unknown gives 4002, unlike a missing header.
        assertEquals(4002, get("v1/getModules", "bad-" + UUID.randomUUID()).getCode());
    }

    /**
     * Reads only the first page of 100 rows, so the city must be among them; otherwise orElseThrow
     * fails the test.
     */
    private Map<String, Object> managedCity(String token, int cityId) {
        List<Map<String, Object>> cities = list(get("v1/getCityManagement?pageIndex=1&pageSize=100", token));
        return cities.stream().filter(c -> c.get("cityId").equals(cityId)).findFirst().orElseThrow();
    }

    /**
     * JSON numbers can decode as Integer or Long, so the value is widened through Number.
     */
    private static long number(Map<String, Object> row, String key) {
        return ((Number) row.get(key)).longValue();
    }

    /**
     * Returns a random id from 1,000,000 up to 100,000,000 exclusive, so the city is unlikely to
     * carry configuration from an earlier run.
     */
    private static int freshCity() {
        return ThreadLocalRandom.current().nextInt(1_000_000, 100_000_000);
    }
}
