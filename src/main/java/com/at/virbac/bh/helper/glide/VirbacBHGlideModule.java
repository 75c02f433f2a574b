package com.at.virbac.bh.helper.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide module that fetches http(s) images with OkHttp and reports download progress per URL.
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
    static void update(final String url, final long bytesRead, final long contentLength) {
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
        registry.replace(GlideUrl.class, InputStream.class, new ProgressUrlLoader.Factory(new OkHttpClient()));
    }

    /**
     * Loads GlideUrls (every http/https model ends up as one) through ProgressFetcher.
     */
    private static class ProgressUrlLoader implements ModelLoader<GlideUrl, InputStream> {
        private final OkHttpClient client;

        ProgressUrlLoader(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
            return new LoadData<>(url, new ProgressFetcher(client, url));
        }

        @Override
        public boolean handles(@NonNull GlideUrl url) {
            return true;
        }

        static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
            private final OkHttpClient client;

            Factory(OkHttpClient client) {
                this.client = client;
            }

            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ProgressUrlLoader(client);
            }

            @Override
            public void teardown() {
            }
        }
    }

    /**
     * Downloads one URL (with Glide's headers) and hands Glide a stream that reports the bytes
     * read under the URL string the caller passed to expect.
     */
    private static class ProgressFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        private volatile Call call;
        private ResponseBody body;
        private InputStream stream;

        ProgressFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            final String key = url.toStringUrl();
            Request.Builder requestBuilder = new Request.Builder().url(key);
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(requestBuilder.build());
            try {
                Response response = call.execute();
                body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                final long contentLength = body.contentLength();
                stream = new FilterInputStream(body.byteStream()) {
                    private long bytesRead = 0;

                    @Override
                    public int read() throws IOException {
                        int b = super.read();
                        if (b != -1) {
                            count(1);
                        }
                        return b;
                    }

                    @Override
                    public int read(byte[] buffer, int offset, int length) throws IOException {
                        int n = super.read(buffer, offset, length);
                        if (n > 0) {
                            count(n);
                        }
                        return n;
                    }

                    private void count(int n) {
                        bytesRead += n;
                        update(key, bytesRead, contentLength);
                    }
                };
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Nothing left to release.
            }
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
