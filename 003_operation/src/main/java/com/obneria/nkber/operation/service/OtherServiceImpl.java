package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.OtherService;
import com.obneria.nkber.operation.api.rest.PushService;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.broker.BrokerTag;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.loan.Loan;
import com.obneria.nkber.operation.model.vo.pushrecord.PushImmediatelyParam;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class OtherServiceImpl implements OtherService {
    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedJdbcTemplate;
    private final PushService pushService;

    public OtherServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedJdbcTemplate, PushService pushService) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = namedJdbcTemplate;
        this.pushService = pushService;
    }

    @Override
    public Result addBusiness(Business business) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addLoan(String loan) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addDecoration(String decoration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addAccount(String loginName, String loginPwd) {
        return Result.createSuccess(jdbcTemplate.update("INSERT IGNORE INTO account (login_name, login_pwd) VALUES (?, ?)",
                loginName, DigestUtils.md5DigestAsHex(loginPwd.getBytes(StandardCharsets.UTF_8))) > 0);
    }

    @Override
    public Result getBusiness() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getLoan() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getDecoration() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getLongLat(Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getLongLat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateLongLat(Integer cityId, String longitude, String latitude) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateBusiness(Business business) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateLoan(Loan loan) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateDecoration(Decoration decoration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateTagTitle(BrokerTag brokerTag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Category>> getAllCategories() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM news_category ORDER BY parent_id, position",
                new BeanPropertyRowMapper<>(Category.class)));
    }

    @Override
    public Result<Integer> updateCategoryPosition(Long sourceId, Long targetId) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE news_category c JOIN (SELECT id, position FROM news_category WHERE id IN (?, ?)) p "
                + "ON p.id <> c.id SET c.position = p.position WHERE c.id IN (?, ?)", sourceId, targetId, sourceId, targetId));
    }

    @Override
    public Result<Integer> updateCategoryIsShowed(List<Long> ids, Integer isShowed) {
        return Result.createSuccess(namedJdbcTemplate.update("UPDATE news_category SET is_showed = :isShowed WHERE id IN (:ids)",
                Map.of("isShowed", isShowed, "ids", ids)));
    }

    @Override
    public Result<Integer> addDefaultConfig(List<Long> cityIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result test(String titleMessage, int pushType, String pushMessage) {
        PushImmediatelyParam param = new PushImmediatelyParam();
        param.setTitleMessage(titleMessage);
        param.setPushType(pushType);
        param.setPushMessage(pushMessage);
        return pushService.pushImmediately(param);
    }
}
