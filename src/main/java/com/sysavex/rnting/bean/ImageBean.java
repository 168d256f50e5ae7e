/*
 * Wraps one image path string, given at construction and replaceable later through the setter.
 */
package com.sysavex.rnting.bean;

public class ImageBean {
    private String ImagePath;

    public ImageBean(String imagePath) {
        ImagePath = imagePath;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }
}
