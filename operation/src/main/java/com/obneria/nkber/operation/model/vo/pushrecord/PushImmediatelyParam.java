/*
 * Gathers a title, a numeric type code and a text payload for one push message.
 */
package com.obneria.nkber.operation.model.vo.pushrecord;

import io.swagger.annotations.ApiModelProperty;

public class PushImmediatelyParam {
    @ApiModelProperty("推送标题")
    private String titleMessage;
    /**
     * A primitive int, so an omitted value reads as 0, which is not among the listed codes 1 to 7.
     */
    @ApiModelProperty("极光推送对象类型 1、解除委托, 2、完成带看 , 3、匹配成功 , 4为还贷提醒, 5 为还清贷款提醒 6.资讯（operation) 7.活动（operation）")
    private int pushType;
    /**
     * Text even when it holds a numeric news id, so callers convert it themselves.
     */
    @ApiModelProperty("app调用参数 资讯id或者活动url")
    private String pushMessage;

    public String getTitleMessage() {
        return titleMessage;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }
}
