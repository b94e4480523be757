/*
 * Immutable record of one content capture event: an int id, a long timestamp, a ContentCaptureType
 * and an optional f_2 structure. Besides getters it has positional componentN accessors, a copy
 * with a bitmask default variant, and field-wise toString, hashCode and equals, so two events with
 * the same four values are interchangeable in sets or as map keys.
 */
package app.autofill;

import k5.f_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentCaptureEvent {
    public final int
    id;

    public final long timestamp;

    @NotNull
    public final ContentCaptureType type;

    @Nullable
    public final f_2 structureCompat;

    /**
     * Assigns all four fields once; none can change after construction.
     */
    public ContentCaptureEvent(int id, long timestamp, @NotNull ContentCaptureType contentCaptureType, @Nullable f_2 contentCaptureStructure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = contentCaptureType;
        this.structureCompat = contentCaptureStructure;
    }

    public final int getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final ContentCaptureType getType() {
        return this.type;
    }

    @Nullable
    public final f_2 getStructureCompat() {
        return this.structureCompat;
    }

    /**
     * Positional accessors in declaration order, used for destructuring.
     */
    public final int component1() {
        return this.id;
    }

    public final long component2() {
        return this.timestamp;
    }

    @NotNull
    public final ContentCaptureType component3() {
        return this.type;
    }

    @Nullable
    public final f_2 component4() {
        return this.structureCompat;
    }

    @NotNull
    public final ContentCaptureEvent copy(int id, long timestamp, @NotNull ContentCaptureType type, @Nullable f_2 structureCompat) {
        return new ContentCaptureEvent(id, timestamp, type, structureCompat);
    }

    /**
     * Each set bit in i takes that field from the source event instead of the argument: 1 id, 2
     * timestamp, 4 type, 8 structure. With i = 5 the result keeps the source id and type and uses
     * the passed timestamp and structure.
     */
    public static ContentCaptureEvent copy$default(ContentCaptureEvent contentCaptureEvent, int id, long timestamp, ContentCaptureType contentCaptureType, f_2 contentCaptureStructure, int i, Object obj) {
        if ((i & 1) != 0) {
            id = contentCaptureEvent.id;
        }
        if ((i & 2) != 0) {
            timestamp = contentCaptureEvent.timestamp;
        }
        if ((i & 4) != 0) {
            contentCaptureType = contentCaptureEvent.type;
        }
        if ((i & 8) != 0) {
            contentCaptureStructure = contentCaptureEvent.structureCompat;
        }
        return contentCaptureEvent.copy(id, timestamp, contentCaptureType, contentCaptureStructure);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentCaptureEvent(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", structureCompat=");
        sb.append(this.structureCompat);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as ((id*31 + timestamp)*31 + type)*31 + structure, with a null
        // structure counting as 0, so equal events always hash equally.
        int result = Integer.hashCode(this.id);
        int result2 = result * 31;
        int combined = result2 + Long.hashCode(this.timestamp);
        combined = combined * 31 + this.type.hashCode();
        f_2 contentCaptureStructure = this.structureCompat;
        int result3 = contentCaptureStructure == null ? 0 : contentCaptureStructure.hashCode();
        return combined * 31 + result3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        if (this.id != contentCaptureEvent.id) {
            return false;
        }
        if (this.timestamp != contentCaptureEvent.timestamp) {
            return false;
        }
        // Type is compared by reference, then the nullable structure through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        if (this.type != contentCaptureEvent.type) {
            return false;
        }
        return Intrinsics.areEqual(this.structureCompat, contentCaptureEvent.structureCompat);
    }
}
