/*
 * Reads boolean, int and string fields from sb0.m_2 values, and wraps calls that touch
 * JsonUtils.json in a catch that logs and falls back. The three getters share one lookup chain.
 * The element must be an sb0.k0_2, the key must be present, the value must be an sb0.n0_2, and its
 * q_2 conversion must be non-null. Failing any step returns the caller's default. Each $default
 * bridge fills in that default when mask bit 2 is set. The remaining helpers catch nb0.d0_2, log
 * it through ErrorLogger under the tag "JsonUtils", and return "", null or a supplied default.
 */
package app.util4;

import app.chat.store.ErrorLogger;

import e70.s1_2;

import java.util.List;
import java.util.Map;

@s1_2("SMAP\nJsonUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtilsKt\n+ 2 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtils\n+ 3 Json.kt\nkotlinx/serialization/json/Json\n*L\n1#1,234:1\n48#2,2:235\n50#2,3:238\n60#2,2:241\n62#2,3:244\n60#2,2:247\n62#2,3:250\n96#2,2:253\n98#2,3:256\n125#2,2:259\n127#2,3:262\n137#2,2:265\n139#2,3:268\n149#2,2:271\n151#2,3:274\n205#3:237\n222#3:243\n222#3:249\n205#3:255\n222#3:261\n222#3:267\n205#3:273\n*S KotlinDebug\n*F\n+ 1 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtilsKt\n*L\n162#1:235,2\n162#1:238,3\n169#1:241,2\n169#1:244,3\n176#1:247,2\n176#1:250,3\n183#1:253,2\n183#1:256,3\n197#1:259,2\n197#1:262,3\n204#1:265,2\n204#1:268,3\n211#1:271,2\n211#1:274,3\n162#1:237\n169#1:243\n176#1:249\n183#1:255\n197#1:261\n204#1:267\n211#1:273\n*E\n")
public final class JsonUtilsKt {

    /**
     * Delegates to elementToString unchanged.
     */
    public static final String access$elementToString(sb0.m_2 element) {
        return elementToString(element);
    }

    public static final boolean getBoolean(@le0.m_2 sb0.m_2 element, @le0.l_2 String key, boolean defaultValue) {
        e70.m0_2.p(key, "key");
        // A null element, or any element that is not an sb0.k0_2, becomes null here, so the one
        // null check below covers both cases.
        if (!(element instanceof sb0.k0_2)) {
            element = null;
        }
        sb0.k0_2 jsonObject = (sb0.k0_2) element;
        if (jsonObject == null) {
            return defaultValue;
        }
        // get returns null for an absent key, which yields defaultValue.
        sb0.m_2 value = (sb0.m_2) jsonObject.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Only an sb0.n0_2 value is converted, via q_2.y then q_2.n; any other kind of value, or a
        // null conversion, falls back. Example: with the key absent and defaultValue true, the
        // result is true.
        Boolean result = value instanceof sb0.n0_2 ? sb0.q_2.n(sb0.q_2.y(value)) : null;
        return result != null ? result.booleanValue() : defaultValue;
    }

    /**
     * The mask bit of value 2 marks defaultValue as omitted, and it then becomes false; the other
     * bits and marker are not read.
     */
    public static boolean getBoolean$default(sb0.m_2 element, String key, boolean defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return getBoolean(element, key, defaultValue);
    }

    public static final int getInt(@le0.m_2 sb0.m_2 element, @le0.l_2 String key, int defaultValue) {
        e70.m0_2.p(key, "key");
        if (!(element instanceof sb0.k0_2)) {
            element = null;
        }
        sb0.k0_2 jsonObject = (sb0.k0_2) element;
        if (jsonObject == null) {
            return defaultValue;
        }
        sb0.m_2 value = (sb0.m_2) jsonObject.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Same chain as getBoolean, but converting with q_2.u. A value that yields null there
        // returns defaultValue, for example 0 when called through getInt$default.
        Integer result = value instanceof sb0.n0_2 ? sb0.q_2.u(sb0.q_2.y(value)) : null;
        return result != null ? result.intValue() : defaultValue;
    }

    /**
     * Mask bit 2 stands for an omitted defaultValue, which is replaced by 0.
     */
    public static int getInt$default(sb0.m_2 element, String key, int defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return getInt(element, key, defaultValue);
    }

    @le0.l_2
    public static final String getString(@le0.m_2 sb0.m_2 element, @le0.l_2 String key, @le0.l_2 String defaultValue) {
        e70.m0_2.p(key, "key");
        // Unlike the other getters, this one also passes defaultValue to e70.m0_2.p, under the
        // name "default".
        e70.m0_2.p(defaultValue, "default");
        if (!(element instanceof sb0.k0_2)) {
            element = null;
        }
        sb0.k0_2 jsonObject = (sb0.k0_2) element;
        if (jsonObject == null) {
            return defaultValue;
        }
        sb0.m_2 value = (sb0.m_2) jsonObject.get(key);
        if (value == null) {
            return defaultValue;
        }
        // q_2.o supplies the string; a null from it, like a value that is not an sb0.n0_2, gives
        // defaultValue.
        String result = value instanceof sb0.n0_2 ? sb0.q_2.o(sb0.q_2.y(value)) : null;
        return result == null ? defaultValue : result;
    }

    /**
     * An omitted defaultValue (mask bit 2) becomes the empty string.
     */
    public static String getString$default(sb0.m_2 element, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return getString(element, key, defaultValue);
    }

    // The reified bodies below are inlined at their call sites; these copies only keep the error path.
    public static final <T> String toJson(T value) {
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // When nb0.d0_2 is caught, its message is logged with the "Serialization failed: "
            // prefix under tag "JsonUtils", and "" is returned instead of the exception
            // propagating.
            AppLogger appLogger = AppLogger.INSTANCE;
            ErrorLogger.logError("Serialization failed: ", e.getMessage(), appLogger, "JsonUtils");
            return "";
        }
    }

    /**
     * Gives "" for an sb0.h0_2, and the q_2.o content of an sb0.n0_2, or its toString when that
     * content is null. Every other element gives its toString.
     */
    public static final String elementToString(sb0.m_2 element) {
        if (element instanceof sb0.h0_2) {
            return "";
        }
        if (element instanceof sb0.n0_2) {
            sb0.n0_2 primitive = (sb0.n0_2) element;
            String content = sb0.q_2.o(primitive);
            return content == null ? primitive.toString() : content;
        }
        return element.toString();
    }

    @le0.m_2
    public static final Map<String, String> parseStringMap(@le0.l_2 String str) {
        // The receiver string goes to e70.m0_2.p before JsonUtils.INSTANCE.parseStringMap produces
        // the map, whose result may be null.
        e70.m0_2.p(str, "<this>");
        return JsonUtils.INSTANCE.parseStringMap(str);
    }

    public static final <T> T fromJson(String str) {
        e70.m0_2.p(str, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // A caught nb0.d0_2 is logged and null is returned, so callers need a null check for
            // the failure case.
            ErrorLogger.logError("Deserialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return null;
        }
    }

    public static final <T> T fromJsonOrDefault(String str, T defaultValue) {
        e70.m0_2.p(str, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // Here the caller's defaultValue comes back unchanged on failure, instead of null.
            ErrorLogger.logError("Deserialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return defaultValue;
        }
    }

    public static final <T> String listToJson(List<? extends T> list) {
        e70.m0_2.p(list, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // List failures use their own log prefix and, like toJson, return "".
            ErrorLogger.logError("List serialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return "";
        }
    }

    public static final <K, V> String mapToJson(Map<K, ? extends V> map) {
        e70.m0_2.p(map, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // Map failures are logged with the map prefix and also return "".
            ErrorLogger.logError("Map serialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return "";
        }
    }

    public static final <T> List<T> listFromJson(String str) {
        e70.m0_2.p(str, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // On failure null is returned, not an empty list.
            ErrorLogger.logError("List deserialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return null;
        }
    }

    public static final <K, V> Map<K, V> typedMapFromJson(String str) {
        e70.m0_2.p(str, "<this>");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            jsonUtils.getClass();
            JsonUtils.json.getClass();
            e70.m0_2.P();
            throw null;
        } catch (nb0.d0_2 e) {
            // On failure null is returned, not an empty map.
            ErrorLogger.logError("Typed Map deserialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return null;
        }
    }
}
