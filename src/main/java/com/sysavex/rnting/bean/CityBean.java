package com.sysavex.rnting.bean;

/**
 * One province of the city list, parsed from each entry under "result".
 */
public class CityBean {

    private String province;
    private String province_code;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public static class CitysEntity {
        private String city_name;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
