/*
 * Lists vouchers one page at a time with optional filters, and marks a voucher as used. Both SQL
 * queries share one WHERE clause, so the total count and the page match the same rows.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.VoucherService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.vo.voucher.VoucherOrderDetailListVO;
import com.obneria.nkber.operation.model.vo.voucher.VoucherOrderDetailVO;
import com.obneria.nkber.server.model.param.UseVoucherParam;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class VoucherServiceImpl implements VoucherService {
    /**
     * Each condition is skipped when its parameter is null. With both null, every voucher matches.
     */
    private static final String FILTER = " FROM voucher WHERE (:orderNo IS NULL OR order_no = :orderNo) AND (:isUsed IS NULL OR is_used = :isUsed)";

    private final NamedParameterJdbcTemplate named;

    public VoucherServiceImpl(NamedParameterJdbcTemplate named) {
        this.named = named;
    }

    @Override
    public Result<VoucherOrderDetailListVO> getVoucherList(String authorization, Integer pageIndex, Integer pageSize, Long orderNo, Boolean isUsed) {
        // pageIndex starts at 1 and must not be null, since unboxing null throws. For example,
        // pageIndex 3 and pageSize 10 give offset 20.
        MapSqlParameterSource params = new MapSqlParameterSource("orderNo", orderNo).addValue("isUsed", isUsed)
                .addValue("offset", (pageIndex - 1) * pageSize).addValue("size", pageSize);
        VoucherOrderDetailListVO vo = new VoucherOrderDetailListVO();
        // The total counts all matching rows, not just the current page.
        vo.setTotal(named.queryForObject("SELECT COUNT(*)" + FILTER, params, Integer.class));
        // Newest voucher_id first; LIMIT offset, size is MySQL syntax. BeanPropertyRowMapper maps
        // columns to properties by name.
        vo.setList(named.query("SELECT *" + FILTER + " ORDER BY voucher_id DESC LIMIT :offset, :size", params,
                new BeanPropertyRowMapper<>(VoucherOrderDetailVO.class)));
        return Result.createSuccess(vo);
    }

    /**
     * 未使用的抵用劵记为已使用; 已使用或不存在的不能使用
     */
    @Override
    public Result<Boolean> useVoucher(String authorization, UseVoucherParam param) {
        // The is_used = 0 check and the update run as one statement. A second call with the same
        // number finds is_used already 1 and changes zero rows, so it fails.
        if (named.update("UPDATE voucher SET is_used = 1, use_time = NOW() WHERE voucher_no = :voucherNo AND is_used = 0",
                new MapSqlParameterSource("voucherNo", param.getVoucherNo())) == 0) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        return Result.createSuccess(true);
    }
}
