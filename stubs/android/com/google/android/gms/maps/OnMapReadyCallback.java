/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs Google
 * Play services on a device): receives the map from SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
