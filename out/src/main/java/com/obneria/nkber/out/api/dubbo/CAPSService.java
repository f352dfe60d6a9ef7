package com.obneria.nkber.out.api.dubbo;

import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;

import java.math.BigDecimal;

/**
 * caps的dubbo服务提供的接口
 */
public interface CAPSService {


    /**
     * 产品信息录入接口
     * @param param
     * @return
     */
    public ProductManageResult addProduct(ProductManageParam param);



    /**
     * 产品信息编辑接口
     * @param param
     * @return
     */
    public ProductManageResult editProduct(ProductManageParam param);



    /**
     * 产品信息作废接口
     * @param param
     * @return
     */
    public ProductManageResult disableProduct(ProductManageParam param);

    /**
     * 产品信息查询接口
     * @param param
     * @return
     */
    public ProductQueryResult queryProduct(ProductQueryParam param);


    /**
     * 代扣申请接口
     * @param systemId
     * @param mid
     * @param currentProductId
     * @param appId
     */
    public DeductResult applyDeduct(String systemId,String mid,String currentProductId,String appId);

    /**
     * 执行代扣接口
     */
    public DeductResult doDeduct(String systemId,String appId,String dealId,String batchId,BigDecimal transAmount);



    /**
     * 协议信息查询接口
     * @param systemId
     * @return
     */
    public ProtocolResult getProtocols(String systemId, String userId, String currentProductId, String queryType, Integer pageNum, Integer pageSize);

    /**
     * 代扣交易查询接口
     * @return
     */
    public QueryDeductResult getDeducts(String capsReqSerial);
}
