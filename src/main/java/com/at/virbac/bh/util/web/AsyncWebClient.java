package com.at.virbac.bh.util.web;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.helper.PDialog;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.model.MultipartFile;
import com.at.virbac.bh.model.RequestParams;
import com.at.virbac.bh.util.CommonUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the app's backend. Every call is a POST to base URL (string resource base_url) +
 * the "action" held in the RequestParams, e.g. "user/login". Requests run on a background thread
 * and the callback is always called on the main thread, never with null.
 * <p>
 * The answer is an envelope {"status", "message", "data", "error_note",
 * "notification_unread_count"}. A true status hands "data" to onData; a false
 * one hands the field errors ("error_note") to onError, keyed by request field
 * name. When there are no field errors, onError gets {"message": ...} and the message is shown to
 * the user. A network failure or an answer that is not JSON ends in onError the same way.
 * notification_unread_count, when sent, is stored for the notification bell.
 */
public class AsyncWebClient {
    private static final String TAG = "VBH_AsyncWebClient";

    private static AsyncWebClient instance;

    /**
     * Declared in Java so that Kotlin implementations may take the answer as JSONObject or
     * JSONObject?.
     */
    public interface WebServiceCallback {
        void onData(JSONObject data);

        void onError(JSONObject error);
    }

    private final OkHttpClient httpClient = new OkHttpClient();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // calls with a progress dialog still running; touched on the main thread only
    private int progressCalls = 0;

    private AsyncWebClient() {
    }

    public static synchronized AsyncWebClient getInstance() {
        if (instance == null) {
            instance = new AsyncWebClient();
        }
        return instance;
    }

    /**
     * Sends the params as a form (or as the JSON text in "_raw_data"). With showProgress the
     * app's progress dialog stays up until the answer is handed over.
     */
    public void getData(Activity activity, RequestParams params, WebServiceCallback callback, boolean showProgress) {
        String url = getUrl(params);
        Request request;
        try {
            // built here, so the request carries the session token of this moment
            request = HTTPClient.getRequest(url, params, true);
        } catch (Exception e) {
            DebugLog.e(TAG, "getData: " + url + ": " + e);
            mainHandler.post(() -> onFailure(activity, callback, false));
            return;
        }
        DebugLog.d(TAG, "getData: " + url + " " + params);
        boolean withProgress = showProgress && activity != null;
        startProgress(activity, withProgress);
        executor.execute(() -> execute(activity, request, callback, withProgress));
    }

    /**
     * Same as getData without a screen: no progress dialog and no message shown. The callback
     * may be null.
     */
    public void getDataNoContext(RequestParams params, WebServiceCallback callback) {
        getData(null, params, callback, false);
    }

    /**
     * Sends the parts as multipart/form-data (files, images compressed first, and text fields).
     * The params supply only the action.
     */
    public void getMultipartData(Activity activity, WebServiceCallback callback, boolean showProgress, RequestParams params, List<MultipartFile> multipartFiles) {
        String url = getUrl(params);
        DebugLog.d(TAG, "getMultipartData: " + url + " " + multipartFiles);
        boolean withProgress = showProgress && activity != null;
        startProgress(activity, withProgress);
        executor.execute(() -> {
            Request request;
            try {
                // built on this thread: images are compressed while the parts are added
                request = HTTPClient.getMultipartRequest(url, params, multipartFiles);
            } catch (Exception e) {
                DebugLog.e(TAG, "getMultipartData: " + url + ": " + e);
                mainHandler.post(() -> {
                    stopProgress(withProgress);
                    onFailure(activity, callback, false);
                });
                return;
            }
            execute(activity, request, callback, withProgress);
        });
    }

    /**
     * base_url + action.
     */
    private static String getUrl(RequestParams params) {
        return VirbacBH.getAppContext().getString(R.string.base_url) + params.get("action");
    }

    /**
     * Runs on a background thread: sends the request and hands the result to the main thread.
     */
    private void execute(Activity activity, Request request, WebServiceCallback callback, boolean withProgress) {
        JSONObject envelope = null;
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            DebugLog.d(TAG, "answer " + response.code() + " " + request.url() + ": " + text);
            try {
                envelope = new JSONObject(text.trim());
            } catch (JSONException e) {
                DebugLog.e(TAG, "answer is not JSON: " + request.url());
            }
            if (envelope != null) {
                storeUnreadCount(envelope);
                boolean success = envelope.optBoolean("status", response.isSuccessful());
                JSONObject answer = envelope;
                mainHandler.post(() -> {
                    stopProgress(withProgress);
                    if (success) {
                        onSuccess(callback, answer);
                    } else {
                        onError(activity, callback, answer);
                    }
                });
                return;
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "call failed: " + request.url() + ": " + e);
        }
        mainHandler.post(() -> {
            stopProgress(withProgress);
            onFailure(activity, callback, true);
        });
    }

    private static void storeUnreadCount(JSONObject envelope) {
        if (envelope.has(SharedPrefer.NOTIFICATION_UNREAD_COUNT) && !envelope.isNull(SharedPrefer.NOTIFICATION_UNREAD_COUNT)) {
            SharedPrefer.saveString(SharedPrefer.NOTIFICATION_UNREAD_COUNT, envelope.optString(SharedPrefer.NOTIFICATION_UNREAD_COUNT));
        }
    }

    /**
     * onData with the envelope's "data" ({} when there is none). The envelope's message is added to
     * it when the data has no "message" of its own.
     */
    private static void onSuccess(WebServiceCallback callback, JSONObject envelope) {
        JSONObject data = envelope.optJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }
        String message = envelope.optString("message");
        if (CommonUtil.checkIfNotNull(message) && !data.has("message")) {
            try {
                data.put("message", message);
            } catch (JSONException ignored) {
            }
        }
        if (callback != null) {
            callback.onData(data);
        }
    }

    /**
     * onError with the field errors; without any, with {"message": ...}, and the message is shown.
     */
    private static void onError(Activity activity, WebServiceCallback callback, JSONObject envelope) {
        JSONObject errors = envelope.optJSONObject("error_note");
        String message = envelope.optString("message");
        if (errors == null || errors.length() == 0) {
            errors = new JSONObject();
            if (CommonUtil.checkIfNotNull(message)) {
                try {
                    errors.put("message", message);
                } catch (JSONException ignored) {
                }
                showMessage(activity, message);
            }
        }
        if (callback != null) {
            callback.onError(errors);
        }
    }

    /**
     * No answer, or one that is not JSON: onError with {"message": network error text}.
     */
    private static void onFailure(Activity activity, WebServiceCallback callback, boolean showToUser) {
        String message = VirbacBH.getAppContext().getString(R.string.network_error);
        JSONObject error = new JSONObject();
        try {
            error.put("message", message);
        } catch (JSONException ignored) {
        }
        if (showToUser) {
            showMessage(activity, message);
        }
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static void showMessage(Activity activity, String message) {
        if (activity == null) return;
        Context context = activity.getApplicationContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * One dialog serves all calls that run at the same time; it closes when the last one ends.
     */
    private void startProgress(Activity activity, boolean withProgress) {
        if (!withProgress) return;
        Runnable show = () -> {
            if (progressCalls++ == 0) {
                PDialog.showProgressDialog(activity);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
    }

    private void stopProgress(boolean withProgress) {
        if (!withProgress || progressCalls == 0) return;
        if (--progressCalls == 0) {
            PDialog.dismissProgressDialog();
        }
    }
}
