/*
 * Holds the customer profile reply as a code and a DataEntity. The DataEntity holds nickname,
 * avatar URL, sex code, birth date, phone and creation date, all as strings with plain getters and
 * setters.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the customer's base info. sex is "1" for a man and "2" for a woman.
 */
public class CustPersonBaseInfo {

    private String code;
    /**
     * Null until filled, so check getData() before reading any profile field.
     */
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String custNickname;
        private String headPicUrl;
        /**
         * A code string, not a label. Compare it with equals so that null gives false, e.g.
         * "2".equals(sex).
         */
        private String sex;
        /**
         * birthDate and createDate are kept as raw text. Nothing here parses them or checks their
         * format.
         */
        private String birthDate;
        private String userPhone;
        private String createDate;

        public String getCustNickname() {
            return custNickname;
        }

        public void setCustNickname(String custNickname) {
            this.custNickname = custNickname;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
