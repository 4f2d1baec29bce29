package com.prinotix.middleman.module.order.bean;

import java.util.List;

/**
 * Answer of /orderIndex/detailRecord: the records of one kind, each a list of key and value.
 */
public class UnfreezeAndPayAndDrawbackRecordResponse {
    private List<ItmListBean> itmList;

    public List<ItmListBean> getItmList() {
        return itmList;
    }

    public void setItmList(List<ItmListBean> itmList) {
        this.itmList = itmList;
    }

    public static class ItmListBean {
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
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
