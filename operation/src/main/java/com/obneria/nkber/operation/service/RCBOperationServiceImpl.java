/*
 * Runs back-office operations on products and their orders, mixing SQL through a named-parameter
 * template with calls to CAPS and to an external client for buildings and POS lists. Product
 * changes that CAPS must know about (publish, take down, edit) call CAPS first and touch the local
 * row only when CAPS answers with the success code, so a refusal leaves the database as it was.
 * Order deduct flows first look up the order together with its product's instruction number, then
 * call CAPS, and record each request in rcb_deduct with the request serial CAPS returns. The
 * instruction number, written right after a product is inserted, is the product's id on the CAPS
 * side. Paged lists use LIMIT offset, size.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.RCBOperationExport;
import com.obneria.nkber.operation.api.rest.RCBOperationService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.constants.IdentificationchipsProductStatusEnum;
import com.obneria.nkber.operation.constants.RcbOrderDeductStatusEnum;
import com.obneria.nkber.operation.model.bo.IdentificationchipsKeyRequest;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;
import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.bo.RCBProductUpdateRequest;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.rcb.IdentificationchipsPara;
import com.obneria.nkber.operation.model.vo.rcb.ApplyDeductRequest;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;
import com.obneria.nkber.operation.model.vo.rcb.CapacityUpdateOperation;
import com.obneria.nkber.operation.model.vo.rcb.Capitalpool;
import com.obneria.nkber.operation.model.vo.rcb.RCBOrderRecord;
import com.obneria.nkber.operation.model.vo.rcb.RCBOrderRecordList;
import com.obneria.nkber.operation.model.vo.rcb.RCBUser;
import com.obneria.nkber.operation.model.vo.rcb.TransferTransaction;
import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryDetail;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.server.model.vo.rcb.OrderQueryParam;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RCBOperationServiceImpl implements RCBOperationService {
    /** 本系统在 CAPS 的客户系统编号 */
    private static final String SYSTEM_ID = "nkber";
    /**
     * Every order query joins each order to its product, so an order whose product row is missing
     * never appears.
     */
    private static final String ORDER_FROM = " FROM rcb_order o JOIN identificationchips i ON i.identificationchips_id = o.identificationchips_id";
    /**
     * Each condition switches itself off when its parameter is null, so one statement serves any
     * mix of filters; the keyword matches a substring of order number, user name and phone joined
     * with spaces, e.g. keyword 138 hits any order whose phone contains 138.
     */
    private static final String ORDER_FILTER = " WHERE (:identificationchipsId IS NULL OR o.identificationchips_id = :identificationchipsId)"
            + " AND (:buildingId IS NULL OR i.building_id = :buildingId) AND (:deducatStatus IS NULL OR o.deducat_status = :deducatStatus)"
            + " AND (:keyword IS NULL OR CONCAT_WS(' ', o.order_no, o.user_name, o.phone) LIKE CONCAT('%', :keyword, '%'))";

    private final NamedParameterJdbcTemplate named;
    private final RCBOperationExport rcbOperationExport;
    private final CAPSService capsService;
    private final XgjjClient xgjjClient;

    public RCBOperationServiceImpl(NamedParameterJdbcTemplate named, RCBOperationExport rcbOperationExport, CAPSService capsService,
                                   XgjjClient xgjjClient) {
        this.named = named;
        this.rcbOperationExport = rcbOperationExport;
        this.capsService = capsService;
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result getIdentificationchipsList(String authorization, Long cityId, String keyword, Integer pageIndex, Integer pageSize) {
        // Offset is (pageIndex - 1) * pageSize, so page 3 with size 20 starts at row 40; a null
        // cityId or keyword drops that filter.
        MapSqlParameterSource params = new MapSqlParameterSource("cityId", cityId).addValue("keyword", keyword)
                .addValue("offset", (pageIndex - 1) * pageSize).addValue("size", pageSize);
        return Result.createSuccess(named.query("SELECT * FROM identificationchips WHERE (:cityId IS NULL OR city_id = :cityId)"
                + " AND (:keyword IS NULL OR CONCAT_WS(' ', product_name, building_name) LIKE CONCAT('%', :keyword, '%'))"
                + " ORDER BY identificationchips_id DESC LIMIT :offset, :size", params, RCBOperationExportImpl.PRODUCT));
    }

    @Override
    public Result<Boolean> addIdentificationchips(String authorization, IdentificationchipsPara identificationchipsPara) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        // The key holder captures the generated identificationchips_id, which the next statement
        // needs.
        named.update("INSERT INTO identificationchips (city_id, pos_id, product_num, product_name, building_id, building_name,"
                + " product_price, rate_week, begin_date, end_date, frozen_date, unfrozen_date, withdraw_date, description) VALUES"
                + " (:cityId, :posId, :productNum, :productName, :buildingId, :buildingName, :productPrice, :rateWeek, :beginDate,"
                + " :endDate, :frozenDate, :unfrozenDate, :withdrawDate, :description)",
                new BeanPropertySqlParameterSource(identificationchipsPara), keys, new String[] {"identificationchips_id"});
        // The instruction number is built from the new id, so it can only be written after the
        // insert: id 42 gives RCB followed by the id left-padded with zeros to ten digits,
        // RCB0000000042.
        named.getJdbcTemplate().update("UPDATE identificationchips SET instruction_number = CONCAT('RCB', LPAD(identificationchips_id, 10, '0'))"
                + " WHERE identificationchips_id = ?", keys.getKey().longValue());
        return Result.createSuccess(true);
    }

    @Override
    public Result<List<BuildingListResponse>> getBuildingList(String authorization, String keyword) {
        return Result.createSuccess(xgjjClient.getBuildingsByKeyword(keyword));
    }

    /**
     * 已发布的产品按日期进入 2认筹中 3冻结中 4回款中, 未到发布时间的仍为 1
     */
    @Override
    public Result updateOperation(String authorization) {
        // Cases are tested latest date first, so a product past its unfrozen date gets 4 even
        // though its frozen and begin dates have also passed; rows not published are left alone,
        // and the number of updated rows is returned.
        return Result.createSuccess(named.update("UPDATE identificationchips SET status = CASE WHEN unfrozen_date <= :now THEN 4"
                + " WHEN frozen_date <= :now THEN 3 WHEN begin_date <= :now THEN 2 ELSE 1 END WHERE product_status = :published",
                new MapSqlParameterSource("now", new Date()).addValue("published", IdentificationchipsProductStatusEnum.PUBLISHED.getCode())));
    }

    /**
     * 解筹转成交: 记下成交, 按实际到账金额向 CAPS 执行代扣, 订单进入处理中; 代扣结果由 CAPS 通知或代扣文件带回.
     * 代扣调用出错时全部回滚; CAPS 拒绝时订单退回未转成交, 成交记录删去, 只留下被拒的代扣
     */
    @Override
    @Transactional
    public Result transferTransaction(String authorization, TransferTransaction transferTransaction) {
        // order returns null for an unknown order number, so nothing is written before this check
        // fails.
        Map<String, Object> order = order(transferTransaction.getOrderNo());
        if (order == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        MapSqlParameterSource orderParams = new MapSqlParameterSource("orderId", order.get("order_id"))
                .addValue("processing", RcbOrderDeductStatusEnum.PROCESSING.getCode())
                .addValue("untransferred", RcbOrderDeductStatusEnum.UNTRANSFERRED.getCode());
        // The conditional update claims the order: it moves to processing only from untransferred,
        // so a repeated or concurrent call for an order already processing or finished updates no
        // row and fails here.
        if (named.update("UPDATE rcb_order SET deducat_status = :processing WHERE order_id = :orderId AND deducat_status = :untransferred",
                orderParams) == 0) {
            return AccountServiceImpl.fail(ConfigError.APPLY_DEDUCT_PAF_FAIL);
        }
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        named.update("INSERT INTO rcb_transaction (capitalpool_id, order_no, unique_id, customer_name, customer_phone, product_id, product_name,"
                + " product_price, identificationchips_time, real_amount, real_time, remark) VALUES (:capitalpoolId, :orderNo, :uniqueId,"
                + " :customerName, :customerPhone, :productId, :productName, :productPrice, :identificationchipsTime, :realAmount, :realTime, :remark)",
                new BeanPropertySqlParameterSource(transferTransaction), keys, new String[] {"transaction_id"});
        // The new transaction id, as text, is sent to CAPS as the batch id and stored on the
        // deduct row, tying the deduct to its rcb_transaction record.
        String batchId = String.valueOf(keys.getKey().longValue());
        // BigDecimal.valueOf(double) goes through the double's shortest decimal text, so 100.5
        // becomes exactly 100.5 rather than its binary expansion.
        BigDecimal amount = BigDecimal.valueOf(transferTransaction.getRealAmount());
        DeductResult result = capsService.doDeduct(SYSTEM_ID, (String) order.get("app_id"), transferTransaction.getOrderNo(), batchId, amount);
        // Any status other than the CAPS success code, null included, counts as a refusal.
        boolean refused = !NkberOperationCallbackServiceImpl.CAPS_SUCCESS.equals(result.getStatus());
        // The deduct is recorded in both cases; an accepted one is stored with a null status, to
        // be filled in by the result, and a refused one with the CAPS failure status.
        named.update("INSERT INTO rcb_deduct (order_id, deduct_type, req_serial, deal_id, batch_id, trans_amount, status) VALUES"
                + " (:orderId, :type, :reqSerial, :dealId, :batchId, :amount, :status)", new MapSqlParameterSource("orderId", order.get("order_id"))
                .addValue("type", NkberOperationCallbackServiceImpl.DEDUCT).addValue("reqSerial", result.getReqSerial())
                .addValue("dealId", transferTransaction.getOrderNo()).addValue("batchId", batchId).addValue("amount", amount)
                .addValue("status", refused ? NkberOperationCallbackServiceImpl.CAPS_FAIL : null));
        if (refused) {
            // Putting the order back to untransferred lets a later call pass the guard above
            // again.
            named.update("UPDATE rcb_order SET deducat_status = :untransferred WHERE order_id = :orderId", orderParams);
            // keys.getKey() is the same generated id that was sent as the batch id.
            named.update("DELETE FROM rcb_transaction WHERE transaction_id = :batchId", new MapSqlParameterSource("batchId", keys.getKey()));
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        // On acceptance the CAPS request serial is returned as the result data, not a boolean.
        return Result.createSuccess(result.getReqSerial());
    }

    @Override
    public Result getRCBUserList(String authorization) {
        // Lists every order, unpaged, with its product's building, price and weekly rate;
        // deducat_status and order_time are aliased to status and frozen_date so they fill the
        // matching RCBUser properties.
        return Result.createSuccess(named.getJdbcTemplate().query("SELECT o.user_name, o.customer_num, o.identify_num, o.card_num, i.building_id,"
                + " i.building_name, i.product_price, i.rate_week, o.deducat_status AS status, o.order_time AS frozen_date, o.unfrozen_date,"
                + " o.withdraw_date" + ORDER_FROM + " ORDER BY o.order_id DESC", new BeanPropertyRowMapper<>(RCBUser.class)));
    }

    @Override
    public Result getCapitalpool(String authorization, Long buildingId) {
        // An aggregate without GROUP BY always yields exactly one row, so queryForObject works for
        // a building with no orders too; COALESCE then turns the empty SUM into 0, giving total 0
        // and count 0.
        return Result.createSuccess(named.queryForObject("SELECT :buildingId AS building_id, COALESCE(SUM(o.amount), 0) AS total_amount,"
                + " COUNT(*) AS order_count" + ORDER_FROM + " WHERE i.building_id = :buildingId",
                new MapSqlParameterSource("buildingId", buildingId), new BeanPropertyRowMapper<>(Capitalpool.class)));
    }

    @Override
    public Result<Boolean> publishProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest, String authorization) {
        IdentificationchipsResponse product = rcbOperationExport.getIdentificationchipsDetail(identificationchipsKeyRequest.getIdentificationchipsId());
        if (product == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // CAPS is called first and the local status changes only if CAPS accepts, so a refusal
        // leaves the product unpublished.
        if (refused(capsService.addProduct(manageParam(product)))) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        // true only when the status update touched a row.
        return Result.createSuccess(setProductStatus(product, IdentificationchipsProductStatusEnum.PUBLISHED));
    }

    @Override
    public Result<Boolean> downShelvesProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest, String authorization) {
        IdentificationchipsResponse product = rcbOperationExport.getIdentificationchipsDetail(identificationchipsKeyRequest.getIdentificationchipsId());
        if (product == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // As with publishing, a CAPS refusal leaves the local status unchanged.
        if (refused(capsService.disableProduct(manageParam(product)))) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        return Result.createSuccess(setProductStatus(product, IdentificationchipsProductStatusEnum.OFFSHELVES));
    }

    @Override
    public Result<Boolean> updateProduct(RCBProductUpdateRequest rcbProductUpdateRequest, String authorization) {
        IdentificationchipsResponse product = rcbOperationExport.getIdentificationchipsDetail(rcbProductUpdateRequest.getIdentificationchipsId());
        if (product == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // The stored product is loaded first and only non-null request fields overwrite it, so a
        // field left null keeps its stored value when both columns are written below.
        if (rcbProductUpdateRequest.getUnfrozenDate() != null) {
            product.setUnfrozenDate(rcbProductUpdateRequest.getUnfrozenDate());
        }
        if (rcbProductUpdateRequest.getDescription() != null) {
            product.setDescription(rcbProductUpdateRequest.getDescription());
        }
        // CAPS is told of the change only while the product is published; in any other status the
        // change is made locally alone.
        if (product.getProductStatus() == IdentificationchipsProductStatusEnum.PUBLISHED.getCode()
                && refused(capsService.editProduct(manageParam(product)))) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        // true when the row with this id was updated.
        return Result.createSuccess(named.update("UPDATE identificationchips SET unfrozen_date = :unfrozenDate, description = :description"
                + " WHERE identificationchips_id = :identificationchipsId", new BeanPropertySqlParameterSource(product)) > 0);
    }

    @Override
    public Result<List<PosListResponse>> getPosList(Long buildingId, String authorization) {
        return Result.createSuccess(xgjjClient.getPosOfBuilding(buildingId));
    }

    @Override
    public Result<List<City>> getCities(String authorization) {
        // Only cities with at least one product, in id order.
        return Result.createSuccess(named.getJdbcTemplate().query("SELECT * FROM city WHERE city_id IN (SELECT city_id FROM identificationchips)"
                + " ORDER BY city_id", new BeanPropertyRowMapper<>(City.class)));
    }

    @Override
    public Result<IdentificationchipsResponse> getProductDetail(Long identificationchipsId, String authorization) {
        IdentificationchipsResponse product = rcbOperationExport.getIdentificationchipsDetail(identificationchipsId);
        if (product == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // Live capacity, weekly rate and income per million come from CAPS only for published
        // products, and are copied in only when CAPS answers with success; otherwise the stored
        // values are returned as they are.
        if (product.getProductStatus() == IdentificationchipsProductStatusEnum.PUBLISHED.getCode()) {
            ProductQueryParam param = new ProductQueryParam();
            param.setLimitAssetId(product.getInstructionNumber());
            ProductQueryResult result = capsService.queryProduct(param);
            if (ProductManageResult.SUCCESS.equals(result.getCode())) {
                ProductQueryDetail detail = result.getDetail();
                product.setCapacity(detail.getCapacity());
                product.setRatePreWeek(detail.getRatePreWeek());
                product.setIncomePreMillion(detail.getIncomePreMillion());
            }
        }
        return Result.createSuccess(product);
    }

    @Override
    public Result<RCBOrderRecordList> getRcbOrderList(String authorization, OrderQueryParam orderQueryParam) {
        // One parameter set serves both statements; the count ignores offset and size, so total is
        // the whole filtered count while the list holds one page, e.g. page 2 of size 10 starts at
        // row 10.
        MapSqlParameterSource params = new MapSqlParameterSource("identificationchipsId", orderQueryParam.getIdentificationchipsId())
                .addValue("buildingId", orderQueryParam.getBuildingId()).addValue("deducatStatus", orderQueryParam.getDeducatStatus())
                .addValue("keyword", orderQueryParam.getKeyword())
                .addValue("offset", (orderQueryParam.getPageIndex() - 1) * orderQueryParam.getPageSize())
                .addValue("size", orderQueryParam.getPageSize());
        RCBOrderRecordList list = new RCBOrderRecordList();
        list.setTotal(named.queryForObject("SELECT COUNT(*)" + ORDER_FROM + ORDER_FILTER, params, Integer.class));
        list.setList(named.query("SELECT o.*, i.product_name, i.building_id, i.building_name, i.product_price" + ORDER_FROM + ORDER_FILTER
                + " ORDER BY o.order_id DESC LIMIT :offset, :size", params, new BeanPropertyRowMapper<>(RCBOrderRecord.class)));
        return Result.createSuccess(list);
    }

    /**
     * 记下订单的代扣申请并向 CAPS 申请: 用户在该产品上的协议签约代扣
     */
    @Override
    public Result initDeductRecord(String authorization, ApplyDeductRequest applyDeductRequest) {
        Map<String, Object> order = order(applyDeductRequest.getOrderNo());
        if (order == null) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // CAPS gets the order's mid and app id and the product's instruction number.
        DeductResult result = capsService.applyDeduct(SYSTEM_ID, (String) order.get("mid"), (String) order.get("instruction_number"),
                (String) order.get("app_id"));
        // The request is recorded before the result is checked, with whatever status CAPS
        // returned, so refused applications stay on record.
        named.update("INSERT INTO rcb_deduct (order_id, deduct_type, req_serial, status) VALUES (:orderId, :type, :reqSerial, :status)",
                new MapSqlParameterSource("orderId", order.get("order_id")).addValue("type", NkberOperationCallbackServiceImpl.DEDUCT_APPLY)
                        .addValue("reqSerial", result.getReqSerial()).addValue("status", result.getStatus()));
        // A status other than the success code fails the call, but the row inserted above remains.
        if (!NkberOperationCallbackServiceImpl.CAPS_SUCCESS.equals(result.getStatus())) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        return Result.createSuccess(result.getReqSerial());
    }

    @Override
    public Result updateCapacity(String authorization, CapacityUpdateOperation entity) {
        // true only when an order with that id exists.
        return Result.createSuccess(named.update("UPDATE rcb_order SET capacity = :capacity WHERE order_id = :orderId",
                new BeanPropertySqlParameterSource(entity)) > 0);
    }

    /** 订单及其产品在 CAPS 的编号(指令编号) */
    private Map<String, Object> order(String orderNo) {
        // Returns the columns order_id, mid, app_id and instruction_number as map keys;
        // singleResult gives null when the order number is unknown and throws if several orders
        // share it.
        return DataAccessUtils.singleResult(named.queryForList("SELECT o.order_id, o.mid, o.app_id, i.instruction_number" + ORDER_FROM
                + " WHERE o.order_no = :orderNo", new MapSqlParameterSource("orderNo", orderNo)));
    }

    private boolean setProductStatus(IdentificationchipsResponse product, IdentificationchipsProductStatusEnum status) {
        // Only product_status changes; true when the row was found.
        return named.update("UPDATE identificationchips SET product_status = :status WHERE identificationchips_id = :id",
                new MapSqlParameterSource("status", status.getCode()).addValue("id", product.getIdentificationchipsId())) > 0;
    }

    /** 产品在 CAPS 的编号即指令编号, 认筹单价 元*10000 换成元 */
    private static ProductManageParam manageParam(IdentificationchipsResponse product) {
        ProductManageParam param = new ProductManageParam();
        param.setLimitAssetId(product.getInstructionNumber());
        param.setBeginDate(product.getBeginDate());
        param.setEndDate(product.getEndDate());
        param.setFrozenDate(product.getFrozenDate());
        param.setUnFrozenDate(product.getUnfrozenDate());
        param.setWithdrawDate(product.getWithdrawDate());
        // The stored price is divided by 10000, so 1500000 is sent as 150.0; a null price is sent
        // as 0.
        param.setTransAmount(product.getProductPrice() == null ? 0 : product.getProductPrice() / 10000.0);
        return param;
    }

    private static boolean refused(ProductManageResult result) {
        // Any code other than SUCCESS, null included, counts as a refusal.
        return !ProductManageResult.SUCCESS.equals(result.getCode());
    }
}
