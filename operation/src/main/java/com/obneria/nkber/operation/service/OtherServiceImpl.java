/*
 * Back-office maintenance over the relational tables. It adds, lists and edits business entries,
 * loans and decoration, renames broker tags, and reads and sets city coordinates. It also reorders
 * and shows or hides news categories, seeds per-city estate config and creates accounts. Write
 * methods answer whether a row changed, or how many rows changed. addAccount relies on
 * AccountExport to check the token and on AccountServiceImpl's password encoder, and the push test
 * forwards to PushService to reach every device.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.AccountExport;
import com.obneria.nkber.operation.api.rest.OtherService;
import com.obneria.nkber.operation.api.rest.PushService;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.broker.BrokerTag;
import com.obneria.nkber.operation.model.entity.client.ResponseCity;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.loan.Loan;
import com.obneria.nkber.operation.model.vo.pushrecord.PushImmediatelyParam;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class OtherServiceImpl implements OtherService {
    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedJdbcTemplate;
    private final PushService pushService;
    private final AccountExport accountExport;

    public OtherServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedJdbcTemplate, PushService pushService,
                            AccountExport accountExport) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = namedJdbcTemplate;
        this.pushService = pushService;
        this.accountExport = accountExport;
    }

    @Override
    public Result addBusiness(Business business) {
        return Result.createSuccess(jdbcTemplate.update("INSERT INTO business (business_title, business_url, category) VALUES (?, ?, ?)",
                business.getBusinessTitle(), business.getBusinessUrl(), business.getCategory()) > 0);
    }

    @Override
    public Result addLoan(String loan) {
        // Only the title is set; the other loan columns keep their defaults until updateLoan sets
        // them.
        return Result.createSuccess(jdbcTemplate.update("INSERT INTO loan (loan_title) VALUES (?)", loan) > 0);
    }

    @Override
    public Result addDecoration(String decoration) {
        return Result.createSuccess(jdbcTemplate.update("INSERT INTO decoration (decoration_title) VALUES (?)", decoration) > 0);
    }

    /**
     * The account count is checked before the token, so on an empty table the token is never
     * examined; once any account exists, a token that fails checkAuth is refused.
     */
    @Override
    public Result addAccount(String accessToken, String loginName, String loginPwd) {
        // 第一个账户无需登录即可添加, 之后的账户由已登录的账户添加
        if (jdbcTemplate.queryForObject("SELECT COUNT(*) FROM account", Integer.class) > 0 && !accountExport.checkAuth(accessToken)) {
            // Refused with code 4002 and nothing is inserted.
            return Result.createUnknowFail(4002, "未登录");
        }
        // The password is stored encoded; INSERT IGNORE turns a skipped row, such as a duplicate
        // key, into a false answer instead of an exception.
        return Result.createSuccess(jdbcTemplate.update("INSERT IGNORE INTO account (login_name, login_pwd) VALUES (?, ?)",
                loginName, AccountServiceImpl.PASSWORDS.encode(loginPwd)) > 0);
    }

    @Override
    public Result getBusiness() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM business ORDER BY business_id", new BeanPropertyRowMapper<>(Business.class)));
    }

    @Override
    public Result getLoan() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM loan ORDER BY loan_id", new BeanPropertyRowMapper<>(Loan.class)));
    }

    @Override
    public Result getDecoration() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM decoration ORDER BY decoration_id",
                new BeanPropertyRowMapper<>(Decoration.class)));
    }

    @Override
    public Result getLongLat(Integer cityId) {
        List<ResponseCity> cities = jdbcTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management WHERE city_id = ?",
                new BeanPropertyRowMapper<>(ResponseCity.class), cityId);
        // Null when no city has the id.
        return Result.createSuccess(cities.isEmpty() ? null : cities.get(0));
    }

    @Override
    public Result getLongLat() {
        return Result.createSuccess(jdbcTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management ORDER BY city_id",
                new BeanPropertyRowMapper<>(ResponseCity.class)));
    }

    @Override
    public Result updateLongLat(Integer cityId, String longitude, String latitude) {
        // Coordinates are stored as the given strings; false when no city has the id.
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_management SET longitude = ?, latitude = ? WHERE city_id = ?",
                longitude, latitude, cityId) > 0);
    }

    @Override
    public Result updateBusiness(Business business) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE business SET business_title = ?, business_url = ?, category = ? WHERE business_id = ?",
                business.getBusinessTitle(), business.getBusinessUrl(), business.getCategory(), business.getBusinessId()) > 0);
    }

    @Override
    public Result updateLoan(Loan loan) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE loan SET loan_title = ?, loan_desc = ?, loan_desc_new = ?, loan_img = ?, "
                        + "loan_forward_url = ?, loan_limit = ?, loan_interest_rate = ?, loan_rate_type = ?, loan_duration = ? WHERE loan_id = ?",
                loan.getLoanTitle(), loan.getLoanDesc(), loan.getLoanDescNew(), loan.getLoanImg(), loan.getLoanForwardUrl(), loan.getLoanLimit(),
                loan.getLoanInterestRate(), loan.getLoanRateType(), loan.getLoanDuration(), loan.getLoanId()) > 0);
    }

    @Override
    public Result updateDecoration(Decoration decoration) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE decoration SET decoration_title = ?, category = ? WHERE decoration_id = ?",
                decoration.getDecorationTitle(), decoration.getCategory(), decoration.getDecorationId()) > 0);
    }

    @Override
    public Result updateTagTitle(BrokerTag brokerTag) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE broker_tag SET title = ? WHERE id = ?",
                brokerTag.getTitle(), brokerTag.getId()) > 0);
    }

    @Override
    public Result<List<Category>> getAllCategories() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM news_category ORDER BY parent_id, position",
                new BeanPropertyRowMapper<>(Category.class)));
    }

    @Override
    public Result<Integer> updateCategoryPosition(Long sourceId, Long targetId) {
        // Swaps the positions of two categories: the derived table holds both rows, and joining
        // each row to the other one (p.id <> c.id) sets it to its partner's old position. For
        // example, source at 2 and target at 5 end at 5 and 2, and the count is 2. Equal ids find
        // no partner, so nothing changes and the count is 0.
        return Result.createSuccess(jdbcTemplate.update("UPDATE news_category c JOIN (SELECT id, position FROM news_category WHERE id IN (?, ?)) p "
                + "ON p.id <> c.id SET c.position = p.position WHERE c.id IN (?, ?)", sourceId, targetId, sourceId, targetId));
    }

    @Override
    public Result<Integer> updateCategoryIsShowed(List<Long> ids, Integer isShowed) {
        // The named template expands the ids list into one placeholder per id.
        return Result.createSuccess(namedJdbcTemplate.update("UPDATE news_category SET is_showed = :isShowed WHERE id IN (:ids)",
                Map.of("isShowed", isShowed, "ids", ids)));
    }

    @Override
    public Result<Integer> addDefaultConfig(List<Long> cityIds) {
        // Estates are read once, in id order, so position numbers follow estate id for each city.
        List<Long> estateIds = jdbcTemplate.queryForList("SELECT estate_id FROM estate ORDER BY estate_id", Long.class);
        int added = 0;
        for (Long cityId : cityIds) {
            for (int i = 0; i < estateIds.size(); i++) {
                // Each city gets every estate closed (is_open 0) at positions 1, 2, 3 and on, in
                // estate order. INSERT IGNORE returns 0 for a skipped row, so added counts only
                // inserted rows; two cities and three estates give at most 6.
                added += jdbcTemplate.update("INSERT IGNORE INTO estate_config (city_id, estate_id, is_open, position) VALUES (?, ?, 0, ?)",
                        cityId, estateIds.get(i), i + 1);
            }
        }
        return Result.createSuccess(added);
    }

    @Override
    public Result test(String titleMessage, int pushType, String pushMessage) {
        PushImmediatelyParam param = new PushImmediatelyParam();
        param.setTitleMessage(titleMessage);
        param.setPushType(pushType);
        param.setPushMessage(pushMessage);
        // Sends to every device, not to one city, and returns PushService's Result unchanged.
        return pushService.pushImmediately(param);
    }
}
