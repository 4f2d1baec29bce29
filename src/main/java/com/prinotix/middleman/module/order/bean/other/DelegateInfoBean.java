/*
 * Holds one party that a delegate may sign for: its id, name and certificate number, plus a
 * selection flag that starts out false.
 */
package com.prinotix.middleman.module.order.bean.other;

import java.io.Serializable;

/**
 * A party that a delegate may sign for; chose when chosen.
 */
public class DelegateInfoBean implements Serializable {

    private String idNo;
    private String name;
    private String certNo;
    /**
     * The Java default is false, so a new bean, or one built without this field, stays unselected
     * until setChose(true) is called.
     */
    private boolean chose;

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
