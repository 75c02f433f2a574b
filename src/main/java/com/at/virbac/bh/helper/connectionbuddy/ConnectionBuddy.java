/*
 * A lazily created singleton that holds the configuration given to init. Each hasNetworkConnection
 * call asks ConnectivityManager afresh, through the configured context, and nothing is cached
 * between calls.
 */
package com.at.virbac.bh.helper.connectionbuddy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide network state, read from ConnectivityManager. init must run first (the Application
 * does it in onCreate).
 */
public class ConnectionBuddy {

    /**
     * volatile so the double-checked creation below never hands another thread a half-built
     * instance.
     */
    private static volatile ConnectionBuddy instance;

    private ConnectionBuddyConfiguration configuration;

    private ConnectionBuddy() {
    }

    public static ConnectionBuddy getInstance() {
        if (instance == null) {
            synchronized (ConnectionBuddy.class) {
                if (instance == null) {
                    instance = new ConnectionBuddy();
                }
            }
        }
        return instance;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * True when the active network is connected.
     */
    public boolean hasNetworkConnection() {
        // Before init, configuration is null and this line throws.
        ConnectivityManager connectivityManager = (ConnectivityManager) configuration.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, it reports no connection.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
