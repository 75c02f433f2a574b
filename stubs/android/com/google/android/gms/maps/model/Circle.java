/*
 * Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps needs Google Play
 * services on a device): a circle on the map, made by GoogleMap.addCircle.
 */
package com.google.android.gms.maps.model;

public final class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
