package com.sysavex.rnting.bean;

/**
 * Whether the ground lock of a booked shared berth may be lowered now, with the reason if not.
 */
public class AllowDownLockBean {

    private String code;
    private String message;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * There are no setters, so both fields are set only by reflective JSON parsing. A missing
     * allowDownLock reads as false.
     */
    public static class DataEntity {
        private boolean allowDownLock;
        private String notAllowReason;

        public boolean isAllowDownLock() {
            return allowDownLock;
        }

        public String getNotAllowReason() {
            return notAllowReason;
        }
    }
}
