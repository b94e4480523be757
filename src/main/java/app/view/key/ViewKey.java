/*
 * Value key pairing a SurfaceType with a KeyLookup.Entry. equals and hashCode both use exactly
 * these two fields, so instances can serve as map or set keys.
 */
package app.view.key;

import java.util.Objects;

import lookup.KeyLookup;

public class ViewKey {

    public final KeyLookup.Entry key;
    public final SurfaceType type;

    public enum SurfaceType {
        PREVIEW_VIEW,
        SCREEN_FLASH_VIEW;

        public static SurfaceType[] allTypes() {
            // A new array is built on each call, so callers may change it freely.
            return new SurfaceType[]{PREVIEW_VIEW, SCREEN_FLASH_VIEW};
        }
    }

    public ViewKey(SurfaceType surfaceType, KeyLookup.Entry entry) {
        this.type = surfaceType;
        this.key = entry;
    }

    public SurfaceType getType() {
        return this.type;
    }

    public KeyLookup.Entry getKey() {
        return this.key;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewKey)) {
            return false;
        }
        ViewKey viewKey = (ViewKey) obj;
        // Enum values compare by identity, and Objects.equals treats two null keys as equal.
        if (this.type != viewKey.type || !Objects.equals(this.key, viewKey.key)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.type, this.key);
    }
}
