/*
 * Keeps two kinds of per-conversation auto-clear settings: the time a conversation was last
 * entered, stored as a local long under a key built from targetId, and each conversation's message
 * lifetime, stored as one JSON map in the chat SDK's user settings under STORE_ID and STORE_KEY.
 * Every lifetime read goes through loadItems, which fetches and decodes the whole map. setDuration
 * reloads that map, changes one entry and writes the whole map back asynchronously. AutoClearData
 * wraps the map, and its nested serializer turns it into a JSON object such as
 * {"items":{"abc":30000}} using the JSON instance declared at the end of the class.
 */
package app.chat.store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.ChatManager;

/**
 * 会话自动清除设置。
 *
 * 功能：
 *     记录每个会话的“进入时间”和“消息有效期”。
 *     有效期以 JSON 形式存入 SDK 设置存储。
 */
public final class AutoClearStore {

    /**
     * Single shared instance; the constructor is private, so callers use this one.
     */
    @NotNull
    public static final AutoClearStore INSTANCE = new AutoClearStore();

    private AutoClearStore() {
    }

    /**
     * Lifetimes are in milliseconds and zero means auto-clear is off; setDuration treats any value
     * at or below zero as off and deletes the entry.
     */
    public static final long DURATION_OFF = 0L;
    public static final long DURATION_10S = 10_000L;
    public static final long DURATION_30S = 30_000L;
    public static final long DURATION_1M = 60_000L;
    public static final long DURATION_2M = 120_000L;

    @NotNull
    public static final String STORE_KEY = "autoclear";
    public static final int STORE_ID = 1002;

    /**
     * Label and millisecond pairs for a picker, in increasing order and starting with off;
     * getDurationOptions returns this same list object.
     */
    @NotNull
    public static final List<Pair<String, Long>> DURATION_OPTIONS = CollectionsKt.listOf(
        new Pair<>("关闭", DURATION_OFF),
        new Pair<>("10秒", DURATION_10S),
        new Pair<>("30秒", DURATION_30S),
        new Pair<>("1分钟", DURATION_1M),
        new Pair<>("2分钟", DURATION_2M)
    );

    // 未传 onDone（mask 第 3 位）时使用空回调
    public static void setDuration$default(AutoClearStore store,
                                           String targetId,
                                           long duration,
                                           Function1 onDone,
                                           int mask,
                                           Object marker) {
        // Example: mask 4 replaces any onDone that was passed with the no-op callback, while mask
        // 0 passes onDone through unchanged.
        store.setDuration(targetId, duration, (mask & 4) != 0 ? NoOpBooleanCallback.INSTANCE : onDone);
    }

    /**
     * Saves the current wall-clock time in milliseconds under autoclear_enter_ plus targetId,
     * overwriting the previous entry time.
     */
    public void recordEnter(@NotNull final String targetId) {
        MmkvStore.INSTANCE.putLong(
            "autoclear_enter_" + targetId,
            System.currentTimeMillis()
        );
    }

    public long getEnterTime(@NotNull final String targetId) {
        // Passes 0 as the default, so a conversation that was never entered reads as 0.
        return MmkvStore.INSTANCE.getLong(
            "autoclear_enter_" + targetId,
            0L
        );
    }

    public long getDuration(@NotNull final String targetId) {
        // Decodes the full stored map on each call; a missing entry, a blank setting or
        // undecodable JSON all give DURATION_OFF.
        Map<String, Long> items = loadItems();
        Long duration = items.get(targetId);
        return duration != null ? duration : DURATION_OFF;
    }

    @NotNull
    public List<Pair<String, Long>> getDurationOptions() {
        return DURATION_OPTIONS;
    }

    public void setDuration(@NotNull final String targetId,
                            final long duration,
                            @NotNull final Function1<? super Boolean, Unit> onDone) {
        // Works as read, modify, write: the whole map is loaded, one entry is changed and the
        // whole map is encoded again, so the entries of other conversations are written back
        // unchanged.
        Map<String, Long> items = loadItems();
        // Zero or a negative value removes the entry instead of storing it, so the map holds only
        // enabled lifetimes; removing the last one encodes as {} because write skips an empty map.
        if (duration <= 0L) {
            items.remove(targetId);
        } else {
            items.put(targetId, duration);
        }
        String json;
        try {
            json = JSON.encodeToString(AutoClearData.Companion.serializer(), new AutoClearData(items));
        } catch (Throwable t) {
            // When encoding throws, the method returns without saving and without invoking onDone.
            return;
        }
        // The save completes asynchronously; onDone gets true from onSuccess and false from
        // onFail, and the error code is not passed on.
        ChatManager.Instance().setUserSetting(
            STORE_ID,
            STORE_KEY,
            json,
            new GeneralCallback() {
                @Override
                public void onSuccess() {
                    onDone.invoke(true);
                }

                @Override
                public void onFail(final int code) {
                    onDone.invoke(false);
                }
            }
        );
    }

    @SuppressWarnings("unchecked")
    public Map<String, Long> loadItems() {
        String value = ChatManager.Instance().getUserSetting(STORE_ID, STORE_KEY);
        // A missing setting is handled the same way as an empty one.
        if (value == null) {
            value = "";
        }
        if (StringsKt.isBlank(value)) {
            return new LinkedHashMap<>();
        }
        Object result;
        try {
            // toMutableMap copies the decoded map, so callers such as setDuration can add or
            // remove entries.
            result = MapsKt.toMutableMap(
                JSON.decodeFromString(AutoClearData.Companion.serializer(), value).getItemMap());
        } catch (Throwable t) {
            // A decode failure is wrapped as a Kotlin Result failure and then turned into a fresh
            // empty map below, so a corrupt setting reads as every lifetime being off.
            result = ResultKt.createFailure(t);
        }
        Map<String, Long> items = result instanceof Result.Failure ? null : (Map<String, Long>) result;
        if (items == null) {
            return new LinkedHashMap<>();
        }
        return items;
    }

    @Serializable
    public static final class AutoClearData {

        /**
         * Holds the items serializer lazily; PUBLICATION mode lets concurrent first calls each
         * build one, and a single result is kept for all later reads.
         */
        @JvmField
        @NotNull
        @SuppressWarnings("unchecked")
        public static final Lazy<KSerializer<Object>>[] SERIALIZERS = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ItemsSerializerProvider.INSTANCE)
        };

        @NotNull
        public static final Companion Companion = new Companion();

        // key=targetId，value=时长毫秒（0=关闭）
        @NotNull
        private final Map<String, Long> items;

        public AutoClearData(@NotNull final Map<String, Long> items) {
            this.items = items;
        }

        /**
         * Starts with an empty map, which is also the value used when items is absent from decoded
         * JSON.
         */
        public AutoClearData() {
            this(MapsKt.emptyMap());
        }

        @NotNull
        public Map<String, Long> getItemMap() {
            return this.items;
        }

        public static final class Companion {
            private Companion() {
            }

            @NotNull
            public KSerializer<AutoClearData> serializer() {
                return AutoClearDataSerializer.INSTANCE;
            }
        }

        @kotlin.Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "This synthesized declaration should not be used directly"
        )
        public static final class AutoClearDataSerializer
            implements GeneratedSerializer<AutoClearData> {

            public static final int STABILITY = 8;

            @NotNull
            public static final AutoClearDataSerializer INSTANCE = new AutoClearDataSerializer();

            @NotNull
            private static final SerialDescriptor descriptor;

            private AutoClearDataSerializer() {
            }

            static {
                // Describes one element, items, at index 0; the true flag marks it optional, so
                // JSON without it still decodes.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.example.app.data.local.AutoClearStore.AutoClearData",
                    INSTANCE,
                    1
                );
                serialDescriptor.addElement("items", true);
                descriptor = serialDescriptor;
            }

            @NotNull
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{(KSerializer<?>) AutoClearData.getSerializers()[0].getValue()};
            }

            @NotNull
            @Override
            @SuppressWarnings("unchecked")
            public AutoClearData deserialize(@NotNull final Decoder decoder) {
                SerialDescriptor descriptor = AutoClearDataSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Lazy<KSerializer<Object>>[] lazyArr = AutoClearData.getSerializers();
                Object map = null;
                int index = 0;
                boolean reading = true;
                while (reading) {
                    // Reads elements until DECODE_DONE (-1); index 0 is items and sets bit 0 of
                    // the seen mask, and any other index throws UnknownFieldException.
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        map = input.decodeSerializableElement(descriptor, 0, lazyArr[0].getValue(), map);
                        index |= 1;
                    }
                }
                input.endStructure(descriptor);
                // Example: the input {} leaves the mask at 0, so the constructor below stores an
                // empty map.
                return new AutoClearData(index, (Map<String, Long>) map, (SerializationConstructorMarker) null);
            }

            @NotNull
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final void serialize(@NotNull final Encoder encoder,
                                        @NotNull final AutoClearData value) {
                SerialDescriptor descriptor = AutoClearDataSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                AutoClearData.write(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public AutoClearData(final int seen,
                             final Map<String, Long> localMap,
                             final SerializationConstructorMarker marker) {
            // Bit 0 of seen tells whether items was read; when it was not, localMap is ignored.
            if ((seen & 1) == 0) {
                this.items = MapsKt.emptyMap();
            } else {
                this.items = localMap;
            }
        }

        @JvmStatic
        public static final void write(@NotNull final AutoClearData self,
                                       @NotNull final CompositeEncoder output,
                                       @NotNull final SerialDescriptor serialDesc) {
            Lazy<KSerializer<Object>>[] lazyArr = AutoClearData.getSerializers();
            // Leaves items out when it equals an empty map, unless the encoder asks for defaults;
            // Json.Default does not ask, so an empty map is written as {}.
            if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !Intrinsics.areEqual(self.items, MapsKt.emptyMap())) {
                output.encodeSerializableElement(
                    serialDesc,
                    0,
                    lazyArr[0].getValue(),
                    self.items
                );
            }
        }

        public static final Lazy<KSerializer<Object>>[] getSerializers() {
            return SERIALIZERS;
        }

        @NotNull
        public Map<String, Long> component1() {
            return this.items;
        }

        @NotNull
        public AutoClearData copy(@NotNull final Map<String, Long> items) {
            return new AutoClearData(items);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoClearData)) {
                return false;
            }
            AutoClearData target = (AutoClearData) other;
            // Equality and hashCode depend only on items, compared by map contents.
            if (!Intrinsics.areEqual(this.items, target.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AutoClearData(items=" + this.items + ")";
        }

    }

    @NotNull
    public static final Json JSON = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);

}
