/*
 * Holds a response with a string status code, a message and a list of DataEntity records, each
 * describing one net with coordinates, address, bicycle capacity and count, an open flag, identity
 * and type strings, and four region references. It only stores and returns what it is given, with
 * no validation, defaults or copying, so a caller sees and can change the same list and objects
 * that were set.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

public class BicycleResponseBean {

    /**
     * A String, so a status has to be compared as text, not as a number.
     */
    private String statusCode;
    private String message;
    /**
     * Null until setData is called, so check it before iterating.
     */
    private ArrayList<DataEntity> data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes to it change this bean.
     */
    public ArrayList<DataEntity> getData() {
        return data;
    }

    /**
     * Stores the reference as given; a null or empty list is accepted.
     */
    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * One record in the data list; object fields stay null and numeric fields stay zero or false
     * until set.
     */
    public static class DataEntity {

        /**
         * gpsx and gpsy are plain doubles with no range check; a value never set reads 0.0, which
         * cannot be told apart from a real zero.
         */
        private double gpsx;
        private double gpsy;
        private String address;
        /**
         * bicycleCapacity and bicycleNum are independent ints; nothing here keeps bicycleNum at or
         * below bicycleCapacity.
         */
        private int bicycleCapacity;
        private int bicycleNum;
        /**
         * Defaults to false, so a record whose flag was never set reads as not open.
         */
        private boolean isOpen;
        private String netGuid;
        private String netName;
        private String netStatus;
        private String netType;
        /**
         * openDate is stored as text; no date format is parsed or checked here.
         */
        private String openDate;
        /**
         * Each of the four region references may be null independently; check before reading
         * runlGuid or runlName from one.
         */
        private RunLevelCityEntity runLevelCity;
        private RunLevelDistrictEntity runLevelDistrict;
        private RunLevelProvinceEntity runLevelProvince;
        private RunLevelTownStreetEntity runLevelTownStreet;

        public double getGpsx() {
            return gpsx;
        }

        public void setGpsx(double gpsx) {
            this.gpsx = gpsx;
        }

        public double getGpsy() {
            return gpsy;
        }

        public void setGpsy(double gpsy) {
            this.gpsy = gpsy;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getBicycleCapacity() {
            return bicycleCapacity;
        }

        public void setBicycleCapacity(int bicycleCapacity) {
            this.bicycleCapacity = bicycleCapacity;
        }

        public int getBicycleNum() {
            return bicycleNum;
        }

        public void setBicycleNum(int bicycleNum) {
            this.bicycleNum = bicycleNum;
        }

        /**
         * With the field named isOpen the accessor pair becomes isIsOpen and setIsOpen, so under
         * JavaBeans naming the property is isOpen.
         */
        public boolean isIsOpen() {
            return isOpen;
        }

        public void setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * netGuid and netName are plain strings; nothing enforces that netGuid is unique across
         * the list.
         */
        public String getNetGuid() {
            return netGuid;
        }

        public void setNetGuid(String netGuid) {
            this.netGuid = netGuid;
        }

        public String getNetName() {
            return netName;
        }

        public void setNetName(String netName) {
            this.netName = netName;
        }

        public String getNetStatus() {
            return netStatus;
        }

        public void setNetStatus(String netStatus) {
            this.netStatus = netStatus;
        }

        public String getNetType() {
            return netType;
        }

        public void setNetType(String netType) {
            this.netType = netType;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public RunLevelCityEntity getRunLevelCity() {
            return runLevelCity;
        }

        public void setRunLevelCity(RunLevelCityEntity runLevelCity) {
            this.runLevelCity = runLevelCity;
        }

        public RunLevelDistrictEntity getRunLevelDistrict() {
            return runLevelDistrict;
        }

        public void setRunLevelDistrict(RunLevelDistrictEntity runLevelDistrict) {
            this.runLevelDistrict = runLevelDistrict;
        }

        public RunLevelProvinceEntity getRunLevelProvince() {
            return runLevelProvince;
        }

        public void setRunLevelProvince(RunLevelProvinceEntity runLevelProvince) {
            this.runLevelProvince = runLevelProvince;
        }

        public RunLevelTownStreetEntity getRunLevelTownStreet() {
            return runLevelTownStreet;
        }

        public void setRunLevelTownStreet(RunLevelTownStreetEntity runLevelTownStreet) {
            this.runLevelTownStreet = runLevelTownStreet;
        }

        /**
         * The four region classes have the same two String fields but are separate types, so one
         * cannot be passed where another is expected.
         */
        public static class RunLevelCityEntity {

            private String runlGuid;
            private String runlName;

            public String getRunlGuid() {
                return runlGuid;
            }

            public void setRunlGuid(String runlGuid) {
                this.runlGuid = runlGuid;
            }

            public String getRunlName() {
                return runlName;
            }

            public void setRunlName(String runlName) {
                this.runlName = runlName;
            }
        }

        public static class RunLevelDistrictEntity {

            private String runlGuid;
            private String runlName;

            public String getRunlGuid() {
                return runlGuid;
            }

            public void setRunlGuid(String runlGuid) {
                this.runlGuid = runlGuid;
            }

            public String getRunlName() {
                return runlName;
            }

            public void setRunlName(String runlName) {
                this.runlName = runlName;
            }
        }

        public static class RunLevelProvinceEntity {

            private String runlGuid;
            private String runlName;

            public String getRunlGuid() {
                return runlGuid;
            }

            public void setRunlGuid(String runlGuid) {
                this.runlGuid = runlGuid;
            }

            public String getRunlName() {
                return runlName;
            }

            public void setRunlName(String runlName) {
                this.runlName = runlName;
            }
        }

        public static class RunLevelTownStreetEntity {

            private String runlGuid;
            private String runlName;

            public String getRunlGuid() {
                return runlGuid;
            }

            public void setRunlGuid(String runlGuid) {
                this.runlGuid = runlGuid;
            }

            public String getRunlName() {
                return runlName;
            }

            public void setRunlName(String runlName) {
                this.runlName = runlName;
            }
        }
    }
}
