/*
 * Two-level response for audit records: a list of named groups, each holding its own list of audit
 * entries with status text, operator, phone and time. Java serialization requires every object in
 * the graph to be serializable, and each nested type here implements Serializable, so the whole
 * tree can be serialized together.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

public class AuditRecordResponse implements Serializable {
    /**
     * Groups arrive as a list that stays null until set, so callers that iterate it must check for
     * null first.
     */
    private List<ItmListBean> itmList;

    public List<ItmListBean> getItmList() {
        return itmList;
    }

    public void setItmList(List<ItmListBean> itmList) {
        this.itmList = itmList;
    }

    /**
     * One group, made of a name and its audit entries.
     */
    public static class ItmListBean implements Serializable {

        private String name;
        private List<AditListBean> auditList;

        public List<AditListBean> getAuditList() {
            return auditList;
        }

        public void setAuditList(List<AditListBean> auditList) {
            this.auditList = auditList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class AditListBean implements Serializable {

            private String auditStatusStr;
            private String operatorMan;
            private String phone;
            /**
             * Time is kept as the server's string; nothing here parses it or applies a time zone.
             */
            private String time;

            public String getAuditStatusStr() {
                return auditStatusStr;
            }

            public void setAuditStatusStr(String auditStatusStr) {
                this.auditStatusStr = auditStatusStr;
            }

            public String getOperatorMan() {
                return operatorMan;
            }

            public void setOperatorMan(String operatorMan) {
                this.operatorMan = operatorMan;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
