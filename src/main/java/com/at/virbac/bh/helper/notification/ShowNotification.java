/*
 * Turns push message text and the user's saved notification preferences into posted Android
 * notifications. The constructor reads sound, vibration, visibility and priority preferences into
 * instance fields once. Each show method then creates or updates its channel from those fields
 * before building the notification. Grouped messages rely on a static counter and a static list of
 * up to four lines, so successive instances keep adding to the same inbox notification until a
 * different sender arrives. The sync notification is only built and returned, and the caller posts
 * it.
 */
package com.at.virbac.bh.helper.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.at.virbac.bh.R;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.database.DBHelper;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.ui.activities.PetOwnerHomeActivity;
import com.at.virbac.bh.util.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds and posts the app's notifications; messages share one channel and sync uses its own. Counter and message state are
 * static, so they carry across instances; the messaging service creates a new instance for every
 * message.
 */
public class ShowNotification {
    /**
     * Next message number for the current sender, starting at 1. It is incremented while the title
     * is built and reset to 1 when the sender changes.
     */
    public static int value = 1;
    /**
     * Sender of the previous grouped message. It is null until the first one, and in that case no
     * reset happens.
     */
    public static String id;
    /**
     * Holds at most four message lines for the current sender. Later messages are only counted in
     * value.
     */
    public static List<String> msgBuilder = new ArrayList<>();
    private Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    private boolean vibrate = true;
    /**
     * Vibration timing in milliseconds: no delay, then one 1000 ms pulse.
     */
    private long[] vibratePattern = {0, 1000};
    private int count = 0;
    private int notificationVisibility = NotificationCompat.VISIBILITY_PUBLIC;
    private int notificationPriority = NotificationCompat.PRIORITY_MAX;
    private NotificationCompat.InboxStyle inboxStyle = null;
    Context mContext = VirbacBH.getAppContext();
    private DBHelper dbHelper = DBHelper.getInstance();

    private NotificationManager mNotifyManager;

    public ShowNotification() {
        // Without an application context all preference loading is skipped, so the field
        // initializers above stay in effect.
        if (mContext != null) {
            mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            vibrate = SharedPrefer.getNotificationBoolean("notification_vibrate");
            notificationVisibility = SharedPrefer.getNotificationVisibility();
            notificationPriority = SharedPrefer.getNotificationPriority();
            inboxStyle = new NotificationCompat.InboxStyle();
            // Stored ringtone is either "silent", a file path or a content URI
            String ringtonePath = SharedPrefer.getRingtone();
            // A null or blank preference keeps the default notification tone.
            if (ringtonePath != null && CommonUtil.checkIfNotNull(ringtonePath)) {
                if (ringtonePath.equalsIgnoreCase("silent")) {
                    ringtoneUri = null;
                } else if (ringtonePath.startsWith("file")) {
                    File file = new File(Uri.parse(ringtonePath).getPath());
                    if (file.exists()) {
                        // A file path is turned into a content URI through the app's FileProvider
                        // so the system can read it. If the file no longer exists, the default
                        // tone stays.
                        ringtoneUri = FileProvider.getUriForFile(mContext, "com.at.virbac.bh.fileprovider", file);
                    }
                } else {
                    ringtoneUri = Uri.parse(ringtonePath);
                    // Read access is granted to the system UI package, which plays the
                    // notification sound.
                    mContext.grantUriPermission("com.android.systemui", ringtoneUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            if (vibrate) {
                vibratePattern = new long[]{0, 1000};
            } else {
                // A single zero entry has no vibration segment, so nothing vibrates.
                vibratePattern = new long[]{0};
            }
        }
    }

    /**
     * Ids above 1 cancel one notification, such as 1001 from showCompatNotification or 103 from
     * showNotificationNormal. An id of 1, 0 or below cancels every notification the app has
     * posted.
     */
    public void cancelNotif(int notifId) {
        if (notifId > 1) {
            mNotifyManager.cancel(notifId);
        } else {
            mNotifyManager.cancelAll();
        }
    }

    void showCompatNotification(String title, String message, String from, boolean isSyncNotif) {
        // A message from a different sender restarts the count and drops the stored lines. The
        // very first message, with id still null, does not reset anything.
        if (id != null && !id.equalsIgnoreCase(from)) {
            value = 1;
            msgBuilder.clear();
        }
        id = from;
        String CHANNEL_ID = mContext.getString(R.string.default_notification_channel_id);
        String CHANNEL_NAME = mContext.getString(R.string.default_notification_channel_name);
        String CHANNEL_DESC = mContext.getString(R.string.default_notification_channel_description);
        NotificationCompat.Builder mBuilder = null;
        PendingIntent pendingIntent = null;
        NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle();
        // Only the first four messages of a run are stored as lines; after that value keeps
        // growing while the list stays at four entries.
        if (value <= 4) {
            msgBuilder.add(message);
        }
        // Trace for one sender: the first call titles "(1 message)" and leaves value at 2. The
        // second shows two lines under "(2 messages)". The fifth shows four lines, "(5 messages)"
        // and, since value - 1 is 5 against 4 stored lines, the summary "+1 more".
        if (value == 1) {
            inbox.setBigContentTitle(title + " (" + value++ + " message)");
            inbox.addLine(message);
        } else {
            inbox.setBigContentTitle(title + " (" + value++ + " messages)");
            for (String li : msgBuilder) {
                inbox.addLine(li);
            }
            // value was already incremented inside the title, so value - 1 is the number of
            // messages counted so far.
            if (value - 1 > msgBuilder.size()) {
                String summary = "+" + (value - 1 - msgBuilder.size()) + " more";
                inbox.setSummaryText(summary);
            }
        }
        Intent notificationIntent = new Intent(VirbacBH.getAppContext(), PetOwnerHomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces the flags added on the line above, so the intent ends up with
        // NEW_TASK, REORDER_TO_FRONT and CLEAR_TOP.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_UPDATE_CURRENT, a later call with an equal intent and request code 1001 reuses
        // this PendingIntent and replaces its extras.
        pendingIntent = PendingIntent.getActivity(mContext, 1001, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;
        AudioAttributes audioAttributes = null;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // On Android, creating a channel whose ID already exists leaves its sound, vibration and
        // lights unchanged. These settings therefore apply only when the channel is first created.
        notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(CHANNEL_DESC);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(vibrate);
        notificationChannel.setVibrationPattern(vibratePattern);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setSound(ringtoneUri, audioAttributes);
        notificationChannel.setBypassDnd(true);
        notificationChannel.setLockscreenVisibility(notificationVisibility);
        notificationChannel.setShowBadge(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        mBuilder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setPriority(notificationPriority)
                .setCategory("msg")
                .setVibrate(vibratePattern)
                .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setVisibility(notificationVisibility)
                .setNumber(count)
                .setContentIntent(pendingIntent);
        // This replaces the big-text style set just above, because the builder keeps only the last
        // style.
        mBuilder.setStyle(inbox);
        if (notificationManager != null) {
            Notification notification = mBuilder.build();
            if (notification != null) {
                // The fixed id 1001 makes each call replace the previous grouped notification
                // rather than add a new one.
                notificationManager.notify(1001, notification);
            }
        }
    }

    /**
     * Posts a plain big-text notification that opens the given intent. It shares the message
     * channel and the fixed id 103, so each new one replaces the last.
     */
    public void showNotificationNormal(String notificationTitle, String notificationMessage, Intent schemeIntent) {
        String CHANNEL_ID = mContext.getString(R.string.default_notification_channel_id);
        String CHANNEL_NAME = mContext.getString(R.string.default_notification_channel_name);
        String CHANNEL_DESC = mContext.getString(R.string.default_notification_channel_description);
        NotificationCompat.Builder mBuilder = null;
        PendingIntent pendingIntent = null;
        // FLAG_IMMUTABLE stops the sender that fires this PendingIntent from filling in or
        // changing the intent. Request code 100 is also used by showForegroundNotification.
        pendingIntent = PendingIntent.getActivity(mContext, 100, schemeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;
        AudioAttributes audioAttributes = null;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(CHANNEL_DESC);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(vibrate);
        notificationChannel.setVibrationPattern(vibratePattern);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setSound(ringtoneUri, audioAttributes);
        notificationChannel.setBypassDnd(true);
        notificationChannel.setLockscreenVisibility(notificationVisibility);
        notificationChannel.setShowBadge(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        mBuilder.setSmallIcon(R.drawable.ic_notification)
                .setPriority(notificationPriority)
                .setCategory("msg")
                .setVibrate(vibratePattern)
                .setSound(ringtoneUri)
                .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setContentTitle(notificationTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .setAutoCancel(true)
                .setVisibility(notificationVisibility)
                .setNumber(count)
                .setContentIntent(pendingIntent);
        if (notificationMessage != null && CommonUtil.checkIfNotNull(notificationMessage)) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage));
        }
        if (notificationTitle != null && CommonUtil.checkIfNotNull(notificationTitle)) {
            mBuilder.setContentTitle(notificationTitle);
        }
        if (notificationManager != null) {
            Notification notification = mBuilder.build();
            if (notification != null) {
                notificationManager.notify(103, notification);
            }
        }
    }


    /**
     * Builds the sync notification but does not post it; the caller is responsible for displaying
     * it.
     */
    public Notification showForegroundNotification(Intent schemeIntent) {
        // The "_sync" suffix gives this notification its own channel, so its low importance and
        // silence leave the message channel untouched.
        String CHANNEL_ID = mContext.getString(R.string.default_notification_channel_id) + "_sync";
        String CHANNEL_NAME = mContext.getString(R.string.default_notification_channel_name);
        String CHANNEL_DESC = mContext.getString(R.string.default_notification_channel_description);
        NotificationCompat.Builder mBuilder = null;
        PendingIntent pendingIntent = null;
        pendingIntent = PendingIntent.getActivity(mContext, 100, schemeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;
        AudioAttributes audioAttributes = null;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // IMPORTANCE_LOW, together with no sound, lights or vibration, keeps the sync notification
        // silent.
        notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(CHANNEL_DESC);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.setSound(null, audioAttributes);
        notificationChannel.setShowBadge(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        mBuilder.setSmallIcon(R.drawable.ic_notification)
                .setCategory("service")
                .setVibrate(new long[]{0})
                .setSound(null)
                .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setContentTitle("Syncing messages")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        return mBuilder.build();
    }
}
