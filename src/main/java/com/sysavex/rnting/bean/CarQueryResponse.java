/*
 * Holds the car list reply as a code and a list of cars. Each car has a numeric id plus a plate
 * number, review state, engine number and frame number as strings.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the user's car list. The entries are also sent back, as Gson JSON, when cars
 * are saved. examineState "2" means the car has passed review.
 */
public class CarQueryResponse {

    private String code;
    /**
     * Null until filled. getData() returns the list itself, so changes made to it by callers also
     * change this reply.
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
        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int id;
        private String carNumber;
        /**
         * A String state; test it as "2".equals(examineState) so that a null value gives false.
         */
        private String examineState;
        private String engineno;
        private String carriageno;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getExamineState() {
            return examineState;
        }

        public void setExamineState(String examineState) {
            this.examineState = examineState;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getCarriageno() {
            return carriageno;
        }

        public void setCarriageno(String carriageno) {
            this.carriageno = carriageno;
        }
    }
}
