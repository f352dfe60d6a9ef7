package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.BankExport;
import com.obneria.nkber.operation.model.entity.Bank;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BankExportImpl implements BankExport {
    @Override
    public List<Bank> getHotBanks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Bank> getBankByName(String name) {
        throw new UnsupportedOperationException();
    }
}
