package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.operation.api.export.AccountExport;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.util.LinkedMultiValueMap;

class ConsoleTest extends AppTestBase {
    @Autowired
    private AccountExport accountExport;

    @Value("${nkber.operation.login.max-attempts}")
    private int maxAttempts;

    @Test
    void signInAttemptsAndLogout() {
        String name = newAccount();
        assertEquals(10000, post("v1/checkLogin", null, "loginName", "nobody-" + name, "loginPwd", "pw").getCode());
        assertEquals(10007, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        Map<String, Object> account = data(post("v1/checkLogin", null, "loginName", name, "loginPwd", "pw"));
        String token = (String) account.get("accessToken");
        Object accountId = account.get("accountId");
        assertEquals(0, data(post("v1/getAccountAttemptInfo", null, "accountId", accountId)).get("attempt"));
        assertTrue(accountExport.checkAuth(token));
        assertEquals(0, post("v1/getProvinces", token).getCode());

        assertEquals(true, post("v1/logout", null, "accountId", accountId).getData());
        assertFalse(accountExport.checkAuth(token));
        assertEquals(4002, post("v1/getProvinces", token).getCode());
    }

    @Test
    void lockAfterFailures() {
        String name = newAccount();
        for (int i = 1; i < maxAttempts; i++) {
            assertEquals(10007, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        }
        assertEquals(10008, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        assertEquals(10008, post("v1/checkLogin", null, "loginName", name, "loginPwd", "pw").getCode());
    }

    @Test
    void guardedCallWithoutHeader() {
        assertEquals(4001, post("v1/getProvince", null, "provinceId", 32).getCode());
    }

    @Test
    void provincesAndCities() {
        String token = signIn();
        assertTrue(list(post("v1/getProvinces", token)).contains(Map.of("provinceId", 32, "provinceName", "江苏省")));
        assertTrue(list(post("v1/getCities", token)).contains(Map.of("cityId", 320100, "cityName", "南京市", "belongProvince", 32, "isZXS", 0)));
        Map<String, Object> province = data(post("v1/getProvince", token, "provinceId", 32));
        assertEquals("江苏省", province.get("provinceName"));
        assertEquals(2, ((List<?>) province.get("cities")).size());
    }

    @Test
    void regionsAndDistricts() {
        String token = signIn();
        assertEquals(3, list(post("v1/getRegions", token)).size());
        assertEquals("杭州市", data(post("v1/getRegion?regionId=330100", token)).get("cityName"));
        assertEquals(List.of("上城区", "西湖区", "滨江区"), districtNames(token, ""));
        assertEquals(List.of("市辖区", "上城区", "西湖区", "滨江区"), districtNames(token, "?excludeType=0"));
        assertEquals(List.of("黄龙", "文教区", "滨江"), districtNames(token, "?excludeType=2"));
    }

    @Test
    void organization() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", "token-broker-1001");
        assertEquals("uk-1001", rest.exchange("/services/operation/v1/organization/organizationFilterTest", HttpMethod.GET,
                new HttpEntity<>(headers), Result.class).getBody().getData());
        assertEquals("杭州西湖门店", data(post("v1/organization/get", null, "uk", "uk-1002")).get("orgName"));
    }

    private String newAccount() {
        String name = "op-" + UUID.randomUUID();
        assertEquals(true, rest.postForObject("/services/operation/v1/other/addAccount?loginName=" + name + "&loginPwd=pw",
                null, Result.class).getData());
        return name;
    }

    private String signIn() {
        return (String) data(post("v1/checkLogin", null, "loginName", newAccount(), "loginPwd", "pw")).get("accessToken");
    }

    private List<Object> districtNames(String token, String query) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", token);
        List<Map<String, Object>> districts = list(rest.exchange("/services/operation/v1/findDistrictListByCityId/330100" + query,
                HttpMethod.GET, new HttpEntity<>(headers), Result.class).getBody());
        return districts.stream().map(district -> district.get("districtName")).toList();
    }

    private Result post(String path, String token, Object... form) {
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        for (int i = 0; i < form.length; i += 2) {
            body.add((String) form[i], String.valueOf(form[i + 1]));
        }
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.set("Authorization", token);
        }
        return rest.postForObject("/services/operation/" + path, new HttpEntity<>(body.isEmpty() ? null : body, headers), Result.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Result result) {
        return (Map<String, Object>) result.getData();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Result result) {
        return (List<T>) result.getData();
    }
}
