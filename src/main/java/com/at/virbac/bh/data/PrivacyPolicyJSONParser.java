/*
 * Turns a privacy policy response, a JSON array, into PrivacyPolicyModel entries in the shared
 * PrivacyPolicyDataList.ppDataList. The string overload parses the text and hands the array to the
 * array overload. The array overload empties the list first, so each successful call replaces the
 * earlier contents.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.PrivacyPolicyModel;
import com.at.virbac.bh.util.JSONParserHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class PrivacyPolicyJSONParser {
    public static boolean parse(String response) {
        try {
            JSONArray json_array = new JSONArray(response);
            parse(json_array);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns false when the text is not a JSON array; the list is then left as it was,
            // because only the array overload clears it.
            return false;
        }
    }

    public static void parse(JSONArray json_array) {
        PrivacyPolicyDataList.clearList();
        int length = json_array.length();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                try {
                    JSONParserHelper jsonParserHelper = new JSONParserHelper(json_array.getJSONObject(i));
                    PrivacyPolicyModel ppModel = new PrivacyPolicyModel();
                    ppModel.setPrivacy_policy_id(jsonParserHelper.getString("privacypolicy_id"));
                    ppModel.setTitle(jsonParserHelper.getString("title"));
                    ppModel.setDescription(jsonParserHelper.getString("description"));
                    PrivacyPolicyDataList.ppDataList.add(ppModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
