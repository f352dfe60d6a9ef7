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

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class OperationExportImpl implements OperationExport {
    private final MongoTemplate mongoTemplate;

    public OperationExportImpl(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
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
        BrokerLocation entry = mongoTemplate.findOne(byBrokerId(brokerId), BrokerLocation.class);
        return Result.createSuccess(entry == null ? List.of() : entry.getBrokerTagId());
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
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Long>> getAllKberBrokerIds() {
        return Result.createSuccess(mongoTemplate.findDistinct(new Query(), "brokerId", BrokerLocation.class, Long.class));
    }

    @Override
    public Result<List<BrokerLocation>> isKberBroker(Long brokerId) {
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
        Query query = search(cityId, keyword).skip((long) Math.max(pageIndex - 1, 0) * pageSize).limit(pageSize);
        return Result.createSuccess(mongoTemplate.find(query, BrokerLocation.class));
    }

    @Override
    public Result<List<BrokerVO>> findSimpleBrokerList(List<Long> brokerIds) {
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
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Estate>> getHousePurchaseList() {
        throw new UnsupportedOperationException();
    }

    private static Query byBrokerId(Long brokerId) {
        return Query.query(Criteria.where("brokerId").is(brokerId));
    }

    /**
     * Pool brokers whose name, phone or company contains the key word, in the city where given.
     */
    private static Query search(Integer cityId, String keyword) {
        Query query = new Query();
        if (StringUtils.hasText(keyword)) {
            String contains = Pattern.quote(keyword);
            query.addCriteria(new Criteria().orOperator(Criteria.where("brokerName").regex(contains),
                    Criteria.where("brokerPhone").regex(contains), Criteria.where("brokerCompanyName").regex(contains)));
        }
        if (cityId != null) {
            query.addCriteria(Criteria.where("commonCityId").is(cityId));
        }
        return query.with(Sort.by("brokerId"));
    }
}
