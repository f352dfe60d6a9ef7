/*
 * Holds a greeting check, a CAPS member lookup and the two daily file loaders. deductFile and
 * purchaseFile each fetch one date's file text from CapsClient, split it with lines into rows of
 * pipe-separated columns, map each row by column position onto a callback parameter, send the
 * whole list in a single callback call and return the row count as a string. Any bad row throws
 * before that call, so a file is either forwarded whole or not at all.
 */
package com.obneria.nkber.out.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.out.api.dubbo.NkberOperationCallbackService;
import com.obneria.nkber.out.api.dubbo.NkberServerCallbackService;
import com.obneria.nkber.out.api.rest.IGreetService;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductFileCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseFileCallbackParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class IGreetServiceImpl implements IGreetService {
    private final CapsClient capsClient;
    private final NkberOperationCallbackService operationCallbackService;
    private final NkberServerCallbackService serverCallbackService;

    public IGreetServiceImpl(CapsClient capsClient, NkberOperationCallbackService operationCallbackService,
                             NkberServerCallbackService serverCallbackService) {
        this.capsClient = capsClient;
        this.operationCallbackService = operationCallbackService;
        this.serverCallbackService = serverCallbackService;
    }

    @Override
    public Result hi(String name) {
        return Result.createSuccess("hi, " + name);
    }

    @Override
    public CAPSResult<CAPSBizResponse> httpInvokerTest(String loginName) {
        // The member answer from CapsClient is wrapped as a success whatever its respCode says.
        return CAPSResult.createSuccess(capsClient.getMember(loginName));
    }

    /**
     * The deduct file's lines: reqSerial|dealId|batchId|appId|transAmount|status|yyyyMMdd.
     */
    @Override
    public String deductFile(String date) throws Exception {
        List<DeductFileCallbackParam> params = new ArrayList<>();
        // A row with fewer than seven columns throws ArrayIndexOutOfBoundsException, and any
        // columns after the seventh are ignored; e.g. S1|D1|B1|A1|10.50|00 has six columns and
        // fails at line[6].
        for (String[] line : lines(capsClient.getDeductFile(date))) {
            DeductFileCallbackParam param = new DeductFileCallbackParam();
            param.setReqSerial(line[0]);
            param.setTransDealId(line[1]);
            param.setBatchId(line[2]);
            param.setAppId(line[3]);
            // new BigDecimal keeps the text's scale, so 10.50 stays 10.50; an empty or non-numeric
            // column throws NumberFormatException and no callback is made.
            param.setTransAmount(new BigDecimal(line[4]));
            param.setStatus(line[5]);
            param.setTransDate(line[6]);
            params.add(param);
        }
        // One callback with the whole list, made even when the list is empty; the returned count
        // is the number of rows parsed, and the callback's answer is not read.
        operationCallbackService.deductFileCallback(params);
        return String.valueOf(params.size());
    }

    /**
     * The purchase file's lines: reqSerial|mid|protocolId|currentProductId|transAmount|status|yyyyMMdd.
     */
    @Override
    public String purchaseFile(String date) throws Exception {
        List<PurchaseFileCallbackParam> params = new ArrayList<>();
        for (String[] line : lines(capsClient.getPurchaseFile(date))) {
            PurchaseFileCallbackParam param = new PurchaseFileCallbackParam();
            param.setReqSerial(line[0]);
            param.setMid(line[1]);
            param.setProtocolId(line[2]);
            param.setCurrentProductId(line[3]);
            // The fifth column is the purchase amount and is parsed just as in deductFile, with
            // the same NumberFormatException on bad text.
            param.setTransAmount(new BigDecimal(line[4]));
            param.setStatus(line[5]);
            param.setTransDate(line[6]);
            params.add(param);
        }
        // Purchase rows go to the server callback service, while deduct rows go to the operation
        // callback service.
        serverCallbackService.purchaseFileCallback(params);
        return String.valueOf(params.size());
    }

    /**
     * Splits on \n alone and drops only rows that are exactly empty; the -1 limit keeps trailing
     * empty columns, so a|b| gives three columns with the last one empty instead of two. A null
     * file throws NullPointerException.
     */
    private static List<String[]> lines(String file) {
        List<String[]> lines = new ArrayList<>();
        for (String line : file.split("\n")) {
            if (!line.isEmpty()) {
                lines.add(line.split("\\|", -1));
            }
        }
        return lines;
    }
}
