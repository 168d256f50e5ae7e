package com.sysavex.rnting.bean;

/**
 * What the share screen sends: title, text, link and image path, copied from the share info reply.
 */
public class Share {

    private String title;
    private String content;
    private String url;
    /**
     * Filled from imagePath of ShareInfoResponse. Because the names differ, a copy by field name
     * would leave this null.
     */
    private String imgPath;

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

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
