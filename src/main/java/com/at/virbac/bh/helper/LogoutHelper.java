/*
 * Ends a user session: asks the server to log out if a session exists, wipes local data, then
 * restarts at the splash screen as a new task.
 */
package com.at.virbac.bh.helper;

import android.app.Activity;
import android.content.Intent;

import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.database.DBHelper;
import com.at.virbac.bh.helper.notification.ShowNotification;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.model.RequestParams;
import com.at.virbac.bh.ui.activities.SplashScreenActivity;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.web.AsyncWebClient;

public class LogoutHelper {
    public static void logout(Activity activity) {
        // Runs before clearOfflineData, since it needs the login state and user type that clearing
        // removes.
        callLogoutAPI();
        clearOfflineData();
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        // Clearing the task drops the back stack, so Back cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        new ShowNotification().cancelNotif(103);
    }

    public static void clearOfflineData() {
        try {
            // One try covers all four steps, so if one throws, the later ones are skipped.
            CommonUtil.saveDataToFile(VirbacBH.getAppContext(), "vbh_popl", "");
            DBHelper.getInstance().clearAllData();
            SharedPrefer.removeAll();
            SessionManager.getInstance().clearLoginSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callLogoutAPI() {
        try {
            if (SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().getUserType() != null) {
                RequestParams params = new RequestParams();
                params.add("action", "user/logout");
                // No handler is passed, so nothing here acts on the response.
                AsyncWebClient.getInstance().getDataNoContext(params, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
