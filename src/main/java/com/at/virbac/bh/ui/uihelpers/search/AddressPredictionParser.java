/*
 * Turns a Places autocomplete JSON response into a list of AddressPrediction objects, one for each
 * entry in its predictions array. Each object keeps the description and the main and secondary
 * text from structured_formatting.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.util.JSONParserHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPredictionParser {

    private static final String TAG = "VBH" + "_" + AddressPredictionParser.class.getSimpleName();

    public static final ArrayList<AddressPrediction> parse(JSONObject jsonObject) throws JSONException {
        // A null response gives null rather than an empty list, so callers must handle both cases.
        if (jsonObject == null) return null;
        DebugLog.d(TAG, "parse; jsonObject : " + jsonObject.toString());
        ArrayList<AddressPrediction> items = new ArrayList<AddressPrediction>();

        JSONParserHelper jsonParserHelper = new JSONParserHelper(jsonObject);

        JSONArray predictionArr = jsonParserHelper.getJSONArray("predictions");
        // Each entry is parsed in its own try block, so an entry that throws JSONException is
        // dropped and the loop goes on; for example, if entry 1 of 3 is not an object,
        // getJSONObject throws and the list holds 2 items.
        for (int i = 0; i < predictionArr.length(); i++)
        {
            try
            {
                // Each prediction has a "description" and a "structured_formatting" object with "main_text" and "secondary_text"
                JSONParserHelper item = new JSONParserHelper(predictionArr.getJSONObject(i));

                AddressPrediction addressPrediction = new AddressPrediction();
                addressPrediction.setDescription(item.getString("description"));

                JSONParserHelper itText = new JSONParserHelper(item.getJSONObject("structured_formatting"));
                addressPrediction.setMain_text(itText.getString("main_text"));
                addressPrediction.setSecondary_text(itText.getString("secondary_text"));


                items.add(addressPrediction);
            }catch (JSONException e) {
                // Skip predictions that fail to parse.
                e.printStackTrace();
            }
        }

        return items;
    }

}
