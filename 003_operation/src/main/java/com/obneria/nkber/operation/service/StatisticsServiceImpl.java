package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.StatisticsService;

import org.springframework.stereotype.Service;

@Service
public class StatisticsServiceImpl implements StatisticsService {
    @Override
    public Result getStatistics(String authorization, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getNationStatistics(String authorization, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }
}
