package com.at.virbac.bh.helper.connectionbuddy;

import android.content.Context;

/**
 * Settings for ConnectionBuddy: the application context it reads network state through.
 */
public class ConnectionBuddyConfiguration {

    private final Context context;

    private ConnectionBuddyConfiguration(Builder builder) {
        this.context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        /**
         * Keeps the application context, so an Activity passed here is not held.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(this);
        }
    }
}
