package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the system code query: a code and the values stored under the asked key. Callers show
 * only the first value's name.
 */
public class QuerySysCodeValueBean {

    private String code;
    /**
     * Callers read only element 0, so check for a null or empty list before get(0), which would
     * otherwise throw.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String codeValueName;

        public String getCodeValueName() {
            return codeValueName;
        }

        public void setCodeValueName(String codeValueName) {
            this.codeValueName = codeValueName;
        }
    }
}
