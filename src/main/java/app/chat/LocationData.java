/*
 * Holds one location as an immutable value: a non-null poi string, latitude and longitude doubles,
 * and an optional Bitmap thumbnail. New values come from the constructor or copy, while
 * copy$default takes each field from an existing value when its mask bit is set. equals, hashCode
 * and toString each read all four fields in that order.
 */
package app.chat;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;


@StabilityInferred(parameters = 0)
public final class LocationData {
    public static final int STABLE = 8;
    @org.jetbrains.annotations.NotNull
    public final String poi;
    public final double latitude;
    public final double longitude;
    @org.jetbrains.annotations.Nullable
    public final Bitmap thumbnail;

    /**
     * Only poi is checked for null. The coordinates are stored as given with no range check, and
     * the bitmap is kept by reference.
     */
    public LocationData(@org.jetbrains.annotations.NotNull String poi, double latitude, double longitude, @org.jetbrains.annotations.Nullable Bitmap thumbnail) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        this.poi = poi;
        this.latitude = latitude;
        this.longitude = longitude;
        this.thumbnail = thumbnail;
    }

    // Each set bit in mask keeps the matching value of data instead of the argument.
    public static LocationData copy$default(LocationData data, String poi, double latitude, double longitude, Bitmap thumbnail, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 map to poi, latitude, longitude and thumbnail. For example, mask 6
        // keeps the old coordinates and takes the new poi and thumbnail. The marker is never read.
        return data.copy((mask & 1) != 0 ? data.poi : poi, (mask & 2) != 0 ? data.latitude : latitude, (mask & 4) != 0 ? data.longitude : longitude, (mask & 8) != 0 ? data.thumbnail : thumbnail);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.poi;
    }

    public final double component2() {
        return this.latitude;
    }

    public final double component3() {
        return this.longitude;
    }

    @org.jetbrains.annotations.Nullable
    public final Bitmap component4() {
        return this.thumbnail;
    }

    @org.jetbrains.annotations.NotNull
    public final LocationData copy(@org.jetbrains.annotations.NotNull String poi, double latitude, double longitude, @org.jetbrains.annotations.Nullable Bitmap thumbnail) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        return new LocationData(poi, latitude, longitude, thumbnail);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationData)) {
            return false;
        }
        LocationData otherData = (LocationData) other;
        // Coordinates compare with Double.compare rather than ==, so two NaN latitudes count as
        // equal while 0.0 and -0.0 do not. This matches Double.hashCode, which hashCode uses.
        return Intrinsics.areEqual(this.poi, otherData.poi) && Double.compare(this.latitude, otherData.latitude) == 0 && Double.compare(this.longitude, otherData.longitude) == 0 && Intrinsics.areEqual(this.thumbnail, otherData.thumbnail);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPoi() {
        return this.poi;
    }

    @org.jetbrains.annotations.Nullable
    public final Bitmap getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public int hashCode() {
        // Computes ((poi * 31 + latitude) * 31 + longitude) * 31 + thumbnail, where each term is a
        // field's hash and a null thumbnail counts as 0.
        int hashCode = this.poi.hashCode() * 31;
        int latitudeHash = (hashCode + Double.hashCode(this.latitude)) * 31;
        int longitudeHash = (latitudeHash + Double.hashCode(this.longitude)) * 31;
        Bitmap bitmap = this.thumbnail;
        return longitudeHash + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        String str = this.poi;
        double lat = this.latitude;
        double lng = this.longitude;
        Bitmap bitmap = this.thumbnail;
        // Labels the coordinates lat and lng rather than by their field names, and a null
        // thumbnail prints as null.
        StringBuilder builder = new StringBuilder("LocationData(poi=");
        builder.append(str);
        builder.append(", lat=");
        builder.append(lat);
        builder.append(", lng=");
        builder.append(lng);
        builder.append(", thumbnail=");
        builder.append(bitmap);
        builder.append(")");
        return builder.toString();
    }
}
