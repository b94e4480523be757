/*
 * Wraps one shared Json instance behind helpers that log serialization failures instead of
 * throwing them. On failure, decoders return null and encoders return an empty string, each logged
 * under the tag JsonUtils. parseStringMap and the explicit-serializer pair run against the shared
 * instance. createJson builds a separate instance with the same settings plus a caller's
 * serializers module, leaving the shared one untouched.
 */
package app.util4;

import c4.StabilityInferred;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import app.collections.MapBuilder;

import java.util.List;
import java.util.Map;

import le0.NotNull;
import le0.Nullable;

import logging.ErrorLog;

import nb0.KSerializer;
import nb0.SerializationException;

import sb0.Json;
import sb0.JsonElement;
import sb0.JsonElementKt;
import sb0.JsonKt;
import sb0.JsonObject;

import ub0.SerializersModule;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nJsonUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtils\n+ 2 Json.kt\nkotlinx/serialization/json/Json\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,234:1\n205#2:235\n222#2:236\n205#2:237\n222#2:240\n222#2:241\n205#2:242\n221#3,2:238\n*S KotlinDebug\n*F\n+ 1 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtils\n*L\n49#1:235\n61#1:236\n97#1:237\n126#1:240\n138#1:241\n150#1:242\n111#1:238,2\n*E\n")
public final class JsonUtils {
    public static final int $stable = 8;

    @NotNull
    public static final JsonUtils INSTANCE = new JsonUtils(0);

    @NotNull
    public static final Json json = JsonKt.Json$default(null, JsonUtilsDefaultConfig.INSTANCE, 1, null);

    public JsonUtils() {
    }

    @NotNull
    public final Json getJson() {
        return json;
    }

    @NotNull
    public final Json createJson(@NotNull SerializersModule serializersModule) {
        Intrinsics.checkNotNullParameter(serializersModule, "serializersModule");
        // Every call builds a new Json rather than caching one; apart from the module it carries
        // the same flags as the shared instance.
        return JsonKt.Json$default(null, new JsonUtilsModuleConfig(serializersModule), 1, null);
    }

    // Reified inline body: only usable inlined, a direct call throws.
    public final <T> T parseObject(String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Deserialization failed: ", message, appLogger, "JsonUtils");
            return null;
        }
    }

    /**
     * Same failure contract as parseObject: the error is logged with a list-specific prefix and
     * null is returned, not an empty list.
     */
    public final <T> List<T> parseList(String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("List deserialization failed: ", message, appLogger, "JsonUtils");
            return null;
        }
    }

    /**
     * A failed parse yields null, not an empty map; UserUtilsKt decodes its extra maps the same
     * way and logs with this same prefix and tag.
     */
    public final <K, V> Map<K, V> parseTypedMap(String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Typed Map deserialization failed: ", message, appLogger, "JsonUtils");
            return null;
        }
    }

    @Nullable
    public final Map<String, String> parseStringMap(@NotNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            // Requires an object at the root, so a top-level array or primitive fails here and
            // ends in the catch below.
            JsonObject asJsonObject = JsonElementKt.getJsonObject(json.parseToJsonElement(jsonStr));
            int size = asJsonObject.d.size();
            MapBuilder<String, String> mapBuilder = new MapBuilder<>(size);
            for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                // Every value goes through elementToString before insertion, which keeps the
                // result a String-to-String map; keys are copied unchanged.
                mapBuilder.put(entry.getKey(), JsonUtilsKt.elementToString(entry.getValue()));
            }
            return mapBuilder.s();
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Map deserialization failed: ", message, appLogger, "JsonUtils");
            return null;
        }
    }

    /**
     * Encoding failures return an empty string rather than null, so callers must treat an empty
     * result as failure; toJsonList and toJsonMap follow the same contract.
     */
    public final <T> String toJsonString(T value) {
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Serialization failed: ", message, appLogger, "JsonUtils");
            return "";
        }
    }

    public final <T> String toJsonList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("List serialization failed: ", message, appLogger, "JsonUtils");
            return "";
        }
    }

    public final <K, V> String toJsonMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        try {
            Intrinsics.P();
            throw null;
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Map serialization failed: ", message, appLogger, "JsonUtils");
            return "";
        }
    }

    @NotNull
    public final <T> String encodeWithSerializer(T value, @NotNull KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        try {
            // The caller's serializer runs with the shared instance's settings; only
            // SerializationException is caught, so any other runtime exception reaches the caller.
            return json.encodeToString(serializer, value);
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Custom serialization failed: ", message, appLogger, "JsonUtils");
            return "";
        }
    }

    @Nullable
    public final <T> T decodeWithSerializer(@NotNull String jsonStr, @NotNull KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        try {
            // A null result is ambiguous: it comes from the catch below on failure, and also from
            // a successful decode when the serializer accepts a JSON null.
            return (T) json.decodeFromString(serializer, jsonStr);
        } catch (SerializationException e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String message = e.getMessage();
            ErrorLog.log("Custom deserialization failed: ", message, appLogger, "JsonUtils");
            return null;
        }
    }

    public JsonUtils(int i) {
    }
}
