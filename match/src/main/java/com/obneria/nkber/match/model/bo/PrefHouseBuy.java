/*
 * Holds one house-buy preference: budget and area ranges, a community with its coordinates, a
 * picture with its size, layout counts, a purpose, timestamps and districts. The class only stores
 * values; nothing here checks that a top bound lies above its bottom bound. The class is
 * serialisable with a fixed serialVersionUID.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;
import java.util.Date;

public class PrefHouseBuy implements Serializable {
	private static final long serialVersionUID = -2727499039146405359L;
	private Long kid;
	private Long prefId;
	/**
	 * The budgets start at 0L rather than null, so callers can unbox them without a null check.
	 */
	private Long budgetTop = 0L;
	private Long budgetBottom = 0L;
	/**
	 * The area bounds have no default. Unboxing an unset areaTop into an int throws a
	 * NullPointerException, so check for null first.
	 */
	private Integer areaTop;
	private Integer areaBottom;
	private String coordinates;
	private String picUrl;
	private Integer picLength;
	private Integer picWidth;
	private Long villageId;
	private String villageName;
	private Double villageLongitude;
	private Double villageLatitude;
	/**
	 * These layout fields start at -1, and each default is a new Byte built by parsing a string.
	 * That makes each one a separate object, so compare them with equals or byteValue(): ==
	 * against Byte.valueOf((byte) -1) is false.
	 */
	private Byte houseType = new Byte("-1");
	private Byte type = new Byte("-1");
	private Byte room = new Byte("-1");
	private Byte hall = new Byte("-1");
	private Byte kitchen = new Byte("-1");
	private Byte toilet = new Byte("-1");
	private Byte balcony = new Byte("-1");
	/**
	 * Starts at 0, unlike the layout fields, which start at -1.
	 */
	private Byte purpose = new Byte("0");
	private Date createTime;
	private Date sysTime;

	/**
	 * 区域id
	 */
	private String districts;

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

	public Long getBudgetTop() {
		return budgetTop;
	}

	public void setBudgetTop(Long budgetTop) {
		this.budgetTop = budgetTop;
	}

	public Long getBudgetBottom() {
		return budgetBottom;
	}

	public void setBudgetBottom(Long budgetBottom) {
		this.budgetBottom = budgetBottom;
	}

	public Integer getAreaTop() {
		return areaTop;
	}

	public void setAreaTop(Integer areaTop) {
		this.areaTop = areaTop;
	}

	public Integer getAreaBottom() {
		return areaBottom;
	}

	public void setAreaBottom(Integer areaBottom) {
		this.areaBottom = areaBottom;
	}

	public String getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Integer getPicLength() {
		return picLength;
	}

	public void setPicLength(Integer picLength) {
		this.picLength = picLength;
	}

	public Integer getPicWidth() {
		return picWidth;
	}

	public void setPicWidth(Integer picWidth) {
		this.picWidth = picWidth;
	}

	public Long getVillageId() {
		return villageId;
	}

	public void setVillageId(Long villageId) {
		this.villageId = villageId;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public Double getVillageLongitude() {
		return villageLongitude;
	}

	public void setVillageLongitude(Double villageLongitude) {
		this.villageLongitude = villageLongitude;
	}

	public Double getVillageLatitude() {
		return villageLatitude;
	}

	public void setVillageLatitude(Double villageLatitude) {
		this.villageLatitude = villageLatitude;
	}

	public Byte getHouseType() {
		return houseType;
	}

	public void setHouseType(Byte houseType) {
		this.houseType = houseType;
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}

	public Byte getRoom() {
		return room;
	}

	public void setRoom(Byte room) {
		this.room = room;
	}

	public Byte getHall() {
		return hall;
	}

	public void setHall(Byte hall) {
		this.hall = hall;
	}

	public Byte getKitchen() {
		return kitchen;
	}

	public void setKitchen(Byte kitchen) {
		this.kitchen = kitchen;
	}

	public Byte getToilet() {
		return toilet;
	}

	public void setToilet(Byte toilet) {
		this.toilet = toilet;
	}

	public Byte getBalcony() {
		return balcony;
	}

	public void setBalcony(Byte balcony) {
		this.balcony = balcony;
	}

	public Byte getPurpose() {
		return purpose;
	}

	public void setPurpose(Byte purpose) {
		this.purpose = purpose;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getSysTime() {
		return sysTime;
	}

	public void setSysTime(Date sysTime) {
		this.sysTime = sysTime;
	}

	public String getDistricts() {
		return districts;
	}

	public void setDistricts(String districts) {
		this.districts = districts;
	}
}
