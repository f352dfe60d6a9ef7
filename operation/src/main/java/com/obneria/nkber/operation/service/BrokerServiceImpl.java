/*
 * Keeps a pool of brokers as BrokerLocation documents in MongoDB. Broker data is fetched from
 * XgjjClient and copied into pool entries by poolEntry, while tag titles come from the SQL
 * broker_tag table. The listing joins the three: it pages the Mongo pool, resolves tag ids to
 * titles, and asks the client for the online status of only the brokers on the current page. Tag,
 * district and logo edits update the Mongo entries matched by brokerId.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.BrokerService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.model.entity.broker.AttachTag;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerPool;
import com.obneria.nkber.operation.model.entity.broker.BrokerPoolAdd;
import com.obneria.nkber.operation.model.entity.broker.BrokerTag;
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;
import com.obneria.nkber.operation.model.entity.broker.OutletLogoBindModel;
import com.obneria.nkber.operation.model.entity.statistics.response.BrokerOnlineVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BrokerServiceImpl implements BrokerService {
    private final MongoTemplate mongoTemplate;
    private final JdbcTemplate jdbcTemplate;
    private final XgjjClient xgjjClient;

    public BrokerServiceImpl(MongoTemplate mongoTemplate, JdbcTemplate jdbcTemplate, XgjjClient xgjjClient) {
        this.mongoTemplate = mongoTemplate;
        this.jdbcTemplate = jdbcTemplate;
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result getBrokersFromPool(String accessToken, Integer pageIndex, Integer pageSize, String keyWord, String cityName) {
        Query query = new Query();
        if (StringUtils.hasText(keyWord)) {
            // Pattern.quote makes the keyword match literally as a substring, so characters like
            // "." or "(" are not treated as regex syntax.
            query.addCriteria(Criteria.where("brokerCompanyName").regex(Pattern.quote(keyWord)));
        }
        if (StringUtils.hasText(cityName)) {
            query.addCriteria(Criteria.where("brokerCompanyCity").is(cityName));
        }
        BrokerPool pool = new BrokerPool();
        // The count is taken before sorting and paging are added, so it reflects every matching
        // entry, not just the page.
        pool.setCount((int) mongoTemplate.count(query, BrokerLocation.class));
        // pageIndex is 1-based, and values below 1 are treated as 1. For example, pageIndex 3 with
        // pageSize 10 skips 20 entries; pageIndex 0 skips none.
        query.with(Sort.by("brokerId")).skip((long) Math.max(pageIndex - 1, 0) * pageSize).limit(pageSize);
        List<BrokerLocation> entries = mongoTemplate.find(query, BrokerLocation.class);
        // Collectors.toMap throws IllegalStateException if two tag rows share an id.
        Map<Integer, String> titles = tags().stream().collect(Collectors.toMap(BrokerTag::getId, BrokerTag::getTitle));
        Map<Long, Integer> states = new HashMap<>();
        // The remote status call is made only when the page has entries.
        if (!entries.isEmpty()) {
            List<BrokerOnlineVO> online = xgjjClient.getBrokersOnline(entries.stream().map(BrokerLocation::getBrokerId)
                    .collect(Collectors.toList())).getData();
            // If the response lists a broker twice, the later status wins.
            online.forEach(state -> states.put(state.getBrokerId(), state.getStatus()));
        }
        List<BrokerXGJJ> brokers = new ArrayList<>();
        for (BrokerLocation entry : entries) {
            BrokerXGJJ broker = new BrokerXGJJ();
            broker.setBrokerId(entry.getBrokerId());
            broker.setBrokerName(entry.getBrokerName());
            broker.setBrokerPhone(entry.getBrokerPhone());
            broker.setBrokerEM(entry.getBrokerHxNum());
            broker.setBrokerImg(entry.getBrokerImg());
            broker.setBrokerSex(entry.getBrokerSex());
            broker.setBrokerCompanyName(entry.getBrokerCompanyName());
            broker.setBrokerCompanyCity(entry.getBrokerCompanyCity());
            broker.setBrokerCompanyCityId(entry.getCommonCityId());
            if (entry.getBrokerLocation() != null) {
                broker.setBrokerLocation(Arrays.asList(entry.getBrokerLocation()));
            }
            broker.setBrokerTagId(entry.getBrokerTagId());
            // Names follow the order of brokerTagId; an id with no matching tag row yields a null
            // name at that position.
            broker.setBrokerTagName(entry.getBrokerTagId().stream().map(titles::get).collect(Collectors.toList()));
            broker.setDealDistricts(entry.getDealDistricts());
            broker.setOutletLogo(entry.getOutletLogo());
            broker.setHasLogo(StringUtils.hasText(entry.getOutletLogo()) ? 1 : 0);
            Integer state = states.get(entry.getBrokerId());
            // Brokers missing from the status response get no online label. Status 1 gives the
            // on-duty label, and any other value gives the off-duty label.
            if (state != null) {
                broker.setIsOnline(state == 1 ? "上班" : "下班");
            }
            brokers.add(broker);
        }
        pool.setBrokerList(brokers);
        return Result.createSuccess(pool);
    }

    @Override
    public Result addBrokerIntoPool(String accessToken, List<BrokerPoolAdd> brokerPoolAdds) {
        int added = 0;
        for (BrokerPoolAdd brokerPoolAdd : brokerPoolAdds) {
            // Brokers already pooled are skipped, so a repeated id in the request or a re-add
            // inserts at most one entry.
            if (mongoTemplate.exists(byBrokerId(brokerPoolAdd.getBrokerId()), BrokerLocation.class)) {
                continue;
            }
            BrokerXGJJ broker = xgjjClient.getBroker(brokerPoolAdd.getBrokerId());
            // A broker the client cannot return is skipped and not counted.
            if (broker != null) {
                mongoTemplate.insert(poolEntry(broker));
                added++;
            }
        }
        // The result is the number of entries actually inserted, not the request size.
        return Result.createSuccess(added);
    }

    @Override
    public Result deleteBrokerFromPool(String accessToken, Long brokerId) {
        // True when at least one pool document with this brokerId was removed.
        return Result.createSuccess(mongoTemplate.remove(byBrokerId(brokerId), BrokerLocation.class).getDeletedCount() > 0);
    }

    @Override
    public Result getCompaniesFromXGJJ(String accessToken, Long cityId, String keyWord) {
        return Result.createSuccess(xgjjClient.getCompanies(cityId, keyWord));
    }

    @Override
    public Result getBrokerByCompanyId(String accessToken, Long companyId) {
        return Result.createSuccess(xgjjClient.getCompanyBrokers(companyId));
    }

    @Override
    public Result getTags() {
        return Result.createSuccess(tags());
    }

    @Override
    public Result update(String accessToken, AttachTag attachTag) {
        // Both fields are replaced wholesale. District ids arrive as Long and are narrowed with
        // intValue, so values outside the int range wrap.
        Update update = new Update().set("brokerTagId", attachTag.getTags())
                .set("dealDistricts", attachTag.getDealDistricts().stream().map(Long::intValue).collect(Collectors.toList()));
        // The matched count is returned, so 0 means the broker is not in the pool, even when the
        // values were unchanged.
        return Result.createSuccess(mongoTemplate.updateMulti(byBrokerId(attachTag.getBrokerId()), update, BrokerLocation.class).getMatchedCount());
    }

    @Override
    public Result bindOutletLogo(String accessToken, OutletLogoBindModel outletLogoBindModel) {
        Update update = new Update().set("outletLogo", outletLogoBindModel.getOutletLogo());
        // As in update, this returns the number of pool entries matched by brokerId.
        return Result.createSuccess(mongoTemplate.updateMulti(byBrokerId(outletLogoBindModel.getBrokerId()), update, BrokerLocation.class).getMatchedCount());
    }

    private List<BrokerTag> tags() {
        return jdbcTemplate.query("SELECT * FROM broker_tag ORDER BY id", new BeanPropertyRowMapper<>(BrokerTag.class));
    }

    private static Query byBrokerId(Long brokerId) {
        return Query.query(Criteria.where("brokerId").is(brokerId));
    }

    /**
     * The pool entry of a 销冠经纪 broker: its name, phone, company, city, picture and location.
     */
    static BrokerLocation poolEntry(BrokerXGJJ broker) {
        BrokerLocation entry = new BrokerLocation();
        entry.setBrokerId(broker.getBrokerId());
        entry.setBrokerName(broker.getBrokerName());
        entry.setBrokerPhone(broker.getBrokerPhone());
        entry.setBrokerCompanyName(broker.getBrokerCompanyName());
        entry.setBrokerCompanyCity(broker.getBrokerCompanyCity());
        entry.setCommonCityId(broker.getBrokerCompanyCityId());
        entry.setBrokerHxNum(broker.getBrokerEM());
        entry.setBrokerImg(broker.getBrokerImg());
        entry.setBrokerSex(broker.getBrokerSex());
        entry.setBrokerLocation(broker.getBrokerLocation().toArray(new Double[0]));
        return entry;
    }
}
