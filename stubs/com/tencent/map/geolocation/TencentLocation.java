// Stand-in for the Tencent Location SDK (com.tencent.map.geolocation), not served by any registry:
// a location fix with the fields the app reads. Built from android.location.Location by TencentLocationManager.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    String getName();

    double getAccuracy();

    double getAltitude();
}
