/*
 * Stand-in for com.google.android.gms.maps.model.CircleOptions (play-services-maps needs Google
 * Play services on a device): a circle's centre and radius in metres; the outline is taken and
 * not kept.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {

    private LatLng center;
    private double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radiusInMeters) {
        this.radius = radiusInMeters;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
