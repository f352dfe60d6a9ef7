/*
 * Serializable request body that ties one broker id to its pool tag ids and to the district ids it
 * may trade in. The JSON keys match the field names.
 */
package com.obneria.nkber.operation.model.entity.broker;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttachTag implements Serializable {

    private static final long serialVersionUID = 3915996665663530169L;
    /**
     * 经纪人Id
     */
    @ApiModelProperty("经纪人Id")
    @JsonProperty("brokerId")
    private Long brokerId;

    /**
     * Both lists start empty, so a request that omits them still yields empty lists. An explicit
     * JSON null goes through the setter and leaves null.
     */
    @ApiModelProperty("经纪人池标签")
    @JsonProperty("tags")
    private List<Integer> tags = new ArrayList<>();

    @ApiModelProperty("可交易行政区域ID")
    @JsonProperty("dealDistricts")
    private List<Long> dealDistricts = new ArrayList<>();

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * up here.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public List<Long> getDealDistricts() {
        return dealDistricts;
    }

    public void setDealDistricts(List<Long> dealDistricts) {
        this.dealDistricts = dealDistricts;
    }
}
