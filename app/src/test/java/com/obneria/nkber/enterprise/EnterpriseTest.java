/*
 * Drives the enterprise HTTP endpoints end to end against the running application: admin accounts
 * and login, companies, province and city lookups, employees, and Excel import and download. Every
 * request goes through get, post or form, which prefix the enterprise path and return the JSON
 * body, and each assertion reads the numeric code field (0 on success) or the data field.
 * Companies are made through company, which adds one and then looks up its id by code. KEY is
 * appended to names and codes so each run creates its own rows.
 */
package com.obneria.nkber.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.obneria.nkber.AppTestBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.util.LinkedMultiValueMap;

class EnterpriseTest extends AppTestBase {
    /**
     * This is System.nanoTime written in base 36; for example, 1234567890 becomes "kf12oi". It is
     * appended to every name and code, so the uniqueness checks below only clash with rows the
     * test makes on purpose.
     */
    private static final String KEY = Long.toString(System.nanoTime(), 36);

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void adminAccountsAndLogin() {
        // Map.of rejects null values, so every field is given explicitly. The same map is posted
        // twice to trigger the duplicate check.
        Map<String, Object> account = Map.of("adminName", "Ann" + KEY, "loginName", "ann" + KEY, "loginPwd", "pw", "adminPhone", phone(),
                "companyName", "Acme" + KEY, "companyCode", "A" + KEY, "companyCityId", 330200);
        assertEquals(0, post("export/accountClient/addAccount", account).get("code").asInt());
        // Posting the identical account a second time is expected to fail with 10004.
        assertEquals(10004, post("export/accountClient/addAccount", account).get("code").asInt());
        // A different login name and company name with the same companyCode is still refused with
        // 10004, so the company code alone is enough to reject an account.
        assertEquals(10004, post("export/accountClient/addAccount", Map.of("loginName", "amy" + KEY, "loginPwd", "pw",
                "companyName", "Other" + KEY, "companyCode", "A" + KEY)).get("code").asInt());
        // The password is expected to be stored as a BCrypt hash. The check matches "pw" against
        // the stored value instead of comparing strings.
        String stored = jdbc.queryForObject("SELECT login_pwd FROM administrator WHERE login_name = ?", String.class, "ann" + KEY);
        assertTrue(new BCryptPasswordEncoder().matches("pw", stored));

        JsonNode admin = form("account/checkLogin", "loginName", "ann" + KEY, "loginPwd", "pw").get("data");
        assertEquals("Acme" + KEY, admin.get("companyName").asText());
        assertEquals("A" + KEY, admin.get("companyCode").asText());
        assertFalse(admin.hasNonNull("loginPwd"));
        // Expected codes are 3000 for an unknown login name, 3001 for a known name with a wrong
        // password, and 10004 for an empty name.
        assertEquals(3000, form("account/checkLogin", "loginName", "nobody" + KEY, "loginPwd", "pw").get("code").asInt());
        assertEquals(3001, form("account/checkLogin", "loginName", "ann" + KEY, "loginPwd", "bad").get("code").asInt());
        assertEquals(10004, form("account/checkLogin", "loginName", "", "loginPwd", "pw").get("code").asInt());
        post("export/accountClient/updateAccount", Map.of("adminId", admin.get("adminId").asLong(), "loginPwd", "pw2"));
        assertEquals(0, form("account/checkLogin", "loginName", "ann" + KEY, "loginPwd", "pw2").get("code").asInt());
        // Writes an unhashed password straight into the table. The next two checks expect login to
        // accept it, and expect a BCrypt hash of "pw3" to be stored afterwards.
        jdbc.update("UPDATE administrator SET login_pwd = 'pw3' WHERE login_name = ?", "ann" + KEY);
        assertEquals(0, form("account/checkLogin", "loginName", "ann" + KEY, "loginPwd", "pw3").get("code").asInt());
        assertTrue(new BCryptPasswordEncoder().matches("pw3", jdbc.queryForObject("SELECT login_pwd FROM administrator WHERE login_name = ?",
                String.class, "ann" + KEY)));

        post("export/accountClient/updateAccount", Map.of("adminId", admin.get("adminId").asLong(), "adminName", "Bea" + KEY));
        // pageIndex starts at 0 for accounts. The city and keyword filters together match only
        // this run's company, so count is exactly 1 and the row shows the name set just above.
        JsonNode page = get("export/accountClient/getAccounts?pageIndex=0&pageSize=10&cityId=330200&keyWord=Acme" + KEY).get("data");
        assertEquals(1, page.get("count").asInt());
        assertEquals("Bea" + KEY, page.at("/accounts/0/adminName").asText());
        // The same KEY with another city id must find nothing, which shows that the city filter is
        // applied on top of the keyword.
        assertEquals(0, get("export/accountClient/getAccounts?pageIndex=0&pageSize=10&cityId=110100&keyWord=" + KEY).at("/data/count").asInt());
        assertTrue(get("export/accountClient/getAllAccounts").get("data").findValuesAsText("companyCode").contains("A" + KEY));
    }

    @Test
    void companies() {
        long id = company("B" + KEY, 440300);
        company("C" + KEY, 440300);
        assertTrue(get("company/getCompanies").get("data").findValuesAsText("companyCode").contains("B" + KEY));
        assertTrue(get("export/companyClient/getEnterprises").get("data").findValuesAsText("companyCode").contains("C" + KEY));
        // Giving B's company the code of the second company is refused with 10004. The code D is
        // free, so that update succeeds.
        assertEquals(10004, form("company/updateCompanyCode", "companyId", "" + id, "companyCode", "C" + KEY).get("code").asInt());
        assertEquals(0, form("company/updateCompanyCode", "companyId", "" + id, "companyCode", "D" + KEY).get("code").asInt());
        assertEquals(id, form("export/companyClient/checkCode", "code", "D" + KEY).at("/data/companyId").asLong());
        // After the rename no company has code B, so checkCode reports it as unknown with 10004.
        assertEquals(10004, form("export/companyClient/checkCode", "code", "B" + KEY).get("code").asInt());

        String phone = phone();
        post("employee/addEmployee?companyId=" + id, Map.of("employeeName", "Eve", "employeePhone", phone));
        // The count endpoint returns a bare number in data, here 1 for the single employee just
        // added.
        assertEquals(1, get("export/companyClient/getEmployeeCount?companyId=" + id).get("data").asInt());
        assertEquals(phone, get("export/companyClient/getEmployeesByCompany?companyId=" + id).at("/data/0/employeePhone").asText());
    }

    @Test
    void provincesAndCities() {
        assertTrue(get("provincecity/getProvinces").get("data").findValuesAsText("provinceName").contains("江苏省"));
        assertTrue(get("provincecity/getCities").get("data").findValuesAsText("cityName").contains("杭州市"));
        assertTrue(get("provincecity/getProvince/32").at("/data/cities").findValuesAsText("cityName").contains("苏州市"));
        // City 310100 is expected to carry isZXS = 1.
        assertEquals(1, get("provincecity/getCity/310100").at("/data/isZXS").asInt());
        // keyWord is matched as a substring of the city name, so 苏州市, 杭州市 and 广州市 match, and 南京市,
        // which lacks 州, does not.
        List<String> found = get("provincecity/getCityByName?keyWord=州").get("data").findValuesAsText("cityName");
        assertTrue(found.containsAll(List.of("苏州市", "杭州市", "广州市")) && !found.contains("南京市"));
        assertTrue(get("export/provinceCityClient/getProvinces").get("data").findValuesAsText("provinceName").contains("广东省"));
        assertEquals("北京市", get("export/provinceCityClient/getProvince/11").at("/data/cities/0/cityName").asText());
        company("S" + KEY, 440400);
        // This list is expected to hold only cities that have a company. The company made in
        // 440400 brings in 珠海市, and no test here creates a company in 上海市.
        List<String> settled = get("export/provinceCityClient/getCities").get("data").findValuesAsText("cityName");
        assertTrue(settled.contains("珠海市") && !settled.contains("上海市"));
    }

    @Test
    void employees() {
        long id = company("E" + KEY, 320500);
        long other = company("F" + KEY, 320500);
        String phone = phone();
        // employeeCity is sent as a city id. The list below expects it turned into province and
        // city names.
        assertEquals(0, post("employee/addEmployee?companyId=" + id, Map.of("employeeName", "Tom", "employeePhone", phone, "employeeCity", 320500)).get("code").asInt());
        // The same phone under another company is refused with 10004, so phones are expected to be
        // unique across companies, not just within one.
        assertEquals(10004, post("employee/addEmployee?companyId=" + other, Map.of("employeeName", "Tim", "employeePhone", phone)).get("code").asInt());
        // pageIndex counts from 1 for employees, unlike the accounts list above.
        JsonNode page = get("employee/getEmployees?pageIndex=1&pageSize=10&companyId=" + id).get("data");
        assertEquals(1, page.get("count").asInt());
        JsonNode tom = page.at("/list/0");
        assertEquals("江苏省", tom.get("employeeProvince").asText());
        assertEquals("苏州市", tom.get("employeeCity").asText());
        String employee = "employee/getEmployee/" + tom.get("employeeId").asLong();
        assertEquals(phone, get(employee + "?companyId=" + id).at("/data/employeePhone").asText());
        // Asking for the employee under a company it does not belong to is refused with 10004.
        assertEquals(10004, get(employee + "?companyId=" + other).get("code").asInt());
        // substring(3) drops the first three digits; for example, 13912345678 becomes 12345678.
        // Search is therefore expected to match part of a phone.
        assertEquals(1, get("employee/search?pageIndex=1&pageSize=10&keyWord=" + phone.substring(3) + "&companyId=" + id).at("/data/count").asInt());
        // Updating the employee with another company id is expected to return false in data. The
        // next update keeps the same company and succeeds.
        assertEquals(false, post("employee/updateEmployee", Map.of("employeeId", tom.get("employeeId").asLong(), "employeeName", "Tim",
                "employeePhone", phone, "employeeCompany", other)).get("data").asBoolean());
        post("employee/updateEmployee", Map.of("employeeId", tom.get("employeeId").asLong(), "employeeName", "Tommy", "employeePhone", phone, "employeeCompany", id));
        JsonNode updated = get(employee + "?companyId=" + id).get("data");
        assertEquals("Tommy", updated.get("employeeName").asText());
        assertTrue(updated.hasNonNull("updateTime"));
    }

    @Test
    void employeesForOtherParts() {
        long id = company("G" + KEY, 320100);
        long other = company("H" + KEY, 320100);
        String phone = phone();
        // bindEnterprise takes form fields and a company code instead of an id. A code that no
        // company has is refused with 10004.
        assertEquals(0, form("export/employeeClient/bindEnterprise", "code", "G" + KEY, "userPhone", phone, "userName", "Sam", "gender", "1").get("code").asInt());
        assertEquals(10004, form("export/employeeClient/bindEnterprise", "code", "X" + KEY, "userPhone", phone(), "userName", "Sue", "gender", "2").get("code").asInt());
        assertEquals(id, get("export/employeeClient/" + phone).at("/data/employeeCompanyId").asLong());
        // Binding the same phone to a second code moves the employee, so the lookup then reports
        // the other company and the name that company gave it.
        form("export/employeeClient/bindEnterprise", "code", "H" + KEY, "userPhone", phone, "userName", "Sam", "gender", "1");
        JsonNode sam = get("export/employeeClient/" + phone).get("data");
        assertEquals(other, sam.get("employeeCompanyId").asLong());
        assertEquals("H" + KEY + "-company", sam.get("employeeCompanyName").asText());
        // A phone that was never bound comes back as a null data field, not as an error code.
        assertTrue(get("export/employeeClient/" + phone()).get("data").isNull());
        JsonNode found = post("export/employeeClient/getEmployeeListByPhone", Map.of("phoneList", List.of(phone, phone()))).get("data");
        // Of the two phones asked for, only the bound one comes back.
        assertEquals(List.of(phone), found.findValuesAsText("employeePhone"));
    }

    @Test
    void excelImportAndDownloads() throws Exception {
        long id = company("I" + KEY, 330100);
        // Before any file has been uploaded for this company, the import is refused with 10004.
        assertEquals(10004, get("employee/uploadExcel?companyId=" + id).get("code").asInt());
        Workbook template = workbook(rest.getForObject("/services/enterprise/download/downloadExample?companyId=" + id, byte[].class));
        assertEquals("姓名", template.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
        // getLastCellNum is one past the last cell index, so 7 means header cells 0 to 6.
        assertEquals(7, template.getSheetAt(0).getRow(0).getLastCellNum());

        long other = company("J" + KEY, 330100);
        String taken = phone();
        post("employee/addEmployee?companyId=" + other, Map.of("employeeName", "Joe", "employeePhone", taken));
        String phone = phone();
        Sheet sheet = template.getSheetAt(0);
        // There are four rows: a full one, one with only name, gender and phone, one with an empty
        // name, and one reusing the phone of another company's employee. Only the first two are
        // expected to import.
        List<List<String>> rows = List.of(List.of("Ada", "2", phone, "330100199001011234", "ada@x.cn", "浙江省", "杭州市"),
                List.of("Bob", "1", phone()), List.of("", "1", phone()), List.of("Jay", "1", taken));
        for (List<String> values : rows) {
            // getLastRowNum is the index of the last existing row, so the first appended row is
            // row 1, directly under the header.
            Row row = sheet.createRow(sheet.getLastRowNum() + 1);
            for (int i = 0; i < values.size(); i++) {
                row.createCell(i).setCellValue(values.get(i));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        template.write(out);
        LinkedMultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name by default. Overriding getFilename makes the
        // multipart converter send upfile as a file part.
        parts.add("upfile", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "employees.xlsx";
            }
        });
        // Posting a MultiValueMap that holds a Resource makes the template send multipart form
        // data. The response data is the path where the file was stored for this company.
        assertEquals("/files/enterprise/" + id + ".xlsx", post("upload?companyId=" + id, parts).get("data").asText());
        // The import returns the number of rows it took, 2. The row with the taken phone leaves
        // that phone with the other company.
        assertEquals(2, get("employee/uploadExcel?companyId=" + id).get("data").asInt());
        assertEquals(other, get("export/employeeClient/" + taken).at("/data/employeeCompanyId").asLong());

        JsonNode ada = get("employee/search?pageIndex=1&pageSize=10&keyWord=Ada&companyId=" + id).at("/data/list/0");
        assertEquals("杭州市", ada.get("employeeCity").asText());
        Row row = workbook(rest.getForObject("/services/enterprise/download/downloadFile?companyId=" + id, byte[].class)).getSheetAt(0).getRow(1);
        // Row 1 of the download is expected to be Ada's row with all seven values as written. The
        // cells were set as strings, so toString gives their text.
        assertEquals(List.of("Ada", "2", phone, "330100199001011234", "ada@x.cn", "浙江省", "杭州市"),
                List.of(row.getCell(0), row.getCell(1), row.getCell(2), row.getCell(3), row.getCell(4), row.getCell(5), row.getCell(6)).stream()
                        .map(Object::toString).toList());
    }

    /**
     * Adds a company named code + "-company", then looks up its id by code. asLong gives 0 if the
     * lookup returns no companyId.
     */
    private long company(String code, int cityId) {
        post("export/companyClient/addCompany", Map.of("companyName", code + "-company", "companyCode", code, "companyCityId", cityId));
        return form("export/companyClient/checkCode", "code", code).at("/data/companyId").asLong();
    }

    private static Workbook workbook(byte[] bytes) throws Exception {
        return new XSSFWorkbook(new ByteArrayInputStream(bytes));
    }

    private static String phone() {
        // 3000000000 plus a random value below 7000000000 spans 3000000000 to 9999999999, which is
        // always ten digits. The result is an 11-digit number starting 13 to 19; for example, 4242
        // gives 13000004242.
        return "1" + (3000000000L + ThreadLocalRandom.current().nextLong(7000000000L));
    }

    private JsonNode get(String url) {
        return rest.getForObject("/services/enterprise/" + url, JsonNode.class);
    }

    private JsonNode post(String url, Object body) {
        return rest.postForObject("/services/enterprise/" + url, body, JsonNode.class);
    }

    /**
     * fields alternate name and value, and an odd count throws ArrayIndexOutOfBoundsException. A
     * MultiValueMap of strings is posted as a URL-encoded form.
     */
    private JsonNode form(String url, String... fields) {
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return post(url, form);
    }
}
