/*
 * Holds a fund's workflow track as decoded from a response: a running step counter and the steps,
 * each with a name and a ready-made time string. Everything is kept as text, so index must be
 * parsed by the reader before it is compared with positions in workFlowList.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The workflow steps of a fund (orderIndex/tranProcess); index is the 1-based running step.
 */
public class BusinessTrackResponse implements Serializable {

    private String index;
    /**
     * The getter hands back this very list, so changes made through it show in the bean; it stays
     * null until set.
     */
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

    /**
     * One step.
     */
    public static class WorkFlowListBean implements Serializable {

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
