/*
 * Nests DataBean two levels deep, so code must name it
 * CarFee.QYERYPARKCARFEERESPONSEBean.DataBean; the two outer classes hold no fields. DataBean
 * holds one order's id, park name, entry and exit times, stay length, fee strings and discount
 * details. Every value is set one field at a time through the setters, and nothing is derived
 * inside the class.
 */
package com.sysavex.rnting.bean;

/**
 * Fee of one parking order, in the shape the payment screens take. The presenters fill
 * DataBean from the bill query; orderFee and due are in fen as text, staytime is a whole number.
 */
public class CarFee {

    public static class QYERYPARKCARFEERESPONSEBean {
        public static class DataBean {
            private String orderId;
            private String parkName;
            /**
             * The entry and exit times are kept exactly as supplied. Stay length is not computed
             * from them here; it arrives separately through setStaytime.
             */
            private String inparktime;
            private String outtime;
            /**
             * The only numeric field. As an int it defaults to 0 when unset, while every String
             * field defaults to null.
             */
            private int staytime;
            /**
             * orderFee and due are separate strings. Nothing here derives one from the other or
             * from the discount fields, so a screen that shows both must read each one.
             */
            private String orderFee;
            private String due;
            /**
             * discountType, discountFee and discountDesc form a group. discountType stays null
             * unless setDiscountType is called, so test it with equals before showing the other
             * two.
             */
            private String discountType;
            private String discountFee;
            private String discountDesc;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getInparktime() {
                return inparktime;
            }

            public void setInparktime(String inparktime) {
                this.inparktime = inparktime;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public int getStaytime() {
                return staytime;
            }

            public void setStaytime(int staytime) {
                this.staytime = staytime;
            }

            public String getOrderFee() {
                return orderFee;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            public String getDue() {
                return due;
            }

            public void setDue(String due) {
                this.due = due;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }
        }
    }
}
