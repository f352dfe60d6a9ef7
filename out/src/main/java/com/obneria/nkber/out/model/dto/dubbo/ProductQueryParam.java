/*
 * Holds the single product id, limitAssetId, that CapsClient.queryProduct sends to look up a
 * product.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class ProductQueryParam implements Serializable {

    private String limitAssetId;

    public String getLimitAssetId() {
        return limitAssetId;
    }

    public void setLimitAssetId(String limitAssetId) {
        this.limitAssetId = limitAssetId;
    }
}
