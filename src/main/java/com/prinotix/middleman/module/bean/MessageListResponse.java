/*
 * Data holder for a message list answer: an outer list of MsgListBean, each a set of string fields
 * with getters and setters and no logic.
 */
package com.prinotix.middleman.module.bean;

import java.util.List;

/**
 * Answer of /message/getMessageList: one page of messages, newest first.
 */
public class MessageListResponse {

    /**
     * Null until setMsgList is called, so readers handle null as well as an empty list.
     */
    private List<MsgListBean> msgList;

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * One message. msgTime is in milliseconds, msgStatus "0" unread and "1" read, msgUri the
     * page the message opens.
     */
    public static class MsgListBean {
        private String msgId;
        /**
         * Milliseconds kept as text; formatChatTime takes a long, so this is parsed first, and a
         * non-numeric value fails at that parse.
         */
        private String msgTime;
        /**
         * A String, so an unread check compares with "0" by equals, not ==.
         */
        private String msgStatus;
        private String msgTypeName;
        private String msgTitle;
        private String msgContent;
        private String msgUri;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public String getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(String msgStatus) {
            this.msgStatus = msgStatus;
        }

        public String getMsgTypeName() {
            return msgTypeName;
        }

        public void setMsgTypeName(String msgTypeName) {
            this.msgTypeName = msgTypeName;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgUri() {
            return msgUri;
        }

        public void setMsgUri(String msgUri) {
            this.msgUri = msgUri;
        }
    }
}
