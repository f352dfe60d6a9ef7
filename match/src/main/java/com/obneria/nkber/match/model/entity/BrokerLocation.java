/*
 * Maps a broker's profile and position to a document in the MongoDB collection BrokerLocation
 * through Spring Data annotations. Each field is stored under the name given in its @Field, and
 * for some fields that name differs from the Java name, so queries written against the database
 * must use the stored names. Identity rests on the Mongo id alone: equals and hashCode read only
 * id, and toString renders every field.
 */
package com.obneria.nkber.match.model.entity;

import com.alibaba.fastjson.JSON;
import com.obneria.nkber.match.constants.BrokerLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.GeoSpatialIndexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "BrokerLocation")
public class BrokerLocation implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -8030768588666770816L;

    @Id
    private String id;

    /**
     * Stored as BrokerId with a capital B, like BrokerName and BrokerPhone, while the later fields
     * keep lower-case stored names.
     */
    @Field("BrokerId")
    private Long brokerId;

    @Field("BrokerName")
    private String brokerName;

    @Field("BrokerPhone")
    private String brokerPhone;

    @Field("brokerCompany")
    private String brokerCompany;

    @Field("brokerCompanyCity")
    private String brokerCompanyCity;

    @Field("brokerHxNum")
    private String brokerHxNum;

    @Field("brokerImg")
    private String brokerImg;

    @Field("brokerSex")
    private Integer brokerSex;

    @Field("commonCityId")
    private Integer commonCityId;

    @GeoSpatialIndexed
    @Field("location")
    private double[] location;

    /**
     * A new instance starts at BrokerLevel.PROFESSIONAL_BROKER, and tag and dealDistricts start as
     * empty lists, so these read as non-null until a setter stores null.
     */
    @Field("level")
    private Integer level = BrokerLevel.PROFESSIONAL_BROKER;

    @Field("tag")
    private List<Integer> tag = new ArrayList<>();

    @Field("dealDistricts")
    private List<Long> dealDistricts = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public String getBrokerCompany() {
        return brokerCompany;
    }

    public void setBrokerCompany(String brokerCompany) {
        this.brokerCompany = brokerCompany;
    }

    public String getBrokerCompanyCity() {
        return brokerCompanyCity;
    }

    public void setBrokerCompanyCity(String brokerCompanyCity) {
        this.brokerCompanyCity = brokerCompanyCity;
    }

    public String getBrokerHxNum() {
        return brokerHxNum;
    }

    public void setBrokerHxNum(String brokerHxNum) {
        this.brokerHxNum = brokerHxNum;
    }

    public String getBrokerImg() {
        return brokerImg;
    }

    public void setBrokerImg(String brokerImg) {
        this.brokerImg = brokerImg;
    }

    public Integer getBrokerSex() {
        return brokerSex;
    }

    public void setBrokerSex(Integer brokerSex) {
        this.brokerSex = brokerSex;
    }

    public Integer getCommonCityId() {
        return commonCityId;
    }

    public void setCommonCityId(Integer commonCityId) {
        this.commonCityId = commonCityId;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<Integer> getTag() {
        return tag;
    }

    public void setTag(List<Integer> tag) {
        this.tag = tag;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<Long> getDealDistricts() {
        return dealDistricts;
    }

    public void setDealDistricts(List<Long> dealDistricts) {
        this.dealDistricts = dealDistricts;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the coordinates rather than an array reference, and fastjson
        // renders dealDistricts as JSON, so a null list prints as null.
        return "BrokerLocation{" +
                "id='" + id + '\'' +
                ", brokerId=" + brokerId +
                ", brokerName='" + brokerName + '\'' +
                ", brokerPhone='" + brokerPhone + '\'' +
                ", brokerCompany='" + brokerCompany + '\'' +
                ", brokerCompanyCity='" + brokerCompanyCity + '\'' +
                ", brokerHxNum='" + brokerHxNum + '\'' +
                ", brokerImg='" + brokerImg + '\'' +
                ", brokerSex=" + brokerSex +
                ", commonCityId=" + commonCityId +
                ", location=" + Arrays.toString(location) +
                ", level=" + level +
                ", tag=" + tag +
                ", dealDistricts=" + JSON.toJSONString(dealDistricts) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means a MatchedBroker never equals a plain BrokerLocation, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrokerLocation that = (BrokerLocation) o;
        // Equal only when this id is non-null and equals the other's, so two distinct objects that
        // both lack an id are never equal and stay separate in sets.
        if (Objects.nonNull(this.id) && this.id.equals(that.id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
