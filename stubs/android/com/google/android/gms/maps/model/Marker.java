/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps needs Google Play
 * services on a device): a marker on the map, made by GoogleMap.addMarker.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
