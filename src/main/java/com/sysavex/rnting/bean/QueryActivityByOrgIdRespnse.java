/*
 * Carries the operator activity reply: a code, a message and a list of DataBean entries, each with
 * an activity name, a jump type, a remark and a time window. Both the outer class and DataBean
 * have a getter and setter for every field, so a reply can be built by hand as well as read.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply to the operator's activity list; beginTime and endTime are epoch milliseconds.
 */
public class QueryActivityByOrgIdRespnse {

    private String code;
    private String message;
    private ArrayList<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean implements Serializable, so a single entry can be written with Java serialization.
     * The outer class does not, so only entries, not the whole reply, can be passed that way.
     */
    public static class DataBean implements Serializable {
        private String jumpActivityName;
        private String jumpType;
        private String remark;
        /**
         * beginTime and endTime are boxed Long, so they are null when absent. Unboxing either into
         * a long without a null check throws NullPointerException.
         */
        private Long beginTime;
        private Long endTime;

        public String getJumpActivityName() {
            return jumpActivityName;
        }

        public void setJumpActivityName(String jumpActivityName) {
            this.jumpActivityName = jumpActivityName;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Long beginTime) {
            this.beginTime = beginTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }
    }
}
