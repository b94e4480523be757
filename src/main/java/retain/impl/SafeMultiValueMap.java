/*
 * Multi-value map whose whole state is one MutableScatterMap; the static methods take that raw
 * map, and the instance methods only delegate to them. Writes go through addValue, which encodes
 * single values with wrapValue and grows a key's entry into a list on the second value, while
 * forEachValue, forEachValueOf and valueSet decode single entries with unwrapValue and pass list
 * elements through as stored. The remove methods shrink a list and turn it back into a single
 * wrapped entry once one value is left, so callers must use these methods rather than write to the
 * map directly.
 */
package retain.impl;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;
import androidx.collection.ObjectListKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmInline;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A multimap kept in a single [MutableScatterMap].
 *
 * A key with one value maps to that value directly; a key with several values maps to a
 * [MutableObjectList] of them. Null keys and null values are stored as
 * [NullKeySentinel.SENTINEL], and a single value that is itself a [MutableObjectList] is
 * wrapped in a [ValueBox] so it is not mistaken for a value list.
 */
@JvmInline
@SourceDebugExtension("SMAP\nSafeMultiValueMap.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SafeMultiValueMap.kt\nandroidx/compose/runtime/retain/impl/SafeMultiValueMap\n+ 2 ScatterMap.kt\nandroidx/collection/MutableScatterMap\n+ 3 ObjectList.kt\nandroidx/collection/ObjectListKt\n+ 4 ScatterMap.kt\nandroidx/collection/ScatterMap\n+ 5 ScatterMap.kt\nandroidx/collection/ScatterMapKt\n+ 6 ObjectList.kt\nandroidx/collection/ObjectList\n*L\n1#1,169:1\n160#1,6:175\n160#1,6:189\n160#1,6:195\n160#1,6:201\n160#1,6:238\n694#2,5:170\n701#2,8:181\n1516#3:207\n372#4,3:208\n329#4,6:211\n339#4,3:218\n342#4,9:222\n375#4:231\n372#4,3:244\n329#4,6:247\n339#4,3:254\n342#4,2:258\n345#4,6:266\n375#4:272\n1399#5:217\n1270#5:221\n1399#5:253\n1270#5:257\n287#6,6:232\n287#6,6:260\n*S KotlinDebug\n*F\n+ 1 SafeMultiValueMap.kt\nandroidx/compose/runtime/retain/impl/SafeMultiValueMap\n*L\n50#1:175,6\n75#1:189,6\n93#1:195,6\n110#1:201,6\n133#1:238,6\n42#1:170,5\n42#1:181,8\n117#1:207\n118#1:208,3\n118#1:211,6\n118#1:218,3\n118#1:222,9\n118#1:231\n139#1:244,3\n139#1:247,6\n139#1:254,3\n139#1:258,2\n139#1:266,6\n139#1:272\n118#1:217\n118#1:221\n139#1:253\n139#1:257\n131#1:232,6\n142#1:260,6\n*E\n")
public final class SafeMultiValueMap<K, V> {
    @NotNull
    public final MutableScatterMap<Object, Object> map;

    public SafeMultiValueMap(MutableScatterMap map) {
        this.map = map;
    }

    /**
     * Null keys are mapped to the sentinel first so they share one slot. The entry then moves
     * through three shapes: absent becomes a single wrapped value, a single value becomes a
     * two-element list of the old and new values, and a list just gets the new value appended. For
     * example adding 1, 2 and 3 under key a stores 1, then [1, 2], then [1, 2, 3].
     */
    public static final void addValue(MutableScatterMap map, Object key, Object value) {
        if (key == null) {
            key = NullKeySentinel.SENTINEL;
        }
        // A negative index means the key is absent and its bitwise complement is the free slot to
        // fill; a non-negative index is the slot already holding the key.
        int index = map.findInsertIndex(key);
        int isNewKey;
        if (index < 0) {
            isNewKey = 1;
        } else {
            isNewKey = 0;
        }
        Object existing = null;
        Object current;
        if (isNewKey != 0) {
            current = null;
        } else {
            current = map.values[index];
        }
        Object newValue;
        // Values written by this class are never null, since wrapValue turns null into the
        // sentinel, so a null here means the key is new.
        if (current == null) {
            newValue = wrapValue(map, value);
        } else if (current instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) current;
            // Values inside a list are stored raw, without sentinel or box, and the readers pass
            // them on unchanged.
            list.add(value);
            newValue = list;
        } else {
            // The old single value is decoded before it joins the list: a box gives up its inner
            // list and the sentinel becomes null, so adding 5 after a null value yields [null, 5].
            if (current instanceof ValueBox) {
                existing = ((ValueBox) current).value;
            } else if (current != NullKeySentinel.SENTINEL) {
                existing = current;
            }
            // A second value for the key turns the single entry into a list.
            newValue = ObjectListKt.mutableObjectListOf(existing, value);
        }
        if (isNewKey != 0) {
            // For example an index of -5 gives slot 4, and the key and its encoded value are
            // written into that slot.
            int insertIndex = ~index;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = newValue;
            return;
        }
        map.values[index] = newValue;
    }

    public static final SafeMultiValueMap box(MutableScatterMap map) {
        return new SafeMultiValueMap<>(map);
    }

    public static final void clear(MutableScatterMap<Object, Object> map) {
        map.clear();
    }

    @NotNull
    public static <K, V> MutableScatterMap<Object, Object> wrap(@NotNull MutableScatterMap<Object, Object> map) {
        return map;
    }

    public static MutableScatterMap wrap$default(MutableScatterMap map, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask requests a fresh empty map instead of the passed one.
        return (mask & 1) != 0 ? new MutableScatterMap<>(0, 1, null) : map;
    }

    /**
     * Null is looked up as the sentinel, matching how addValue stores it.
     */
    public static final boolean containsKey(MutableScatterMap map, Object key) {
        return map.containsKey(key == null ? NullKeySentinel.SENTINEL : key);
    }

    /**
     * Equal only to another SafeMultiValueMap whose backing map is equal, so two wrappers over
     * equal contents compare equal.
     */
    public static boolean equalsImpl(MutableScatterMap<Object, Object> map, Object other) {
        if (!(other instanceof SafeMultiValueMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(map, ((SafeMultiValueMap) other).map)) {
            return false;
        }
        return true;
    }

    public static final boolean areMapsEqual(MutableScatterMap<Object, Object> map, MutableScatterMap<Object, Object> other) {
        return Intrinsics.areEqual(map, other);
    }

    /**
     * Walks the scatter map's metadata, one long per group of eight slots with one byte per slot;
     * a byte below 128 marks an occupied slot whose value sits at index group times 8 plus the
     * slot number. List entries call block once per element, single entries once with the decoded
     * value.
     */
    public static final void forEachValue(MutableScatterMap map, @NotNull Function1 block) {
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups that hold no occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The expression yields 8 for every group before lastGroup and 7 for
                    // lastGroup: with metadata of length 3, lastGroup is 1, group 0 scans 8 slots
                    // and group 1 scans 7, after which the loop returns.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof MutableObjectList) {
                                ObjectList list = (MutableObjectList) value;
                                Object[] content = list.content;
                                int size = list._size;
                                for (int i = 0; i < size; i++) {
                                    block.invoke(content[i]);
                                }
                            } else {
                                block.invoke(unwrapValue(map, value));
                            }
                        }
                        // Shifting by 8 brings the next slot's byte into the low bits tested
                        // above.
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * An absent key calls block zero times; a list calls it once per element in insertion order,
     * and a single entry once after decoding box and sentinel.
     */
    public static final void forEachValueOf(MutableScatterMap map, Object key, @NotNull Function1 block) {
        Object stored = map.get(key == null ? NullKeySentinel.SENTINEL : key);
        if (stored != null) {
            if (stored instanceof MutableObjectList) {
                ObjectList list = (MutableObjectList) stored;
                Object[] content = list.content;
                int size = list._size;
                for (int i = 0; i < size; i++) {
                    block.invoke(content[i]);
                }
            } else {
                if (stored instanceof ValueBox) {
                    stored = ((ValueBox) stored).value;
                } else if (stored == NullKeySentinel.SENTINEL) {
                    stored = null;
                }
                block.invoke(stored);
            }
        }
    }

    public static int hashCodeImpl(MutableScatterMap<Object, Object> map) {
        return map.hashCode();
    }

    public static final boolean isEmpty(MutableScatterMap<Object, Object> map) {
        return map.isEmpty();
    }

    public static final boolean isNotEmpty(MutableScatterMap<Object, Object> map) {
        return map.isNotEmpty();
    }

    /**
     * Returns defaultValue only when the key is absent; a stored null comes back as null, not as
     * the default.
     */
    @Nullable
    public static final Object removeFirstOrDefault(MutableScatterMap map, Object key, Object defaultValue) {
        if (key == null) {
            key = NullKeySentinel.SENTINEL;
        }
        Object stored = map.get(key);
        if (stored == null) {
            return defaultValue;
        }
        if (stored instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) stored;
            // removeAt(0) shifts the remaining values down, so the next call returns what was the
            // second value.
            Object removed = list.removeAt(0);
            if (list.isEmpty()) {
                map.remove(key);
            }
            // A list left with one value goes back to a single entry.
            if (list._size == 1) {
                // For example removing the first of [1, 2] returns 1 and stores 2 as a plain
                // single entry, so a later addValue builds a new two-element list.
                map.set(key, wrapValue(map, list.first()));
            }
            return removed;
        }
        // A single entry is removed outright and decoded: a box yields its inner list and the
        // sentinel yields null.
        Object removed = map.remove(key);
        if (removed instanceof ValueBox) {
            return ((ValueBox) removed).value;
        }
        return removed == NullKeySentinel.SENTINEL ? null : removed;
    }

    /**
     * Same as removeLastOrDefault but with null as the result for an absent key, which callers
     * cannot tell apart from a removed null value.
     */
    @Nullable
    public static final Object removeLast(MutableScatterMap map, Object key) {
        if (key == null) {
            key = NullKeySentinel.SENTINEL;
        }
        Object stored = map.get(key);
        if (stored == null) {
            return null;
        }
        if (stored instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) stored;
            // Removes the newest value; for [1, 2, 3] it returns 3 and leaves [1, 2] as a list.
            Object removed = list.removeAt(list._size - 1);
            if (list._size == 1) {
                map.set(key, wrapValue(map, list.first()));
            }
            return removed;
        }
        map.remove(key);
        if (stored instanceof ValueBox) {
            return ((ValueBox) stored).value;
        }
        if (stored == NullKeySentinel.SENTINEL) {
            return null;
        }
        return stored;
    }

    @Nullable
    public static final Object removeLastOrDefault(MutableScatterMap map, Object key, Object defaultValue) {
        if (key == null) {
            key = NullKeySentinel.SENTINEL;
        }
        Object stored = map.get(key);
        if (stored == null) {
            return defaultValue;
        }
        if (stored instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) stored;
            Object removed = list.removeAt(list._size - 1);
            if (list.isEmpty()) {
                map.remove(key);
            }
            if (list._size == 1) {
                map.set(key, wrapValue(map, list.first()));
            }
            return removed;
        }
        map.remove(key);
        if (stored instanceof ValueBox) {
            return ((ValueBox) stored).value;
        }
        if (stored == NullKeySentinel.SENTINEL) {
            return null;
        }
        return stored;
    }

    /**
     * The result is never null, and unwrapValue undoes each of the two substitutions.
     */
    @NotNull
    public static final Object wrapValue(MutableScatterMap<Object, Object> map, @Nullable Object value) {
        if (value instanceof MutableObjectList) {
            return new ValueBox(value);
        }
        if (value == null) {
            return NullKeySentinel.SENTINEL;
        }
        return value;
    }

    public static String toStringImpl(MutableScatterMap<Object, Object> map) {
        return "SafeMultiValueMap(map=" + map + ")";
    }

    /**
     * A MutableObjectList passed here comes back unchanged, so callers must handle list entries
     * before calling.
     */
    public static final Object unwrapValue(MutableScatterMap map, @Nullable Object wrappedValue) {
        if (wrappedValue instanceof ValueBox) {
            return ((ValueBox) wrappedValue).value;
        }
        if (wrappedValue == NullKeySentinel.SENTINEL) {
            return null;
        }
        return wrappedValue;
    }

    /**
     * Flattens every value into one new list in slot order, so order across keys follows the map's
     * layout, not insertion; duplicates are kept and list elements appear in their stored order.
     * An empty map returns emptyObjectList instead.
     */
    @NotNull
    public static final ObjectList valueSet(MutableScatterMap map) {
        if (map.isEmpty()) {
            return ObjectListKt.emptyObjectList();
        }
        MutableObjectList result = new MutableObjectList<>(0, 1, null);
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups that hold no occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // As in forEachValue, 8 slots are scanned per group and 7 in lastGroup, after
                    // which the collected values are returned.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof MutableObjectList) {
                                result.addAll((MutableObjectList) value);
                            } else {
                                result.add(unwrapValue(map, value));
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(map, other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    public final MutableScatterMap getMap() {
        return map;
    }

    @Override
    public String toString() {
        return toStringImpl(map);
    }

    /**
     * Holds a single value that is itself a [MutableObjectList].
     */
    @StabilityInferred(parameters = 0)
    public static final class ValueBox {
        public static final int $stable = 8;
        @NotNull
        public final Object value;

        /**
         * Created only by wrapValue, when a single value is itself a MutableObjectList.
         */
        public ValueBox(@NotNull Object value) {
            this.value = value;
        }

        @NotNull
        public final Object getValue() {
            return value;
        }
    }
}
