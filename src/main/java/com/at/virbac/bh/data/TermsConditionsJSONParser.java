/*
 * Turns a terms-and-conditions response, a JSON array, into TermsConditionsModel entries in
 * TermsConditionsDataList.tcDataList. The string overload parses the text and delegates; the array
 * overload clears the list first and then appends one model per element.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.TermsConditionsModel;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.JSONParserHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class TermsConditionsJSONParser {
    public static boolean parse(String responseString) {
        try {
            JSONArray json_array = new JSONArray(responseString);
            parse(json_array);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error the list is not cleared, so the previous entries stay.
            return false;
        }
    }

    public static void parse(JSONArray json_array) {
        TermsConditionsDataList.clearList();
        int length = json_array.length();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                try {
                    JSONParserHelper jsonParserHelper = new JSONParserHelper(json_array.getJSONObject(i));
                    TermsConditionsModel tcModel = new TermsConditionsModel();
                    // Header and content go through CommonUtil.replaceIfNull before they are
                    // stored.
                    tcModel.setHeader(CommonUtil.replaceIfNull(jsonParserHelper.getString("header")));
                    tcModel.setContent(CommonUtil.replaceIfNull(jsonParserHelper.getString("content")));
                    TermsConditionsDataList.tcDataList.add(tcModel);
                } catch (JSONException e) {
                    // A bad element is skipped and the loop carries on with the next one.
                    e.printStackTrace();
                }
            }
        }
    }


}
