/*
 * Keeps user-defined contact groups as a JSON list in a chat user setting. loadGroups reads that
 * setting under GROUPS_KEY and decodes it with the shared json instance, falling back to an empty
 * list when the text is blank or cannot be decoded. serializeGroups turns a list back into the
 * same JSON shape, and createGroup builds a fresh GroupDef with a random id. groupNameMap flattens
 * the loaded groups into a lookup from member to group. GroupDef carries its own serializer, which
 * requires id and name and treats order and memberUserIds as optional with defaults.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ContactGroupingStore {

    /**
     * Shared instance; the store keeps no per-instance fields, so every instance behaves the same.
     */
    @NotNull
    public static final ContactGroupingStore INSTANCE = new ContactGroupingStore();
    /**
     * Holds the same value that loadGroups passes as the first argument to getUserSetting;
     * changing one without the other would make them point at different settings.
     */
    public static final int GROUPS_CACHE_ID = 1001;
    @NotNull
    public static final String GROUPS_KEY = "_groups";

    /**
     * One Json instance is used both to encode in serializeGroups and to decode in loadGroups, so
     * both sides read and write the same format.
     */
    @NotNull
    public static final Json json = JsonKt.Json$default(null, (Function1<JsonBuilder, Unit>) builder -> {
        builder.c = true;
        return Unit.INSTANCE;
    }, 1, null);

    public static final int $stable = 8;

    public ContactGroupingStore() {
    }

    /**
     * Immutable group record. id and name must be present when decoding, a missing order becomes
     * 0, and a missing memberUserIds becomes the empty list. Equality and hashing compare all four
     * fields, including list contents.
     */
    @Serializable
    @StabilityInferred(parameters = 0)
    public static final class GroupDef {
        public static final int $stable = 8;
        @NotNull
        public static final Companion Companion = new Companion();
        /**
         * Per-field serializers, indexed like the descriptor's elements. Only slot 3, the member
         * list, is ever read. It is built lazily once and then shared by encoding, decoding and
         * childSerializers.
         */
        @JvmField
        @NotNull
        public static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(StringSerializer.INSTANCE))};
        @NotNull
        public final String id;
        @NotNull
        public final String name;
        public final int order;
        @NotNull
        public final List<String> memberUserIds;

        public GroupDef(@NotNull String id, @NotNull String name, int order, @NotNull List<String> memberUserIds) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(memberUserIds, "memberUserIds");
            this.id = id;
            this.name = name;
            this.order = order;
            this.memberUserIds = memberUserIds;
        }

        /**
         * Default-argument constructor: bit 4 of the mask replaces order with 0 and bit 8 replaces
         * the list with the empty list. For example, mask 12 gives GroupDef(id, name, 0, []).
         */
        public GroupDef(String str, String str2, int i, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? (List) EmptyList.INSTANCE : list);
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final int getOrder() {
            return this.order;
        }

        @NotNull
        public final List<String> getMemberUserIds() {
            return this.memberUserIds;
        }

        /**
         * Always writes id and name. It writes order only when it is nonzero or the encoder asks
         * for defaults, and memberUserIds only when it differs from the empty list. For example,
         * GroupDef("a", "b", 0, []) comes out as just id and name unless defaults are requested.
         */
        @JvmStatic
        public static final void write$Self(GroupDef self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Lazy<KSerializer<Object>>[] serializers = $childSerializers;
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.name);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.order != 0) {
                output.encodeIntElement(serialDesc, 2, self.order);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.memberUserIds, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 3, serializers[3].getValue(), self.memberUserIds);
            }
        }

        /**
         * Decoding constructor. seen is a bitmask of the fields that were read: 1 is id, 2 name, 4
         * order, 8 memberUserIds. If either of the two low bits is missing it throws a
         * missing-field exception; for example, seen 5 (id and order) has no name and fails.
         * Absent optional fields get the same defaults as the regular constructor.
         */
        public GroupDef(int seen, String id, String name, int order, List memberUserIds, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.name = name;
            if ((seen & 4) == 0) {
                this.order = 0;
            } else {
                this.order = order;
            }
            if ((seen & 8) == 0) {
                this.memberUserIds = (List) EmptyList.INSTANCE;
            } else {
                this.memberUserIds = memberUserIds;
            }
        }

        @NotNull
        public static final Lazy<KSerializer<Object>>[] access$get$childSerializers$cp() {
            return $childSerializers;
        }

        /**
         * Mask bits 1, 2, 4 and 8 choose which of id, name, order and memberUserIds keep the
         * receiver's value. For example, mask 13 keeps id, order and members and takes the passed
         * name.
         */
        public static GroupDef copy$default(GroupDef groupDef, String str, String str2, int i, List list, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = groupDef.id;
            }
            if ((i2 & 2) != 0) {
                str2 = groupDef.name;
            }
            if ((i2 & 4) != 0) {
                i = groupDef.order;
            }
            if ((i2 & 8) != 0) {
                list = groupDef.memberUserIds;
            }
            return groupDef.copy(str, str2, i, list);
        }

        @NotNull
        public final GroupDef copy(@NotNull String id, @NotNull String name, int order, @NotNull List<String> memberUserIds) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(memberUserIds, "memberUserIds");
            return new GroupDef(id, name, order, memberUserIds);
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.id;
            String str2 = this.name;
            int i = this.order;
            return "GroupDef(id=" + str + ", name=" + str2 + ", order=" + i + ", memberUserIds=" + this.memberUserIds + ")";
        }

        @Override
        public int hashCode() {
            // Folds the four field hashes with multiplier 31, using the same fields equals
            // compares, so equal groups hash alike.
            return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.order)) * 31) + this.memberUserIds.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupDef)) {
                return false;
            }
            GroupDef groupDef = (GroupDef) other;
            return Intrinsics.areEqual(this.id, groupDef.id) && Intrinsics.areEqual(this.name, groupDef.name) && this.order == groupDef.order && Intrinsics.areEqual(this.memberUserIds, groupDef.memberUserIds);
        }

        public static void getId$annotations() {
        }

        public static void getName$annotations() {
        }

        public static void getOrder$annotations() {
        }

        public static void getMemberUserIds$annotations() {
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @NotNull
        public final String component2() {
            return this.name;
        }

        public final int component3() {
            return this.order;
        }

        @NotNull
        public final List<String> component4() {
            return this.memberUserIds;
        }

        /**
         * Serializer for a single GroupDef. Its descriptor lists four elements and flags order and
         * memberUserIds as optional, which matches the defaults used in write$Self and in the
         * decoding constructor.
         */
        @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
        @StabilityInferred(parameters = 0)
        public static final class $serializer implements GeneratedSerializer<GroupDef> {
            public static final int $stable = 8;
            @NotNull
            public static final $serializer INSTANCE = new $serializer();
            @NotNull
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talbezo.zhiliao.data.local.ContactGroupingStore.GroupDef", INSTANCE, 4);
                generatedDescriptor.addElement("id", false);
                generatedDescriptor.addElement("name", false);
                generatedDescriptor.addElement("order", true);
                generatedDescriptor.addElement("memberUserIds", true);
                descriptor = generatedDescriptor;
            }

            public $serializer() {
            }

            @Override
            @NotNull
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            @NotNull
            public KSerializer<?>[] childSerializers() {
                Lazy<KSerializer<Object>>[] serializers = GroupDef.access$get$childSerializers$cp();
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, serializers[3].getValue()};
            }

            @Override
            @NotNull
            public GroupDef deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                Lazy<KSerializer<Object>>[] serializers = GroupDef.access$get$childSerializers$cp();
                String id = null;
                String name = null;
                int seen = 0;
                List memberUserIds = null;
                boolean decoding = true;
                int order = 0;
                while (decoding) {
                    int index = beginStructure.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        id = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = beginStructure.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        order = beginStructure.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        memberUserIds = (List) beginStructure.decodeSerializableElement(serialDesc, 3, serializers[3].getValue(), memberUserIds);
                        seen |= 8;
                    }
                }
                // The structure is closed before the result is built, so a missing id or name is
                // reported only after the whole object has been consumed.
                beginStructure.endStructure(serialDesc);
                return new GroupDef(seen, id, name, order, memberUserIds, null);
            }

            @Override
            public void serialize(@NotNull Encoder encoder, @NotNull GroupDef value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                GroupDef.write$Self(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            @NotNull
            public final KSerializer<GroupDef> serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }

    /**
     * Mask bit 4 replaces the member list with the empty list; name and sort order are always used
     * as passed.
     */
    public static GroupDef createGroup$default(ContactGroupingStore contactGroupingStore, String str, int i, List list, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            list = (List) EmptyList.INSTANCE;
        }
        return contactGroupingStore.createGroup(str, i, list);
    }

    @NotNull
    public final String serializeGroups(@NotNull List<GroupDef> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        KSerializer<List<GroupDef>> groupDefSerializer = BuiltinSerializersKt.ListSerializer(GroupDef.Companion.serializer());
        Json json2 = json;
        return json2.encodeToString(groupDefSerializer, groups);
    }

    @NotNull
    public final List<GroupDef> loadGroups() {
        Object result;
        // A null setting is treated the same as blank text, and both mean no groups are stored.
        String stored = ChatManager.Instance().getUserSetting(1001, GROUPS_KEY);
        String json2 = stored == null ? "" : stored;
        if (StringsKt.isBlank(json2)) {
            return (List) EmptyList.INSTANCE;
        }
        Json json3 = json;
        // Any Throwable from decoding, such as malformed JSON or an entry without id or name,
        // becomes a failure, then null, and finally an empty list, so callers never see a decoding
        // error. One bad entry discards the whole list.
        try {
            result = (List) json3.decodeFromString(new ArrayListSerializer<>(GroupDef.Companion.serializer()), json2);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        List<GroupDef> groups = (List) result;
        if (groups == null) {
            return (List) EmptyList.INSTANCE;
        }
        return groups;
    }

    // Maps each non-blank member user id to the id of the group it belongs to.
    @NotNull
    public final Map<String, String> groupNameMap() {
        // Each group's non-blank members become (member, group id) pairs. toMap keeps the last
        // pair for a key, so a member listed in two groups maps to the group that comes later in
        // stored order. Each call reads and decodes the setting again through loadGroups.
        return MapsKt.toMap(SequencesKt.flatMap(CollectionsKt.asSequence(loadGroups()),
                group -> SequencesKt.map(
                        SequencesKt.filter(CollectionsKt.asSequence(group.memberUserIds), it -> !StringsKt.isBlank(it)),
                        it -> new Pair<>(it, group.id))));
    }

    /**
     * Only builds the value; nothing here writes it to the setting. The id is a random UUID
     * string, so two calls with identical arguments give unequal groups. For example, members
     * ["u1", "", "u1", "u2"] become ["u1", "u2"], keeping first-occurrence order.
     */
    @NotNull
    public final GroupDef createGroup(@NotNull String name, int sortOrder, @NotNull List<String> memberUserIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(memberUserIds, "memberUserIds");
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        // Keep each member once and skip blank ids.
        Iterable<String> iterable = CollectionsKt.distinct(memberUserIds);
        List mutableList = new ArrayList();
        for (String memberUserId : iterable) {
            if (!StringsKt.isBlank(memberUserId)) {
                mutableList.add(memberUserId);
            }
        }
        return new GroupDef(id, name, sortOrder, mutableList);
    }
}
