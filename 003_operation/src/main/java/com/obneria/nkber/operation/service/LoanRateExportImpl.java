package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.LoanRateExport;
import com.obneria.nkber.operation.model.entity.LoanRate;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class LoanRateExportImpl implements LoanRateExport {
    @Override
    public List<LoanRate> getLoanRateInfo(Integer type) {
        throw new UnsupportedOperationException();
    }
}
