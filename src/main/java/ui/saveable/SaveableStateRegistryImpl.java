/*
 * Implements SaveableStateRegistry. It keeps values restored from an earlier save and hands them
 * out one at a time per key. It also collects value providers, which are asked for fresh values
 * when saving. performSave merges both sources into one map by walking the scatter maps' slot
 * arrays directly. A key present in both sources ends up with the provider values, because those
 * are written second. The Entry returned by registerProvider removes one registration of its
 * provider.
 */
package ui.saveable;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import ui.saveable.j_2;
import ui.saveable.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nSaveableStateRegistry.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SaveableStateRegistry.kt\nandroidx/compose/runtime/saveable/SaveableStateRegistryImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ScatterMap.kt\nandroidx/collection/MutableScatterMap\n+ 4 ScatterMap.kt\nandroidx/collection/ScatterMap\n+ 5 ScatterMap.kt\nandroidx/collection/ScatterMapKt\n*L\n1#1,186:1\n1#2:187\n1#2:189\n683#3:188\n357#4,4:190\n329#4,6:194\n339#4,3:201\n342#4,9:205\n361#4:214\n357#4,4:215\n329#4,6:219\n339#4,3:226\n342#4,9:230\n361#4:239\n1399#5:200\n1270#5:204\n1399#5:225\n1270#5:229\n*S KotlinDebug\n*F\n+ 1 SaveableStateRegistry.kt\nandroidx/compose/runtime/saveable/SaveableStateRegistryImpl\n*L\n136#1:189\n136#1:188\n158#1:190,4\n158#1:194,6\n158#1:201,3\n158#1:205,9\n158#1:214\n160#1:215,4\n160#1:219,6\n160#1:226,3\n160#1:230,9\n160#1:239\n158#1:200\n158#1:204\n160#1:225\n160#1:229\n*E\n")
public final class SaveableStateRegistryImpl implements SaveableStateRegistry {
    /**
     * Predicate behind canBeSaved; performSave checks every non-null provider value against it.
     */
    @NotNull
    public final Function1<Object, Boolean> d;
    /**
     * Restored values per key, or null when nothing was restored. consumeRestored takes values
     * from the front of each list.
     */
    @Nullable
    public final MutableScatterMap<String, List<Object>> e;
    /**
     * Providers per key in registration order. Stays null until the first successful
     * registerProvider call.
     */
    @Nullable
    public MutableScatterMap<String, List<Function0<Object>>> f;

    public SaveableStateRegistryImpl(@Nullable Map<String, ? extends List<? extends Object>> restored, @NotNull Function1<Object, Boolean> canBeSaved) {
        this.d = canBeSaved;
        // A null map and an empty map are treated alike: both leave e null, so consumeRestored
        // returns null at once. Otherwise e is built by z_2.e.
        this.e = (restored == null || restored.isEmpty()) ? null : z_2.e(restored);
    }

    @Override
    public boolean canBeSaved(@NotNull Object value) {
        return this.d.invoke(value).booleanValue();
    }

    @Override
    @NotNull
    public Map<String, List<Object>> performSave() {
        MutableScatterMap<String, List<Object>> restoredValues = this.e;
        if (restoredValues == null && this.f == null) {
            return MapsKt.emptyMap();
        }
        int restoredSize = restoredValues != null ? restoredValues.getSize() : 0;
        MutableScatterMap<String, List<Function0<Object>>> valueProviders = this.f;
        int providersSize = valueProviders != null ? valueProviders.getSize() : 0;
        // Capacity is the sum of both sizes. Keys shared by both sources make this an upper bound.
        Map map = new HashMap(restoredSize + providersSize);
        if (restoredValues != null) {
            Object[] keys = restoredValues.keys;
            Object[] values = restoredValues.values;
            long[] metadata = restoredValues.metadata;
            // The loop reads groups 0 through length minus two, so the final long is never read.
            // For example, length 3 reads groups 0 and 1, and an array shorter than two skips the
            // loop.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Groups whose eight slots are all empty are skipped
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for each group before the last and 7 for the last. For example,
                        // with lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, and group 1 gives ~0
                        // >>> 31 = 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 0x80 marks an occupied slot
                            if ((slots & 0xffL) < 128L) {
                                // Each group covers eight consecutive array entries, so group 2,
                                // slot 3 is index 19.
                                int index = (group << 3) + slot;
                                map.put((String) keys[index], (List) values[index]);
                            }
                            slots >>= 8;
                        }
                        // A short count means the last group was just handled, so the scan stops.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        if (valueProviders != null) {
            Object[] keys = valueProviders.keys;
            Object[] values = valueProviders.values;
            long[] metadata = valueProviders.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Groups whose eight slots are all empty are skipped
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 0x80 marks an occupied slot
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                String key = (String) keys[index];
                                List providers = (List) values[index];
                                // A single provider yields a one-element list. A null value leaves
                                // the key out of what this step writes, so any restored list for
                                // that key survives.
                                if (providers.size() == 1) {
                                    Object obj = ((Function0) providers.get(0)).invoke();
                                    if (obj != null) {
                                        // A non-null value that canBeSaved rejects aborts the
                                        // whole save with an IllegalStateException whose text
                                        // comes from j_2.e.
                                        if (!canBeSaved(obj)) {
                                            String message = j_2.e(obj);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        map.put(key, CollectionsKt.listOf(obj));
                                    }
                                } else {
                                    // With several providers, values keep registration order and
                                    // nulls stay in the list. The list size therefore equals the
                                    // provider count.
                                    int size = providers.size();
                                    ArrayList result = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object obj2 = ((Function0) providers.get(i)).invoke();
                                        if (obj2 != null && !canBeSaved(obj2)) {
                                            String message2 = j_2.e(obj2);
                                            throw new IllegalStateException(message2.toString());
                                        }
                                        result.add(obj2);
                                    }
                                    // put replaces any restored list stored under the same key.
                                    map.put(key, result);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    @Nullable
    public Object consumeRestored(@NotNull String key) {
        MutableScatterMap<String, List<Object>> restoredValues = this.e;
        // The key is removed first and any remainder is put back. For example, [a, b, c] returns a
        // and leaves [b, c], while a one-element list leaves the key absent.
        List<Object> list = restoredValues != null ? restoredValues.remove(key) : null;
        // An empty stored list also leaves the key removed and yields null.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                if (this.e != null) {
                    this.e.put(key, list.subList(1, list.size()));
                }
            }
            return list.get(0);
        }
        return null;
    }

    @Override
    @NotNull
    public SaveableStateRegistry.Entry registerProvider(@NotNull final String key, @NotNull final Function0<? extends Object> valueProvider) {
        // When z_2.d(key) is true, nothing is registered and the IllegalArgumentException at the
        // end is thrown.
        if (!z_2.d(key)) {
            MutableScatterMap<String, List<Function0<Object>>> map = this.f;
            if (map == null) {
                map = ScatterMapKt.mutableScatterMapOf();
                this.f = map;
            }
            List<Function0<Object>> providers = map.get(key);
            if (providers == null) {
                providers = new ArrayList<>();
                map.set(key, providers);
            }
            ((List) providers).add(valueProvider);
            // Providers accumulate per key, duplicates included, and each one contributes its own
            // value to the saved list for that key.
            final MutableScatterMap<String, List<Function0<Object>>> registered = map;
            return new SaveableStateRegistry.Entry() {
                @Override
                public void unregister() {
                    // Removing the list and setting it back drops the key once its last provider
                    // is gone, so performSave stops writing that key. list.remove drops only the
                    // first equal occurrence, so one unregister undoes one registration.
                    List<Function0<Object>> list = registered.remove(key);
                    if (list != null) {
                        list.remove(valueProvider);
                    }
                    if (list != null && !list.isEmpty()) {
                        registered.set(key, list);
                    }
                }
            };
        }
        throw new IllegalArgumentException("Registered key is empty or blank".toString());
    }
}
