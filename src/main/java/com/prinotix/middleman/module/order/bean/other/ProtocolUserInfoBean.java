/*
 * Holds the form of one party as plain fields, with the certificate type kept both as an id and as
 * its display name. Nothing links the two, so a caller that changes the type must set both.
 */
package com.prinotix.middleman.module.order.bean.other;

import java.io.Serializable;

/**
 * The form of one party: name, certificate and phone; canModify while they may be changed.
 */
public class ProtocolUserInfoBean implements Serializable {

    private String name;
    /**
     * Pairs with certTypeName; setting one leaves the other unchanged.
     */
    private String certTypeId;
    private String certTypeName;
    private String certNo;
    private String phone;
    /**
     * Defaults to false, so a new bean is read-only until setCanModify(true) is called.
     */
    private boolean canModify;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertTypeId() {
        return certTypeId;
    }

    public void setCertTypeId(String certTypeId) {
        this.certTypeId = certTypeId;
    }

    public String getCertTypeName() {
        return certTypeName;
    }

    public void setCertTypeName(String certTypeName) {
        this.certTypeName = certTypeName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }
}
