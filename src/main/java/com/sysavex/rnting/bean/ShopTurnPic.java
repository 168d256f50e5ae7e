package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the shop banner query: a code, a message and the banner pictures in display order.
 */
public class ShopTurnPic {

    private String code;
    private String message;
    /**
     * The list order is the display order, so sorting or deduplicating it changes what is shown. A
     * null or empty list means there is nothing to show.
     */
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
        private String filePath;//图片地址

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
