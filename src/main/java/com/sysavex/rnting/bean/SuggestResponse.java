package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the feedback type query: the list of types. The screen reads it whatever the code is.
 */
public class SuggestResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feedback type. Gson fills id and code as text exactly as received, with no parsing or
     * checks.
     */
    public static class DataBean {
        private String id;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
