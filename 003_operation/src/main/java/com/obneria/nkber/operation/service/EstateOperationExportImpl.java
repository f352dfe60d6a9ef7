package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.EstateOperationExport;
import com.obneria.nkber.operation.model.dto.EstateConfigDTO;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class EstateOperationExportImpl implements EstateOperationExport {
    @Override
    public List<EstateConfigDTO> getEstateConfigByCityId(Long cityId) {
        throw new UnsupportedOperationException();
    }
}
