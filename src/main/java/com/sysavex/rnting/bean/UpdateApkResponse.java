package com.sysavex.rnting.bean;

/**
 * Reply to the update check: a code and the latest release. version is text holding an integer
 * that is compared with the installed versionCode; downType 1 means the update cannot be skipped.
 */
public class UpdateApkResponse {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is kept as text. Compare it as an integer, since as strings "10" sorts before "9".
         */
        private String version;//版本号
        private String remark;//更新说明
        /**
         * Only 1 forces the update. Any other value lets the user skip it, including 0, which an
         * int keeps when the key is absent.
         */
        private int downType;//1 强制更新
        private String appUrl;//下载地址

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDownType() {
            return downType;
        }

        public void setDownType(int downType) {
            this.downType = downType;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }
}
