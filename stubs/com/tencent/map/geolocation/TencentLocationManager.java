// Stand-in for the Tencent Location SDK (com.tencent.map.geolocation), a device service that is not
// served: it answers from the platform LocationManager's last known fix (GPS first when asked), or
// reports error 1 when there is none. Place names come from android.location.Geocoder when it has them.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class TencentLocationManager {
    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    /**
     * The SDK takes a new fix for this call, but here the answer is the platform's last known
     * location, which may be old.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return deliver(request, listener, looper);
    }

    /**
     * The SDK keeps sending fixes at the request's interval until removeUpdates, but this gives
     * one callback with the last known fix.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return deliver(request, listener, looper);
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return deliver(request, listener, Looper.getMainLooper());
    }

    /**
     * This is empty here, because each request gives only one callback and there is nothing to
     * stop, whereas the SDK ends its periodic updates.
     */
    public void removeUpdates(TencentLocationListener listener) {
    }

    private int deliver(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) return 1;
        Location fix = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String[] order = request != null && request.isGpsFirst()
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
            for (String p : order) {
                if (fix == null) fix = lm.getLastKnownLocation(p);
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
        final TencentLocation location = fix == null ? null : new Fix(context, fix);
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() ->
                listener.onLocationChanged(location, location == null ? 1 : TencentLocation.ERROR_OK,
                        location == null ? "no location" : "ok"));
        return 0;
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final double accuracy;
        private final double altitude;
        private Address address;

        Fix(Context context, Location l) {
            latitude = l.getLatitude();
            longitude = l.getLongitude();
            accuracy = l.getAccuracy();
            altitude = l.getAltitude();
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty()) address = found.get(0);
            } catch (Exception ignored) {
            }
        }

        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }
        public String getProvince() { return address == null ? null : address.getAdminArea(); }
        public String getCity() { return address == null ? null : address.getLocality(); }
        public String getDistrict() { return address == null ? null : address.getSubLocality(); }
        public String getAddress() { return address == null ? null : address.getAddressLine(0); }
        public String getName() { return address == null ? null : address.getFeatureName(); }
        public double getAccuracy() { return accuracy; }
        public double getAltitude() { return altitude; }
    }
}
