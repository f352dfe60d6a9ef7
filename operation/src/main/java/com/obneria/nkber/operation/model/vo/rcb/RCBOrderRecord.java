/*
 * Extends the server-side order record for output, adding unfreeze and withdraw dates, a product
 * price, a building name and a deal-transfer status. The two dates are written to JSON as day-only
 * strings in GMT+8.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.obneria.nkber.server.model.vo.rcb.OperationRcbOrderRecord;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RCBOrderRecord extends OperationRcbOrderRecord implements Serializable {

    /**
     * Only the calendar day is written: an instant at 20:00 UTC is 04:00 the next day in GMT+8, so
     * it renders as that next day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date unfrozenDate;

    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date withdrawDate;

    private Double productPrice;

    /**
     * Jackson takes the JSON names from the underscored getters, which gives the keys
     * building_name and deducat_status.
     */
    private String building_name;
    @ApiModelProperty( value = "1 未发起转成交 2 处理中 3已转成交"  )
    private Integer deducat_status;

    public Date getUnfrozenDate() {
        return unfrozenDate;
    }

    public void setUnfrozenDate(Date unfrozenDate) {
        this.unfrozenDate = unfrozenDate;
    }

    public Date getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(Date withdrawDate) {
        this.withdrawDate = withdrawDate;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public Integer getDeducat_status() {
        return deducat_status;
    }

    public void setDeducat_status(Integer deducat_status) {
        this.deducat_status = deducat_status;
    }
}
