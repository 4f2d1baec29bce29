// Stand-in for PictureSelector's media type constants, which no registry serves (see PictureSelector).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
