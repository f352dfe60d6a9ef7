/*
 * Spring Data MongoDB document in the BrokerLocation collection. It holds a broker's identity,
 * contact, company, city, tag, level, logo and trade-district data, plus a coordinate array.
 * Several fields are stored under keys that differ from their Java names, so queries written
 * against stored keys must use the Field values, not the field names. toString prints most fields
 * but leaves out level, outletLogo and dealDistricts.
 */
package com.obneria.nkber.operation.model.entity.broker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "BrokerLocation")
public class BrokerLocation implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7904412211369687018L;
    /**
     * Mapped to the document _id. A null id on save lets MongoDB generate one, which Spring stores
     * back here as a String.
     */
    @Id
    private String id;

    /**
     * Stored under the capitalized key BrokerId, as are BrokerName and BrokerPhone, so raw queries
     * must use those keys.
     */
    @Field("BrokerId")
    private Long brokerId;

    @Field("BrokerName")
    private String brokerName;

    @Field("BrokerPhone")
    private String brokerPhone;

    /**
     * The stored key is brokerCompany, while the Java field is brokerCompanyName.
     */
    @Field("brokerCompany")
    private String brokerCompanyName;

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

    /**
     * Kept under the key location as boxed Doubles, so single elements may be null. A null array
     * prints as null in toString through Arrays.toString.
     */
    @Field("location")
    private Double[] brokerLocation;

    /**
     * Stored under tag rather than the Java name. It starts as an empty list, so a new instance
     * holds no tags until some are added or set.
     */
    @Field("tag")
    private List<Integer> brokerTagId = new ArrayList<>();

    @Field("level")
    private Integer level;

    @Field("outletLogo")
    private String outletLogo;

    /**
     * District ids are Integer here but Long in AttachTag, so values passed between the two need
     * converting.
     */
    @Field("dealDistricts")
    private List<Integer> dealDistricts = new ArrayList<>();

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

    public String getBrokerCompanyName() {
        return brokerCompanyName;
    }

    public void setBrokerCompanyName(String brokerCompanyName) {
        this.brokerCompanyName = brokerCompanyName;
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

    /**
     * Returns the internal array itself, so a caller that changes its elements changes this
     * object.
     */
    public Double[] getBrokerLocation() {
        return brokerLocation;
    }

    public void setBrokerLocation(Double[] brokerLocation) {
        this.brokerLocation = brokerLocation;
    }

    public List<Integer> getBrokerTagId() {
        return brokerTagId;
    }

    public void setBrokerTagId(List<Integer> brokerTagId) {
        this.brokerTagId = brokerTagId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getOutletLogo() {
        return outletLogo;
    }

    public void setOutletLogo(String outletLogo) {
        this.outletLogo = outletLogo;
    }

    @Override
    public String toString() {
        // Labels company, location and tag by their stored keys, brokerCompany, location and tag,
        // and all other fields by their Java names.
        return "BrokerLocation{" +
                "id='" + id + '\'' +
                ", brokerId=" + brokerId +
                ", brokerName='" + brokerName + '\'' +
                ", brokerPhone='" + brokerPhone + '\'' +
                ", brokerCompany='" + brokerCompanyName + '\'' +
                ", brokerCompanyCity='" + brokerCompanyCity + '\'' +
                ", brokerHxNum='" + brokerHxNum + '\'' +
                ", brokerImg='" + brokerImg + '\'' +
                ", brokerSex=" + brokerSex +
                ", commonCityId=" + commonCityId +
                ", location=" + Arrays.toString(brokerLocation) +
                ", tag=" + brokerTagId +
                '}';
    }

    public List<Integer> getDealDistricts() {
        return dealDistricts;
    }

    public void setDealDistricts(List<Integer> dealDistricts) {
        this.dealDistricts = dealDistricts;
    }
}
