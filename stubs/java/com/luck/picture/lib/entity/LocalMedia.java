// Stand-in for PictureSelector's picked media item, which no registry serves (see PictureSelector):
// the file path of one picked picture. The stand-in compresses nothing, so isCompressed() is false.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
