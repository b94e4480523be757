package app.chat.store

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Wrapper over one MMKV instance held in a static field. Every accessor goes through getMmkv.
 */
object MmkvStore {
    @JvmField
    var mmkv: MMKV? = null
    const val STUB_VERSION = 8

    fun removeKey(key: String) {
        getMmkv().removeValueForKey(key)
    }

    fun removeKeys(vararg keys: String) {
        getMmkv().removeValuesForKeys(keys)
    }

    /**
     * Returns null rather than an empty list when MMKV gives no key array.
     */
    fun getAllKeys(): List<String>? = getMmkv().allKeys()?.toList()

    /**
     * Removes every key in the instance, including each user's join-request list.
     */
    fun clearAll2() {
        getMmkv().clearAll()
    }

    fun containsKey(key: String): Boolean = getMmkv().containsKey(key)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = getMmkv().decodeBool(key, defaultValue)

    @JvmOverloads
    fun getBytes(key: String, defaultValue: ByteArray? = null): ByteArray? = getMmkv().decodeBytes(key, defaultValue)

    @JvmOverloads
    fun getDouble(key: String, defaultValue: Double = 0.0): Double = getMmkv().decodeDouble(key, defaultValue)

    @JvmOverloads
    fun getFloat(key: String, defaultValue: Float = 0.0f): Float = getMmkv().decodeFloat(key, defaultValue)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = getMmkv().decodeInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long = getMmkv().decodeLong(key, defaultValue)

    // Falls back to the default instance when init has not been called
    fun getMmkv(): MMKV {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV()
        }
        return mmkv!!
    }

    // With no default given the default is the empty string, so getString cannot return null.
    // loadStoredRequests relies on this for a missing key.
    // A null from decodeString is replaced by defaultValue, so the result is non-null whenever
    // defaultValue is.
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String =
        getMmkv().decodeString(key, defaultValue) ?: defaultValue

    /**
     * Replaces any instance that getMmkv created earlier through its fallback.
     */
    fun init(application: Context) {
        MMKV.initialize(application)
        mmkv = MMKV.defaultMMKV()
    }

    fun putBoolean(key: String, value: Boolean): Boolean = getMmkv().encode(key, value)

    fun putBytes(key: String, value: ByteArray): Boolean = getMmkv().encode(key, value)

    fun putDouble(key: String, value: Double): Boolean = getMmkv().encode(key, value)

    fun putFloat(key: String, value: Float): Boolean = getMmkv().encode(key, value)

    fun putInt(key: String, value: Int): Boolean = getMmkv().encode(key, value)

    fun putLong(key: String, value: Long): Boolean = getMmkv().encode(key, value)

    /**
     * Returns MMKV's encode result. storeRequests ignores it.
     */
    fun putString(key: String, value: String): Boolean = getMmkv().encode(key, value)

    // The same reads and writes under the names some callers use.
    fun getStringValue(key: String, defaultValue: String = ""): String = getString(key, defaultValue)
    fun saveStringValue(key: String, value: String): Boolean = putString(key, value)
    fun mmkvPutString(key: String, value: String): Boolean = putString(key, value)
    fun mmkvRemove(key: String) = removeKey(key)
    fun remove(key: String) = removeKey(key)
}
