/*
 * Reads a Google status/results JSON response and builds a GoogleAddressGeometry from the first
 * result: its formatted_address, geometry.location, and the northeast and southwest corners of the
 * viewport. Each coordinate pair is parsed separately, so one bad pair leaves only that LatLng
 * null while the others are still set.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.util.JSONParserHelper;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAddressGeometryParser {
    private static final String TAG = "VBH" + "_" + GoogleAddressGeometryParser.class.getSimpleName();

    /**
     * Returns null when the input is null, the status is not OK or results is empty; otherwise it
     * returns the object even if some coordinates could not be parsed.
     */
    public static GoogleAddressGeometry parse(JSONObject jsonObject) throws JSONException {
        DebugLog.d(TAG, "parse: ");
        if (jsonObject == null) return null;
        DebugLog.d(TAG, "parse; jsonObject.toString() : " + jsonObject.toString());
        GoogleAddressGeometry obj = null;

        JSONParserHelper jsonParserHelper = JSONParserHelper.getInstance(jsonObject);

        // The status is trimmed and compared ignoring case, so " ok " counts as OK.
        if (jsonParserHelper.getString("status").trim().equalsIgnoreCase("OK")) {
            JSONArray jsonArray = jsonParserHelper.getJSONArray("results");


            if (jsonArray.length() > 0) {
                obj = new GoogleAddressGeometry();
                // Only results[0] is used; any later results are ignored.
                JSONParserHelper result = JSONParserHelper.getInstance(jsonArray.getJSONObject(0));
                obj.setFormattedAddress(result.getString("formatted_address"));

                // Geometry
                JSONParserHelper geometry = JSONParserHelper.getInstance(result.getJSONObject("geometry"));

                // :::: LOCATION ::::
                JSONParserHelper location = JSONParserHelper.getInstance(geometry.getJSONObject("location"));

                try
                {
                    // Coordinates are read as strings and parsed, so "-33.92" becomes -33.92; a
                    // value that is not a number throws NumberFormatException, which leaves this
                    // LatLng null.
                    double lat = Double.parseDouble(location.getString("lat"));
                    double lng = Double.parseDouble(location.getString("lng"));

                    obj.setGeometryLocation(new LatLng(lat,lng));
                }catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }


                // :::: VIEWPORT ::::
                JSONParserHelper viewport = JSONParserHelper.getInstance(geometry.getJSONObject("viewport"));
                // NORTHEAST
                JSONParserHelper northeast = JSONParserHelper.getInstance(viewport.getJSONObject("northeast"));
                try
                {
                    double lat = Double.parseDouble(northeast.getString("lat"));
                    double lng = Double.parseDouble(northeast.getString("lng"));

                    obj.setViewPointNorthEastLocation(new LatLng(lat,lng));
                }catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
                // SOUTHWEST
                JSONParserHelper southwest = JSONParserHelper.getInstance(viewport.getJSONObject("southwest"));
                try
                {
                    double lat = Double.parseDouble(southwest.getString("lat"));
                    double lng = Double.parseDouble(southwest.getString("lng"));

                    obj.setViewPointSouthWestLocation(new LatLng(lat,lng));
                }catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }

                try
                {
                    // GoogleAddressGeometry.toString throws NullPointerException when a coordinate
                    // pair was left null, so the log call is guarded and the object is still
                    // returned.
                    DebugLog.d(TAG, "parse ; obj.toString() : "+ obj.toString());
                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }

            }
        }

        return obj;
    }
}
