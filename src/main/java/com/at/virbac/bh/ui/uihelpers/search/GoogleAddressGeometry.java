/*
 * Holds one geocoded place: its formatted address, a point location, and the north-east and
 * south-west corners of its viewport, as filled in by GoogleAddressGeometryParser.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import com.google.android.gms.maps.model.LatLng;

public class GoogleAddressGeometry {
    /**
     * The address starts as an empty string, while the three LatLng fields stay null until their
     * setters run.
     */
    private String formattedAddress = "";
    private LatLng geometryLocation = null;

    private LatLng viewPointNorthEastLocation = null;
    private LatLng viewPointSouthWestLocation = null;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public LatLng getGeometryLocation() {
        return geometryLocation;
    }

    public void setGeometryLocation(LatLng geometryLocation) {
        this.geometryLocation = geometryLocation;
    }

    public LatLng getViewPointNorthEastLocation() {
        return viewPointNorthEastLocation;
    }

    public void setViewPointNorthEastLocation(LatLng viewPointNorthEastLocation) {
        this.viewPointNorthEastLocation = viewPointNorthEastLocation;
    }

    public LatLng getViewPointSouthWestLocation() {
        return viewPointSouthWestLocation;
    }

    public void setViewPointSouthWestLocation(LatLng viewPointSouthWestLocation) {
        this.viewPointSouthWestLocation = viewPointSouthWestLocation;
    }

    @Override
    public String toString() {
        // Calls toString on each LatLng, so it throws NullPointerException when any of the three
        // locations has not been set.
        return "formattedAddress : " + formattedAddress + "; "
                + "geometryLocation : " + geometryLocation.toString() + "; "
                + "viewPointNorthEastLocation : " + viewPointNorthEastLocation.toString() + "; "
                + "viewPointSouthWestLocation : " + viewPointSouthWestLocation.toString();
    }
}
