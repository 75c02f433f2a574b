package com.at.virbac.bh.helper.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Glide module that fetches http(s) images with Glide's OkHttp integration, through a client whose
 * interceptor reports download progress per URL.
 * A caller registers a listener with expect(url, listener) before loading the URL and removes it
 * with forget(url) when the load ends; progress reaches the listener on the main thread.
 * Glide finds this module through the manifest: a meta-data entry named after this class with the
 * value "GlideModule".
 */
public class VirbacBHGlideModule implements GlideModule {

    /**
     * Receives the progress of one URL's download.
     */
    public interface UIonProgressListener {
        /**
         * Smallest change, in percent of the whole download, worth reporting; 1.0f reports each
         * whole percent.
         */
        float getGranualityPercentage();

        /**
         * Called on the main thread; expectedLength is the response's Content-Length and is
         * always above zero (downloads of unknown length are not reported).
         */
        void onProgress(long bytesRead, long expectedLength);
    }

    private static final Map<String, UIonProgressListener> LISTENERS = new ConcurrentHashMap<>();

    /**
     * Last percentage reported for each URL.
     */
    private static final Map<String, Float> PROGRESSES = new ConcurrentHashMap<>();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void expect(String url, UIonProgressListener listener) {
        PROGRESSES.remove(url);
        LISTENERS.put(url, listener);
    }

    public static void forget(String url) {
        LISTENERS.remove(url);
        PROGRESSES.remove(url);
    }

    /**
     * Called from the download thread. Reports when the change since the last report reaches the
     * listener's granularity, and always at the end.
     */
    private static void update(final String url, final long bytesRead, final long contentLength) {
        final UIonProgressListener listener = LISTENERS.get(url);
        if (listener == null || contentLength <= 0) {
            return;
        }
        float percent = 100f * bytesRead / contentLength;
        Float last = PROGRESSES.get(url);
        boolean finished = bytesRead >= contentLength;
        if (!finished && last != null && percent - last < listener.getGranualityPercentage()) {
            return;
        }
        PROGRESSES.put(url, percent);
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the load was forgotten (or expected again) meanwhile.
                if (LISTENERS.get(url) == listener) {
                    listener.onProgress(bytesRead, contentLength);
                }
            }
        });
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Glide's default options are kept.
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                final String url = chain.request().url().toString();
                Response response = chain.proceed(chain.request());
                ResponseBody body = response.body();
                final long contentLength = body.contentLength();
                Source source = new ForwardingSource(body.source()) {
                    private long bytesRead = 0;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        if (n > 0) {
                            bytesRead += n;
                            update(url, bytesRead, contentLength);
                        }
                        return n;
                    }
                };
                return response.newBuilder()
                        .body(ResponseBody.create(Okio.buffer(source), body.contentType(), contentLength)).build();
            }
        }).build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
