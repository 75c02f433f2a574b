/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps needs Google Play
 * services on a device): a marker on the map, made by GoogleMap.addMarker. Dragging a draggable
 * marker moves its position.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        this.position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
