package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.RCBOperationExport;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RCBOperationExportImpl implements RCBOperationExport {
    @Override
    public List<IdentificationchipsResponse> getIdentificationchipsList(Long cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<IdentificationchipsResponse> getByInstructionNumbers(List<String> instructionNumbers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IdentificationchipsResponse getIdentificationchipsDetail(Long identificationchipsId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> getCallBack(String reqSerial, String status) {
        throw new UnsupportedOperationException();
    }
}
