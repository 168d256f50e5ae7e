/*
 * Plain Gson data holder for one violation lookup. The top level carries the status number and the
 * reason, result wraps a single list, and each list entry is one violation with its time, place,
 * act, points and fine, all kept as text. Gson fills fields by name, so every field name here must
 * match its JSON key exactly.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Traffic violation query result, parsed from the raw reply with Gson. error_code 0 means
 * success; otherwise reason says why.
 */
public class ViolatactionBean {

    private String reason;
    private ResultEntity result;
    /**
     * Named with the underscore to match the JSON key, so Gson binds it without an annotation. If
     * the key is absent from a reply, this int keeps its default 0, which reads the same as
     * success.
     */
    private int error_code;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public static class ResultEntity {
        /**
         * Gson leaves this null when the reply has no lists key, and gives an empty list for an
         * empty array.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public static class ListsEntity {
            private String date;//违章时间
            private String area;//违章地点
            private String act;//违章行为
            /**
             * Points and fine are strings, so any sum or comparison must parse them first.
             */
            private String fen;//扣分
            private String money;//罚款
            private String wzcity;//违章城市

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAct() {
                return act;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getWzcity() {
                return wzcity;
            }

            public void setWzcity(String wzcity) {
                this.wzcity = wzcity;
            }
        }
    }
}
