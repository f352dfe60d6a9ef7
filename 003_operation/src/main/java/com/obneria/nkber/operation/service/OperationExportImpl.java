package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.OperationExport;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerOfflinePerformance;
import com.obneria.nkber.operation.model.entity.client.ResponseBusiness;
import com.obneria.nkber.operation.model.entity.client.ResponseCity;
import com.obneria.nkber.operation.model.entity.client.ResponseDecoration;
import com.obneria.nkber.operation.model.entity.client.ResponseLoan;
import com.obneria.nkber.operation.model.entity.estate.Estate;
import com.obneria.nkber.operation.model.entity.info.request.NewsPraiseRequest;
import com.obneria.nkber.operation.model.vo.broker.BrokerVO;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.info.KberAd;
import com.obneria.nkber.operation.model.vo.info.NewsPraiseResponse;
import com.obneria.nkber.operation.model.vo.info.NewsResponseList;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class OperationExportImpl implements OperationExport {
    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedTemplate;

    public OperationExportImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedTemplate) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedTemplate = namedTemplate;
    }

    @Override
    public Result<List<KberAd>> getKberAdvertisement(Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<NewsPraiseResponse> updateFavourOrDislike(NewsPraiseRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<NewsResponseList> getRandomNews(Long infoId, Long userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Integer>> getBrokerService(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<WebEntranceResponse> getConfiguration(Integer cityId, Integer entranceType, Integer moduleType) {
        List<WebEntranceResponse> entrances = jdbcTemplate.query(ConfigServiceImpl.ENTRANCES + " WHERE e.city_id = ? AND e.entrance_type = ?"
                + " AND e.module_type = ?", new BeanPropertyRowMapper<>(WebEntranceResponse.class), cityId, entranceType, moduleType);
        return Result.createSuccess(entrances.isEmpty() ? null : entrances.get(0));
    }

    @Override
    public Result<List<ResponseCity>> getKberCity(String version) {
        return Result.createSuccess(jdbcTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management WHERE status = 1"
                + " ORDER BY city_id", new BeanPropertyRowMapper<>(ResponseCity.class)));
    }

    @Override
    public Result<List<ResponseBusiness>> getEntryByCity(String version, Integer cityId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT b.business_id AS entry_id, b.business_title AS entry_name, b.business_url AS"
                + " entry_icon_url, b.category AS entry_category FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " WHERE cb.city_id = ? AND cb.is_open = 1 ORDER BY cb.position", new BeanPropertyRowMapper<>(ResponseBusiness.class), cityId));
    }

    @Override
    public Result<List<ResponseLoan>> getLoanByCity(String version, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<ResponseDecoration>> getDecorationByCity(String version, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<ResponseCity>> getBatchCity(List<Integer> cityIds) {
        if (cityIds.isEmpty()) {
            return Result.createSuccess(new ArrayList<>());
        }
        return Result.createSuccess(namedTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management WHERE city_id IN (:cityIds)"
                + " ORDER BY city_id", new MapSqlParameterSource("cityIds", cityIds), new BeanPropertyRowMapper<>(ResponseCity.class)));
    }

    @Override
    public Result<BrokerOfflinePerformance> getPerformanceByBrokerId(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Category>> getCategoriesByParentId(Long parentId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Long>> getAllKberBrokerIds() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BrokerLocation>> isKberBroker(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<String> getBrokerBackgroundLogo(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(Integer cityId, String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(Integer cityId, String keyword, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BrokerVO>> findSimpleBrokerList(List<Long> brokerIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<ResponseLoan>> getLoanList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Estate>> getHousePurchaseList() {
        throw new UnsupportedOperationException();
    }
}
