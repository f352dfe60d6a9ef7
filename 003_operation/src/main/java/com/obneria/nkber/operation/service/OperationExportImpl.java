package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.OperationExport;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerOfflinePerformance;
import com.obneria.nkber.operation.model.entity.client.ResponseBusiness;
import com.obneria.nkber.operation.model.entity.client.ResponseCity;
import com.obneria.nkber.operation.model.entity.client.ResponseDecoration;
import com.obneria.nkber.operation.model.entity.client.ResponseLoan;
import com.obneria.nkber.operation.model.entity.estate.Estate;
import com.obneria.nkber.operation.model.entity.info.request.NewsPraiseRequest;
import com.obneria.nkber.operation.model.entity.info.response.NewsResponse;
import com.obneria.nkber.operation.model.vo.broker.BrokerVO;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.info.KberAd;
import com.obneria.nkber.operation.model.vo.info.NewsPraiseResponse;
import com.obneria.nkber.operation.model.vo.info.NewsResponseList;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class OperationExportImpl implements OperationExport {
    private final JdbcTemplate jdbcTemplate;

    public OperationExportImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Result<List<KberAd>> getKberAdvertisement(Integer cityId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT info_id, info_title, img_path, release_time FROM information "
                + "WHERE city_id = ? ORDER BY release_time DESC, info_id DESC LIMIT 3", new BeanPropertyRowMapper<>(KberAd.class), cityId));
    }

    @Override
    public Result<NewsPraiseResponse> updateFavourOrDislike(NewsPraiseRequest request) {
        NewsResponse news = news(request.getNewsId(), request.getUserId());
        if (news == null) {
            return Result.createUnknowFail(ConfigError.PARAMETER_ERROR, ConfigError.getErrorMessageWithCode(ConfigError.PARAMETER_ERROR));
        }
        if (jdbcTemplate.update("INSERT IGNORE INTO appraise_record (info_id, user_id, click_types) VALUES (?, ?, ?)",
                request.getNewsId(), request.getUserId(), request.getClickTypes()) > 0) {
            jdbcTemplate.update(request.getClickTypes() == 1 ? "UPDATE information SET favour = favour + 1 WHERE info_id = ?"
                    : "UPDATE information SET dislike = dislike + 1 WHERE info_id = ?", request.getNewsId());
            news = news(request.getNewsId(), request.getUserId());
        }
        return Result.createSuccess(new NewsPraiseResponse(news.getInfoId(), news.getFavour(), news.getDislike(), news.getPraised(), news.getClickTypes()));
    }

    @Override
    public Result<NewsResponseList> getRandomNews(Long infoId, Long userId) {
        jdbcTemplate.update("UPDATE information SET hits = hits + 1 WHERE info_id = ?", infoId);
        NewsResponseList list = new NewsResponseList();
        list.setNews(news(infoId, userId));
        list.setRandomNews(jdbcTemplate.query("SELECT info_id, info_title, release_time, source, img_path, hits, favour, dislike FROM information "
                + "WHERE info_id <> ? AND city_id = (SELECT city_id FROM information WHERE info_id = ?) ORDER BY RAND() LIMIT 3",
                new BeanPropertyRowMapper<>(NewsResponse.class), infoId, infoId));
        return Result.createSuccess(list);
    }

    @Override
    public Result<List<Integer>> getBrokerService(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<WebEntranceResponse> getConfiguration(Integer cityId, Integer entranceType, Integer moduleType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<ResponseCity>> getKberCity(String version) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<ResponseBusiness>> getEntryByCity(String version, Integer cityId) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<BrokerOfflinePerformance> getPerformanceByBrokerId(Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Category>> getCategoriesByParentId(Long parentId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM news_category WHERE parent_id = ? AND is_showed = 1 ORDER BY position",
                new BeanPropertyRowMapper<>(Category.class), parentId));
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

    /**
     * The news with the user's praise: praised false and no clickTypes when the user has none.
     */
    private NewsResponse news(Long infoId, Long userId) {
        List<NewsResponse> news = jdbcTemplate.query("SELECT i.*, r.click_types, r.record_id IS NOT NULL AS praised FROM information i "
                + "LEFT JOIN appraise_record r ON r.info_id = i.info_id AND r.user_id = ? WHERE i.info_id = ?",
                new BeanPropertyRowMapper<>(NewsResponse.class), userId, infoId);
        return news.isEmpty() ? null : news.get(0);
    }
}
