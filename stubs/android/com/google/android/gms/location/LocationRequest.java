/*
 * Stand-in for com.google.android.gms.location.LocationRequest (play-services-location needs
 * Google Play services on a device): the priority, update intervals and number of fixes of a
 * location request, set through the Builder or the older setters.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 3600000L;
    private long minUpdateIntervalMillis = 600000L;
    private int maxUpdates = Integer.MAX_VALUE;

    /**
     * @deprecated use LocationRequest.Builder
     */
    @Deprecated
    public LocationRequest() {
    }

    /**
     * @deprecated use Builder.setIntervalMillis
     */
    @Deprecated
    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    /**
     * @deprecated use Builder.setMinUpdateIntervalMillis
     */
    @Deprecated
    public LocationRequest setFastestInterval(long millis) {
        this.minUpdateIntervalMillis = millis;
        return this;
    }

    /**
     * @deprecated use Builder.setPriority
     */
    @Deprecated
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    int getPriority() {
        return priority;
    }

    long getIntervalMillis() {
        return intervalMillis;
    }

    long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    int getMaxUpdates() {
        return maxUpdates;
    }

    public static final class Builder {
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long intervalMillis;
        private long minUpdateIntervalMillis;
        private int maxUpdates = Integer.MAX_VALUE;

        /**
         * Updates every intervalMillis; the shortest gap between updates defaults to the same.
         */
        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        /**
         * Updates stop by themselves after this many fixes.
         */
        public Builder setMaxUpdates(int maxUpdates) {
            this.maxUpdates = maxUpdates;
            return this;
        }

        @SuppressWarnings("deprecation")
        public LocationRequest build() {
            LocationRequest request = new LocationRequest();
            request.priority = priority;
            request.intervalMillis = intervalMillis;
            request.minUpdateIntervalMillis = minUpdateIntervalMillis;
            request.maxUpdates = maxUpdates;
            return request;
        }
    }
}
