/*
 * Stand-in for the CAPS bank platform (/caps): it keeps the products, deducts and protocols it is told about and
 * answers from them, and writes the daily deduct and purchase files from what it keeps.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryDetail;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolInfoRes;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductParam;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class CapsHost implements CapsClient {
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final long DAY_MILLIS = 24L * 3600 * 1000;
    private final JsonNode caps;
    /** Protocols by purchase; status 01 held, 02 signed for deducts; transAmount is what is left of hisTotalIcAmount. */
    private final List<ObjectNode> protocols = new CopyOnWriteArrayList<>();
    /** Deduct applications (kind apply) and deducts (kind deduct); status 00 done, 01 refused. */
    private final List<ObjectNode> deducts = new CopyOnWriteArrayList<>();
    private final Map<String, ProductQueryDetail> products = new ConcurrentHashMap<>();

    public CapsHost(JsonNode caps) {
        this.caps = caps;
    }

    @Override
    public ProtocolInfoRes purchase(DeductParam param) {
        ObjectNode protocol = record(param, "purchase", "01");
        protocol.put("protocolId", "P" + UUID.randomUUID().toString().replace("-", ""));
        protocol.put("hisTotalIcAmount", param.getTransAmount());
        protocol.put("isMerchant", "0");
        protocols.add(protocol);
        return MAPPER.convertValue(protocol, ProtocolInfoRes.class);
    }

    @Override
    public synchronized DeductResult applyDeduct(DeductParam param) {
        ObjectNode protocol = protocols.stream()
                .filter(p -> "01".equals(text(p, "status")) && Objects.equals(text(p, "mid"), param.getMid())
                        && Objects.equals(text(p, "currentProductId"), param.getCurrentProductId()))
                .findFirst().orElse(null);
        ObjectNode deduct = record(param, "apply", protocol == null ? "01" : "00");
        if (protocol != null) {
            protocol.put("status", "02");
            protocol.put("appId", param.getAppId());
            deduct.put("protocolId", text(protocol, "protocolId"));
        }
        deducts.add(deduct);
        return deductResult(deduct, protocol == null ? "用户无可签约的协议" : "签约成功");
    }

    @Override
    public synchronized DeductResult doDeduct(DeductParam param) {
        ObjectNode protocol = protocols.stream()
                .filter(p -> "02".equals(text(p, "status")) && Objects.equals(text(p, "appId"), param.getAppId())
                        && p.get("transAmount").decimalValue().compareTo(param.getTransAmount()) >= 0)
                .findFirst().orElse(null);
        ObjectNode deduct = record(param, "deduct", protocol == null ? "01" : "00");
        if (protocol != null) {
            protocol.put("transAmount", protocol.get("transAmount").decimalValue().subtract(param.getTransAmount()));
            deduct.put("protocolId", text(protocol, "protocolId"));
        }
        deducts.add(deduct);
        return deductResult(deduct, protocol == null ? "无签约协议或余额不足" : "代扣成功");
    }

    @Override
    public QueryDeductResult getDeduct(QueryDeductParam param) {
        QueryDeductResult result = new QueryDeductResult();
        ObjectNode deduct = deducts.stream().filter(d -> Objects.equals(text(d, "reqSerial"), param.getReqSerial())).findFirst().orElse(null);
        if (deduct == null) {
            result.setRespCode("1001");
            result.setRespMsg("交易不存在");
            return result;
        }
        result.setRespCode("0000");
        result.setReqSerial(text(deduct, "reqSerial"));
        result.setTransDealId(text(deduct, "dealId"));
        result.setTransAmount(deduct.hasNonNull("transAmount") ? deduct.get("transAmount").decimalValue() : null);
        result.setStatus(text(deduct, "status"));
        return result;
    }

    @Override
    public ProtocolResult getProtocols(String systemId, String userId, String currentProductId, String queryType, Integer pageNum, Integer pageSize) {
        List<ObjectNode> found = protocols.stream()
                .filter(p -> Objects.equals(text(p, "mid"), userId)
                        && (currentProductId == null || currentProductId.equals(text(p, "currentProductId")))
                        && (queryType == null || queryType.equals(text(p, "status"))))
                .collect(Collectors.toList());
        int size = pageSize == null ? 10 : pageSize;
        ProtocolResult result = new ProtocolResult();
        result.setRespCode("0000");
        result.setTotal(found.size());
        result.setProtocols(found.stream().skip((long) ((pageNum == null ? 1 : pageNum) - 1) * size).limit(size)
                .map(p -> MAPPER.convertValue(p, ProtocolInfoRes.class)).collect(Collectors.toList()));
        return result;
    }

    @Override
    public String getDeductFile(String date) {
        return deducts.stream().filter(d -> "deduct".equals(text(d, "kind")) && Objects.equals(text(d, "date"), date))
                .map(d -> line(d, "reqSerial", "dealId", "batchId", "appId", "transAmount", "status", "date"))
                .collect(Collectors.joining("\n"));
    }

    @Override
    public String getPurchaseFile(String date) {
        return protocols.stream().filter(p -> Objects.equals(text(p, "date"), date))
                .map(p -> line(p, "reqSerial", "mid", "protocolId", "currentProductId", "hisTotalIcAmount", "status", "date"))
                .collect(Collectors.joining("\n"));
    }

    @Override
    public CAPSBizResponse getMember(String mid) {
        long held = protocols.stream().filter(p -> Objects.equals(text(p, "mid"), mid)).count();
        CAPSBizResponse response = new CAPSBizResponse();
        response.setRespCode(held > 0 ? "0000" : "1002");
        response.setRespMsg(held > 0 ? mid + " 持有协议 " + held + " 份" : mid + " 未开户");
        return response;
    }

    private static ObjectNode record(DeductParam param, String kind, String status) {
        ObjectNode record = MAPPER.valueToTree(param);
        record.put("kind", kind);
        record.put("status", status);
        record.put("date", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        return record;
    }

    private static DeductResult deductResult(ObjectNode deduct, String message) {
        DeductResult result = new DeductResult();
        result.setRespCode("0000");
        result.setRespMsg(message);
        result.setReqSerial(text(deduct, "reqSerial"));
        result.setStatus(text(deduct, "status"));
        return result;
    }

    private static String text(JsonNode node, String field) {
        return node.hasNonNull(field) ? node.get(field).asText() : null;
    }

    private static String line(JsonNode node, String... fields) {
        StringBuilder line = new StringBuilder();
        for (String field : fields) {
            line.append(line.length() == 0 ? "" : "|").append(node.hasNonNull(field) ? node.get(field).asText() : "");
        }
        return line.toString();
    }

    @Override
    public ProductManageResult addProduct(ProductManageParam param) {
        if (param.getLimitAssetId() == null || products.containsKey(param.getLimitAssetId())) {
            return productResult(param, "1001", "产品已存在或编号为空");
        }
        ProductQueryDetail product = new ProductQueryDetail();
        product.setLimitAssetId(param.getLimitAssetId());
        keepProduct(product, param);
        products.put(param.getLimitAssetId(), product);
        return productResult(param, ProductManageResult.SUCCESS, "");
    }

    @Override
    public ProductManageResult editProduct(ProductManageParam param) {
        ProductQueryDetail product = products.get(String.valueOf(param.getLimitAssetId()));
        if (product == null) {
            return productResult(param, "1002", "产品不存在");
        }
        keepProduct(product, param);
        return productResult(param, ProductManageResult.SUCCESS, "");
    }

    @Override
    public ProductManageResult disableProduct(ProductManageParam param) {
        if (products.remove(String.valueOf(param.getLimitAssetId())) == null) {
            return productResult(param, "1002", "产品不存在");
        }
        return productResult(param, ProductManageResult.SUCCESS, "");
    }

    @Override
    public ProductQueryResult queryProduct(ProductQueryParam param) {
        ProductQueryResult result = new ProductQueryResult();
        ProductQueryDetail product = products.get(String.valueOf(param.getLimitAssetId()));
        result.setCode(product == null ? "1002" : ProductManageResult.SUCCESS);
        result.setMessage(product == null ? "产品不存在" : "");
        result.setDetail(product);
        return result;
    }

    /** Takes the sent dates and amount; capacity, weekly rate and income per million follow from them and the bank's rate. */
    private void keepProduct(ProductQueryDetail product, ProductManageParam param) {
        product.setBeginDate(param.getBeginDate());
        product.setEndDate(param.getEndDate());
        product.setFrozenDate(param.getFrozenDate());
        product.setUnFrozenDate(param.getUnFrozenDate());
        product.setWithdrawDate(param.getWithdrawDate());
        product.setTransAmount(param.getTransAmount());
        double rateYear = caps.get("productRateYear").asDouble();
        product.setCapacity(param.getTransAmount() > 0 ? (int) (caps.get("productQuota").asDouble() / param.getTransAmount()) : 0);
        product.setRatePreWeek(Math.round(rateYear * 7 / 365 * 10000) / 10000.0);
        long frozenDays = param.getFrozenDate() == null || param.getUnFrozenDate() == null ? 0
                : (param.getUnFrozenDate().getTime() - param.getFrozenDate().getTime()) / DAY_MILLIS;
        product.setIncomePreMillion(Math.round(1_000_000 * rateYear / 100 * frozenDays / 365 * 100) / 100.0);
    }

    private static ProductManageResult productResult(ProductManageParam param, String code, String message) {
        ProductManageResult result = new ProductManageResult();
        result.setCode(code);
        result.setMessage(message);
        result.setLimitAssetId(param.getLimitAssetId());
        return result;
    }
}
