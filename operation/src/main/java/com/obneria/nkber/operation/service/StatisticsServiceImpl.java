/*
 * Builds per-city broker and message statistics and adds them up into national totals. Cities come
 * from city_management by SQL; each city's broker count and the online state of its pool brokers
 * come from the external client, while the pool brokers themselves are BrokerLocation documents in
 * MongoDB. Sent and received message counts for the period are fetched once per call as two maps
 * keyed by city id. The paged view and the national totals use the same builder, the latter with
 * no limit so every managed city is summed.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.StatisticsService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.statistics.response.NationStatistics;
import com.obneria.nkber.operation.model.entity.statistics.response.SendAndReceiveResultsVO;
import com.obneria.nkber.operation.model.entity.statistics.response.SendAndReceiveVO;
import com.obneria.nkber.operation.model.entity.statistics.response.Statistics;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class StatisticsServiceImpl implements StatisticsService {
    private final JdbcTemplate jdbcTemplate;
    private final MongoTemplate mongoTemplate;
    private final XgjjClient xgjjClient;

    public StatisticsServiceImpl(JdbcTemplate jdbcTemplate, MongoTemplate mongoTemplate, XgjjClient xgjjClient) {
        this.jdbcTemplate = jdbcTemplate;
        this.mongoTemplate = mongoTemplate;
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result getStatistics(String authorization, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // Offset is (pageIndex - 1) * pageSize, clamped at zero and computed as long: page 3 of
        // size 10 skips 20 cities, and page 0 or 1 starts at the first.
        return Result.createSuccess(statistics(startTime, endTime, " LIMIT ?, ?", (long) Math.max(pageIndex - 1, 0) * pageSize, pageSize));
    }

    @Override
    public Result getNationStatistics(String authorization, String startTime, String endTime) {
        NationStatistics nation = new NationStatistics();
        for (Statistics city : statistics(startTime, endTime, "")) {
            // Only cities with status 1 count as open, but the figures of every city are summed.
            if (city.getIsOpen() == 1) {
                nation.setTotalOpenCity(nation.getTotalOpenCity() + 1);
            }
            nation.setTotalBroker(nation.getTotalBroker() + city.getTotalBroker());
            nation.setTotalKberBroker(nation.getTotalKberBroker() + city.getTotalKberBroker());
            nation.setTotalKberOnlineBroker(nation.getTotalKberOnlineBroker() + city.getOnlineKberBroker());
            nation.setTotalUserSend(nation.getTotalUserSend() + city.getUserSend());
            nation.setTotalBrokerReceive(nation.getTotalBrokerReceive() + city.getBrokerReceive());
        }
        return Result.createSuccess(nation);
    }

    /**
     * The managed cities with their brokers, pool brokers, those online now and the messages of the period.
     */
    private List<Statistics> statistics(String startTime, String endTime, String limit, Object... args) {
        // The limit text and its arguments come together; an empty limit with no arguments returns
        // all cities.
        List<Statistics> cities = jdbcTemplate.query("SELECT city_id, city_name, status AS is_open FROM city_management ORDER BY city_id" + limit,
                new BeanPropertyRowMapper<>(Statistics.class), args);
        // Fetched once for all cities, then looked up per city in the loop.
        Map<Long, Long> sent = totals(xgjjClient.getUserSendCounts(startTime, endTime));
        Map<Long, Long> received = totals(xgjjClient.getBrokerReceiveCounts(startTime, endTime));
        for (Statistics city : cities) {
            // Status 1 gets the open label, any other value the not-open one.
            city.setIsOpenDesc(city.getIsOpen() == 1 ? "开通" : "未开通");
            city.setTotalBroker((long) xgjjClient.getBrokerCount(city.getCityId()));
            // Pool brokers are the BrokerLocation documents whose commonCityId equals the city id;
            // their count is the pool size.
            List<Long> poolIds = mongoTemplate.find(Query.query(Criteria.where("commonCityId").is(city.getCityId())), BrokerLocation.class)
                    .stream().map(BrokerLocation::getBrokerId).collect(Collectors.toList());
            city.setTotalKberBroker((long) poolIds.size());
            // The online check is skipped for an empty pool, so that city's online count keeps the
            // object's default; brokers reported with status 1 count as online.
            if (!poolIds.isEmpty()) {
                city.setOnlineKberBroker(xgjjClient.getBrokersOnline(poolIds).getData().stream().filter(state -> state.getStatus() == 1).count());
            }
            // A city missing from a count map gets 0.
            city.setUserSend(sent.getOrDefault(city.getCityId().longValue(), 0L));
            city.setBrokerReceive(received.getOrDefault(city.getCityId().longValue(), 0L));
        }
        return cities;
    }

    private static Map<Long, Long> totals(SendAndReceiveResultsVO counts) {
        // Collectors.toMap throws IllegalStateException if one response lists the same city id
        // twice.
        return counts.getData().stream().collect(Collectors.toMap(SendAndReceiveVO::getCityId, SendAndReceiveVO::getTotal));
    }
}
