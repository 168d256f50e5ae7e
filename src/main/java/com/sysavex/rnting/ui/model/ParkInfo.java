/*
 * Holds one park of the member card park list: its number, name and address are fixed by the
 * constructor and only read through the getters.
 */
package com.sysavex.rnting.ui.model;

/**
 * A park in the member card park list.
 */
public class ParkInfo {

    private String parkNo;
    private String parkName;
    private String parkAddress;

    public ParkInfo(String parkNo, String parkName, String parkAddress) {
        this.parkNo = parkNo;
        this.parkName = parkName;
        this.parkAddress = parkAddress;
    }

    public String getParkNo() {
        return parkNo;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkAddress() {
        return parkAddress;
    }
}
