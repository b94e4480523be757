/*
 * Persists a user's own join-group requests as one JSON string per user in the MMKV-backed store
 * and converts them to and from the imported JoinGroupRequest model. getMyRequests and addRequest
 * build the key from MY_APPLIES_KEY_PREFIX plus the user id, and both read through
 * loadStoredRequests, which decodes the string with the shared JSON instance; addRequest writes
 * back through storeRequests. LocalJoinGroupRequest is the stored form of a request, with non-null
 * strings, and its nested serializer decides which fields must be present. Every call reads or
 * rewrites the whole list for that user, never a single entry.
 */
package app.chat.store;

import c4.z0_2;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.k1_2;
import d60.l1_2;
import d60.y2_2;

import e70.m0_2;
import e70.s1_2;
import e70.x_2;

import f2.q1_2;

import f60.k0_2;
import f60.o0_2;
import f60.u0_2;
import f60.x0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import la0.r0_2;

import rb0.d3_2;
import rb0.h2_2;
import rb0.l2_2;
import rb0.o2_2;
import rb0.p0_2;
import rb0.x2_2;

import sb0.c0_2;

@z0_2(parameters = 0)
@s1_2("SMAP\nJoinGroupRequestStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JoinGroupRequestStore.kt\ncom/example/chat/data/local/JoinGroupRequestStore\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1586#2:83\n1661#2,3:84\n*S KotlinDebug\n*F\n+ 1 JoinGroupRequestStore.kt\ncom/example/chat/data/local/JoinGroupRequestStore\n*L\n78#1:83\n78#1:84,3\n*E\n")
public final class JoinGroupRequestStore {
    /**
     * Concatenated with the user id to form the storage key, so user "u42" is kept under
     * join_group_my_applies_u42 and each user has a separate list.
     */
    @le0.l_2
    public static final String MY_APPLIES_KEY_PREFIX = "join_group_my_applies_";
    @le0.l_2
    public static final JoinGroupRequestStore INSTANCE = new JoinGroupRequestStore();
    /**
     * Built once with JsonConfigurer applied to its builder; decoding in loadStoredRequests and
     * encoding in storeRequests both use it, so a setting changed here also changes how values
     * already on disk are read.
     */
    @le0.l_2
    public static final sb0.c_2 JSON = c0_2.b(null, JsonConfigurer.INSTANCE, 1, null);
    public static final int STUB_VERSION = 8;

    public JoinGroupRequestStore() {
    }

    /**
     * Converts the stored entries one by one in stored order; because addRequest inserts at index
     * 0, the most recently added request comes first.
     */
    @le0.l_2
    public final List<JoinGroupRequest> getMyRequests(@le0.l_2 String userId) {
        List<LocalJoinGroupRequest> stored = loadStoredRequests(MY_APPLIES_KEY_PREFIX.concat(userId));
        // k0_2.d0(stored, 10) only sets the initial capacity of the ArrayList; the loop below adds
        // exactly one converted entry per stored item.
        ArrayList<JoinGroupRequest> list = new ArrayList<>(k0_2.d0(stored, 10));
        for (LocalJoinGroupRequest item : stored) {
            list.add(INSTANCE.toJoinGroupRequest(item));
        }
        return list;
    }

    /**
     * Reads the raw string for key and decodes it as a list of LocalJoinGroupRequest. Mask 2 makes
     * getString$default use "" as the default, so a missing key reads as the empty string rather
     * than null. When r0_2.Q3 accepts the string, decoding is skipped and x0_2.d is returned.
     */
    public final List<LocalJoinGroupRequest> loadStoredRequests(String key) {
        String json = MmkvStore.getString$default(MmkvStore.INSTANCE, key, null, 2, null);
        if (r0_2.Q3(json)) {
            return (List) x0_2.d;
        }
        // A value that cannot be decoded is treated as an empty list
        Object result;
        // Any Throwable raised while decoding is caught here and passed to l1_2.a, including the
        // throw in the deserializing constructor when a required field is absent and nb0.u0_2 for
        // an unknown element, so a corrupt value never reaches callers.
        try {
            result = (List) JSON.d(ob0.a_2.i(LocalJoinGroupRequest.Companion.serializer()), json);
        } catch (Throwable e) {
            result = l1_2.a(e);
        }
        // A result of type k1_2.b_2 is discarded, and so is a null list; both cases return x0_2.d
        // instead.
        List list = (List) (!(result instanceof k1_2.b_2) ? result : null);
        return list == null ? (List) x0_2.d : list;
    }

    /**
     * Puts the given request at index 0 after removing any stored entry that
     * JoinGroupRequestMatcher accepts. Example: stored [(g1,m1,t=100),(g2,m1,t=50)] plus new
     * (g1,m1,t=200) becomes [(g1,m1,t=200),(g2,m1,t=50)].
     */
    public final void addRequest(@le0.l_2 String userId, @le0.l_2 JoinGroupRequest request) {
        String key = MY_APPLIES_KEY_PREFIX.concat(userId);
        // Working on a copy leaves the value from loadStoredRequests untouched, which can be the
        // static x0_2.d; the cast to ArrayList two lines down requires u0_2.d6 to return an
        // ArrayList.
        List list = u0_2.d6((Collection) loadStoredRequests(key));
        // Drop an older request for the same group and member, then put the new one first
        o0_2.N0(list, new JoinGroupRequestMatcher(request));
        // Conversion replaces null strings with "", so the entry added to the list never holds a
        // null string when storeRequests encodes it.
        LocalJoinGroupRequest local = toLocalRequest(request);
        ((ArrayList) list).add(0, local);
        // The whole list is encoded again and written under the same key, replacing the previous
        // value.
        storeRequests(key, list);
    }

    /**
     * Copies all nine fields onto a new JoinGroupRequest. A string that was null when the request
     * was added comes back as "", because toLocalRequest stored it that way.
     */
    public final JoinGroupRequest toJoinGroupRequest(LocalJoinGroupRequest local) {
        JoinGroupRequest request = new JoinGroupRequest();
        request.groupId = local.groupId;
        request.memberId = local.memberId;
        request.requestUserId = local.requestUserId;
        request.acceptUserId = local.acceptUserId;
        request.reason = local.reason;
        request.extra = local.extra;
        request.status = local.status;
        request.readStatus = local.readStatus;
        request.timestamp = local.timestamp;
        return request;
    }

    /**
     * Maps every null string to "" because the local type's string fields are declared non-null
     * and get written into JSON; status, readStatus and timestamp are copied unchanged. Example:
     * reason null and extra "x" are stored as reason "" and extra "x", and writeSelf then leaves
     * reason out of the JSON because it equals its default.
     */
    public final LocalJoinGroupRequest toLocalRequest(JoinGroupRequest request) {
        String groupId = request.groupId;
        String memberId = request.memberId;
        String requestUserId = request.requestUserId;
        String acceptUserId = request.acceptUserId;
        String reason = request.reason;
        String extra = request.extra;
        return new LocalJoinGroupRequest(groupId == null ? "" : groupId, memberId == null ? "" : memberId,
                requestUserId == null ? "" : requestUserId, acceptUserId == null ? "" : acceptUserId,
                reason == null ? "" : reason, extra != null ? extra : "",
                request.status, request.readStatus, request.timestamp);
    }

    /**
     * Encodes the full list with the same serializer that loadStoredRequests decodes with, then
     * overwrites the value under key.
     */
    public final void storeRequests(String key, List<LocalJoinGroupRequest> requests) {
        String json = JSON.c(ob0.a_2.i(LocalJoinGroupRequest.Companion.serializer()), requests);
        MmkvStore.INSTANCE.putString(key, json);
    }

    /**
     * Stored form of one request. The descriptor marks groupId, memberId, requestUserId and
     * timestamp as required and the other five as optional, defaulting to "" or 0. The
     * deserializing constructor, writeSelf and the mask constructor all give each field the same
     * bit, from 1 for groupId up to 0x100 for timestamp.
     */
    @nb0.c0_2
    @z0_2(parameters = 1)
    public static final class LocalJoinGroupRequest {
        public static final int VERSION = 0;
        @le0.l_2
        public static final Companion Companion = new Companion();
        @le0.l_2
        public final String groupId;
        @le0.l_2
        public final String memberId;
        @le0.l_2
        public final String requestUserId;
        @le0.l_2
        public final String acceptUserId;
        @le0.l_2
        public final String reason;
        @le0.l_2
        public final String extra;
        public final int status;
        public final int readStatus;
        public final long timestamp;

        /**
         * Called by the serializer after decoding; bit i of seen is set when element i was read
         * from the input.
         */
        public LocalJoinGroupRequest(int seen, String groupId, String memberId, String requestUserId,
                String acceptUserId, String reason, String extra, int status, int readStatus, long timestamp,
                x2_2 serializationConstructorMarker) {
            // groupId, memberId, requestUserId and timestamp are required
            if (263 != (seen & 0x107)) {
                // Example: seen 0x10F passes, since 0x10F & 0x107 is 0x107, and leaves status and
                // readStatus at 0. Seen 0x0FF lacks timestamp, gives 0x007, and reaches h2_2.b
                // followed by throw null.
                h2_2.b(seen, 263, LocalJoinGroupRequestSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.groupId = groupId;
            this.memberId = memberId;
            this.requestUserId = requestUserId;
            // Each optional field takes the decoded value only when its bit is set and otherwise
            // the same default that writeSelf omits, so an entry written without a field reads
            // back equal to the one that was written.
            if ((seen & 8) == 0) {
                this.acceptUserId = "";
            } else {
                this.acceptUserId = acceptUserId;
            }
            if ((seen & 0x10) == 0) {
                this.reason = "";
            } else {
                this.reason = reason;
            }
            if ((seen & 0x20) == 0) {
                this.extra = "";
            } else {
                this.extra = extra;
            }
            if ((seen & 0x40) == 0) {
                this.status = 0;
            } else {
                this.status = status;
            }
            if ((seen & 0x80) == 0) {
                this.readStatus = 0;
            } else {
                this.readStatus = readStatus;
            }
            this.timestamp = timestamp;
        }

        /**
         * Here a set mask bit keeps this object's own value and a clear bit takes the argument.
         * Example: mask 0x1BF keeps every field except status, so the copy differs from request
         * only in the status passed in.
         */
        public static LocalJoinGroupRequest copy$default(LocalJoinGroupRequest request, String groupId,
                String memberId, String requestUserId, String acceptUserId, String reason, String extra,
                int status, int readStatus, long timestamp, int mask, Object marker) {
            return request.copy((mask & 1) != 0 ? request.groupId : groupId,
                    (mask & 2) != 0 ? request.memberId : memberId,
                    (mask & 4) != 0 ? request.requestUserId : requestUserId,
                    (mask & 8) != 0 ? request.acceptUserId : acceptUserId,
                    (mask & 0x10) != 0 ? request.reason : reason,
                    (mask & 0x20) != 0 ? request.extra : extra,
                    (mask & 0x40) != 0 ? request.status : status,
                    (mask & 0x80) != 0 ? request.readStatus : readStatus,
                    (mask & 0x100) != 0 ? request.timestamp : timestamp);
        }

        // Optional fields are only written when they differ from their defaults
        @c70.o_2
        public static final void writeSelf$app_release(LocalJoinGroupRequest self, qb0.e_2 output,
                pb0.f_2 serialDesc) {
            // Elements 0 to 2 and 8 are always written, matching the required set in the
            // descriptor; output.w can force an optional element out even when it equals its
            // default.
            output.O(serialDesc, 0, self.groupId);
            output.O(serialDesc, 1, self.memberId);
            output.O(serialDesc, 2, self.requestUserId);
            if (output.w(serialDesc, 3) || !m0_2.g(self.acceptUserId, "")) {
                output.O(serialDesc, 3, self.acceptUserId);
            }
            if (output.w(serialDesc, 4) || !m0_2.g(self.reason, "")) {
                output.O(serialDesc, 4, self.reason);
            }
            if (output.w(serialDesc, 5) || !m0_2.g(self.extra, "")) {
                output.O(serialDesc, 5, self.extra);
            }
            if (output.w(serialDesc, 6) || self.status != 0) {
                output.r(serialDesc, 6, self.status);
            }
            if (output.w(serialDesc, 7) || self.readStatus != 0) {
                output.r(serialDesc, 7, self.readStatus);
            }
            output.q(serialDesc, 8, self.timestamp);
        }

        @le0.l_2
        public final String component1() {
            return groupId;
        }

        @le0.l_2
        public final String component2() {
            return memberId;
        }

        @le0.l_2
        public final String component3() {
            return requestUserId;
        }

        @le0.l_2
        public final String component4() {
            return acceptUserId;
        }

        @le0.l_2
        public final String component5() {
            return reason;
        }

        /**
         * Compares all nine fields, the strings through m0_2.g and the numbers by value. Two
         * entries for the same group and member with different timestamps are unequal here,
         * although JoinGroupRequestMatcher treats them as a match.
         */
        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocalJoinGroupRequest)) {
                return false;
            }
            LocalJoinGroupRequest that = (LocalJoinGroupRequest) other;
            if (!m0_2.g(groupId, that.groupId)) {
                return false;
            }
            if (!m0_2.g(memberId, that.memberId)) {
                return false;
            }
            if (!m0_2.g(requestUserId, that.requestUserId)) {
                return false;
            }
            if (!m0_2.g(acceptUserId, that.acceptUserId)) {
                return false;
            }
            if (!m0_2.g(reason, that.reason)) {
                return false;
            }
            if (!m0_2.g(extra, that.extra)) {
                return false;
            }
            if (status != that.status) {
                return false;
            }
            if (readStatus != that.readStatus) {
                return false;
            }
            return timestamp == that.timestamp;
        }

        @le0.l_2
        public final String component6() {
            return extra;
        }

        public final int component7() {
            return status;
        }

        public final int component8() {
            return readStatus;
        }

        /**
         * Combines the same nine fields as equals, passing 31 at each step, so adding or removing
         * a field means changing both methods. groupId.hashCode() is called directly on the first
         * field.
         */
        @Override
        public int hashCode() {
            int result = groupId.hashCode() * 31;
            result = f3.k0_2.a(memberId, result, 31);
            result = f3.k0_2.a(requestUserId, result, 31);
            result = f3.k0_2.a(acceptUserId, result, 31);
            result = f3.k0_2.a(reason, result, 31);
            result = f3.k0_2.a(extra, result, 31);
            result = q1_2.a(status, result, 31);
            result = q1_2.a(readStatus, result, 31);
            return Long.hashCode(timestamp) + result;
        }

        public final long component9() {
            return timestamp;
        }

        @le0.l_2
        public final LocalJoinGroupRequest copy(@le0.l_2 String groupId, @le0.l_2 String memberId,
                @le0.l_2 String requestUserId, @le0.l_2 String acceptUserId, @le0.l_2 String reason,
                @le0.l_2 String extra, int status, int readStatus, long timestamp) {
            return new LocalJoinGroupRequest(groupId, memberId, requestUserId, acceptUserId, reason, extra, status,
                    readStatus, timestamp);
        }

        @le0.l_2
        public final String getAcceptUserId() {
            return acceptUserId;
        }

        @le0.l_2
        public final String getExtra() {
            return extra;
        }

        @le0.l_2
        public final String getGroupId() {
            return groupId;
        }

        @le0.l_2
        public final String getMemberId() {
            return memberId;
        }

        public final int getReadStatus() {
            return readStatus;
        }

        @le0.l_2
        public final String getReason() {
            return reason;
        }

        @le0.l_2
        public final String getRequestUserId() {
            return requestUserId;
        }

        public final int getStatus() {
            return status;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        @Override
        @le0.l_2
        public String toString() {
            // Lists all nine fields in declaration order inside "LocalJoinGroupRequest(...)".
            StringBuilder builder = r6.b_2.a("LocalJoinGroupRequest(groupId=", groupId, ", memberId=", memberId,
                    ", requestUserId=");
            m6.p_2.a(builder, requestUserId, ", acceptUserId=", acceptUserId, ", reason=");
            m6.p_2.a(builder, reason, ", extra=", extra, ", status=");
            androidx.compose.ui.spatial.d_2.a(builder, status, ", readStatus=", readStatus, ", timestamp=");
            return l1.m_2.a(builder, timestamp, ")");
        }

        /**
         * Stores the arguments without any checks and is used by copy and toLocalRequest, so
         * callers have to pass non-null strings themselves.
         */
        public LocalJoinGroupRequest(@le0.l_2 String groupId, @le0.l_2 String memberId,
                @le0.l_2 String requestUserId, @le0.l_2 String acceptUserId, @le0.l_2 String reason,
                @le0.l_2 String extra, int status, int readStatus, long timestamp) {
            this.groupId = groupId;
            this.memberId = memberId;
            this.requestUserId = requestUserId;
            this.acceptUserId = acceptUserId;
            this.reason = reason;
            this.extra = extra;
            this.status = status;
            this.readStatus = readStatus;
            this.timestamp = timestamp;
        }

        /**
         * Default-argument form: bits 8 to 0x80 of mask replace acceptUserId, reason, extra,
         * status and readStatus with "" or 0, while the four required fields always come from the
         * arguments. Example: mask 0x18 resets only acceptUserId and reason.
         */
        public LocalJoinGroupRequest(String groupId, String memberId, String requestUserId, String acceptUserId,
                String reason, String extra, int status, int readStatus, long timestamp, int mask, x_2 marker) {
            this(groupId, memberId, requestUserId, (mask & 8) != 0 ? "" : acceptUserId,
                    (mask & 0x10) != 0 ? "" : reason, (mask & 0x20) != 0 ? "" : extra,
                    (mask & 0x40) != 0 ? 0 : status, (mask & 0x80) != 0 ? 0 : readStatus, timestamp);
        }

        /**
         * Maps LocalJoinGroupRequest to and from elements 0 to 8 in the order registered in the
         * static block. Element indices here, the bits in the deserializing constructor and the
         * calls in writeSelf must stay aligned with each other.
         */
        @d60.o_2(level = d60.q_2.HIDDEN, message = "This synthesized declaration should not be used directly")
        @z0_2(parameters = 0)
        public static final class LocalJoinGroupRequestSerializer implements p0_2<LocalJoinGroupRequest> {
            public static final int STUB_VERSION = 8;
            @le0.l_2
            public static final LocalJoinGroupRequestSerializer INSTANCE = new LocalJoinGroupRequestSerializer();
            @le0.l_2
            private static final pb0.f_2 descriptor;

            static {
                // The second argument of each s call marks the element optional; the four false
                // entries are exactly the bits of 0x107 checked in the deserializing constructor.
                l2_2 serialDesc = new l2_2("com.example.chat.data.local.JoinGroupRequestStore.LocalJoinGroupRequest",
                        INSTANCE, 9);
                serialDesc.s("groupId", false);
                serialDesc.s("memberId", false);
                serialDesc.s("requestUserId", false);
                serialDesc.s("acceptUserId", true);
                serialDesc.s("reason", true);
                serialDesc.s("extra", true);
                serialDesc.s("status", true);
                serialDesc.s("readStatus", true);
                serialDesc.s("timestamp", false);
                descriptor = serialDesc;
            }

            public LocalJoinGroupRequestSerializer() {
            }

            /**
             * Reads elements in whatever order the input yields them and records each one in seen
             * until index -1 ends the loop. Absent fields keep null or 0 here and are settled by
             * the deserializing constructor.
             */
            @Override
            @le0.l_2
            public final LocalJoinGroupRequest deserialize(@le0.l_2 qb0.f_2 decoder) {
                pb0.f_2 descriptor = LocalJoinGroupRequestSerializer.descriptor;
                qb0.d_2 input = decoder.c(descriptor);
                int seen = 0;
                int status = 0;
                int readStatus = 0;
                String groupId = null;
                String memberId = null;
                String requestUserId = null;
                String acceptUserId = null;
                String reason = null;
                String extra = null;
                long timestamp = 0L;
                boolean reading = true;
                while (reading) {
                    int index = input.H(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            groupId = input.s(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            memberId = input.s(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            requestUserId = input.s(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            acceptUserId = input.s(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            reason = input.s(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            extra = input.s(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            status = input.E(descriptor, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            readStatus = input.E(descriptor, 7);
                            seen |= 0x80;
                            continue;
                        case 8:
                            timestamp = input.Q(descriptor, 8);
                            seen |= 0x100;
                            continue;
                        // An index outside 0 to 8 throws nb0.u0_2, which loadStoredRequests
                        // catches along with any other decoding failure.
                        default:
                            throw new nb0.u0_2(index);
                    }
                }
                // The structure is closed before construction, so the required-field check runs
                // only after all input for this entry has been consumed.
                input.b(descriptor);
                return new LocalJoinGroupRequest(seen, groupId, memberId, requestUserId, acceptUserId, reason, extra,
                        status, readStatus, timestamp, null);
            }

            /**
             * Opens the structure, lets writeSelf emit the elements and closes it again; the
             * skipping of default-valued fields happens in writeSelf.
             */
            @Override
            public final void serialize(@le0.l_2 qb0.h_2 encoder, @le0.l_2 LocalJoinGroupRequest value) {
                pb0.f_2 descriptor = LocalJoinGroupRequestSerializer.descriptor;
                qb0.e_2 output = encoder.c(descriptor);
                LocalJoinGroupRequest.writeSelf$app_release(value, output, descriptor);
                output.b(descriptor);
            }

            /**
             * Returns one serializer per element index: 0 to 5 share d3_2.a for the six strings, 6
             * and 7 share rb0.z0_2.a for the two ints, and 8 uses rb0.l1_2.a for the long
             * timestamp.
             */
            @Override
            @le0.l_2
            public final nb0.j_2<?>[] childSerializers() {
                nb0.j_2[] serializers = new nb0.j_2[9];
                d3_2 stringSerializer = d3_2.a;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = stringSerializer;
                serializers[3] = stringSerializer;
                serializers[4] = stringSerializer;
                serializers[5] = stringSerializer;
                serializers[7] = serializers[6] = rb0.z0_2.a;
                serializers[8] = rb0.l1_2.a;
                return serializers;
            }

            @Override
            @le0.l_2
            public final pb0.f_2 getDescriptor() {
                return descriptor;
            }

            @Override
            @le0.l_2
            public nb0.j_2<?>[] typeParametersSerializers() {
                return o2_2.a;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the singleton serializer; loadStoredRequests and storeRequests wrap it with
             * ob0.a_2.i so that the whole stored value is read and written as a list.
             */
            @le0.l_2
            public final nb0.j_2<LocalJoinGroupRequest> serializer() {
                return LocalJoinGroupRequestSerializer.INSTANCE;
            }
        }
    }

    // Configures the JSON instance used for the stored requests
    public static final class JsonConfigurer extends e70.o0_2 implements d70.l_2 {
        public static final JsonConfigurer INSTANCE = new JsonConfigurer();

        public JsonConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object builder) {
            invoke((sb0.g_2) builder);
            return y2_2.a;
        }

        /**
         * Sets flag c on the builder and nothing more; the Object overload casts its argument,
         * calls this, and returns y2_2.a.
         */
        public final void invoke(@le0.l_2 sb0.g_2 builder) {
            builder.c = true;
        }
    }

    // Matches stored requests for the same group and member as the given request
    public static final class JoinGroupRequestMatcher extends e70.o0_2<Boolean>
            implements d70.l_2<LocalJoinGroupRequest, Boolean> {
        public final JoinGroupRequest request;

        public JoinGroupRequestMatcher(JoinGroupRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public final Boolean invoke(LocalJoinGroupRequest it) {
            // Only groupId and memberId decide a match, so a stored entry for the same pair is
            // matched whatever its requestUserId, status or timestamp.
            return m0_2.g(it.groupId, request.groupId) && m0_2.g(it.memberId, request.memberId);
        }
    }
}
