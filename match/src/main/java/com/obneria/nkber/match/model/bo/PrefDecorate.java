/*
 * Holds a decorate preference: its own id, the id of the preference it belongs to, and a product
 * type as a Byte.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;

public class PrefDecorate implements Serializable {

	private Long kid;
	private Long prefId;
	private Byte productType;

	public Long getKid() {
		return kid;
	}

	public void setKid(Long kid) {
		this.kid = kid;
	}

	public Long getPrefId() {
		return prefId;
	}

	public void setPrefId(Long prefId) {
		this.prefId = prefId;
	}

	public Byte getProductType() {
		return productType;
	}

	public void setProductType(Byte productType) {
		this.productType = productType;
	}
}
