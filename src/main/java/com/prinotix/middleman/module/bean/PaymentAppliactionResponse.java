/*
 * Response bean holding attachStatus, a bank card number, bankCnaps, a branch bank name and a list
 * of customers with name, phone and id number. Every scalar field is a String, so digit strings
 * such as the card number keep any leading zeros.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;
import java.util.List;

public class PaymentAppliactionResponse implements Serializable {

    private String attachStatus;
    private String bankCardNo;
    private String bankCnaps;
    private String branchBankName;
    /**
     * Stored and returned by reference, with no copy.
     */
    private List<CustomerItem> customerList;

    public String getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(String attachStatus) {
        this.attachStatus = attachStatus;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCnaps() {
        return bankCnaps;
    }

    public void setBankCnaps(String bankCnaps) {
        this.bankCnaps = bankCnaps;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public List<CustomerItem> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerItem> customerList) {
        this.customerList = customerList;
    }

    /**
     * Because the class is private, the item type can be named only inside this class, even though
     * getCustomerList is public. Because it is non-static, each item keeps a reference to its
     * enclosing response, which Java serialization writes out along with it.
     */
    private class CustomerItem implements Serializable {
        /**
         * customerName : 客户名称
         * customerPhone : 客户电话
         * customerIdNo : 客户证件号
         */
        private String customerName;
        private String customerPhone;
        private String customerIdNo;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCustomerIdNo() {
            return customerIdNo;
        }

        public void setCustomerIdNo(String customerIdNo) {
            this.customerIdNo = customerIdNo;
        }
    }
}
