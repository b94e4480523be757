/*
 * Packs a cursor offset and an optional affinity into one long and boxes it. The offset sits in
 * the high 32 bits, and the low 32 bits hold 0 for Start, 1 for End or -1 for none. The static
 * helpers work on the raw long, and the boxed class adds equality, hashing and a text form over
 * that same long.
 */
package app.textinput;

import androidx.compose.foundation.text.input.internal.q7_2;

/* compiled from: TextPreparedSelection.kt */
@c70.h_2
@e70.s1_2("SMAP\nTextPreparedSelection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextPreparedSelection.kt\nandroidx/compose/foundation/text/input/internal/selection/CursorAndWedgeAffinity\n+ 2 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n*L\n1#1,587:1\n80#2:588\n80#2:589\n85#2:590\n90#2:591\n*S KotlinDebug\n*F\n+ 1 TextPreparedSelection.kt\nandroidx/compose/foundation/text/input/internal/selection/CursorAndWedgeAffinity\n*L\n554#1:588\n560#1:589\n571#1:590\n575#1:591\n*E\n")
public final class CursorAndWedgeAffinity {
    public final long packedValue;

    public static final CursorAndWedgeAffinity box(long value) {
        return new CursorAndWedgeAffinity(value);
    }

    @le0.m_2
    public static final q7_2 getAffinity(long value) {
        return affinityOf(value);
    }

    public static final int getOffset(long value) {
        // An arithmetic shift keeps the sign, so a negative offset packed by pack comes back
        // unchanged. offsetOf below does the same.
        return (int) (value >> 32);
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static String toStringImpl(long value) {
        return "CursorAndWedgeAffinity(value=" + value + ')';
    }

    public CursorAndWedgeAffinity(long value) {
        this.packedValue = value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public static long create(long value) {
        return value;
    }

    public static boolean equalsImpl(long value, Object obj) {
        if (!(obj instanceof CursorAndWedgeAffinity)) {
            return false;
        }
        // Two boxes are equal only when their packed longs match exactly, so equal offsets with
        // different affinities are unequal.
        return value == ((CursorAndWedgeAffinity) obj).unbox();
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public final long unbox() {
        return this.packedValue;
    }

    public static final int offsetOf(long value) {
        return (int) (value >> 32);
    }

    @le0.m_2
    public static final q7_2 affinityOf(long value) {
        // Only the low 32 bits are read, as an int. -1 gives null, 0 gives Start, and any other
        // non-negative value gives End. For example, pack(5, End) = (5<<32)|1 = 21474836481, which
        // decodes to offset 5 and End.
        int affinityBits = (int) (-1 & value);
        return affinityBits < 0 ? null : affinityBits == 0 ? q7_2.Start : q7_2.End;
    }

    // High 32 bits hold the offset, low 32 bits the affinity (-1 when there is none).
    public static long pack(int offset, @le0.m_2 q7_2 affinity) {
        int affinityBits;
        if (affinity == null) {
            affinityBits = -1;
        } else {
            switch (affinity) {
                case Start:
                    affinityBits = 0;
                    break;
                case End:
                    affinityBits = 1;
                    break;
                default:
                    throw new d60.q0_2(0);
            }
        }
        // Masking with 0xffffffffL stops the -1 for a null affinity from sign-extending into the
        // high half and wiping the offset.
        return (((long) offset) << 32) | (affinityBits & 0xffffffffL);
    }

    /**
     * Same result as pack(offset, null): the low half is all ones, which affinityOf reads as -1.
     * For example, packOffset(7) has offset 7 and no affinity.
     */
    public static long packOffset(int offset) {
        return (((long) offset) << 32) | ((long) 4294967295L);
    }
}
