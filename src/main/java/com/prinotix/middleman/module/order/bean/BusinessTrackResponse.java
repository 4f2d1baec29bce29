package com.prinotix.middleman.module.order.bean;

import java.util.List;

/**
 * Answer of /orderIndex/tranProcess: the fund's steps and the index of the current one.
 */
public class BusinessTrackResponse {
    private String index;
    private List<WorkFlowListBean> workFlowList;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<WorkFlowListBean> getWorkFlowList() {
        return workFlowList;
    }

    public void setWorkFlowList(List<WorkFlowListBean> workFlowList) {
        this.workFlowList = workFlowList;
    }

    public static class WorkFlowListBean {
        private String name;
        private String createTimeStr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
