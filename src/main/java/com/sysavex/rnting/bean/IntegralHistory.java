/*
 * Models one page of the points history reply: a code and a DataEntity holding the page count and
 * that page's entries. Every value is text, so callers parse pageTotals and score themselves.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the points history query: one page of entries and the page count. score is a
 * signed whole number as text.
 */
public class IntegralHistory {

    private String code;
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
         * Page count as text; parse it before comparing with the current page number, for example
         * "3" means pages 1 to 3.
         */
        private String pageTotals;
        /**
         * Holds only the entries of this page and stays null until set, so check before iterating.
         */
        private List<DataListEntity> dataList;

        public String getPageTotals() {
            return pageTotals;
        }

        public void setPageTotals(String pageTotals) {
            this.pageTotals = pageTotals;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public static class DataListEntity {
            private String scoreDesc;
            /**
             * Integer.parseInt accepts both "-5" and "+5", so the sign can be kept when parsing.
             */
            private String score;
            /**
             * Creation time as text, shown or parsed by the caller.
             */
            private String createDate;

            public String getScoreDesc() {
                return scoreDesc;
            }

            public void setScoreDesc(String scoreDesc) {
                this.scoreDesc = scoreDesc;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
