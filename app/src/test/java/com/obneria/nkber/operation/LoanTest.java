/*
 * Tests loans, decorations, estate configs, banks and loan rates, using the OperationTestBase HTTP
 * helpers along with direct calls on the export beans. The per-city tests pick a random city id
 * from newCity(), create global items, attach them to that city, then toggle open or hot flags and
 * reorder them, reading the ordered lists back after each step. Several endpoints are called with
 * a null token, and the tests expect them to succeed without sign-in. The bank and rate checks
 * read seeded data only.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.api.export.BankExport;
import com.obneria.nkber.operation.api.export.EstateOperationExport;
import com.obneria.nkber.operation.api.export.LoanRateExport;
import com.obneria.nkber.operation.model.dto.EstateConfigDTO;
import com.obneria.nkber.operation.model.entity.Bank;
import com.obneria.nkber.operation.model.entity.LoanRate;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;

class LoanTest extends OperationTestBase {
    @Autowired
    private BankExport bankExport;

    @Autowired
    private LoanRateExport loanRateExport;

    @Autowired
    private EstateOperationExport estateOperationExport;

    @Test
    void loansPerCity() {
        String token = signIn();
        int city = newCity();
        // The titles contain a UUID, so addLoan can find each new loan by title without ambiguity.
        Object first = addLoan("贷-" + UUID.randomUUID());
        Object second = addLoan("贷-" + UUID.randomUUID());
        assertEquals(true, postJson("v1/other/updateLoan", token, Map.of("loanId", first, "loanTitle", "消费贷", "loanDesc", "最高30万")).getData());
        // The body is just the city id, sent without a token. Afterwards both new loans are
        // expected in the city's list, closed, with the first ahead of the second.
        assertEquals(true, postJson("v1/loan/addLoanByCity", null, city).getData());

        List<Map<String, Object>> loans = list(get("v1/loan/getLoanByCity?cityId=" + city, token));
        Map<String, Object> loan = find(loans, "loanId", first);
        assertEquals("最高30万", loan.get("loanDesc"));
        assertEquals(0, loan.get("isOpen"));
        assertTrue(loans.indexOf(loan) < loans.indexOf(find(loans, "loanId", second)));

        assertEquals(true, postJson("v1/loan/turnToHot", token, Map.of("cityId", city, "sourceId", first, "isHot", 1)).getData());
        // switchPosition swaps the two loans, so the check below expects the first loan to sit
        // after the second, while the hot flag set just before is kept.
        assertEquals(true, postJson("v1/loan/switchPosition", token, Map.of("cityId", city, "sourceId", first, "targetId", second)).getData());
        loans = list(get("v1/loan/getLoanByCity?cityId=" + city, token));
        assertEquals(1, find(loans, "loanId", first).get("isHot"));
        assertTrue(loans.indexOf(find(loans, "loanId", first)) > loans.indexOf(find(loans, "loanId", second)));
    }

    @Test
    void clientSeesOpenLoansOnly() {
        String token = signIn();
        int city = newCity();
        Object open = addLoan("贷-" + UUID.randomUUID());
        Object closed = addLoan("贷-" + UUID.randomUUID());
        // The result is not checked here; the client query below shows whether the loans were
        // attached.
        postJson("v1/loan/addLoanByCity", null, city);
        assertEquals(true, postJson("v1/loan/turnToOpen", token, Map.of("cityId", city, "sourceId", open, "isOpen", 1)).getData());

        List<Map<String, Object>> shown = list(get("v1/client/getLoan?version=1.0&cityId=" + city, null));
        // The client view lists only loans opened for the city and names the id field "kid", not
        // "loanId".
        assertEquals(List.of(open), shown.stream().map(loan -> loan.get("kid")).toList());
        List<Map<String, Object>> all = list(get("v1/client/getLoanList", null));
        // The client list is filtered by neither city nor open state, so both new loans are
        // expected in it.
        assertEquals(2, all.stream().filter(loan -> loan.get("kid").equals(open) || loan.get("kid").equals(closed)).count());
    }

    @Test
    void decorationsPerCity() {
        String token = signIn();
        int city = newCity();
        String title = "装-" + UUID.randomUUID();
        assertEquals(true, postJson("v1/other/addDecoration", token, title).getData());
        // addDecoration returns only a boolean, so the new id is looked up by its unique title.
        Object id = find(list(get("v1/other/getDecoration", null)), "decorationTitle", title).get("decorationId");
        assertEquals(true, postJson("v1/other/updateDecoration", token, Map.of("decorationId", id, "decorationTitle", title, "category", 2)).getData());
        assertEquals(2, find(list(get("v1/decoration/getDecorations", token)), "decorationId", id).get("category"));

        String byCity = "v1/decoration/getDecorationByCity?cityId=" + city;
        // No attach call is made, yet the decoration is expected in the new city's list, closed by
        // default.
        assertEquals(0, find(list(get(byCity, token)), "decorationId", id).get("isOpen"));
        assertEquals(true, postJson("v1/decoration/turnToOpen", token, Map.of("cityId", city, "sourceId", id, "isOpen", 1)).getData());
        assertEquals(1, find(list(get(byCity, token)), "decorationId", id).get("isOpen"));
        List<Map<String, Object>> shown = list(get("v1/client/getDecoration?version=1.0&cityId=" + city, null));
        assertEquals(List.of(title), shown.stream().map(decoration -> decoration.get("decorateName")).toList());
    }

    @Test
    void estatesPerCity() {
        // newCity() returns an int, which is widened to long because the estate export takes a
        // long city id.
        long city = newCity();
        // addDefaultConfig is expected to return the number of configs it creates, which should
        // equal the size of this client estate list.
        int estates = list(get("v1/client/getHousePurchaseList", null)).size();
        // contains compares whole maps with equals, so this seeded entry must have exactly these
        // three keys and values.
        assertTrue(list(get("v1/client/getHousePurchaseList", null)).contains(Map.of("estateId", 7, "estateName", "七彩大理",
                "imgUrl", "/files/estate/dali.png")));
        assertEquals(estates, postJson("v1/other/estate/addDefaultConfig", signIn(), List.of(city)).getData());
        List<Map<String, Object>> configs = list(get("v1/estate/getEstateConfigByCityId?cityId=" + city, null));
        assertEquals(3, configs.get(0).get("estateId"));
        assertTrue(configs.stream().allMatch(config -> config.get("isOpen").equals(0)));

        assertEquals(1, postJson("v1/estate/openEstate", null, Map.of("cityId", city, "estateId", 5, "isOpen", 1)).getData());
        // The result lists estate 5 before 4, and moveAtTheEdgeStays shows that direction 1 leaves
        // the head entry in place, so direction 1 moves an estate one place toward the front.
        configs = list(postJson("v1/estate/move", null, Map.of("cityId", city, "estateId", 5, "direction", 1)));
        assertEquals(List.of(3, 5, 4), configs.subList(0, 3).stream().map(config -> config.get("estateId")).toList());
        // The export returns only open configs, so only estate 5, opened just above, is expected.
        List<EstateConfigDTO> open = estateOperationExport.getEstateConfigByCityId(city);
        assertEquals(1, open.size());
        assertEquals("海南特色旅游", open.get(0).getEstateName());
    }

    @Test
    void moveAtTheEdgeStays() {
        long city = newCity();
        postJson("v1/other/estate/addDefaultConfig", signIn(), List.of(city));
        List<Map<String, Object>> configs = list(get("v1/estate/getEstateConfigByCityId?cityId=" + city, null));
        // Moving the head entry forward returns the list unchanged.
        assertEquals(configs, list(postJson("v1/estate/move", null, Map.of("cityId", city, "estateId", 3, "direction", 1))));
        // city + 1 is given no default config by this test, and the move is expected to be refused
        // with code 10004.
        assertEquals(10004, postJson("v1/estate/move", null, Map.of("cityId", city + 1, "estateId", 3, "direction", 2)).getCode());
        HttpHeaders json = new HttpHeaders();
        json.setContentType(MediaType.APPLICATION_JSON);
        // The post goes through rest directly so the HTTP status can be checked. A body without
        // "direction" is expected to be rejected with 400.
        assertEquals(HttpStatus.BAD_REQUEST, rest.postForEntity("/services/operation/v1/estate/move",
                new HttpEntity<>(Map.of("cityId", city, "estateId", 5), json), String.class).getStatusCode());
        // None of the three calls above may alter the stored order.
        assertEquals(configs, list(get("v1/estate/getEstateConfigByCityId?cityId=" + city, null)));
    }

    @Test
    void banksAndRates() {
        List<Bank> hot = bankExport.getHotBanks();
        assertTrue(hot.stream().allMatch(bank -> bank.getIsHot() == 1));
        assertTrue(hot.stream().anyMatch(bank -> bank.getBankName().equals("招商银行")));
        assertEquals(List.of("中国建设银行"), bankExport.getBankByName("建设").stream().map(Bank::getBankName).toList());

        // The loan rates of type 1 are expected in sequence order 1 to 5.
        List<LoanRate> previous = loanRateExport.getLoanRateInfo(1);
        assertEquals(List.of(1, 2, 3, 4, 5), previous.stream().map(LoanRate::getSequence).toList());
        assertEquals(490, previous.get(2).getLoanRate());
        assertEquals(2, loanRateExport.getLoanRateInfo(0).get(3).getFlag());
    }

    /**
     * Each call signs in again. The id is read from the unfiltered loan list by the title, which
     * must be unique.
     */
    private Object addLoan(String title) {
        assertEquals(true, postJson("v1/other/addLoan", signIn(), title).getData());
        return find(list(get("v1/other/getLoan", null)), "loanTitle", title).get("loanId");
    }

    /**
     * The range [1,000,000, 2,000,000,000) fits in an int.
     */
    private static int newCity() {
        return ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
    }

    /**
     * Calls equals on value, so rows missing the key don't throw, but value must not be null.
     * Boxed types must also match, so an Integer id does not equal a Long. If no row matches,
     * orElseThrow fails the test.
     */
    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        return rows.stream().filter(row -> value.equals(row.get(key))).findFirst().orElseThrow();
    }
}
