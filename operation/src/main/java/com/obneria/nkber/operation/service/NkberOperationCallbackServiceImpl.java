/*
 * Receives deduction callbacks and writes their outcome into rcb_deduct and, for executed
 * deductions, into rcb_order. Apply callbacks only store the reported status on the matching apply
 * row. Single and file callbacks both go through settleDeduct. It finds the order of an executed
 * deduction by its request serial, stores the status, and sets the order's deduction status from
 * whether that status is the success code.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.constants.RcbOrderDeductStatusEnum;
import com.obneria.nkber.out.api.dubbo.NkberOperationCallbackService;
import com.obneria.nkber.out.model.dto.dubbo.DeductApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductFileCallbackParam;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class NkberOperationCallbackServiceImpl implements NkberOperationCallbackService {
    /** rcb_deduct.deduct_type: 代扣申请 */
    static final int DEDUCT_APPLY = 1;
    /** rcb_deduct.deduct_type: 执行代扣 */
    static final int DEDUCT = 2;
    /** CAPS 交易状态: 00成功, 01失败 */
    static final String CAPS_SUCCESS = "00";
    static final String CAPS_FAIL = "01";

    private final JdbcTemplate jdbc;

    public NkberOperationCallbackServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public boolean deductApplyCallback(DeductApplyCallbackParam param) {
        // Returns false when no apply row has this serial, so the caller can tell an unknown
        // serial from a stored one.
        return jdbc.update("UPDATE rcb_deduct SET status = ?, update_time = NOW() WHERE req_serial = ? AND deduct_type = ?",
                param.getStatus(), param.getReqSerial(), DEDUCT_APPLY) > 0;
    }

    @Override
    public boolean deductCallback(DeductCallbackParam param) {
        return settleDeduct(param.getReqSerial(), param.getStatus());
    }

    /**
     * 代扣文件: 每行是一笔代扣的结果, 不是本系统发起的代扣跳过
     */
    @Override
    public boolean deductFileCallback(List<DeductFileCallbackParam> param) {
        for (DeductFileCallbackParam line : param) {
            // The result of settleDeduct is dropped, so a line whose serial matches no executed
            // deduction is passed over without failing the batch; the method answers true for
            // every batch, an empty list included.
            settleDeduct(line.getReqSerial(), line.getStatus());
        }
        return true;
    }

    /**
     * 代扣成功则订单已转成交, 失败则订单回到未发起转成交
     */
    private boolean settleDeduct(String reqSerial, String status) {
        // A serial with no executed-deduction row yields null here, and more than one matching row
        // makes singleResult throw.
        Long orderId = DataAccessUtils.singleResult(jdbc.queryForList("SELECT order_id FROM rcb_deduct WHERE req_serial = ? AND deduct_type = ?",
                Long.class, reqSerial, DEDUCT));
        if (orderId == null) {
            return false;
        }
        jdbc.update("UPDATE rcb_deduct SET status = ?, update_time = NOW() WHERE req_serial = ?", status, reqSerial);
        // Any status other than the success code gives UNTRANSFERRED, so "00" gives TRANSFERRED
        // while "01", an unknown code or null all give UNTRANSFERRED.
        RcbOrderDeductStatusEnum orderStatus = CAPS_SUCCESS.equals(status) ? RcbOrderDeductStatusEnum.TRANSFERRED : RcbOrderDeductStatusEnum.UNTRANSFERRED;
        jdbc.update("UPDATE rcb_order SET deducat_status = ? WHERE order_id = ?", orderStatus.getCode(), orderId);
        return true;
    }
}
