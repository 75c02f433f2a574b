/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps needs Google Play
 * services on a device): a change of camera, made by CameraUpdateFactory and applied by
 * GoogleMap.moveCamera / animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
