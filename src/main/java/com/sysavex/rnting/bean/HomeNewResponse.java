/*
 * Models the home page reply as a code plus one DataEntity that holds three lists and a sign-in
 * flag, each list of its own nested entity type. Every value, flags and amounts alike, is held as
 * text behind a getter and setter, so any parsing or comparing happens in the caller. The tree is
 * made of plain fields and default constructors, so Gson can write it to the cache and read it
 * back into the same shape.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the home page query: the user's cars, current orders, activities and whether
 * the user has signed in today. The whole reply is also cached as Gson JSON.
 */
public class HomeNewResponse {

    /**
     * Status code as text; unlike most replies in this package there is no message field.
     */
    private String code;
    /**
     * Stays null until set, so a reply without data leaves getData returning null.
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
        /**
         * Each list stays null rather than empty until set, so callers check before iterating.
         */
        private List<CarMumbersEntity> carMumbers;
        private List<OrdersEntity> orders;
        private List<ActivityEntity> activity;
        /**
         * Sign-in state as text rather than a boolean, so callers compare its string value.
         */
        private String isSigned;

        public List<CarMumbersEntity> getCarMumbers() {
            return carMumbers;
        }

        public void setCarMumbers(List<CarMumbersEntity> carMumbers) {
            this.carMumbers = carMumbers;
        }

        public List<OrdersEntity> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersEntity> orders) {
            this.orders = orders;
        }

        public List<ActivityEntity> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityEntity> activity) {
            this.activity = activity;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        /**
         * Wraps one plate number per entry, so the car list is a list of objects rather than of
         * strings.
         */
        public static class CarMumbersEntity {
            private String carNumber;

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }
        }

        /**
         * One current order; times, stay length and unpaid amount all arrive as text and are not
         * parsed here.
         */
        public static class OrdersEntity {
            private String no;
            private String plateno;
            private String parkCode;
            private String parkName;
            /**
             * Entry time as text, in whatever form the reply sends.
             */
            private String inparktime;
            private String staytime;
            /**
             * Unpaid amount as text; Integer.parseInt or Double.parseDouble throws on an empty
             * value, so callers guard before any arithmetic.
             */
            private String unpaid;
            /**
             * Source type as a text code, compared as a string.
             */
            private String orderSourceType;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPlateno() {
                return plateno;
            }

            public void setPlateno(String plateno) {
                this.plateno = plateno;
            }

            public String getParkCode() {
                return parkCode;
            }

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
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

            public String getStaytime() {
                return staytime;
            }

            public void setStaytime(String staytime) {
                this.staytime = staytime;
            }

            public String getUnpaid() {
                return unpaid;
            }

            public void setUnpaid(String unpaid) {
                this.unpaid = unpaid;
            }

            public String getOrderSourceType() {
                return orderSourceType;
            }

            public void setOrderSourceType(String orderSourceType) {
                this.orderSourceType = orderSourceType;
            }
        }

        /**
         * Holds content, a url, an activity type, a jump type and jump url, and a login flag, all
         * as text.
         */
        public static class ActivityEntity {
            private String content;
            private String url;
            private String activityType;
            private String jumpType;
            private String jumpUrl;
            /**
             * Login flag as text, not a boolean, so callers compare its string value.
             */
            private String isLogin;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getIsLogin() {
                return isLogin;
            }

            public void setIsLogin(String isLogin) {
                this.isLogin = isLogin;
            }
        }
    }
}
