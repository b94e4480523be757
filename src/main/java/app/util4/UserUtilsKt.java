/*
 * Reads fields from a UserInfo's extra string, which is decoded through the shared JsonUtils.json
 * as a flat JSON object of string keys to string values. Each reader decodes on its own and does
 * not throw on a SerializationException: it logs the error under the JsonUtils tag and treats it
 * like an absent map. Each method then falls back to its own default: false flags, a fixed
 * signature text, or no status message.
 */
package app.util4;

import cn.wildfirechat.model.UserInfo;

import d60.Pair;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import java.util.Map;

import le0.NotNull;
import le0.Nullable;

import logging.ErrorLog;

import nb0.SerializationException;

import ob0.BuiltinSerializersKt;

import rb0.LinkedHashMapSerializer;
import rb0.StringSerializer;

import sb0.Json;

@SourceDebugExtension("SMAP\nUserUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserUtils.kt\ncom/ydou/zhiliao/utils/UserUtilsKt\n+ 2 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtilsKt\n+ 3 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtils\n+ 4 Json.kt\nkotlinx/serialization/json/Json\n*L\n1#1,33:1\n197#2:34\n197#2:41\n197#2:48\n125#3,2:35\n127#3,3:38\n125#3,2:42\n127#3,3:45\n125#3,2:49\n127#3,3:52\n222#4:37\n222#4:44\n222#4:51\n*S KotlinDebug\n*F\n+ 1 UserUtils.kt\ncom/ydou/zhiliao/utils/UserUtilsKt\n*L\n9#1:34\n14#1:41\n26#1:48\n9#1:35,2\n9#1:38,3\n14#1:42,2\n14#1:45,3\n26#1:49,2\n26#1:52,3\n9#1:37\n14#1:44\n26#1:51\n*E\n")
public final class UserUtilsKt {
    @NotNull
    public static final Pair<Boolean, Boolean> getMembershipFlags(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        String extra = userInfo.extra;
        // A null or empty extra skips decoding entirely and yields (false, false).
        if (extra != null && extra.length() != 0) {
            String extraJson = userInfo.extra;
            Intrinsics.checkNotNullExpressionValue(extraJson, "extra");
            Map<String, String> map;
            try {
                Json json = JsonUtils.json;
                // The nullable serializer lets the literal JSON null decode to a null map instead
                // of failing; that null then reads as false for both flags.
                map = (Map<String, String>) json.decodeFromString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), extraJson);
            } catch (SerializationException e) {
                AppLogger appLogger = AppLogger.INSTANCE;
                ErrorLog.log("Typed Map deserialization failed: ", e.getMessage(), appLogger, "JsonUtils");
                map = null;
            }
            // Both flags come from the one decoded map; the pair's first element is isMember and
            // its second is isPremiumNumber.
            Boolean isMember = getBooleanFlag(map, "isMember");
            Boolean isPremiumNumber = getBooleanFlag(map, "isPremiumNumber");
            return new Pair<>(isMember, isPremiumNumber);
        }
        Boolean notSet = Boolean.FALSE;
        return new Pair<>(notSet, notSet);
    }

    public static final boolean getBooleanFlag(Map<String, String> map, String str) {
        String str2;
        // Returns true only when the key maps to a string equal to "true" ignoring case. "TRUE"
        // gives true, while "1", "yes", a missing key or a null map give false.
        return (map == null || (str2 = map.get(str)) == null || !str2.equalsIgnoreCase("true")) ? false : true;
    }

    @NotNull
    public static final String getSignature(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        String extra = userInfo.extra;
        // This default is returned when extra is null or empty, fails to parse, or has no
        // signature key.
        String signature = "\u90bb\u53d9\u4e3a\u60a8\u7684\u5b89\u5168\u9690\u79c1\u793e\u4ea4\u4fdd\u9a7e\u62a4\u822a\uff5e";
        if (extra != null && extra.length() != 0) {
            String extraJson = userInfo.extra;
            Intrinsics.checkNotNullExpressionValue(extraJson, "extra");
            Map<String, String> map;
            try {
                Json json = JsonUtils.json;
                map = (Map<String, String>) json.decodeFromString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), extraJson);
            } catch (SerializationException e) {
                AppLogger appLogger = AppLogger.INSTANCE;
                ErrorLog.log("Typed Map deserialization failed: ", e.getMessage(), appLogger, "JsonUtils");
                map = null;
            }
            if (map != null) {
                String value = map.get("signature");
                // Only a missing key keeps the default; a present empty string is returned as the
                // signature.
                if (value != null) {
                    signature = value;
                }
            }
        }
        return signature;
    }

    @Nullable
    public static final String getAccountStatusMessage(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        String extra = userInfo.extra;
        String status;
        // Unlike the other two readers, this one checks only for null, so an empty extra still
        // reaches the decoder.
        if (extra != null) {
            Map<String, String> map;
            try {
                Json json = JsonUtils.json;
                map = (Map<String, String>) json.decodeFromString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), extra);
            } catch (SerializationException e) {
                AppLogger appLogger = AppLogger.INSTANCE;
                ErrorLog.log("Typed Map deserialization failed: ", e.getMessage(), appLogger, "JsonUtils");
                map = null;
            }
            if (map != null) {
                status = map.get("status");
                if (status == null) {
                    status = "NORMAL";
                }
            } else {
                status = "NORMAL";
            }
        } else {
            status = "NORMAL";
        }
        // Matching is exact and case-sensitive. DISABLED and DELETED each get a fixed message,
        // while any other status returns null, meaning there is nothing to show; this includes
        // "disabled" and the NORMAL fallback.
        if (status.equals("DISABLED")) {
            return "\u8be5\u8d26\u53f7\u5df2\u5c01\u7981";
        }
        if (status.equals("DELETED")) {
            return "\u8be5\u8d26\u53f7\u5df2\u6ce8\u9500";
        }
        return null;
    }
}
