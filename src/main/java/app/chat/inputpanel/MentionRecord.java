/*
 * Immutable record of one mention inside the input text: the uid, start and end ints, and a
 * mentionAll flag. It has field-by-field equality, a chained hash and copy helpers that replace
 * any subset of the four fields.
 */
package app.chat.inputpanel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MentionRecord {

    @NotNull
    public final String uid;

    public final int start;
    public final int end;
    public final boolean mentionAll;

    /**
     * Only uid is checked for null. start and end are stored as given, with no ordering or range
     * check, and mentionAll is independent of uid.
     */
    public MentionRecord(@NotNull String uid, int start, int end, boolean mentionAll) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.mentionAll = mentionAll;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep uid, start, end and mentionAll; for example, i3 = 6 keeps start
     * and end while taking the passed uid and mentionAll.
     */
    public static MentionRecord copy$default(MentionRecord mentionRecord, String str, int i, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = mentionRecord.uid;
        }
        if ((i3 & 2) != 0) {
            i = mentionRecord.start;
        }
        if ((i3 & 4) != 0) {
            i2 = mentionRecord.end;
        }
        if ((i3 & 8) != 0) {
            z = mentionRecord.mentionAll;
        }
        return mentionRecord.copy(str, i, i2, z);
    }

    @NotNull
    public final String component1() {
        return this.uid;
    }

    public final int component2() {
        return this.start;
    }

    public final int component3() {
        return this.end;
    }

    public final boolean component4() {
        return this.mentionAll;
    }

    @NotNull
    public final MentionRecord copy(@NotNull String uid, int start, int end, boolean mentionAll) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        return new MentionRecord(uid, start, end, mentionAll);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MentionRecord) {
            MentionRecord mentionRecord = (MentionRecord) other;
            // All four fields must match; uid compares by string content.
            return Intrinsics.areEqual(this.uid, mentionRecord.uid) && this.start == mentionRecord.start && this.end == mentionRecord.end && this.mentionAll == mentionRecord.mentionAll;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds as ((uidHash * 31 + start) * 31 + end) * 31 + flagHash, with Boolean.hashCode
        // giving 1231 for true and 1237 for false; int overflow wraps.
        return (((((this.uid.hashCode() * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.end)) * 31) + Boolean.hashCode(this.mentionAll);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.uid;
        int i = this.start;
        int i2 = this.end;
        boolean z = this.mentionAll;
        return "MentionRecord(uid=" + str + ", start=" + i + ", end=" + i2 + ", mentionAll=" + z + ")";
    }

    public final int getEnd() {
        return this.end;
    }

    public final boolean getMentionAll() {
        return this.mentionAll;
    }

    public final int getStart() {
        return this.start;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }
}
