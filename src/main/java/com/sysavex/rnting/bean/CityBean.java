/*
 * One province with its name, code and list of cities, each city holding a name and a code. The
 * snake_case field names let a reflection-based JSON parser fill them from keys such as
 * province_code, city_name and city_code.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * One province of the city list, parsed from each entry under "result".
 */
public class CityBean {

    private String province;
    private String province_code;
    /**
     * Null when absent. Callers must handle both a null list and an empty one before reading
     * cities.
     */
    private List<CitysEntity> citys;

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

    public List<CitysEntity> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysEntity> citys) {
        this.citys = citys;
    }

    public static class CitysEntity {
        private String city_name;
        private String city_code;

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
