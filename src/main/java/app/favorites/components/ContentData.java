/*
 * Holds one immutable record of thirteen int and string fields and converts it to and from
 * kotlinx.serialization formats. Encoding runs from ContentDataSerializer.serialize into
 * writeSelf. writeSelf skips any field still at its default unless the encoder asks for defaults.
 * Decoding runs through deserialize, which records the fields it read in a bitmask and passes that
 * mask to a constructor that fills every other field with its default. The defaults are 0 for the
 * ints except mediaType, which is -1, and empty strings otherwise. They are written out separately
 * in writeSelf, the bitmask constructor and the default-mask constructor, so all three must change
 * together.
 */
package app.favorites.components;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.spatial.IntPairAppender;

import app.text.LogFormatter;

import inthash.IntHashCombiner;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stringhash.StringHashCombiner;

import textappend.StringIntAppender;

import textbuild.StringBuilderUtil;

import textend.StringBuilderEnd;

/**
 * Every field is final, so a changed value needs a new instance built through copy or copyDefault.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class ContentData {
    public static final int $stable = 0;
    /**
     * Exposes serializer(), which is how ContentDataKt.parseJson obtains
     * ContentDataSerializer.INSTANCE.
     */
    @NotNull
    public static final Companion Companion = new Companion(0);
    public final int type;
    @NotNull
    public final String extra;
    @NotNull
    public final String content;
    @NotNull
    public final String pushData;
    /**
     * Unlike the other ints, its default is -1 rather than 0, and that holds in each of the three
     * places defaults are applied.
     */
    public final int mediaType;
    public final int notLoaded;
    @NotNull
    public final String pushContent;
    @NotNull
    public final String localContent;
    @NotNull
    public final String binaryContent;
    public final int mentionedType;
    @NotNull
    public final String localMediaPath;
    @NotNull
    public final String remoteMediaUrl;
    @NotNull
    public final String searchableContent;

    /**
     * Builds the all-defaults instance. Mask 8191 is 2^13 - 1, so all 13 bits are set and the mask
     * constructor replaces each placeholder 0 or null with that field's default.
     */
    public ContentData() {
        this(0, null, null, null, 0, 0, null, null, null, 0, null, null, null, 8191, null);
    }

    // Empty static per-property hooks, one per field.
    public static void getMediaTypeAnnotations() {
    }

    public static void getMentionedTypeAnnotations() {
    }

    public static void getNotLoadedAnnotations() {
    }

    public static void getPushContentAnnotations() {
    }

    public static void getPushDataAnnotations() {
    }

    public static void getRemoteMediaUrlAnnotations() {
    }

    public static void getSearchableContentAnnotations() {
    }

    public static void getTypeAnnotations() {
    }

    public static void getBinaryContentAnnotations() {
    }

    public static void getContentAnnotations() {
    }

    public static void getExtraAnnotations() {
    }

    public static void getLocalContentAnnotations() {
    }

    public static void getLocalMediaPathAnnotations() {
    }

    @JvmStatic
    public static final void writeSelf(ContentData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 0);
        if (shouldEncodeElementDefault || self.type != 0) {
            output.encodeIntElement(serialDesc, 0, self.type);
        }
        boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 1);
        // Intrinsics.areEqual is a null-tolerant equals, so this compares string content, not
        // identity.
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(self.extra, "")) {
            output.encodeStringElement(serialDesc, 1, self.extra);
        }
        boolean shouldEncodeElementDefault3 = output.shouldEncodeElementDefault(serialDesc, 2);
        if (shouldEncodeElementDefault3 || !Intrinsics.areEqual(self.content, "")) {
            output.encodeStringElement(serialDesc, 2, self.content);
        }
        boolean shouldEncodeElementDefault4 = output.shouldEncodeElementDefault(serialDesc, 3);
        if (shouldEncodeElementDefault4 || !Intrinsics.areEqual(self.pushData, "")) {
            output.encodeStringElement(serialDesc, 3, self.pushData);
        }
        boolean shouldEncodeElementDefault5 = output.shouldEncodeElementDefault(serialDesc, 4);
        // The default tested here is -1, so a mediaType of 0 is written whenever writeSelf runs.
        if (shouldEncodeElementDefault5 || self.mediaType != -1) {
            output.encodeIntElement(serialDesc, 4, self.mediaType);
        }
        boolean shouldEncodeElementDefault6 = output.shouldEncodeElementDefault(serialDesc, 5);
        if (shouldEncodeElementDefault6 || self.notLoaded != 0) {
            output.encodeIntElement(serialDesc, 5, self.notLoaded);
        }
        boolean shouldEncodeElementDefault7 = output.shouldEncodeElementDefault(serialDesc, 6);
        if (shouldEncodeElementDefault7 || !Intrinsics.areEqual(self.pushContent, "")) {
            output.encodeStringElement(serialDesc, 6, self.pushContent);
        }
        boolean shouldEncodeElementDefault8 = output.shouldEncodeElementDefault(serialDesc, 7);
        if (shouldEncodeElementDefault8 || !Intrinsics.areEqual(self.localContent, "")) {
            output.encodeStringElement(serialDesc, 7, self.localContent);
        }
        boolean shouldEncodeElementDefault9 = output.shouldEncodeElementDefault(serialDesc, 8);
        if (shouldEncodeElementDefault9 || !Intrinsics.areEqual(self.binaryContent, "")) {
            output.encodeStringElement(serialDesc, 8, self.binaryContent);
        }
        boolean shouldEncodeElementDefault10 = output.shouldEncodeElementDefault(serialDesc, 9);
        if (shouldEncodeElementDefault10 || self.mentionedType != 0) {
            output.encodeIntElement(serialDesc, 9, self.mentionedType);
        }
        boolean shouldEncodeElementDefault11 = output.shouldEncodeElementDefault(serialDesc, 10);
        if (shouldEncodeElementDefault11 || !Intrinsics.areEqual(self.localMediaPath, "")) {
            output.encodeStringElement(serialDesc, 10, self.localMediaPath);
        }
        boolean shouldEncodeElementDefault12 = output.shouldEncodeElementDefault(serialDesc, 11);
        if (shouldEncodeElementDefault12 || !Intrinsics.areEqual(self.remoteMediaUrl, "")) {
            output.encodeStringElement(serialDesc, 11, self.remoteMediaUrl);
        }
        boolean shouldEncodeElementDefault13 = output.shouldEncodeElementDefault(serialDesc, 12);
        if (shouldEncodeElementDefault13 || !Intrinsics.areEqual(self.searchableContent, "")) {
            output.encodeStringElement(serialDesc, 12, self.searchableContent);
        }
    }

    /**
     * Backs copy calls that leave some arguments out. Each set bit in mask keeps the field from
     * self, and each clear bit takes the passed argument, with bit n matching field n in
     * declaration order. For example, mask 8190 (every bit but bit 0) yields a copy of self with
     * only type replaced. The call goes through copy, so a null string for a clear bit fails its
     * not-null check.
     */
    public static ContentData copyDefault(ContentData self, int type, String extra, String content, String pushData, int mediaType, int notLoaded, String pushContent, String localContent, String binaryContent, int mentionedType, String localMediaPath, String remoteMediaUrl, String searchableContent, int mask, Object marker) {
        return self.copy((mask & 1) != 0 ? self.type : type, (mask & 2) != 0 ? self.extra : extra, (mask & 4) != 0 ? self.content : content, (mask & 8) != 0 ? self.pushData : pushData, (mask & 16) != 0 ? self.mediaType : mediaType, (mask & 32) != 0 ? self.notLoaded : notLoaded, (mask & 64) != 0 ? self.pushContent : pushContent, (mask & 128) != 0 ? self.localContent : localContent, (mask & 256) != 0 ? self.binaryContent : binaryContent, (mask & 512) != 0 ? self.mentionedType : mentionedType, (mask & 1024) != 0 ? self.localMediaPath : localMediaPath, (mask & 2048) != 0 ? self.remoteMediaUrl : remoteMediaUrl, (mask & 4096) != 0 ? self.searchableContent : searchableContent);
    }

    public final int getMentionedType() {
        return this.mentionedType;
    }

    public final int getNotLoaded() {
        return this.notLoaded;
    }

    @NotNull
    public final String getPushContent() {
        return this.pushContent;
    }

    @NotNull
    public final String getPushData() {
        return this.pushData;
    }

    @NotNull
    public final String getRemoteMediaUrl() {
        return this.remoteMediaUrl;
    }

    @NotNull
    public final String getSearchableContent() {
        return this.searchableContent;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Reads the same stored value as getType. Every getter name for a field reads the one final
     * field, so the names can never disagree.
     */
    public final int getTypeAlias() {
        return this.type;
    }

    public final int getMentionedTypeAlias() {
        return this.mentionedType;
    }

    @NotNull
    public final String getLocalMediaPath() {
        return this.localMediaPath;
    }

    @NotNull
    public final String getRemoteMediaUrlAlias() {
        return this.remoteMediaUrl;
    }

    @NotNull
    public final String getSearchableContentAlias() {
        return this.searchableContent;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof ContentData)) {
            return false;
        }
        ContentData that = (ContentData) other;
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, that.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushData, that.pushData)) {
            return false;
        }
        if (this.mediaType != that.mediaType) {
            return false;
        }
        if (this.notLoaded != that.notLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushContent, that.pushContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localContent, that.localContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binaryContent, that.binaryContent)) {
            return false;
        }
        if (this.mentionedType != that.mentionedType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localMediaPath, that.localMediaPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteMediaUrl, that.remoteMediaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchableContent, that.searchableContent)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getExtraAlias() {
        return this.extra;
    }

    @NotNull
    public final String getContentAlias() {
        return this.content;
    }

    @NotNull
    public final String getPushDataAliasTwo() {
        return this.pushData;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = Integer.hashCode(this.type) * 31;
        result = StringHashCombiner.combine(this.extra, result, 31);
        result = StringHashCombiner.combine(this.content, result, 31);
        result = StringHashCombiner.combine(this.pushData, result, 31);
        result = IntHashCombiner.combine(this.mediaType, result, 31);
        result = IntHashCombiner.combine(this.notLoaded, result, 31);
        result = StringHashCombiner.combine(this.pushContent, result, 31);
        result = StringHashCombiner.combine(this.localContent, result, 31);
        result = StringHashCombiner.combine(this.binaryContent, result, 31);
        result = IntHashCombiner.combine(this.mentionedType, result, 31);
        result = StringHashCombiner.combine(this.localMediaPath, result, 31);
        result = StringHashCombiner.combine(this.remoteMediaUrl, result, 31);
        // searchableContent closes the chain: its hash is added to the running result instead of
        // going through a combiner.
        return this.searchableContent.hashCode() + result;
    }

    public final int getMediaTypeAlias() {
        return this.mediaType;
    }

    public final int getNotLoadedValue() {
        return this.notLoaded;
    }

    @NotNull
    public final String getPushContentValue() {
        return this.pushContent;
    }

    @NotNull
    public final String getLocalContentAlias() {
        return this.localContent;
    }

    @NotNull
    public final String getBinaryContentValue() {
        return this.binaryContent;
    }

    @NotNull
    public final ContentData copy(int type, @NotNull String extra, @NotNull String content, @NotNull String pushData, int mediaType, int notLoaded, @NotNull String pushContent, @NotNull String localContent, @NotNull String binaryContent, int mentionedType, @NotNull String localMediaPath, @NotNull String remoteMediaUrl, @NotNull String searchableContent) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(pushData, "pushData");
        Intrinsics.checkNotNullParameter(pushContent, "pushContent");
        Intrinsics.checkNotNullParameter(localContent, "localContent");
        Intrinsics.checkNotNullParameter(binaryContent, "binaryContent");
        Intrinsics.checkNotNullParameter(localMediaPath, "localMediaPath");
        Intrinsics.checkNotNullParameter(remoteMediaUrl, "remoteMediaUrl");
        Intrinsics.checkNotNullParameter(searchableContent, "searchableContent");
        return new ContentData(type, extra, content, pushData, mediaType, notLoaded, pushContent, localContent, binaryContent, mentionedType, localMediaPath, remoteMediaUrl, searchableContent);
    }

    @NotNull
    public final String getBinaryContentAlias() {
        return this.binaryContent;
    }

    @NotNull
    public final String getContentAliasTwo() {
        return this.content;
    }

    @NotNull
    public final String getExtraAliasTwo() {
        return this.extra;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        int type = this.type;
        String extra = this.extra;
        String content = this.content;
        String pushData = this.pushData;
        int mediaType = this.mediaType;
        int notLoaded = this.notLoaded;
        String pushContent = this.pushContent;
        String localContent = this.localContent;
        String binaryContent = this.binaryContent;
        int mentionedType = this.mentionedType;
        String localMediaPath = this.localMediaPath;
        String remoteMediaUrl = this.remoteMediaUrl;
        String searchableContent = this.searchableContent;
        StringBuilder sb = LogFormatter.begin("ContentData(type=", type, ", extra=", extra, ", content=");
        StringBuilderUtil.appendPair(sb, content, ", pushData=", pushData, ", mediaType=");
        IntPairAppender.append(sb, mediaType, ", notLoaded=", notLoaded, ", pushContent=");
        StringBuilderUtil.appendPair(sb, pushContent, ", localContent=", localContent, ", binaryContent=");
        StringIntAppender.append(sb, binaryContent, ", mentionedType=", mentionedType, ", localMediaPath=");
        StringBuilderUtil.appendPair(sb, localMediaPath, ", remoteMediaUrl=", remoteMediaUrl, ", searchableContent=");
        // Appends the last field and the closing parenthesis, then returns the finished text.
        return StringBuilderEnd.finish(sb, searchableContent, ")");
    }

    @NotNull
    public final String getLocalContentValue() {
        return this.localContent;
    }

    @NotNull
    public final String getLocalMediaPathValue() {
        return this.localMediaPath;
    }

    public final int getMediaTypeSetting() {
        return this.mediaType;
    }

    /**
     * Used by deserialize. Bit n of seen is set only when element n was read, and each clear bit
     * makes its field take the default instead of the passed argument. For input holding only type
     * = 3 and content = "x", seen is 1 | 4 = 5. That gives type 3 and content "x", mediaType -1,
     * and 0 or an empty string for every other field. No null checks run here, so arguments for
     * set bits are stored as passed.
     */
    public ContentData(int seen, int type, String extra, String content, String pushData, int mediaType, int notLoaded, String pushContent, String localContent, String binaryContent, int mentionedType, String localMediaPath, String remoteMediaUrl, String searchableContent, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen & 2) == 0) {
            this.extra = "";
        } else {
            this.extra = extra;
        }
        if ((seen & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            this.pushData = "";
        } else {
            this.pushData = pushData;
        }
        if ((seen & 16) == 0) {
            this.mediaType = -1;
        } else {
            this.mediaType = mediaType;
        }
        if ((seen & 32) == 0) {
            this.notLoaded = 0;
        } else {
            this.notLoaded = notLoaded;
        }
        if ((seen & 64) == 0) {
            this.pushContent = "";
        } else {
            this.pushContent = pushContent;
        }
        if ((seen & 128) == 0) {
            this.localContent = "";
        } else {
            this.localContent = localContent;
        }
        if ((seen & 256) == 0) {
            this.binaryContent = "";
        } else {
            this.binaryContent = binaryContent;
        }
        if ((seen & 512) == 0) {
            this.mentionedType = 0;
        } else {
            this.mentionedType = mentionedType;
        }
        if ((seen & 1024) == 0) {
            this.localMediaPath = "";
        } else {
            this.localMediaPath = localMediaPath;
        }
        if ((seen & 2048) == 0) {
            this.remoteMediaUrl = "";
        } else {
            this.remoteMediaUrl = remoteMediaUrl;
        }
        if ((seen & 4096) == 0) {
            this.searchableContent = "";
        } else {
            this.searchableContent = searchableContent;
        }
    }

    /**
     * Every construction path except the bitmask one used by deserialize ends here, and all nine
     * string parameters are null-checked before any field is assigned.
     */
    public ContentData(int type, @NotNull String extra, @NotNull String content, @NotNull String pushData, int mediaType, int notLoaded, @NotNull String pushContent, @NotNull String localContent, @NotNull String binaryContent, int mentionedType, @NotNull String localMediaPath, @NotNull String remoteMediaUrl, @NotNull String searchableContent) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(pushData, "pushData");
        Intrinsics.checkNotNullParameter(pushContent, "pushContent");
        Intrinsics.checkNotNullParameter(localContent, "localContent");
        Intrinsics.checkNotNullParameter(binaryContent, "binaryContent");
        Intrinsics.checkNotNullParameter(localMediaPath, "localMediaPath");
        Intrinsics.checkNotNullParameter(remoteMediaUrl, "remoteMediaUrl");
        Intrinsics.checkNotNullParameter(searchableContent, "searchableContent");
        this.type = type;
        this.extra = extra;
        this.content = content;
        this.pushData = pushData;
        this.mediaType = mediaType;
        this.notLoaded = notLoaded;
        this.pushContent = pushContent;
        this.localContent = localContent;
        this.binaryContent = binaryContent;
        this.mentionedType = mentionedType;
        this.localMediaPath = localMediaPath;
        this.remoteMediaUrl = remoteMediaUrl;
        this.searchableContent = searchableContent;
    }

    /**
     * Fills in defaults for omitted arguments: a set bit n in mask discards the nth argument and
     * uses its default, while a clear bit keeps the argument. The mentionedType test is written
     * the other way round, keeping the argument when the bit is clear, which gives the same
     * result. Mask 8191 with placeholder arguments yields the all-defaults instance used by the
     * no-arg constructor and by parseContent.
     */
    public ContentData(int type, String extra, String content, String pushData, int mediaType, int notLoaded, String pushContent, String localContent, String binaryContent, int mentionedType, String localMediaPath, String remoteMediaUrl, String searchableContent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : extra, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? "" : pushData, (mask & 16) != 0 ? -1 : mediaType, (mask & 32) != 0 ? 0 : notLoaded, (mask & 64) != 0 ? "" : pushContent, (mask & 128) != 0 ? "" : localContent, (mask & 256) != 0 ? "" : binaryContent, (mask & 512) == 0 ? mentionedType : 0, (mask & 1024) != 0 ? "" : localMediaPath, (mask & 2048) != 0 ? "" : remoteMediaUrl, (mask & 4096) != 0 ? "" : searchableContent);
    }

    /**
     * Its deprecation level hides it from Kotlin source, so Kotlin callers reach it through
     * Companion.serializer(). It holds no per-instance state, so the one INSTANCE is shared.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    @StabilityInferred(parameters = 0)
    public static final class ContentDataSerializer implements GeneratedSerializer<ContentData> {
        public static final int $stable = 8;

        @NotNull
        public static final ContentDataSerializer INSTANCE = new ContentDataSerializer(0);

        @NotNull
        private static final SerialDescriptor descriptor;

        public ContentDataSerializer() {
        }

        public ContentDataSerializer(int marker) {
            this();
        }

        static {
            // The 13 elements declared here fix the indices 0–12 that writeSelf, deserialize and
            // childSerializers rely on, so their order must not drift. The true flag marks each
            // element optional, which lets decoding succeed when a key is absent and leaves the
            // default to the bitmask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.talbezo.zhiliao.presentation.pages.profile.favorites.components.ContentData", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("extra", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("pushData", true);
            pluginGeneratedSerialDescriptor.addElement("mediaType", true);
            pluginGeneratedSerialDescriptor.addElement("notLoaded", true);
            pluginGeneratedSerialDescriptor.addElement("pushContent", true);
            pluginGeneratedSerialDescriptor.addElement("localContent", true);
            pluginGeneratedSerialDescriptor.addElement("binaryContent", true);
            pluginGeneratedSerialDescriptor.addElement("mentionedType", true);
            pluginGeneratedSerialDescriptor.addElement("localMediaPath", true);
            pluginGeneratedSerialDescriptor.addElement("remoteMediaUrl", true);
            pluginGeneratedSerialDescriptor.addElement("searchableContent", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // ContentData has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        @NotNull
        public final ContentData deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            int seen = 0;
            int type = 0;
            String extra = null;
            String content = null;
            String pushData = null;
            String pushContent = null;
            String localContent = null;
            String binaryContent = null;
            String localMediaPath = null;
            String remoteMediaUrl = null;
            String searchableContent = null;
            int mediaType = 0;
            int notLoaded = 0;
            int mentionedType = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = composite.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        extra = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        content = composite.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        pushData = composite.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        mediaType = composite.decodeIntElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        notLoaded = composite.decodeIntElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        pushContent = composite.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        localContent = composite.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        binaryContent = composite.decodeStringElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // Setting the bit before the read here, unlike the other cases, changes
                        // nothing, since a throwing read abandons the whole decode.
                        seen |= 512;
                        mentionedType = composite.decodeIntElement(serialDesc, 9);
                        break;
                    case 10:
                        localMediaPath = composite.decodeStringElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        remoteMediaUrl = composite.decodeStringElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        searchableContent = composite.decodeStringElement(serialDesc, 12);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened above before the object is built, so the decoder
            // finishes consuming this record's input.
            composite.endStructure(serialDesc);
            return new ContentData(seen, type, extra, content, pushData, mediaType, notLoaded, pushContent, localContent, binaryContent, mentionedType, localMediaPath, remoteMediaUrl, searchableContent, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(@NotNull Encoder encoder, @NotNull ContentData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            ContentData.writeSelf(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final KSerializer<ContentData> serializer() {
            return ContentDataSerializer.INSTANCE;
        }
    }
}
