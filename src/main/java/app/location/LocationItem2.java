/*
 * Immutable value for one location: an id, a display name, an address text and a
 * latitude/longitude pair, with equality, hashing and a text form based on all five fields. New
 * versions are never made by mutation: copy checks the three strings for null and builds a fresh
 * instance, and copyDefault first takes each field whose mask bit is set from an existing item,
 * then delegates to copy.
 */
package app.location;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class LocationItem2 {
    public static final int stable = 0;
    @org.jetbrains.annotations.NotNull
    public final String address;
    public final double latitude;
    @org.jetbrains.annotations.NotNull
    public final String locationId;
    @org.jetbrains.annotations.NotNull
    public final String locationName;
    public final double longitude;

    /**
     * Each set mask bit replaces the matching argument with the field from item: 1 id, 2 name, 4
     * address, 8 latitude, 16 longitude. For example, mask 6 (2|4) keeps item's name and address
     * but uses the passed id and coordinates, and mask 31 yields a field-for-field equal copy. The
     * marker argument is never read.
     */
    public static LocationItem2 copyDefault(LocationItem2 item, String id, String name, String address, double latitude, double longitude, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = item.locationId;
        }
        if ((mask & 2) != 0) {
            name = item.locationName;
        }
        if ((mask & 4) != 0) {
            address = item.address;
        }
        if ((mask & 8) != 0) {
            latitude = item.latitude;
        }
        if ((mask & 16) != 0) {
            longitude = item.longitude;
        }
        double resolvedLongitude = longitude;
        return item.copy(id, name, address, latitude, resolvedLongitude);
    }

    @org.jetbrains.annotations.NotNull
    public final String getLocationId() {
        return this.locationId;
    }

    @org.jetbrains.annotations.NotNull
    public final String getLocationName() {
        return this.locationName;
    }

    @org.jetbrains.annotations.NotNull
    public final String getAddress() {
        return this.address;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * checkNotNullParameter throws before any field is assigned, so an instance never holds a null
     * id, name or address.
     */
    public LocationItem2(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull String address, double latitude, double longitude) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        this.locationId = id;
        this.locationName = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns the same field as getLocationId. getName, getAddressText, getLatitudeValue and
     * getLongitudeValue likewise mirror the getters above.
     */
    @org.jetbrains.annotations.NotNull
    public final String getId() {
        return this.locationId;
    }

    @org.jetbrains.annotations.NotNull
    public final String getName() {
        return this.locationName;
    }

    @org.jetbrains.annotations.NotNull
    public final String getAddressText() {
        return this.address;
    }

    public final double getLatitudeValue() {
        return this.latitude;
    }

    public final double getLongitudeValue() {
        return this.longitude;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationItem2)) {
            return false;
        }
        LocationItem2 item = (LocationItem2) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationId, item.locationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationName, item.locationName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, item.address)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so two items
        // that differ only in the sign of a zero coordinate are not equal.
        if (Double.compare(this.latitude, item.latitude) == 0 && Double.compare(this.longitude, item.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all five fields in equals order. Double.hashCode agrees
        // with Double.compare equality, so equal items always hash alike.
        return (((((((this.locationId.hashCode() * 31) + this.locationName.hashCode()) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        String id = this.locationId;
        String name = this.locationName;
        String address = this.address;
        double latitude = this.latitude;
        double longitude = this.longitude;
        StringBuilder builder = new StringBuilder();
        // The label reads LocationItem, not the class name, so logged text will not show the 2
        // suffix.
        builder.append("LocationItem(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name).append(", address=").append(address).append(", latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Repeats the constructor's null checks so that a null argument fails with the parameter's own
     * name before construction.
     */
    @org.jetbrains.annotations.NotNull
    public final LocationItem2 copy(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull String address, double latitude, double longitude) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        return new LocationItem2(id, name, address, latitude, longitude);
    }
}
