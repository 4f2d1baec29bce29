// Stand-in for PictureSelector's option chain, which no registry serves (see PictureSelector): of
// the options only the number of pictures matters to the device's gallery.
package com.luck.picture.lib;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /**
     * Ignored here, so nothing is compressed; PictureSelector compresses the picked pictures when
     * this is enabled.
     */
    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.startPick(maxSelectNum, requestCode);
    }
}
