/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps needs Google
 * Play services on a device): a marker image, either a bitmap or the default pin in a hue.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(@Nullable Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /**
     * The image, or null for a default pin drawn in getHue().
     */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getHue() {
        return hue;
    }
}
