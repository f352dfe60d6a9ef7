/*
 * Exercises the enterprise-account and match-log endpoints of the operation service through the
 * inherited HTTP helpers (signIn, post, postJson, get, data), and also calls the injected export
 * beans and MongoTemplate directly to seed or read state. Each test signs in first and builds its
 * login names, company codes, ids and broker phones from random(), so the keyword and phone
 * filters select only rows made in that test. The match helper stores a dispatch record and a user
 * match for a buy preference, and the log tests then read these back over HTTP.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.model.vo.account.AccountVO;
import com.obneria.nkber.enterprise.model.vo.company.CompanyRequest;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.api.export.UserMatchExport;
import com.obneria.nkber.match.constants.DemandType;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.bo.SaveDispatchRecordBo;
import com.obneria.nkber.match.model.entity.BrokerLocation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

class EnterpriseManagementTest extends OperationTestBase {
    @Autowired
    private EnterpriseExport enterpriseExport;
    @Autowired
    private DispatchRecordExport dispatchRecordExport;
    @Autowired
    private UserMatchExport userMatchExport;
    @Autowired
    private MongoTemplate mongoTemplate;

    @Test
    void enterpriseAccounts() {
        String token = signIn();
        long n = random();
        String loginName = "ent-" + n;
        // account() derives the company name from the text after the dash in the code, so "code-"
        // + n yields "公司" + n, which the next lookup expects.
        assertEquals(0, postJson("v1/addEnterpriseAccount", token, account(loginName, "code-" + n)).getCode());
        // The export lookup supplies adminId and adminCompanyId, which the add call does not
        // return; orElseThrow fails the test if no account carries the new login name.
        AccountVO added = enterpriseExport.getAllAccounts().getData().stream()
                .filter(account -> loginName.equals(account.getLoginName())).findFirst().orElseThrow();
        assertEquals("公司" + n, added.getAdminCompanyName());
        assertEquals(0, postJson("v1/updateEnterpriseAccount", token, Map.of("adminId", added.getAdminId(), "adminName", "改名")).getCode());

        // The keyword is the random login name, so together with city 320100 exactly one account
        // is expected to match.
        Map<String, Object> page = data(post("v1/getEnterpriseAccounts", token, "pageIndex", 1, "pageSize", 10,
                "keyWord", loginName, "cityId", 320100));
        assertEquals(1, page.get("count"));
        Map<String, Object> account = this.<Map<String, Object>>list(page.get("accounts")).get(0);
        assertEquals("改名", account.get("adminName"));
        // The city id 320100 that account() sends is expected to come back as this city name.
        assertEquals("南京市", account.get("companyCityName"));
        // A newly created company has no bound employees, so the count is expected to be zero.
        assertEquals(0, account.get("employeeNum"));
        assertTrue(this.<Map<String, Object>>list(post("v1/getAllEnterpriseAccounts", token)).stream()
                .anyMatch(vo -> loginName.equals(vo.get("loginName"))));
        assertTrue(this.<Map<String, Object>>list(post("v1/getEnterprises", token)).stream()
                .anyMatch(company -> ("code-" + n).equals(company.get("companyCode"))));
        assertEquals("code-" + n, data(post("v1/getEnterprise", token, "companyId", added.getAdminCompanyId())).get("companyCode"));
    }

    @Test
    void takenLoginNameRefused() {
        String token = signIn();
        long n = random();
        assertEquals(0, postJson("v1/addEnterpriseAccount", token, account("ent-" + n, "code-" + n)).getCode());
        // The login name is reused with a different company code, and the call is expected to fail
        // with code 10004 instead of 0, so a login name is refused even when the company code is
        // new.
        assertEquals(10004, postJson("v1/addEnterpriseAccount", token, account("ent-" + n, "code2-" + n)).getCode());
    }

    @Test
    void matchLogsByUserAndBrokerPhone() {
        String token = signIn();
        // random() is at least 10^9, so the remainder falls in 0..999,999,999; for example,
        // 1234567890123 gives 567890123 and the phone "15567890123".
        String brokerPhone = "15" + (random() % 1_000_000_000L);
        // This is the operation module's own BrokerLocation entity, written with its full name
        // because the match module's class of the same name is imported. The broker name and phone
        // asserted below are expected to come from this stored document.
        com.obneria.nkber.operation.model.entity.broker.BrokerLocation pooled = new com.obneria.nkber.operation.model.entity.broker.BrokerLocation();
        pooled.setBrokerId(random());
        pooled.setBrokerName("池中经纪人");
        pooled.setBrokerPhone(brokerPhone);
        mongoTemplate.insert(pooled);
        // With userId 2001, match() sets the user phone to "1390000" + 2001 = "13900002001", which
        // is the number the next query searches by.
        Preference preference = match(2001L, "赵磊", pooled.getBrokerId());

        // phoneType 0 searches by user phone. Other tests can also log matches for this fixed
        // number, so the entry is picked by preference id rather than by count.
        Map<String, Object> logs = data(post("v1/getMatchLogs", token, "phoneType", 0, "phoneNum", "13900002001", "pageIndex", 1, "pageSize", 50));
        Map<String, Object> log = this.<Map<String, Object>>list(logs.get("recordList")).stream()
                .filter(entry -> preference.getId().equals(((Number) entry.get("preferenceId")).longValue())).findFirst().orElseThrow();
        assertEquals("赵磊", log.get("userName"));
        assertEquals("池中经纪人", log.get("brokerName"));
        assertEquals(DemandType.BUY, log.get("demandType"));
        assertEquals(true, log.get("matched"));
        assertEquals(false, log.get("grabbed"));

        // phoneType 1 searches by broker phone. The phone is random, so exactly one record is
        // expected.
        logs = data(post("v1/getMatchLogs", token, "phoneType", 1, "phoneNum", brokerPhone, "pageIndex", 1, "pageSize", 50));
        assertEquals(1, logs.get("count"));
        log = this.<Map<String, Object>>list(logs.get("recordList")).get(0);
        assertEquals(brokerPhone, log.get("brokerPhone"));
        assertEquals("赵磊", log.get("userName"));
        assertEquals("13900002001", log.get("userPhone"));
        // A phone with no logs is expected to return code 10000 rather than an empty page.
        assertEquals(10000, post("v1/getMatchLogs", token, "phoneType", 0, "phoneNum", "10000000000", "pageIndex", 1, "pageSize", 50).getCode());
    }

    @Test
    void enterpriseLogsOfEmployees() {
        String token = signIn();
        long n = random();
        // The company is created through the export directly, and the user phone that match(2002L,
        // ...) produces is then bound to its code.
        CompanyRequest company = new CompanyRequest();
        company.setCompanyName("公司" + n);
        company.setCompanyCode("code-" + n);
        company.setCompanyCityId(320100);
        enterpriseExport.addCompany(company);
        assertEquals(true, enterpriseExport.bindEnterprise("code-" + n, "13900002002", "孙丽", 2).getData());
        // The broker id is random and has no stored broker document, since this test checks only
        // the user side of the log.
        Preference preference = match(2002L, "孙丽", random());

        // No paging parameters are sent, so the record is found by preference id and user name
        // instead of by position.
        Map<String, Object> logs = data(post("v1/getEnterpriseLogs", token));
        assertTrue(this.<Map<String, Object>>list(logs.get("recordList")).stream()
                .anyMatch(log -> preference.getId().equals(((Number) log.get("preferenceId")).longValue()) && "孙丽".equals(log.get("userName"))));
    }

    /**
     * Builds a buy preference with random preference and demand ids and a phone of "1390000" +
     * userId, then saves a dispatch record and a user match for it. Both saves must report success
     * before the preference is returned for lookups.
     */
    private Preference match(long userId, String userName, long brokerId) {
        Preference preference = new Preference();
        preference.setId(random());
        preference.setUserId(userId);
        preference.setDemandId(random());
        preference.setDemandType(DemandType.BUY);
        preference.setUserName(userName);
        preference.setUserPhone("1390000" + userId);
        preference.setLongitude(118.78);
        preference.setLatitude(32.04);
        BrokerLocation broker = new BrokerLocation();
        broker.setBrokerId(brokerId);
        // The location array gives longitude first and then latitude, in the same order as the
        // preference's setters, and places the broker slightly offset from the user.
        broker.setLocation(new double[]{118.79, 32.05});
        SaveDispatchRecordBo dispatch = new SaveDispatchRecordBo();
        dispatch.setPreference(preference);
        dispatch.setBrokerLocation(broker);
        // The demand id is set on the dispatch object as well as inside the preference.
        dispatch.setDemandId(preference.getDemandId());
        assertEquals(true, dispatchRecordExport.saveDispatchRecord(dispatch).getData());
        assertTrue(userMatchExport.saveUserMatch(preference, random(), brokerId));
        return preference;
    }

    /**
     * Uses indexOf('-') + 1 as the start, so a code with no dash gives 0 and the whole code is
     * used. Map.of returns an immutable map and rejects null values.
     */
    private static Map<String, Object> account(String loginName, String companyCode) {
        return Map.of("adminName", "管理员", "loginName", loginName, "loginPwd", "pw", "adminPhone", "13700000000",
                "companyName", "公司" + companyCode.substring(companyCode.indexOf('-') + 1), "companyCode", companyCode, "companyCityId", 320100);
    }

    /**
     * The cast is unchecked, so a wrong element type surfaces only when an element is used.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> list(Object value) {
        return (List<T>) value;
    }

    /**
     * Draws from [10^9, 10^12), so each value has 10 to 12 digits.
     */
    private static long random() {
        return ThreadLocalRandom.current().nextLong(1_000_000_000L, 1_000_000_000_000L);
    }
}
