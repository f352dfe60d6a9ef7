/*
 * Names a record by primaryId and gives a direction to move it one place in its order.
 */
package com.obneria.nkber.operation.model.entity;

import java.io.Serializable;

public class MoveParam implements Serializable {

	/**
	 * Id of the record being moved.
	 */
	private Long primaryId;
	/**
	 * 移动的顺序方向，0往前移动，1往后移动
	 */
	private Integer direction;
	public Long getPrimaryId() {
		return primaryId;
	}
	public void setPrimaryId(Long primaryId) {
		this.primaryId = primaryId;
	}
	public Integer getDirection() {
		return direction;
	}
	/**
	 * Only 0 (forward) and 1 (backward) are given meaning. The setter accepts any Integer.
	 */
	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	
	
}
