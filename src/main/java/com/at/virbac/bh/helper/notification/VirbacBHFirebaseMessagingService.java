/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message gets a fresh
 * ShowNotification and an intent to the splash screen flagged with IS_NOTIFICATION. Title and text
 * are taken, in order of preference, from the notification block, from "title" and "text" data
 * keys, or from a JSON "payload" key parsed by getMessage. A new token is saved locally and
 * reported to the server.
 */
package com.at.virbac.bh.helper.notification;

import android.content.Intent;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.util.JSONParserHelper;
import com.at.virbac.bh.model.RequestParams;
import com.at.virbac.bh.ui.activities.SplashScreenActivity;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.web.AsyncWebClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class VirbacBHFirebaseMessagingService extends FirebaseMessagingService {

    private ShowNotification showNotification;
    /**
     * Title and message of the latest push; overwritten on every message that is shown.
     */
    private String dataTitle = null;
    private String dataMessage = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent schemeIntent = new Intent(VirbacBH.getAppContext(), SplashScreenActivity.class);
        schemeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        schemeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        schemeIntent.putExtra("IS_NOTIFICATION", true);
        showNotification = new ShowNotification();

        // A notification block takes precedence, and data keys are read only when it is absent. A
        // message with neither shows nothing.
        if (remoteMessage.getNotification() != null) {
            dataTitle = remoteMessage.getNotification().getTitle();
            dataMessage = remoteMessage.getNotification().getBody();
            showNotification.showNotificationNormal(dataTitle, dataMessage, schemeIntent);
        } else if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            // Both title and text must pass checkIfNotNull; otherwise the payload key is tried.
            if (CommonUtil.checkIfNotNull(remoteMessage.getData().get("title"))
                    && CommonUtil.checkIfNotNull(remoteMessage.getData().get("text"))) {
                dataTitle = remoteMessage.getData().get("title");
                dataMessage = remoteMessage.getData().get("text");
                showNotification.showNotificationNormal(dataTitle, dataMessage, schemeIntent);
            } else if (CommonUtil.checkIfNotNull(remoteMessage.getData().get("payload"))) {
                getMessage(Objects.requireNonNull(remoteMessage.getData().get("payload")));
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        this.sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String fcmToken) {
        try {
            // A blank token is neither stored nor sent.
            if (CommonUtil.checkIfNotNull(fcmToken)) {
                // The token is stored before the request, so it is kept even if sending fails.
                SharedPrefer.saveString("_fcm_token", fcmToken);
                final RequestParams params = new RequestParams();
                params.put("action", "user/update-fcm-token");
                params.put("fcm_token", fcmToken);
                AsyncWebClient.getInstance().getDataNoContext(params, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects JSON shaped like {"TYPE":"NOTIFICATION","DATA":{"Title":"...","Message":"..."}};
     * other TYPE values are ignored. It uses the showNotification field, so it must run only after
     * onMessageReceived has assigned that field.
     */
    protected void getMessage(String payload) {

        if (payload.length() > 0) {
            try {
                JSONParserHelper parserHelper = JSONParserHelper.getInstance(new JSONObject(payload.trim()));
                String type = parserHelper.getString("TYPE").trim();
                if (type.equalsIgnoreCase("NOTIFICATION")) {
                    try {
                        JSONParserHelper data = new JSONParserHelper(new JSONObject(payload.trim()));
                        JSONObject content = data.getJSONObject("DATA");
                        // optString returns an empty string for a missing key, which the emptiness
                        // check below rejects.
                        dataTitle = content.optString("Title");
                        dataMessage = content.optString("Message");
                        if (dataTitle != null && !dataTitle.isEmpty() && dataMessage != null && !dataMessage.isEmpty()) {

                            Intent schemeIntent = new Intent(VirbacBH.getAppContext(), SplashScreenActivity.class);
                            schemeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            schemeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            schemeIntent.putExtra("IS_NOTIFICATION", true);
                            showNotification.showNotificationNormal(dataTitle, dataMessage, schemeIntent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                DebugLog.e("ContentValues", ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

}
