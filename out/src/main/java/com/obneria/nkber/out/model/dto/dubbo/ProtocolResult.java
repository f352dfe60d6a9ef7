/*
 * Serializable page of a protocol query: the answer code and message, the count of matching
 * protocols, and the protocols on the asked-for page. CAPSServiceImpl.getProtocols returns it from
 * CapsClient as it comes.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.util.List;

public class ProtocolResult implements Serializable {

    /**
     * 应答码，0000为成功
     */
    private String respCode;

    /**
     * 应答信息
     */
    private String respMsg;

    /**
     * 协议总数
     */
    private int total;

    /**
     * 本页协议
     */
    private List<ProtocolInfoRes> protocols;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * An int, so it reads 0 when never set, while the other fields read null; by its field comment
     * it counts all protocols, so it can be larger than the list for one page.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProtocolInfoRes> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<ProtocolInfoRes> protocols) {
        this.protocols = protocols;
    }
}
