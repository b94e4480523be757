// Stand-in for the Tencent Location SDK (com.tencent.map.geolocation): request options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private boolean gpsFirst;
    private long interval = 5000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    // The level of detail asked for (3: with the place's name); the stand-in always names the place
    // when the platform's geocoder can.
    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }
}
