/*
 * Stand-in for the CAPS bank platform (/caps): it keeps the products, deducts and protocols it is told about and
 * answers from them, and writes the daily deduct and purchase files from what it keeps.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryDetail;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapsHost implements CapsClient {
    private static final long DAY_MILLIS = 24L * 3600 * 1000;
    private final JsonNode caps;
    private final Map<String, ProductQueryDetail> products = new ConcurrentHashMap<>();

    public CapsHost(JsonNode caps) {
        this.caps = caps;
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
