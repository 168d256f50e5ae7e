/*
 * Holds the sign-in reply: a code, a message and one DataEntity with the sign-in totals. Every
 * field on both levels has a getter and a setter.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the sign-in query: a code, a message and the user's sign-in totals. The counts are
 * text; continueSignNum is parsed as an int by the screen.
 */
public class QueryCustSignBean {

    private String code;
    private String message;
    /**
     * getData returns null until setData or a parser sets it, so callers must check it before
     * reading any total.
     */
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * All five values are strings even where they hold numbers, so each must be parsed before
         * doing arithmetic. Integer.parseInt throws NumberFormatException on null, empty or
         * non-digit text, so a missing continueSignNum fails there.
         */
        private String continueSignNum;//连续签到天数
        private String totalSignNum;//累计签到天数
        private String totalScore;//累计积分
        private String signDate;//签到日期
        private String signScore;//当日积分

        public String getContinueSignNum() {
            return continueSignNum;
        }

        public void setContinueSignNum(String continueSignNum) {
            this.continueSignNum = continueSignNum;
        }

        public String getTotalSignNum() {
            return totalSignNum;
        }

        public void setTotalSignNum(String totalSignNum) {
            this.totalSignNum = totalSignNum;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSignScore() {
            return signScore;
        }

        public void setSignScore(String signScore) {
            this.signScore = signScore;
        }
    }
}
