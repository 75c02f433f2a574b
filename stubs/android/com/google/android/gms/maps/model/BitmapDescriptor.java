/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps needs Google
 * Play services on a device): a marker image. Nothing draws it here.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
