/*
 * Stand-in for the zcx helper framework (not served by any registry): whether a picked picture is
 * cropped before the screen gets it.
 */
package com.zcx.helper.entity;

public class AppCrop {

    private boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
