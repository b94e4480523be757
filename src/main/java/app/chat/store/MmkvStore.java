/*
 * Wraps a single process-wide MMKV key-value instance kept in the static field mmkv, with typed
 * getters and setters that each delegate to it. init initializes MMKV with the application context
 * and stores the default instance. getMmkv falls back to MMKV.defaultMMKV on first use if init has
 * not run, so init belongs at startup before any access. The static $default helpers let callers
 * leave out the default value.
 */
package app.chat.store;

import android.content.Context;

import c4.z0_2;

import com.tencent.mmkv.MMKV;

import e70.m0_2;

import f60.c0_2;

import java.util.List;

@z0_2(parameters = 0)
public final class MmkvStore {
    /**
     * Set by init or lazily by getMmkv, then reused by every accessor through INSTANCE.
     */
    @le0.m_2
    public static MMKV mmkv;
    public static final int STUB_VERSION = 8;
    @le0.l_2
    public static final MmkvStore INSTANCE = new MmkvStore();

    public MmkvStore() {
    }

    // Default-argument helpers: bit 2 of the mask selects the default value
    public static boolean getBoolean$default(MmkvStore store, String key, boolean defaultValue, int mask,
            Object marker) {
        return store.getBoolean(key, (mask & 2) != 0 ? false : defaultValue);
    }

    public static byte[] getBytes$default(MmkvStore store, String key, byte[] defaultValue, int mask,
            Object marker) {
        return store.getBytes(key, (mask & 2) != 0 ? null : defaultValue);
    }

    public static double getDouble$default(MmkvStore store, String key, double defaultValue, int mask,
            Object marker) {
        return store.getDouble(key, (mask & 2) != 0 ? 0.0 : defaultValue);
    }

    public static float getFloat$default(MmkvStore store, String key, float defaultValue, int mask,
            Object marker) {
        return store.getFloat(key, (mask & 2) != 0 ? 0.0F : defaultValue);
    }

    /**
     * Example: getInt$default(store, "k", 7, 2, null) calls getInt("k", 0); the 7 is ignored
     * because bit 2 is set.
     */
    public static int getInt$default(MmkvStore store, String key, int defaultValue, int mask, Object marker) {
        return store.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    public static long getLong$default(MmkvStore store, String key, long defaultValue, int mask, Object marker) {
        return store.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
    }

    public static String getString$default(MmkvStore store, String key, String defaultValue, int mask,
            Object marker) {
        // loadStoredRequests calls this with mask 2, so a missing key reads as "".
        return store.getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }

    public final void removeKey(@le0.l_2 String key) {
        getMmkv().removeValueForKey(key);
    }

    public final void removeKeys(@le0.l_2 String... keys) {
        getMmkv().removeValuesForKeys(keys);
    }

    /**
     * Returns null when MMKV reports no key array; otherwise returns the keys converted through
     * c0_2.dz.
     */
    @le0.m_2
    public final List<String> getAllKeys() {
        String[] keys = getMmkv().allKeys();
        if (keys != null) {
            return c0_2.dz(keys);
        }
        return null;
    }

    /**
     * Removes every key in the shared instance, including all per-user join request lists.
     */
    public final void clearAll2() {
        getMmkv().clearAll();
    }

    public final boolean containsKey(@le0.l_2 String key) {
        return getMmkv().containsKey(key);
    }

    public final boolean getBoolean(@le0.l_2 String key, boolean defaultValue) {
        return getMmkv().decodeBool(key, defaultValue);
    }

    @le0.m_2
    public final byte[] getBytes(@le0.l_2 String key, @le0.m_2 byte[] defaultValue) {
        return getMmkv().decodeBytes(key, defaultValue);
    }

    public final double getDouble(@le0.l_2 String key, double defaultValue) {
        return getMmkv().decodeDouble(key, defaultValue);
    }

    public final float getFloat(@le0.l_2 String key, float defaultValue) {
        return getMmkv().decodeFloat(key, defaultValue);
    }

    public final int getInt(@le0.l_2 String key, int defaultValue) {
        return getMmkv().decodeInt(key, defaultValue);
    }

    public final long getLong(@le0.l_2 String key, long defaultValue) {
        return getMmkv().decodeLong(key, defaultValue);
    }

    // Falls back to the default instance when init has not been called
    public final MMKV getMmkv() {
        if (MmkvStore.mmkv == null) {
            MmkvStore.mmkv = MMKV.defaultMMKV();
        }
        MMKV current = MmkvStore.mmkv;
        m0_2.m(current);
        return current;
    }

    /**
     * decodeString can return null, so the default is returned in that case as well; with a
     * non-null default the result is never null.
     */
    @le0.l_2
    public final String getString(@le0.l_2 String key, @le0.l_2 String defaultValue) {
        String value = getMmkv().decodeString(key, defaultValue);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * MMKV.initialize has to run before defaultMMKV is taken. Calling this replaces any instance
     * that getMmkv created earlier.
     */
    public final void init(@le0.l_2 Context application) {
        MMKV.initialize(application);
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Each put method delegates to the matching encode overload and returns its boolean.
     */
    public final boolean putBoolean(@le0.l_2 String key, boolean value) {
        return getMmkv().encode(key, value);
    }

    public final boolean putBytes(@le0.l_2 String key, @le0.l_2 byte[] value) {
        return getMmkv().encode(key, value);
    }

    public final boolean putDouble(@le0.l_2 String key, double value) {
        return getMmkv().encode(key, value);
    }

    public final boolean putFloat(@le0.l_2 String key, float value) {
        return getMmkv().encode(key, value);
    }

    public final boolean putInt(@le0.l_2 String key, int value) {
        return getMmkv().encode(key, value);
    }

    public final boolean putLong(@le0.l_2 String key, long value) {
        return getMmkv().encode(key, value);
    }

    /**
     * storeRequests calls this and does not use the returned boolean.
     */
    public final boolean putString(@le0.l_2 String key, @le0.l_2 String value) {
        return getMmkv().encode(key, value);
    }
}
