/*
 * Carries only the kid of a record to revoke; no constraint stops it being null.
 */
package com.obneria.nkber.operation.model.vo.pushrecord;

import java.io.Serializable;

public class PushRecordRevokeRequest implements Serializable {

    private Long kid;

    public Long getKid() {
        return kid;
    }

    public void setKid(Long kid) {
        this.kid = kid;
    }
}
