/*
 * Wraps the share info reply: a code, a message and one DataBean with a title, content, url and
 * imagePath, each with a getter and a setter.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the share info query: a code, a message and the texts to share.
 */
public class ShareInfoResponse {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String url;
        /**
         * This field is named imagePath here but imgPath in Share. Copying into a Share therefore
         * means calling setImgPath with getImagePath, and a copy by matching names would miss it.
         */
        private String imagePath;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
