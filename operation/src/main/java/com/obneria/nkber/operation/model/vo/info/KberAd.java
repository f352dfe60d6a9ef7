/*
 * One news item shown in a scrolling strip: its id, title, image storage path and release time.
 */
package com.obneria.nkber.operation.model.vo.info;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Kber滚动条的一条资讯
 */
public class KberAd implements Serializable {
    @ApiModelProperty("资讯id")
    private Long infoId;
    @ApiModelProperty("资讯标题")
    private String infoTitle;
    @ApiModelProperty("图片储存路径")
    private String imgPath;
    /**
     * Held as a String with no format applied. Whatever text the source supplies reaches the
     * client unchanged, unlike the Date fields that PushRecordVO formats.
     */
    @ApiModelProperty("发布时间")
    private String releaseTime;

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
