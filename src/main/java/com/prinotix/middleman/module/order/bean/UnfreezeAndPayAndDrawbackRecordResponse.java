/*
 * Carries records as a two-level list: each item of itmList is one record, and each record is an
 * ordered list of key and value pairs. Rows keep the server's order and may repeat a key, because
 * nothing here turns them into a map.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Collection, payment or refund records (orderIndex/detailRecord), each a list of key/value rows.
 */
public class UnfreezeAndPayAndDrawbackRecordResponse implements Serializable {

    /**
     * Null when the server sends no records, so callers that iterate it must handle that case.
     */
    private List<ItmListBean> itmList;

    public List<ItmListBean> getItmList() {
        return itmList;
    }

    public void setItmList(List<ItmListBean> itmList) {
        this.itmList = itmList;
    }

    /**
     * One record.
     */
    public static class ItmListBean implements Serializable {

        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * One row of a record.
         */
        public static class RecordListBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
