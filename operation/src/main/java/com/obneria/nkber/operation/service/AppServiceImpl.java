/*
 * Back-office view over cities, businesses and dispatch logs. It joins MySQL tables with MongoDB
 * broker and preference documents and with the xgjj, enterprise, dispatch-record and user-match
 * services. getXGJJCities pages city rows and adds per-city enterprise, employee and broker
 * counts. synchronization copies new cities from the client into city_management. getLogs and
 * getEnterpriseLogs resolve a phone, or every enterprise employee, to users or a broker, then
 * fetch a page of dispatch records. logs expands each record into one LogManagement by looking up
 * its user, broker and match.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.enterprise.model.entity.Employee;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.api.export.UserMatchExport;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderBo;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordPageRequest;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.DispatchedBroker;
import com.obneria.nkber.match.model.entity.UserMatch;
import com.obneria.nkber.operation.api.rest.AppService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.app.CityManagement;
import com.obneria.nkber.operation.model.entity.app.LogManagement;
import com.obneria.nkber.operation.model.entity.app.request.CityManagementUpdate;
import com.obneria.nkber.operation.model.entity.app.response.LogManagementResponse;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.vo.msg.UserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl implements AppService {
    /**
     * phoneType value that selects the broker lookup. Any other value, including null, takes the
     * user path.
     */
    private static final int BROKER = 1;

    private final JdbcTemplate jdbcTemplate;
    private final MongoTemplate mongoTemplate;
    private final XgjjClient xgjjClient;
    private final EnterpriseExport enterpriseExport;
    private final DispatchRecordExport dispatchRecordExport;
    private final UserMatchExport userMatchExport;

    public AppServiceImpl(JdbcTemplate jdbcTemplate, MongoTemplate mongoTemplate, XgjjClient xgjjClient, EnterpriseExport enterpriseExport,
                          DispatchRecordExport dispatchRecordExport, UserMatchExport userMatchExport) {
        this.jdbcTemplate = jdbcTemplate;
        this.mongoTemplate = mongoTemplate;
        this.xgjjClient = xgjjClient;
        this.enterpriseExport = enterpriseExport;
        this.dispatchRecordExport = dispatchRecordExport;
        this.userMatchExport = userMatchExport;
    }

    @Override
    public Result getXGJJCities(String accessToken, Integer pageIndex, Integer pageSize) {
        // The offset is max(pageIndex - 1, 0) * pageSize in long. Page 3 of size 20 gives LIMIT
        // 40, 20, and page 0 or 1 gives offset 0. kber_business is the comma-joined titles of the
        // city's open businesses in config position order, or null when none are open.
        List<CityManagement> cities = jdbcTemplate.query("SELECT c.city_id, c.city_name, c.status, (SELECT GROUP_CONCAT(b.business_title"
                + " ORDER BY cb.position SEPARATOR ',') FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " WHERE cb.city_id = c.city_id AND cb.is_open = 1) AS kber_business FROM city_management c ORDER BY c.city_id LIMIT ?, ?",
                new BeanPropertyRowMapper<>(CityManagement.class), (long) Math.max(pageIndex - 1, 0) * pageSize, pageSize);
        // Companies are fetched once per call and then scanned for every city. The employee count
        // is a separate remote call for each matching company.
        List<Company> companies = enterpriseExport.getCompanies().getData();
        for (CityManagement city : cities) {
            long enterpriseNum = 0;
            long employeeNum = 0;
            for (Company company : companies) {
                // The city id is the receiver of equals, so a company with a null city id just
                // fails to match.
                if (city.getCityId().equals(company.getCompanyCityId())) {
                    enterpriseNum++;
                    employeeNum += enterpriseExport.getEmployeeCount(company.getCompanyId()).getData();
                }
            }
            city.setEnterpriseNum(enterpriseNum);
            city.setEmployeeNum(employeeNum);
            // Two separate broker counts: one from the xgjj client, and one counting
            // BrokerLocation documents whose commonCityId equals this city.
            city.setBrokerNum((long) xgjjClient.getBrokerCount(city.getCityId()));
            city.setKberBrokerNum(mongoTemplate.count(Query.query(Criteria.where("commonCityId").is(city.getCityId())), BrokerLocation.class));
        }
        return Result.createSuccess(cities);
    }

    @Override
    public Result updateCityManagement(String accessToken, CityManagementUpdate cityManagementUpdate) {
        // Returns true when the city row exists.
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_management SET status = ? WHERE city_id = ?",
                cityManagementUpdate.getStatus(), cityManagementUpdate.getCityId()) > 0);
    }

    @Override
    public Result synchronization() {
        for (City city : xgjjClient.getCities()) {
            // INSERT IGNORE skips cities already present, so their names and status are left as
            // they are. New cities start with status 0.
            jdbcTemplate.update("INSERT IGNORE INTO city_management (city_id, city_name, status) VALUES (?, ?, 0)",
                    city.getCityId(), city.getCityName());
        }
        return Result.createSuccess(true);
    }

    @Override
    public Result updateCityBusiness(String accessToken, Integer cityId, Integer businessId, Integer isOpen) {
        // Updates only an existing (city, business) row. A missing pair returns false and is not
        // inserted.
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_business_config SET is_open = ? WHERE city_id = ? AND business_id = ?",
                isOpen, cityId, businessId) > 0);
    }

    @Override
    public Result getAllBusiness() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM business ORDER BY business_id", new BeanPropertyRowMapper<>(Business.class)));
    }

    @Override
    public Result getLogs(String accessToken, Integer phoneType, String phoneNum, Integer pageIndex, Integer pageSize) {
        // Written this way so that a null phoneType compares as false instead of throwing.
        if (Integer.valueOf(BROKER).equals(phoneType)) {
            // If several brokers share the phone, the first document found is used.
            BrokerLocation broker = mongoTemplate.findOne(Query.query(Criteria.where("brokerPhone").is(phoneNum)), BrokerLocation.class);
            if (broker == null) {
                return AccountServiceImpl.fail(ConfigError.ACCOUNT_NO);
            }
            DispatchRecordPageRequest request = pageRequest(pageIndex, pageSize);
            request.setBrokerIds(List.of(broker.getBrokerId()));
            // The user list is empty here, so logs fills every user name and phone from the
            // Preference documents.
            return Result.createSuccess(logs(dispatchRecordExport.pageListByBrokerIds(request).getData(), List.of()));
        }
        // A phone can map to several users, and all of their dispatch records are paged together.
        List<UserEntity> users = xgjjClient.getUsersByPhone(List.of(phoneNum)).getData();
        if (users.isEmpty()) {
            return AccountServiceImpl.fail(ConfigError.ACCOUNT_NO);
        }
        return Result.createSuccess(userLogs(users, pageIndex, pageSize));
    }

    @Override
    public Result getEnterpriseLogs(String accessToken) {
        // Collects every employee phone across all companies, keeping duplicates.
        List<String> phones = new ArrayList<>();
        for (Company company : enterpriseExport.getCompanies().getData()) {
            for (Employee employee : enterpriseExport.getEmployeesByCompany(company.getCompanyId()).getData()) {
                phones.add(employee.getEmployeePhone());
            }
        }
        // Skips the client call when no phones exist. Page 1 with size Integer.MAX_VALUE requests
        // every record in one page.
        List<UserEntity> users = phones.isEmpty() ? List.of() : xgjjClient.getUsersByPhone(phones).getData();
        return Result.createSuccess(userLogs(users, 1, Integer.MAX_VALUE));
    }

    private LogManagementResponse userLogs(List<UserEntity> users, int pageIndex, int pageSize) {
        DispatchRecordPageRequest request = pageRequest(pageIndex, pageSize);
        request.setUserIds(users.stream().map(UserEntity::getUserId).collect(Collectors.toList()));
        return logs(dispatchRecordExport.pageListByUserIds(request).getData(), users);
    }

    private static DispatchRecordPageRequest pageRequest(int pageIndex, int pageSize) {
        DispatchRecordPageRequest request = new DispatchRecordPageRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return request;
    }

    /**
     * 每条派单记录(一个派到的经纪人一条)配上用户的匹配记录、用户和经纪人
     */
    private LogManagementResponse logs(DispatchRecordOrderPageResponse page, List<UserEntity> users) {
        // The merge function keeps the first entry for a repeated user id instead of letting toMap
        // throw on the duplicate key.
        Map<Long, UserEntity> usersById = users.stream().collect(Collectors.toMap(UserEntity::getUserId, Function.identity(), (a, b) -> a));
        // Each record carries one dispatched broker, and their ids are gathered for a single Mongo
        // query.
        List<Long> brokerIds = page.getList().stream().map(record -> record.getBrokers().getBrokerId()).collect(Collectors.toList());
        // One query fetches all brokers on the page rather than one per record. Repeated broker
        // ids keep the first document.
        Map<Long, BrokerLocation> brokers = mongoTemplate.find(Query.query(Criteria.where("brokerId").in(brokerIds)), BrokerLocation.class)
                .stream().collect(Collectors.toMap(BrokerLocation::getBrokerId, Function.identity(), (a, b) -> a));
        LogManagementResponse response = new LogManagementResponse();
        for (DispatchRecordOrderBo record : page.getList()) {
            LogManagement log = new LogManagement();
            log.setUserId(record.getUserId());
            // If the record's user is not among the given users, name and phone fall back to the
            // Preference document with the record's preferenceId. That costs one Mongo read per
            // such record.
            UserEntity user = usersById.get(record.getUserId());
            if (user != null) {
                log.setUserName(user.getUserName());
                log.setUserPhone(user.getUserPhone());
            } else {
                Preference preference = mongoTemplate.findById(record.getPreferenceId(), Preference.class, "Preference");
                if (preference != null) {
                    log.setUserName(preference.getUserName());
                    log.setUserPhone(preference.getUserPhone());
                }
            }
            DispatchedBroker dispatched = record.getBrokers();
            log.setBrokerId(dispatched.getBrokerId());
            // A broker missing from Mongo leaves its name and phone null, but the id is still set.
            BrokerLocation broker = brokers.get(dispatched.getBrokerId());
            if (broker != null) {
                log.setBrokerName(broker.getBrokerName());
                log.setBrokerPhone(broker.getBrokerPhone());
            }
            log.setPreferenceId(record.getPreferenceId());
            log.setDemandId(record.getDemandId());
            // One user-match call per record. Without a match, demandType, matchTime and matched
            // stay at their defaults.
            UserMatch match = userMatchExport.getUserMatchByUserIdAndPreferenceId(record.getUserId(), record.getPreferenceId());
            if (match != null) {
                log.setDemandType(match.getDemandType());
                log.setMatchTime(match.getMatchTime());
                log.setMatched(match.isMatched());
            }
            log.setDispatchTime(record.getDispatchTime());
            log.setClosed(record.isClosed());
            log.setTimeout(record.isTimeout());
            log.setCanceled(record.isCanceled());
            log.setGrabTime(dispatched.getGrabTime());
            log.setGrabbed(dispatched.isGrabbed());
            response.getRecordList().add(log);
        }
        // Taken from the page total, not from the number of entries added to recordList.
        response.setCount(page.getTotal());
        return response;
    }
}
