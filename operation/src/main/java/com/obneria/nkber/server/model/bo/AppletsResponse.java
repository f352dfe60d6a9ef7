/*
 * Holds the video and picture URLs for the travel applet's home page. It is a plain serializable
 * bean with getters and setters and no logic.
 */
package com.obneria.nkber.server.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 出行小程序首页：视频和图片
 */
public class AppletsResponse implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized copies stay compatible as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 6283370459211807135L;

    @ApiModelProperty("视频地址")
    private String videoUrl;

    @ApiModelProperty("图片地址")
    private String picUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
