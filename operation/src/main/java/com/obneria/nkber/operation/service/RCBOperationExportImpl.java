/*
 * Reads products (identificationchips rows) straight from the database and passes CAPS deduct
 * callbacks on to the callback service. All three reads share one row mapper that fills
 * IdentificationchipsResponse beans, and the service implementation in the same package reuses
 * that mapper for its own product queries.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.RCBOperationExport;
import com.obneria.nkber.operation.constants.IdentificationchipsProductStatusEnum;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;
import com.obneria.nkber.out.api.dubbo.NkberOperationCallbackService;
import com.obneria.nkber.out.model.dto.dubbo.DeductCallbackParam;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class RCBOperationExportImpl implements RCBOperationExport {
    /**
     * Package-visible so other queries on the identificationchips table map rows the same way;
     * BeanPropertyRowMapper matches snake_case columns such as city_id to camelCase properties
     * such as cityId.
     */
    static final BeanPropertyRowMapper<IdentificationchipsResponse> PRODUCT = new BeanPropertyRowMapper<>(IdentificationchipsResponse.class);

    private final NamedParameterJdbcTemplate named;
    private final NkberOperationCallbackService callbackService;

    public RCBOperationExportImpl(NamedParameterJdbcTemplate named, NkberOperationCallbackService callbackService) {
        this.named = named;
        this.callbackService = callbackService;
    }

    @Override
    public List<IdentificationchipsResponse> getIdentificationchipsList(Long cityId) {
        // Only rows whose product_status equals the published code are returned, newest id first.
        return named.query("SELECT * FROM identificationchips WHERE city_id = :cityId AND product_status = :published"
                + " ORDER BY identificationchips_id DESC", new MapSqlParameterSource("cityId", cityId)
                .addValue("published", IdentificationchipsProductStatusEnum.PUBLISHED.getCode()), PRODUCT);
    }

    @Override
    public List<IdentificationchipsResponse> getByInstructionNumbers(List<String> instructionNumbers) {
        // An empty list would expand to IN (), which is not valid SQL, so null and empty input
        // both return an immutable empty list without a query.
        if (instructionNumbers == null || instructionNumbers.isEmpty()) {
            return List.of();
        }
        // The named template expands the list into one placeholder per element.
        return named.query("SELECT * FROM identificationchips WHERE instruction_number IN (:numbers)",
                new MapSqlParameterSource("numbers", instructionNumbers), PRODUCT);
    }

    @Override
    public IdentificationchipsResponse getIdentificationchipsDetail(Long identificationchipsId) {
        // singleResult gives null when no row matches, which callers test for, and throws if more
        // than one row has the id.
        return DataAccessUtils.singleResult(named.query("SELECT * FROM identificationchips WHERE identificationchips_id = :id",
                new MapSqlParameterSource("id", identificationchipsId), PRODUCT));
    }

    @Override
    public Result<Boolean> getCallBack(String reqSerial, String status) {
        DeductCallbackParam param = new DeductCallbackParam();
        param.setReqSerial(reqSerial);
        param.setStatus(status);
        // The callback's Boolean is wrapped as a success whatever its value; only an exception
        // from the call escapes.
        return Result.createSuccess(callbackService.deductCallback(param));
    }
}
