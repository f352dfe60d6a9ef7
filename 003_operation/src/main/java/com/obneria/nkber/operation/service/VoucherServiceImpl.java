package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.VoucherService;
import com.obneria.nkber.operation.model.vo.voucher.VoucherOrderDetailListVO;
import com.obneria.nkber.server.model.param.UseVoucherParam;

import org.springframework.stereotype.Service;

@Service
public class VoucherServiceImpl implements VoucherService {
    @Override
    public Result<VoucherOrderDetailListVO> getVoucherList(String authorization, Integer pageIndex, Integer pageSize, Long orderNo, Boolean isUsed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> useVoucher(String authorization, UseVoucherParam param) {
        throw new UnsupportedOperationException();
    }
}
