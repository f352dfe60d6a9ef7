/*
 * Holds one second-hand-house preference row: a village with its coordinates, an area and a price,
 * five room-layout counts, and creation and system timestamps. It is a plain serializable bean
 * with no logic beyond one trimming setter and the -1 layout defaults, so callers fill it field by
 * field and read the same values back.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 二手房偏好
 */
public class PrefHouseSale implements Serializable {
    private Long kid;               //主键id
    private Long prefId;             //偏好id
    private Long villageId;         //小区id
    private String villageName;      //小区名称
    private Double villageLongitude;  //小区经度
    private Double villageLatitude;   //小区纬度
    /**
     * Area and price are whole numbers with no unit fixed by this class, and both stay null until
     * set.
     */
    private Integer coveredArea;     //面积
    private Integer salePrice;       //价格
    /**
     * The five layout counts start at -1 instead of null, so each getter returns -1 until its
     * setter runs; a count set to 0 therefore differs from one never set, though a setter can
     * still store null.
     */
    private Byte room = new Byte("-1");            //房
    private Byte hall = new Byte("-1");            //厅
    private Byte kitchen = new Byte("-1");         //厨
    private Byte toilet = new Byte("-1");          //卫
    private Byte balcony = new Byte("-1");         //阳台

    private Date createTime;          //创建时间
    private Date sysTime;             //系统时间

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
        // Trims surrounding whitespace before storing, so "  Name " is kept as "Name"; null is
        // stored as null instead of throwing.
        this.villageName = villageName == null ? null : villageName.trim();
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

    public Integer getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(Integer coveredArea) {
        this.coveredArea = coveredArea;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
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
}
