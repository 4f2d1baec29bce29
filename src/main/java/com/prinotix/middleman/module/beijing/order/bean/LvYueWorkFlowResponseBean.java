/*
 * Data holders for the order steps screen: a list of WorkFlow entries with a name and a status,
 * and EventProcess groups that each pair a year string with its EventList entries. The classes
 * only store and return fields; each is Serializable because serializing the outer object also
 * writes every element of its lists, and any element that is not Serializable makes that fail with
 * NotSerializableException.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /demo/workflow: the order's steps with their status, and what happened, by year.
 */
public class LvYueWorkFlowResponseBean implements Serializable {
    /**
     * Null until set, like every list here; the getters hand out the list itself, not a copy.
     */
    private List<WorkFlow> workflow;
    private List<EventProcess> eventProcess;

    public List<WorkFlow> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkFlow> workflow) {
        this.workflow = workflow;
    }

    public List<EventProcess> getEventProcess() {
        return eventProcess;
    }

    public void setEventProcess(List<EventProcess> eventProcess) {
        this.eventProcess = eventProcess;
    }

    public static class WorkFlow implements Serializable {
        private String name;
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class EventProcess implements Serializable {
        /**
         * The year is text as received; nothing here sorts, groups or checks the entries.
         */
        private String year;
        private List<EventList> eventList;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<EventList> getEventList() {
            return eventList;
        }

        public void setEventList(List<EventList> eventList) {
            this.eventList = eventList;
        }
    }

    /**
     * One event, despite the name: a content text and a time text.
     */
    public static class EventList implements Serializable {
        private String content;
        private String createTimeStr;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
