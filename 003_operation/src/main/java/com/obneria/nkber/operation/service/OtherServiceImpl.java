package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.OtherService;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.broker.BrokerTag;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.loan.Loan;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class OtherServiceImpl implements OtherService {
    private final JdbcTemplate jdbcTemplate;

    public OtherServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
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
        return Result.createSuccess(jdbcTemplate.update("UPDATE broker_tag SET title = ? WHERE id = ?",
                brokerTag.getTitle(), brokerTag.getId()) > 0);
    }

    @Override
    public Result<List<Category>> getAllCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Integer> updateCategoryPosition(Long sourceId, Long targetId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Integer> updateCategoryIsShowed(List<Long> ids, Integer isShowed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Integer> addDefaultConfig(List<Long> cityIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result test(String titleMessage, int pushType, String pushMessage) {
        throw new UnsupportedOperationException();
    }
}
