/*
 * Wraps the car entries in two nested static classes. Each CarInfosBean is filled once through its
 * constructor and then only read.
 */
package com.sysavex.rnting.bean;

/**
 * The user's cars as the violation screen lists them: plate, engine and carriage numbers.
 */
public class GetCarInfoResponse {

    public static class RntAppCarownerUserCarInfoResponseBean {

        /**
         * No setters exist, so the three values passed to the constructor are the ones every
         * getter returns.
         */
        public static class CarInfosBean {
            private String plateNo;
            private String engineno;
            private String carriageno;

            public CarInfosBean(String plateNo, String engineno, String carriageno) {
                this.plateNo = plateNo;
                this.engineno = engineno;
                this.carriageno = carriageno;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public String getEngineno() {
                return engineno;
            }

            public String getCarriageno() {
                return carriageno;
            }
        }
    }
}
