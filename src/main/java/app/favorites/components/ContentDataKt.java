/*
 * Turns stored text into a ContentData by trying several decodings in turn; the two helpers return
 * null when every attempt fails. parseContent is the entry point. It trims the primary text and
 * runs it through parseBase64, which tries plain JSON via parseJson and then Base64-decoded JSON,
 * while the fallback text only goes through parseJson. parseJson accepts either the record itself
 * or an object holding it under "payload". Exceptions inside the helpers are caught rather than
 * thrown.
 */
package app.favorites.components;

import android.util.Base64;

import app.util4.JsonUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nContentData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContentData.kt\ncom/ydou/zhiliao/presentation/pages/profile/favorites/components/ContentDataKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Json.kt\nkotlinx/serialization/json/Json\n*L\n1#1,59:1\n1#2:60\n222#3:61\n*S KotlinDebug\n*F\n+ 1 ContentData.kt\ncom/ydou/zhiliao/presentation/pages/profile/favorites/components/ContentDataKt\n*L\n50#1:61\n*E\n"})
public final class ContentDataKt {
    // Tries the text as JSON first, then as Base64-encoded JSON.
    public static final ContentData parseBase64(String str) {
        Object decoded;
        ContentData parsed = parseJson(str);
        if (parsed != null) {
            return parsed;
        }
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
            // IllegalArgumentException, which becomes a failure value instead of escaping.
            byte[] bytes = Base64.decode(str, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            // Building a String from bytes with a Charset replaces malformed UTF-8 instead of
            // throwing, so the JSON parse decides the outcome.
            decoded = new String(bytes, Charsets.UTF_8);
        } catch (Throwable th) {
            decoded = ResultKt.createFailure(th);
        }
        if (decoded instanceof Result.Failure) {
            decoded = null;
        }
        String decodedText = (String) decoded;
        if (decodedText == null) {
            return null;
        }
        return parseJson(decodedText);
    }

    // Decodes the text directly, else the object found under "payload".
    public static final ContentData parseJson(String str) {
        Object direct;
        try {
            Json json = JsonUtils.json;
            // Any exception here, including text that is not this record, falls through to the
            // "payload" attempt.
            direct = json.decodeFromString(ContentData.Companion.serializer(), str);
        } catch (Throwable th) {
            direct = ResultKt.createFailure(th);
        }
        ContentData contentData = (ContentData) (direct instanceof Result.Failure ? null : direct);
        if (contentData != null) {
            return contentData;
        }
        Object payload;
        try {
            // getJsonObject throws when the top level or the payload value is not a JSON object.
            // That exception is caught, and a missing key or a failure both end in null.
            JsonElement payloadElement = JsonElementKt.getJsonObject(JsonUtils.json.parseToJsonElement(str)).get("payload");
            if (payloadElement != null) {
                payload = JsonElementKt.getJsonObject(payloadElement);
            } else {
                payload = null;
            }
        } catch (Throwable th) {
            payload = ResultKt.createFailure(th);
        }
        JsonObject payloadObject = (JsonObject) (payload instanceof Result.Failure ? null : payload);
        if (payloadObject == null) {
            return null;
        }
        Object fromPayload;
        try {
            fromPayload = JsonUtils.json.decodeFromJsonElement(ContentData.Companion.serializer(), payloadObject);
        } catch (Throwable th) {
            fromPayload = ResultKt.createFailure(th);
        }
        return (ContentData) (fromPayload instanceof Result.Failure ? null : fromPayload);
    }

    @NotNull
    public static final ContentData parseContent(@Nullable String primaryContent, @Nullable String fallbackContent) {
        ContentData parsed;
        String primary = primaryContent;
        if (primary == null) {
            primary = "";
        }
        String trimmedPrimary = StringsKt.trim((CharSequence) primary).toString();
        if (!StringsKt.isBlank(trimmedPrimary) && (parsed = parseBase64(trimmedPrimary)) != null) {
            return parsed;
        }
        String trimmedFallback = StringsKt.trim((CharSequence) (fallbackContent != null ? fallbackContent : "")).toString();
        if (StringsKt.isBlank(trimmedFallback)) {
            return new ContentData(0, null, null, null, 0, 0, null, null, null, 0, null, null, null, 8191, null);
        }
        // Unlike the primary text, the fallback skips the Base64 attempt.
        ContentData parsedFallback = parseJson(trimmedFallback);
        if (parsedFallback == null) {
            return new ContentData(0, null, null, null, 0, 0, null, null, null, 0, null, null, null, 8191, null);
        }
        return parsedFallback;
    }
}
