/*
 * Serves lookups to other services from two stores: the relational database, through JdbcTemplate
 * and NamedParameterJdbcTemplate, for news, cities, business entries, loans, decoration, estates
 * and trade records, and MongoDB for broker location documents. Most methods wrap their result in
 * a success Result; the praise update fails with a parameter error when the news is missing. The
 * news methods share the private news lookup, which joins the user's appraise record. The broker
 * searches share search, which builds an optional keyword and city filter sorted by broker id, and
 * the loan queries reuse RESPONSE_LOAN as their column list.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.OperationExport;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerOfflinePerformance;
import com.obneria.nkber.operation.model.entity.broker.Plate;
import com.obneria.nkber.operation.model.entity.client.ResponseBusiness;
import com.obneria.nkber.operation.model.entity.client.ResponseCity;
import com.obneria.nkber.operation.model.entity.client.ResponseDecoration;
import com.obneria.nkber.operation.model.entity.client.ResponseLoan;
import com.obneria.nkber.operation.model.entity.estate.Estate;
import com.obneria.nkber.operation.model.entity.info.request.NewsPraiseRequest;
import com.obneria.nkber.operation.model.entity.info.response.NewsResponse;
import com.obneria.nkber.operation.model.entity.upload.LookRecord;
import com.obneria.nkber.operation.model.entity.upload.TradeRecord;
import com.obneria.nkber.operation.model.vo.broker.BrokerVO;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.info.Category;
import com.obneria.nkber.operation.model.vo.info.KberAd;
import com.obneria.nkber.operation.model.vo.info.NewsPraiseResponse;
import com.obneria.nkber.operation.model.vo.info.NewsResponseList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class OperationExportImpl implements OperationExport {
    /**
     * Column list only: callers append their own FROM clause, and the per-city list adds an is_hot
     * column first. desc and limit are back-quoted because they are reserved SQL words, and a null
     * interest rate reads as 0.
     */
    private static final String RESPONSE_LOAN = "SELECT l.loan_id AS kid, l.loan_title AS name, l.loan_desc AS `desc`, l.loan_desc_new AS desc_new, "
            + "l.loan_img AS url, l.loan_forward_url AS forward_url, l.loan_limit AS `limit`, COALESCE(l.loan_interest_rate, 0) AS interest_rate, "
            + "l.loan_rate_type AS interest_type, l.loan_duration AS duration";

    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedTemplate;
    private final MongoTemplate mongoTemplate;

    public OperationExportImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedTemplate, MongoTemplate mongoTemplate) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedTemplate = namedTemplate;
        this.mongoTemplate = mongoTemplate;
    }

    @Override
    public Result<List<KberAd>> getKberAdvertisement(Integer cityId) {
        // Three newest items for the city; ties on release_time fall back to the higher info_id so
        // the order does not shift between calls.
        return Result.createSuccess(jdbcTemplate.query("SELECT info_id, info_title, img_path, release_time FROM information "
                + "WHERE city_id = ? ORDER BY release_time DESC, info_id DESC LIMIT 3", new BeanPropertyRowMapper<>(KberAd.class), cityId));
    }

    @Override
    public Result<NewsPraiseResponse> updateFavourOrDislike(NewsPraiseRequest request) {
        // Looked up first so an unknown news id fails before any appraise row is written.
        NewsResponse news = news(request.getNewsId(), request.getUserId());
        if (news == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // INSERT IGNORE yields 0 when the database skips the row, for instance on a duplicate key;
        // then no counter moves and the news read above is returned unchanged.
        if (jdbcTemplate.update("INSERT IGNORE INTO appraise_record (info_id, user_id, click_types) VALUES (?, ?, ?)",
                request.getNewsId(), request.getUserId(), request.getClickTypes()) > 0) {
            // clickTypes 1 adds to favour and any other value adds to dislike.
            jdbcTemplate.update(request.getClickTypes() == 1 ? "UPDATE information SET favour = favour + 1 WHERE info_id = ?"
                    : "UPDATE information SET dislike = dislike + 1 WHERE info_id = ?", request.getNewsId());
            // Re-read so the response carries the new counters and this user's praised flag and
            // click type.
            news = news(request.getNewsId(), request.getUserId());
        }
        return Result.createSuccess(new NewsPraiseResponse(news.getInfoId(), news.getFavour(), news.getDislike(), news.getPraised(), news.getClickTypes()));
    }

    @Override
    public Result<NewsResponseList> getRandomNews(Long infoId, Long userId) {
        // The hit is counted before the read, so the returned news already includes this view; an
        // unknown id updates nothing and leaves the news field null.
        jdbcTemplate.update("UPDATE information SET hits = hits + 1 WHERE info_id = ?", infoId);
        NewsResponseList list = new NewsResponseList();
        list.setNews(news(infoId, userId));
        // Three random other items from the same city as the given one; for an unknown id the
        // subquery yields null, which matches no rows, so the list is empty.
        list.setRandomNews(jdbcTemplate.query("SELECT info_id, info_title, release_time, source, img_path, hits, favour, dislike FROM information "
                + "WHERE info_id <> ? AND city_id = (SELECT city_id FROM information WHERE info_id = ?) ORDER BY RAND() LIMIT 3",
                new BeanPropertyRowMapper<>(NewsResponse.class), infoId, infoId));
        return Result.createSuccess(list);
    }

    @Override
    public Result<List<Integer>> getBrokerService(Long brokerId) {
        // A broker with no document gets an empty list rather than null.
        BrokerLocation entry = mongoTemplate.findOne(byBrokerId(brokerId), BrokerLocation.class);
        return Result.createSuccess(entry == null ? List.of() : entry.getBrokerTagId());
    }

    @Override
    public Result<WebEntranceResponse> getConfiguration(Integer cityId, Integer entranceType, Integer moduleType) {
        List<WebEntranceResponse> entrances = jdbcTemplate.query(ConfigServiceImpl.ENTRANCES + " WHERE e.city_id = ? AND e.entrance_type = ?"
                + " AND e.module_type = ?", new BeanPropertyRowMapper<>(WebEntranceResponse.class), cityId, entranceType, moduleType);
        // Only the first matching entrance is returned, and null when none matches.
        return Result.createSuccess(entrances.isEmpty() ? null : entrances.get(0));
    }

    @Override
    public Result<List<ResponseCity>> getKberCity(String version) {
        // version is not used by the query; only cities with status 1 are listed.
        return Result.createSuccess(jdbcTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management WHERE status = 1"
                + " ORDER BY city_id", new BeanPropertyRowMapper<>(ResponseCity.class)));
    }

    @Override
    public Result<List<ResponseBusiness>> getEntryByCity(String version, Integer cityId) {
        // The aliases map business columns onto the entry fields of ResponseBusiness; only entries
        // switched on for the city are listed, in their configured position.
        return Result.createSuccess(jdbcTemplate.query("SELECT b.business_id AS entry_id, b.business_title AS entry_name, b.business_url AS"
                + " entry_icon_url, b.category AS entry_category FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " WHERE cb.city_id = ? AND cb.is_open = 1 ORDER BY cb.position", new BeanPropertyRowMapper<>(ResponseBusiness.class), cityId));
    }

    @Override
    public Result<List<ResponseLoan>> getLoanByCity(String version, Integer cityId) {
        // is_hot comes from the city's loan config row, so the same loan can be hot in one city
        // and not in another.
        return Result.createSuccess(jdbcTemplate.query(RESPONSE_LOAN + ", c.is_hot FROM loan_config c JOIN loan l ON l.loan_id = c.loan_id "
                + "WHERE c.city_id = ? AND c.is_open = 1 ORDER BY c.position", new BeanPropertyRowMapper<>(ResponseLoan.class), cityId));
    }

    @Override
    public Result<List<ResponseDecoration>> getDecorationByCity(String version, Integer cityId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT d.decoration_id AS decorate_id, d.decoration_title AS decorate_name FROM decoration d "
                        + "JOIN decoration_config c ON c.decoration_id = d.decoration_id WHERE c.city_id = ? AND c.is_open = 1 ORDER BY d.decoration_id",
                new BeanPropertyRowMapper<>(ResponseDecoration.class), cityId));
    }

    @Override
    public Result<List<ResponseCity>> getBatchCity(List<Integer> cityIds) {
        // An empty list returns an empty result without a query, since an IN clause with nothing
        // in it is not valid SQL.
        if (cityIds.isEmpty()) {
            return Result.createSuccess(new ArrayList<>());
        }
        return Result.createSuccess(namedTemplate.query("SELECT city_id, city_name, longitude, latitude FROM city_management WHERE city_id IN (:cityIds)"
                + " ORDER BY city_id", new MapSqlParameterSource("cityIds", cityIds), new BeanPropertyRowMapper<>(ResponseCity.class)));
    }

    @Override
    public Result<BrokerOfflinePerformance> getPerformanceByBrokerId(Long brokerId) {
        BrokerOfflinePerformance performance = new BrokerOfflinePerformance();
        BrokerLocation broker = mongoTemplate.findOne(Query.query(Criteria.where("BrokerId").is(brokerId)), BrokerLocation.class);
        if (broker == null || broker.getBrokerPhone() == null) {
            // The performance object comes back empty, not null, when no broker document or no
            // phone is found.
            return Result.createSuccess(performance);
        }
        performance.setBrokerPhone(broker.getBrokerPhone());
        // Trade, look and plate figures are all looked up by the broker's phone, not by the broker
        // id.
        performance.setTotalTrade(jdbcTemplate.query("SELECT * FROM trade_record WHERE broker_phone = ?",
                new BeanPropertyRowMapper<>(TradeRecord.class), broker.getBrokerPhone()));
        performance.setTotalLook(jdbcTemplate.query("SELECT * FROM look_record WHERE broker_phone = ?",
                new BeanPropertyRowMapper<>(LookRecord.class), broker.getBrokerPhone()));
        // Trade counts are summed per plate title, giving one Plate per title.
        performance.setTotalPlate(jdbcTemplate.query("SELECT plate_title, SUM(trade_num) AS trade_num FROM trade_record"
                + " WHERE broker_phone = ? GROUP BY plate_title", new BeanPropertyRowMapper<>(Plate.class), broker.getBrokerPhone()));
        return Result.createSuccess(performance);
    }

    @Override
    public Result<List<Category>> getCategoriesByParentId(Long parentId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM news_category WHERE parent_id = ? AND is_showed = 1 ORDER BY position",
                new BeanPropertyRowMapper<>(Category.class), parentId));
    }

    @Override
    public Result<List<Long>> getAllKberBrokerIds() {
        // Distinct broker ids over the whole collection, as the empty Query has no filter.
        return Result.createSuccess(mongoTemplate.findDistinct(new Query(), "brokerId", BrokerLocation.class, Long.class));
    }

    @Override
    public Result<List<BrokerLocation>> isKberBroker(Long brokerId) {
        // Every location document of the broker; an empty list is the negative answer.
        return Result.createSuccess(mongoTemplate.find(byBrokerId(brokerId), BrokerLocation.class));
    }

    @Override
    public Result<String> getBrokerBackgroundLogo(Long brokerId) {
        BrokerLocation entry = mongoTemplate.findOne(byBrokerId(brokerId), BrokerLocation.class);
        return Result.createSuccess(entry == null ? null : entry.getOutletLogo());
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(String keyword) {
        return Result.createSuccess(mongoTemplate.find(search(null, keyword), BrokerLocation.class));
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(Integer cityId, String keyword) {
        return Result.createSuccess(mongoTemplate.find(search(cityId, keyword), BrokerLocation.class));
    }

    @Override
    public Result<List<BrokerLocation>> searchBrokersForSecretary(Integer cityId, String keyword, Integer pageIndex, Integer pageSize) {
        // pageIndex counts from 1, and an index of 0 or below reads as the first page; for example
        // index 3 with size 20 skips 40 documents.
        Query query = search(cityId, keyword).skip((long) Math.max(pageIndex - 1, 0) * pageSize).limit(pageSize);
        return Result.createSuccess(mongoTemplate.find(query, BrokerLocation.class));
    }

    @Override
    public Result<List<BrokerVO>> findSimpleBrokerList(List<Long> brokerIds) {
        // Documents come back in store order, not in the order of brokerIds, and ids with no
        // document are simply absent.
        List<BrokerLocation> entries = mongoTemplate.find(Query.query(Criteria.where("brokerId").in(brokerIds)), BrokerLocation.class);
        return Result.createSuccess(entries.stream().map(entry -> {
            BrokerVO broker = new BrokerVO();
            broker.setBrokerId(entry.getBrokerId());
            broker.setBrokerName(entry.getBrokerName());
            broker.setBrokerPhone(entry.getBrokerPhone());
            broker.setBrokerImg(entry.getBrokerImg());
            broker.setBrokerCompanyName(entry.getBrokerCompanyName());
            return broker;
        }).collect(Collectors.toList()));
    }

    @Override
    public Result<List<ResponseLoan>> getLoanList() {
        return Result.createSuccess(jdbcTemplate.query(RESPONSE_LOAN + " FROM loan l ORDER BY l.loan_id", new BeanPropertyRowMapper<>(ResponseLoan.class)));
    }

    @Override
    public Result<List<Estate>> getHousePurchaseList() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM estate ORDER BY estate_id", new BeanPropertyRowMapper<>(Estate.class)));
    }

    private static Query byBrokerId(Long brokerId) {
        return Query.query(Criteria.where("brokerId").is(brokerId));
    }

    /**
     * Pool brokers whose name, phone or company contains the key word, in the city where given.
     */
    private static Query search(Integer cityId, String keyword) {
        // Keyword and city filters are optional and combined with AND when both are given.
        Query query = new Query();
        if (StringUtils.hasText(keyword)) {
            // Pattern.quote makes the keyword match literally, so characters such as . or + in a
            // phone or name are not read as regex.
            String contains = Pattern.quote(keyword);
            // The three fields are ORed, so a keyword found in any one of name, phone or company
            // selects the broker.
            query.addCriteria(new Criteria().orOperator(Criteria.where("brokerName").regex(contains),
                    Criteria.where("brokerPhone").regex(contains), Criteria.where("brokerCompanyName").regex(contains)));
        }
        // A null city searches all cities.
        if (cityId != null) {
            query.addCriteria(Criteria.where("commonCityId").is(cityId));
        }
        // Sorting by brokerId keeps skip and limit paging consistent between calls.
        return query.with(Sort.by("brokerId"));
    }

    /**
     * The news with the user's praise: praised false and no clickTypes when the user has none.
     */
    private NewsResponse news(Long infoId, Long userId) {
        // The user filter sits in the ON clause so the LEFT JOIN keeps the news row when the user
        // has no record, giving praised 0 and a null click_types. Several matching records would
        // give several rows, of which only the first is used.
        List<NewsResponse> news = jdbcTemplate.query("SELECT i.*, r.click_types, r.record_id IS NOT NULL AS praised FROM information i "
                + "LEFT JOIN appraise_record r ON r.info_id = i.info_id AND r.user_id = ? WHERE i.info_id = ?",
                new BeanPropertyRowMapper<>(NewsResponse.class), userId, infoId);
        return news.isEmpty() ? null : news.get(0);
    }
}
