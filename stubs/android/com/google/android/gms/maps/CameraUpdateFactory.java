/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps needs Google
 * Play services on a device): camera changes that move the target, change the zoom, or set both.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Centres the camera on latLng at the current zoom.
     */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, current.zoom);
            }
        });
    }

    /**
     * Sets the zoom level, keeping the target.
     */
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(current.target, zoom);
            }
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return cameraPosition;
            }
        });
    }
}
