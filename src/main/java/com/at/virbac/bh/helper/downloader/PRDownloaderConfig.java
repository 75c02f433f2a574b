package com.at.virbac.bh.helper.downloader;

/**
 * Downloader settings, built with newBuilder(). Only whether download records are kept in a
 * database is configurable; it is off unless set.
 */
public class PRDownloaderConfig {

    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean databaseEnabled = false;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
