package com.obneria.nkber.operation.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.server.model.bo.AppletsResponse;
import com.obneria.nkber.server.model.dto.ContentDetailDTO;
import com.obneria.nkber.server.model.dto.TravelAssistantDTO;
import com.obneria.nkber.server.model.dto.UpdateTravelAssistantDTO;
import com.obneria.nkber.server.model.dto.WxUserInfoDTO;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

public interface AppletsExport extends Serializable {

    /**
     * 获取小程序视频
     *
     * @return 视频url
     */
    Result<String> getTravelGuildVideo();

    /**
     * 获取小程序首页所需的数据
     *
     * @return 视频url和正影图片路径
     */
    Result<AppletsResponse> getTravelAppletsIndex();

    /**
     * 根据 文章Id 获取视频详情
     *
     * @return 文章详情
     */
    Result<ContentDetailDTO> getContentDetail(@ApiParam("文章ID主键") Long articleId);

    /**
     * 存储微信用户信息
     *
     * @param userInfoJson
     * @param openId
     * @return
     */
    Result<Long> saveWxUserinfo(@ApiParam("json格式用户信息") String userInfoJson, String openId);

    /**
     * 根据推荐用户信息id和文章Id 添加信息
     *
     * @param infoId         被推荐用户id
     * @param recommendLogId 推荐用户id
     * @return
     */
    Result<Boolean> saveForward(Long infoId, Long recommendLogId);

    /**
     * 添加用户手机号
     *
     * @param wxUserInfoId
     * @param mobile
     * @return 更新结果
     */
    Result<Boolean> saveUserMobile(@ApiParam("微信用户本地存储ID") Long wxUserInfoId, @ApiParam("微信用户手机号码") String mobile);

    /**
     * 添加微信用户信息
     *
     * @param dto
     * @return
     */
    Result<Boolean> updateTravelAssistant(@ApiParam("微信用户本地存储ID") UpdateTravelAssistantDTO dto);

    /**
     * 根据 本地用户Id 获取 其问题信息
     *
     * @param infoId
     * @return
     */
    Result<TravelAssistantDTO> getTravelAssistantByInfoId(@ApiParam("微信用户本地存储ID") Long infoId);

    /**
     * 根据 本地用户Id 获取 用户信息
     *
     * @param infoId
     * @return
     */
    Result<WxUserInfoDTO> getWxUserInfoByInfoId(@ApiParam("微信用户本地存储ID") Long infoId);

}
