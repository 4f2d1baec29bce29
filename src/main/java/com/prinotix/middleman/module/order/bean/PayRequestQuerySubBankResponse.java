/*
 * Serializable response listing branch banks, each with a bankCnaps code and a branch bank name.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

public class PayRequestQuerySubBankResponse implements Serializable {

    /**
     * The list is null until set. The nested SubBankInfo implements Serializable, so the list's
     * elements can be serialized along with it.
     */
    private List<SubBankInfo> branchBankList;

    public void setBranchBankList(List<SubBankInfo> branchBankList) {
        this.branchBankList = branchBankList;
    }

    public List<SubBankInfo> getBranchBankList() {
        return branchBankList;
    }

    public static class SubBankInfo implements Serializable {
        private String bankCnaps;
        private String branchBankName;

        public String getBankCnaps() {
            return bankCnaps;
        }

        public String getBranchBankName() {
            return branchBankName;
        }

        public void setBankCnaps(String bankCnaps) {
            this.bankCnaps = bankCnaps;
        }

        public void setBranchBankName(String branchBankName) {
            this.branchBankName = branchBankName;
        }
    }
}
