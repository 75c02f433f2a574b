package com.at.virbac.bh.helper.downloader;

import android.content.Context;

/**
 * Entry point of the downloader. initialize keeps the application context and the settings for
 * the app's lifetime; the Application calls it once in onCreate.
 */
public final class PRDownloader {

    private static Context appContext;

    private static PRDownloaderConfig config;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.appContext = context.getApplicationContext();
        PRDownloader.config = config;
    }
}
