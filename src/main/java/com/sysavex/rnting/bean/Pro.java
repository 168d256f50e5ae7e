package com.sysavex.rnting.bean;

/**
 * A province or a city of the violation service: name and code.
 */
public class Pro {

    private String name;
    private String code;

    /**
     * Both values are stored as given, and neither is checked for null or empty.
     */
    public Pro(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
