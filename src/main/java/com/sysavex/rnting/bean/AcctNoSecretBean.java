package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the password-free account list. acctType, isOpen and acctOrder are numbers:
 * isOpen is 1 for an open account and -1 for a closed one; acctOrder is read by name
 * ("getAcctOrder") when the open accounts are sorted.
 */
public class AcctNoSecretBean {

    private String code;
    private String message;
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int acctType;
        private String acctName;
        /**
         * This is an int, so a missing field stays 0, which is neither open (1) nor closed (-1).
         */
        private int isOpen;
        /**
         * The sort looks this getter up by its name, so renaming getAcctOrder breaks the sort
         * without any compile error.
         */
        private int acctOrder;

        public int getAcctType() {
            return acctType;
        }

        public void setAcctType(int acctType) {
            this.acctType = acctType;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getAcctOrder() {
            return acctOrder;
        }

        public void setAcctOrder(int acctOrder) {
            this.acctOrder = acctOrder;
        }
    }
}
