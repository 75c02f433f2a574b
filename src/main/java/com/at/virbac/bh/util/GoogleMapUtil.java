package com.at.virbac.bh.util;

import android.graphics.Color;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Random;

public class GoogleMapUtil {
	private static final String TAG="VBH_GoogleMapUtil";

	private GoogleMapUtil(){

	}

	/**
	 * This method is used to check if google map exists or map object is null or not.
	 *
	 * @param googleMap An object of GoogleMap
	 *
	 * @return boolean true if not null.
	 * */
	public static final boolean check(GoogleMap googleMap) throws Exception{
		if(googleMap!=null){
			return true;
		}
		throw new Exception("Error :GoogleMap object is null cannot operate in null object reference.");

	}

	/**
	 * This method is used to create a marker option based on latitude and longitude.
	 *
	 * @param latitudeVal is the latitude value of the location where the marker have to be set.
	 * @param longitudeVal is the longitude value of the location where the marker have to be set.
	 * @param title is the title of the location which will be set as marker.
	 *
	 * @return An object of MarkerOptions.
	 * @see MarkerOptions
	 * */
	public static final MarkerOptions createMarkerOptions(double latitudeVal,
														  double longitudeVal,String title){
		return createMarkerOptions(latitudeVal, longitudeVal, title, "",null);
	}

	/**
	 * This method is used to create a marker option based on latitude and longitude.
	 *
	 * @param latitudeVal is the latitude value of the location where the marker have to be set.
	 * @param longitudeVal is the longitude value of the location where the marker have to be set.
	 * @param title is the title of the location which will be set as marker.
	 * @param snippet is the text supported by a marker to provide additional details.
	 * @param bitmapDescriptor is the object of BitmapDescriptor interface that defines a bitmap image.
	 *
	 * @return An object of MarkerOptions.
	 * @see MarkerOptions
	 * */
	public static final MarkerOptions createMarkerOptions(double latitudeVal,
														  double longitudeVal,String title,String snippet,
														  BitmapDescriptor bitmapDescriptor){
		// setting the name of the location which will be the title of the marker.
		title=title==null?"":title;
		MarkerOptions locationMarkerOptions = new MarkerOptions().position(new LatLng(latitudeVal, longitudeVal)).title(title);

		if(CommonUtil.checkIfNotNull(snippet)){
			locationMarkerOptions=locationMarkerOptions.snippet(snippet);
		}

		if(bitmapDescriptor!=null){
			locationMarkerOptions=locationMarkerOptions.
					icon(bitmapDescriptor);
		}
		return locationMarkerOptions;
	}


	/**
	 * This method is used to add a marker on GoogleMap.
	 *
	 * @param googleMap An object of GoogleMap
	 * @param latitudeVal is the latitude value of the location where the marker have to be set.
	 * @param longitudeVal is the longitude value of the location where the marker have to be set.
	 * @param title is the title of the location which will be set as marker.
	 *
	 * @return Marker An interface defines a marker's underlying state.
	 * */
	public static final Marker addMarker(GoogleMap googleMap,double latitudeVal,double longitudeVal,String title) throws Exception{
		check(googleMap);

		MarkerOptions locationMarkerOptions=createMarkerOptions(latitudeVal, longitudeVal, title);

		return addMarker(googleMap, locationMarkerOptions);
	}

	/**
	 * This method is used to add a marker on GoogleMap.
	 *
	 * @param googleMap An object of GoogleMap
	 * @param markerOptions An object defines the properties you can set on a marker.
	 *
	 * @return Marker An interface defines a marker's underlying state.
	 * */

	public static final Marker addMarker(GoogleMap googleMap,MarkerOptions markerOptions) throws Exception{
		check(googleMap);
		return googleMap.addMarker(markerOptions);
	}


	/**
	 * This method is used to add a markers on GoogleMap.
	 *
	 * @param googleMap An object of GoogleMap
	 * @param markerOptionArrayList A list of the options of the markers to add.
	 * */

	public static final void addMarkers(GoogleMap googleMap,ArrayList<MarkerOptions> markerOptionArrayList) throws Exception{
		check(googleMap);
		if(markerOptionArrayList!=null){
			for(MarkerOptions markerOptions : markerOptionArrayList){
				addMarker(googleMap,markerOptions);
			}
		}
	}


	/**
	 * This method is used to add a circle on GoogleMap.
	 *
	 * @param googleMap An object of GoogleMap
	 * @param latitude is the latitude value of the center of the circle.
	 * @param longitude is the longitude value of the center of the circle.
	 * @param radius is the radius of the circle in meters.
	 *
	 * @return An interface defines a circle.
	 * @throws Exception
	 * @see Circle
	 * @see GoogleMap
	 */
	public static final Circle setCircle(GoogleMap googleMap, double latitude, double longitude, double radius) throws Exception {
		check(googleMap);
		return googleMap.addCircle(new CircleOptions().
				center(new LatLng(latitude, longitude))
				.radius(radius)
				.strokeColor(Color.BLACK)
				.strokeWidth(5f));
	}

	/**
	 * This function is used to get the latitude and long latitude position of the Google Map.
	 *
	 * @param googleMap An object of GoogleMap
	 *
	 * @return Latitude and Longitude Value of the Google Map.
	 * @see LatLng
	 * */
	public static final LatLng getInitialLatLng(GoogleMap googleMap) {
		try {
			check(googleMap);
		} catch (Exception e) {
			return null;
		}

		return googleMap.getCameraPosition().target;
	}

	/**
	 * This method is used to clear the GoogleMap.
	 * 
	 * @param googleMap An object of GoogleMap.
	 * 
	 * @return always true once the map is present.
	 * @see GoogleMap#clear()
	 * */
	public static final boolean clearGoogleMap(GoogleMap googleMap) throws Exception{
		check(googleMap);
		try {
			googleMap.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * This method is used to move to a particular location.
	 * 
	 * @param googleMap An object of GoogleMap.
	 * @param camLatLng is the location where the camera position desired to move.
	 * @param zoom is the level of the zoom on the map.
	 * 
	 * @see GoogleMap
	 * @see LatLng
	 * @see CameraPosition
	 * 
	 * @throws Exception 
	 * */
	 
	public static final void setMapCameraPosition(GoogleMap googleMap,LatLng camLatLng,float zoom) throws Exception{
		check(googleMap);
		CameraPosition cameraPosition=new CameraPosition.Builder()
		.target(camLatLng)
		.zoom(zoom).build();

		googleMap.animateCamera(CameraUpdateFactory.
				newCameraPosition(cameraPosition));
	}

	public float getRandomHue() {
		Random random = new Random();
		int randomInt = random.nextInt(1024);
		switch (randomInt % 10) {
			case 0:
				return BitmapDescriptorFactory.HUE_AZURE;
			case 1:
				return BitmapDescriptorFactory.HUE_BLUE;
			case 2:
				return BitmapDescriptorFactory.HUE_CYAN;
			case 3:
				return BitmapDescriptorFactory.HUE_GREEN;
			case 4:
				return BitmapDescriptorFactory.HUE_MAGENTA;
			case 5:
				return BitmapDescriptorFactory.HUE_ORANGE;
			case 6:
				return BitmapDescriptorFactory.HUE_RED;
			case 7:
				return BitmapDescriptorFactory.HUE_ROSE;
			case 8:
				return BitmapDescriptorFactory.HUE_VIOLET;
			default:
				return BitmapDescriptorFactory.HUE_YELLOW;
		}
	}


}
