package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the message list queries. data is a list of messages; it is null when the key is
 * absent.
 */
public class MessageListResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No code field is mapped, so this class cannot tell a failed query from an empty one.
     */
    public static class DataBean {
        private String title;
        private String msgContent;
        /**
         * msgTime is text and is shown as it arrives.
         */
        private String msgTime;
        /**
         * Text such as "1" to "5", compared as a string.
         */
        private String msgType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
