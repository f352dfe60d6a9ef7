/*
 * Tests account sign-in through checkLogin, lockout after failed attempts, logout, token guarding,
 * password storage, and province, region and district lookups. The result codes checked are 0 for
 * success, 10000 for an unknown name, 10007 for a wrong password, 10008 for a locked account, 4001
 * for a missing token header and 4002 for a refused token. jdbcTemplate from the base class seeds
 * an account row directly and reads stored password values.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.api.export.AccountExport;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

class ConsoleTest extends OperationTestBase {
    @Autowired
    private AccountExport accountExport;

    /**
     * The lockout threshold comes from configuration, so the loop below follows whatever value the
     * property holds.
     */
    @Value("${nkber.operation.login.max-attempts}")
    private int maxAttempts;

    @Test
    void signInAttemptsAndLogout() {
        // Accounts from newAccount accept the password pw, which every successful sign-in here
        // uses.
        String name = newAccount();
        assertEquals(10000, post("v1/checkLogin", null, "loginName", "nobody-" + name, "loginPwd", "pw").getCode());
        assertEquals(10007, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        Map<String, Object> account = data(post("v1/checkLogin", null, "loginName", name, "loginPwd", "pw"));
        String token = (String) account.get("accessToken");
        Object accountId = account.get("accountId");
        // One wrong password came before the successful sign-in, yet attempt is 0, so a success
        // resets the count.
        assertEquals(0, data(post("v1/getAccountAttemptInfo", null, "accountId", accountId)).get("attempt"));
        assertTrue(accountExport.checkAuth(token));
        assertEquals(0, post("v1/getProvinces", token).getCode());

        // Logout takes the account id rather than the token, and afterwards the same token is
        // refused with 4002.
        assertEquals(true, post("v1/logout", null, "accountId", accountId).getData());
        assertFalse(accountExport.checkAuth(token));
        assertEquals(4002, post("v1/getProvinces", token).getCode());
    }

    @Test
    void lockAfterFailures() {
        String name = newAccount();
        // Runs maxAttempts - 1 wrong sign-ins, each answering 10007. With maxAttempts at 5 that is
        // four, and the fifth answers 10008.
        for (int i = 1; i < maxAttempts; i++) {
            assertEquals(10007, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        }
        assertEquals(10008, post("v1/checkLogin", null, "loginName", name, "loginPwd", "wrong").getCode());
        // Once the account is locked, even the correct password is refused with 10008.
        assertEquals(10008, post("v1/checkLogin", null, "loginName", name, "loginPwd", "pw").getCode());
    }

    @Test
    void guardedCallWithoutHeader() {
        // Each guarded endpoint answers 4001 without a token header, whatever the request body
        // holds.
        assertEquals(4001, post("v1/getProvince", null, "provinceId", 32).getCode());
        assertEquals(4001, post("v1/synchronization", null).getCode());
        assertEquals(4001, postJson("v1/other/updateTagTitle", null, Map.of("id", -1, "title", "x")).getCode());
        assertEquals(4001, get("v1/getUserByUk?userToken=uk-u2001", null).getCode());
        assertEquals(4001, get("v1/getFromUserMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001001", null).getCode());
    }

    @Test
    void accountsAddedBySignedInAndPasswordsHashed() {
        String token = signIn();
        String name = "op-" + UUID.randomUUID();
        // Adding an account without a token is refused with 4002.
        assertEquals(4002, post("v1/other/addAccount", null, "loginName", name, "loginPwd", "pw").getCode());
        assertEquals(true, post("v1/other/addAccount", token, "loginName", name, "loginPwd", "pw").getData());
        assertEquals(0, post("v1/checkLogin", null, "loginName", name, "loginPwd", "pw").getCode());
        // Passwords are stored as bcrypt hashes, recognizable by the $2a$ prefix.
        assertTrue(storedPassword(name).startsWith("$2a$"));

        String old = "op-" + UUID.randomUUID();
        // Seeds an account holding an MD5 hash of pw, computed by the database's MD5 function.
        jdbcTemplate.update("INSERT INTO account (login_name, login_pwd) VALUES (?, MD5('pw'))", old);
        assertEquals(10007, post("v1/checkLogin", null, "loginName", old, "loginPwd", "wrong").getCode());
        assertEquals(0, post("v1/checkLogin", null, "loginName", old, "loginPwd", "pw").getCode());
        // A correct sign-in against the MD5 row succeeds and rewrites the stored value as bcrypt.
        assertTrue(storedPassword(old).startsWith("$2a$"));
    }

    private String storedPassword(String loginName) {
        return jdbcTemplate.queryForObject("SELECT login_pwd FROM account WHERE login_name = ?", String.class, loginName);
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
        // The three calls differ only in excludeType. With none it gives three districts, 0 adds
        // 市辖区 in front, and 2 gives a different set of names.
        assertEquals(List.of("上城区", "西湖区", "滨江区"), districtNames(token, ""));
        assertEquals(List.of("市辖区", "上城区", "西湖区", "滨江区"), districtNames(token, "?excludeType=0"));
        assertEquals(List.of("黄龙", "文教区", "滨江"), districtNames(token, "?excludeType=2"));
    }

    @Test
    void organization() {
        // The organization filter maps the broker token to uk-1001, which the test endpoint
        // returns.
        assertEquals("uk-1001", get("v1/organization/organizationFilterTest", "token-broker-1001").getData());
        assertEquals("杭州西湖门店", data(post("v1/organization/get", null, "uk", "uk-1002")).get("orgName"));
    }

    /**
     * query is appended as it stands, so callers pass an empty string or a string with a leading
     * ?.
     */
    private List<Object> districtNames(String token, String query) {
        List<Map<String, Object>> districts = list(get("v1/findDistrictListByCityId/330100" + query, token));
        return districts.stream().map(district -> district.get("districtName")).toList();
    }
}
