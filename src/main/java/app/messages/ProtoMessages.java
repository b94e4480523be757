package app.messages;

import java.io.IOException;

/**
 * Each nested type keeps a has-flag and a value per field, a cached size, writeTo, and mergeFrom.
 * Tags in mergeFrom are (field number << 3) | wire type; wire type 0 is a varint and 2 is
 * length-delimited.
 */
public final class ProtoMessages {

    /**
     * Message with one length-delimited field 1 carrying a GroupResultItem.
     */
    public static final class Envelope extends AbstractMessage {
        /**
         * Presence is tracked apart from the value, so a field explicitly set to its default (0,
         * "", false) is still written. A field never set is left out of both the size and the
         * output.
         */
        public boolean hasPayload;
        /**
         * Default while absent; writeTo skips it until setPayload is called.
         */
        public GroupResultItem f_payload = GroupResultItem.EMPTY;
        /**
         * -1 marks "size not computed yet". getSerializedSize computes the size anew on each call,
         * so a field set after an earlier sizing is still counted.
         */
        public int cachedSize = -1;

        public boolean hasPayload() { return hasPayload; }
        public GroupResultItem getPayload() { return f_payload; }
        /**
         * Marks the field present. No null check is done here.
         */
        public Envelope setPayload(GroupResultItem v) {
            hasPayload = true;
            f_payload = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasPayload) {
                size += CodedWriter.computeBytesSize(1, f_payload);
            }
            cachedSize = size;
            return size;
        }

        public Envelope() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasPayload) {
                output.writeBytes(1, f_payload);
            }
        }

        /**
         * Reads fields into this instance until tag 0 or until skipField reports false. Fields
         * missing from the input keep their current values. A repeated tag overwrites the earlier
         * value, so the last one wins.
         */
        public Envelope mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // No field is numbered 0, so a 0 tag can never be a real field and ends the
                    // read.
                    case 0:
                        return this;
                    // 10 = (1 << 3) | 2: field 1, length-delimited, read as bytes.
                    case 10:
                        setPayload(input.readBytes());
                        continue;
                    // Tags this type does not know are skipped, not treated as errors. When
                    // skipField returns false, parsing stops and the fields read so far stay set.
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        /**
         * Parses the whole array into a new instance. A null array throws NullPointerException at
         * data.length.
         */
        public static Envelope parseFrom(final byte[] data) throws InvalidMessageException {
            Envelope message = new Envelope();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with string fields 1 and 2, int64 fields 3 and 4, a bool at 5 and an int32 at 6.
     */
    public static final class Metadata extends AbstractMessage {
        public boolean hasName;
        public String f_name = "";
        public boolean hasLabel;
        public String f_label = "";
        public boolean hasCreatedAt;
        public long f_createdAt = 0L;
        public boolean hasUpdatedAt;
        public long f_updatedAt = 0L;
        public boolean hasActive;
        public boolean f_active = false;
        public boolean hasVersion;
        public int f_version = 0;
        public int cachedSize = -1;

        public boolean hasName() { return hasName; }
        public String getName() { return f_name; }
        public Metadata setName(String v) {
            hasName = true;
            f_name = v;
            return this;
        }

        public boolean hasLabel() { return hasLabel; }
        public String getLabel() { return f_label; }
        public Metadata setLabel(String v) {
            hasLabel = true;
            f_label = v;
            return this;
        }

        public boolean hasCreatedAt() { return hasCreatedAt; }
        public long getCreatedAt() { return f_createdAt; }
        public Metadata setCreatedAt(long v) {
            hasCreatedAt = true;
            f_createdAt = v;
            return this;
        }

        public boolean hasUpdatedAt() { return hasUpdatedAt; }
        public long getUpdatedAt() { return f_updatedAt; }
        public Metadata setUpdatedAt(long v) {
            hasUpdatedAt = true;
            f_updatedAt = v;
            return this;
        }

        public boolean hasActive() { return hasActive; }
        public boolean isActive() { return f_active; }
        public Metadata setActive(boolean v) {
            hasActive = true;
            f_active = v;
            return this;
        }

        public boolean hasVersion() { return hasVersion; }
        public int getVersion() { return f_version; }
        public Metadata setVersion(int v) {
            hasVersion = true;
            f_version = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasName) {
                size += CodedWriter.computeStringSize(1, f_name);
            }
            if (hasLabel) {
                size += CodedWriter.computeStringSize(2, f_label);
            }
            if (hasCreatedAt) {
                size += CodedWriter.computeInt64Size(3, f_createdAt);
            }
            if (hasUpdatedAt) {
                size += CodedWriter.computeInt64Size(4, f_updatedAt);
            }
            if (hasActive) {
                size += CodedWriter.computeBoolSize(5, f_active);
            }
            if (hasVersion) {
                size += CodedWriter.computeInt32Size(6, f_version);
            }
            cachedSize = size;
            return size;
        }

        public Metadata() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasName) {
                output.writeString(1, f_name);
            }
            if (hasLabel) {
                output.writeString(2, f_label);
            }
            if (hasCreatedAt) {
                output.writeInt64(3, f_createdAt);
            }
            if (hasUpdatedAt) {
                output.writeInt64(4, f_updatedAt);
            }
            if (hasActive) {
                output.writeBool(5, f_active);
            }
            if (hasVersion) {
                output.writeInt32(6, f_version);
            }
        }

        public Metadata mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 and 18 are fields 1 and 2, length-delimited strings.
                    case 10:
                        setName(input.readString());
                        continue;
                    case 18:
                        setLabel(input.readString());
                        continue;
                    // 24 = (3 << 3) | 0 and 32 = (4 << 3) | 0, both int64 varints.
                    case 24:
                        setCreatedAt(input.readInt64());
                        continue;
                    case 32:
                        setUpdatedAt(input.readInt64());
                        continue;
                    // 40 = (5 << 3) | 0 for the bool and 48 = (6 << 3) | 0 for the int32.
                    case 40:
                        setActive(input.readBool());
                        continue;
                    case 48:
                        setVersion(input.readInt32());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        /**
         * Same contract as Envelope.parseFrom: whole array, fresh instance, null data throws.
         */
        public static Metadata parseFrom(final byte[] data) throws InvalidMessageException {
            Metadata message = new Metadata();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with three optional strings at fields 1, 2 and 3.
     */
    public static final class Labels extends AbstractMessage {
        public boolean hasFirst;
        public String f_first = "";
        public boolean hasSecond;
        public String f_second = "";
        public boolean hasThird;
        public String f_third = "";
        public int cachedSize = -1;

        public boolean hasFirst() { return hasFirst; }
        public String getFirst() { return f_first; }
        public Labels setFirst(String v) {
            hasFirst = true;
            f_first = v;
            return this;
        }

        public boolean hasSecond() { return hasSecond; }
        public String getSecond() { return f_second; }
        public Labels setSecond(String v) {
            hasSecond = true;
            f_second = v;
            return this;
        }

        public boolean hasThird() { return hasThird; }
        public String getThird() { return f_third; }
        public Labels setThird(String v) {
            hasThird = true;
            f_third = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasFirst) {
                size += CodedWriter.computeStringSize(1, f_first);
            }
            if (hasSecond) {
                size += CodedWriter.computeStringSize(2, f_second);
            }
            if (hasThird) {
                size += CodedWriter.computeStringSize(3, f_third);
            }
            cachedSize = size;
            return size;
        }

        public Labels() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasFirst) {
                output.writeString(1, f_first);
            }
            if (hasSecond) {
                output.writeString(2, f_second);
            }
            if (hasThird) {
                output.writeString(3, f_third);
            }
        }

        public Labels mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18, 26 = fields 1, 2, 3, each wire type 2.
                    case 10:
                        setFirst(input.readString());
                        continue;
                    case 18:
                        setSecond(input.readString());
                        continue;
                    case 26:
                        setThird(input.readString());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        public static Labels parseFrom(final byte[] data) throws InvalidMessageException {
            Labels message = new Labels();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with an int32 at field 1 and a string at field 2.
     */
    public static final class Counter extends AbstractMessage {
        public boolean hasCount;
        public int f_count = 0;
        public boolean hasLabel;
        public String f_label = "";
        public int cachedSize = -1;

        public boolean hasCount() { return hasCount; }
        public int getCount() { return f_count; }
        public Counter setCount(int v) {
            hasCount = true;
            f_count = v;
            return this;
        }

        public boolean hasLabel() { return hasLabel; }
        public String getLabel() { return f_label; }
        public Counter setLabel(String v) {
            hasLabel = true;
            f_label = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasCount) {
                size += CodedWriter.computeInt32Size(1, f_count);
            }
            if (hasLabel) {
                size += CodedWriter.computeStringSize(2, f_label);
            }
            cachedSize = size;
            return size;
        }

        public Counter() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasCount) {
                output.writeInt32(1, f_count);
            }
            if (hasLabel) {
                output.writeString(2, f_label);
            }
        }

        public Counter mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0, the count as a varint. 18 = (2 << 3) | 2, the label.
                    case 8:
                        setCount(input.readInt32());
                        continue;
                    case 18:
                        setLabel(input.readString());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        public static Counter parseFrom(final byte[] data) throws InvalidMessageException {
            Counter message = new Counter();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with title (1), body (2) and a nested Options (3).
     */
    public static final class Block extends AbstractMessage {
        public boolean hasTitle;
        public String f_title = "";
        public boolean hasBody;
        public String f_body = "";
        public boolean hasOptions;
        /**
         * Stays null until setOptions is called, so getOptions returns null while hasOptions is
         * false.
         */
        public Options f_options = null;
        public int cachedSize = -1;

        public boolean hasTitle() { return hasTitle; }
        public String getTitle() { return f_title; }
        public Block setTitle(String v) {
            hasTitle = true;
            f_title = v;
            return this;
        }

        public boolean hasBody() { return hasBody; }
        public String getBody() { return f_body; }
        public Block setBody(String v) {
            hasBody = true;
            f_body = v;
            return this;
        }

        public boolean hasOptions() { return hasOptions; }
        public Options getOptions() { return f_options; }
        /**
         * Unlike the string and bytes setters, this one refuses null. hasOptions being true
         * therefore always means f_options is non-null for writeTo and the size computation.
         */
        public Block setOptions(Options v) {
            if (v == null) {
                throw new NullPointerException();
            }
            hasOptions = true;
            f_options = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasTitle) {
                size += CodedWriter.computeStringSize(1, f_title);
            }
            if (hasBody) {
                size += CodedWriter.computeStringSize(2, f_body);
            }
            if (hasOptions) {
                // The nested Options is sized as a message, and writeTo writes it with
                // writeMessage to match.
                size += CodedWriter.computeMessageSize(3, f_options);
            }
            cachedSize = size;
            return size;
        }

        public Block() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasTitle) {
                output.writeString(1, f_title);
            }
            if (hasBody) {
                output.writeString(2, f_body);
            }
            if (hasOptions) {
                output.writeMessage(3, f_options);
            }
        }

        public Block mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        setTitle(input.readString());
                        continue;
                    case 18:
                        setBody(input.readString());
                        continue;
                    // 26 = (3 << 3) | 2, a length-delimited nested Options. Each occurrence builds
                    // a fresh Options and replaces the previous one; it is not merged into the
                    // earlier value.
                    case 26:
                        Options v = new Options();
                        input.readMessage(v);
                        setOptions(v);
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        public static Block parseFrom(final byte[] data) throws InvalidMessageException {
            Block message = new Block();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with a bytes field 1 and a nested Options at field 2.
     */
    public static final class Link extends AbstractMessage {
        public boolean hasKind;
        public GroupResultItem f_kind = GroupResultItem.EMPTY;
        public boolean hasOptions;
        public Options f_options = null;
        public int cachedSize = -1;

        public boolean hasKind() { return hasKind; }
        public GroupResultItem getKind() { return f_kind; }
        public Link setKind(GroupResultItem v) {
            hasKind = true;
            f_kind = v;
            return this;
        }

        public boolean hasOptions() { return hasOptions; }
        public Options getOptions() { return f_options; }
        /**
         * Rejects null for the same reason as Block.setOptions: a set flag must come with a value
         * to write.
         */
        public Link setOptions(Options v) {
            if (v == null) {
                throw new NullPointerException();
            }
            hasOptions = true;
            f_options = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasKind) {
                size += CodedWriter.computeBytesSize(1, f_kind);
            }
            if (hasOptions) {
                size += CodedWriter.computeMessageSize(2, f_options);
            }
            cachedSize = size;
            return size;
        }

        public Link() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasKind) {
                output.writeBytes(1, f_kind);
            }
            if (hasOptions) {
                output.writeMessage(2, f_options);
            }
        }

        public Link mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 = (1 << 3) | 2, the kind read as bytes.
                    case 10:
                        setKind(input.readBytes());
                        continue;
                    // 18 = (2 << 3) | 2. Like Block, every occurrence of field 2 replaces the held
                    // Options with a newly read one.
                    case 18:
                        Options v = new Options();
                        input.readMessage(v);
                        setOptions(v);
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        public static Link parseFrom(final byte[] data) throws InvalidMessageException {
            Link message = new Link();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with a bool at field 1 and strings at fields 2 to 4.
     */
    public static final class Settings2 extends AbstractMessage {
        public boolean hasEnabled;
        public boolean f_enabled = false;
        public boolean hasName;
        public String f_name = "";
        public boolean hasTitle;
        public String f_title = "";
        public boolean hasNote;
        public String f_note = "";
        public int cachedSize = -1;

        public boolean hasEnabled() { return hasEnabled; }
        public boolean isEnabled() { return f_enabled; }
        public Settings2 setEnabled(boolean v) {
            hasEnabled = true;
            f_enabled = v;
            return this;
        }

        public boolean hasName() { return hasName; }
        public String getName() { return f_name; }
        public Settings2 setName(String v) {
            hasName = true;
            f_name = v;
            return this;
        }

        public boolean hasTitle() { return hasTitle; }
        public String getTitle() { return f_title; }
        public Settings2 setTitle(String v) {
            hasTitle = true;
            f_title = v;
            return this;
        }

        public boolean hasNote() { return hasNote; }
        public String getNote() { return f_note; }
        public Settings2 setNote(String v) {
            hasNote = true;
            f_note = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasEnabled) {
                size += CodedWriter.computeBoolSize(1, f_enabled);
            }
            if (hasName) {
                size += CodedWriter.computeStringSize(2, f_name);
            }
            if (hasTitle) {
                size += CodedWriter.computeStringSize(3, f_title);
            }
            if (hasNote) {
                size += CodedWriter.computeStringSize(4, f_note);
            }
            cachedSize = size;
            return size;
        }

        public Settings2() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasEnabled) {
                output.writeBool(1, f_enabled);
            }
            if (hasName) {
                output.writeString(2, f_name);
            }
            if (hasTitle) {
                output.writeString(3, f_title);
            }
            if (hasNote) {
                output.writeString(4, f_note);
            }
        }

        public Settings2 mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0 for the bool. 18, 26 and 34 are the strings at fields 2, 3
                    // and 4.
                    case 8:
                        setEnabled(input.readBool());
                        continue;
                    case 18:
                        setName(input.readString());
                        continue;
                    case 26:
                        setTitle(input.readString());
                        continue;
                    case 34:
                        setNote(input.readString());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        public static Settings2 parseFrom(final byte[] data) throws InvalidMessageException {
            Settings2 message = new Settings2();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }

    /**
     * Message with six string fields, numbered 1 to 6 in declaration order.
     */
    public static final class Profile extends AbstractMessage {
        public boolean hasFirstName;
        public String f_firstName = "";
        public boolean hasLastName;
        public String f_lastName = "";
        public boolean hasEmail;
        public String f_email = "";
        public boolean hasPhone;
        public String f_phone = "";
        public boolean hasAddress;
        public String f_address = "";
        public boolean hasCity;
        public String f_city = "";
        public int cachedSize = -1;

        public boolean hasFirstName() { return hasFirstName; }
        public String getFirstName() { return f_firstName; }
        public Profile setFirstName(String v) {
            hasFirstName = true;
            f_firstName = v;
            return this;
        }

        public boolean hasLastName() { return hasLastName; }
        public String getLastName() { return f_lastName; }
        public Profile setLastName(String v) {
            hasLastName = true;
            f_lastName = v;
            return this;
        }

        public boolean hasEmail() { return hasEmail; }
        public String getEmail() { return f_email; }
        public Profile setEmail(String v) {
            hasEmail = true;
            f_email = v;
            return this;
        }

        public boolean hasPhone() { return hasPhone; }
        public String getPhone() { return f_phone; }
        public Profile setPhone(String v) {
            hasPhone = true;
            f_phone = v;
            return this;
        }

        public boolean hasAddress() { return hasAddress; }
        public String getAddress() { return f_address; }
        public Profile setAddress(String v) {
            hasAddress = true;
            f_address = v;
            return this;
        }

        public boolean hasCity() { return hasCity; }
        public String getCity() { return f_city; }
        public Profile setCity(String v) {
            hasCity = true;
            f_city = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasFirstName) {
                size += CodedWriter.computeStringSize(1, f_firstName);
            }
            if (hasLastName) {
                size += CodedWriter.computeStringSize(2, f_lastName);
            }
            if (hasEmail) {
                size += CodedWriter.computeStringSize(3, f_email);
            }
            if (hasPhone) {
                size += CodedWriter.computeStringSize(4, f_phone);
            }
            if (hasAddress) {
                size += CodedWriter.computeStringSize(5, f_address);
            }
            if (hasCity) {
                size += CodedWriter.computeStringSize(6, f_city);
            }
            cachedSize = size;
            return size;
        }

        public Profile() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasFirstName) {
                output.writeString(1, f_firstName);
            }
            if (hasLastName) {
                output.writeString(2, f_lastName);
            }
            if (hasEmail) {
                output.writeString(3, f_email);
            }
            if (hasPhone) {
                output.writeString(4, f_phone);
            }
            if (hasAddress) {
                output.writeString(5, f_address);
            }
            if (hasCity) {
                output.writeString(6, f_city);
            }
        }

        /**
         * Tags 10 through 50 step by 8 because each is (n << 3) | 2 for n = 1 to 6; for example 42
         * = (5 << 3) | 2.
         */
        public Profile mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        setFirstName(input.readString());
                        continue;
                    case 18:
                        setLastName(input.readString());
                        continue;
                    case 26:
                        setEmail(input.readString());
                        continue;
                    case 34:
                        setPhone(input.readString());
                        continue;
                    case 42:
                        setAddress(input.readString());
                        continue;
                    case 50:
                        setCity(input.readString());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }
    }

    /**
     * Thirteen optional fields: int32 varints, strings, a nested Options at 9, and bytes at 11 and
     * 12.
     */
    public static final class Request extends AbstractMessage {
        public boolean hasId;
        public int f_id = 0;
        public boolean hasName;
        public String f_name = "";
        public boolean hasToken;
        public String f_token = "";
        public boolean hasAgent;
        public String f_agent = "";
        public boolean hasRetries;
        public int f_retries = 0;
        public boolean hasPath;
        public String f_path = "";
        public boolean hasHost;
        public String f_host = "";
        public boolean hasMode;
        public String f_mode = "";
        public boolean hasOptions;
        public Options f_options = null;
        public boolean hasTimeout;
        public int f_timeout = 0;
        public boolean hasPrimaryLevel;
        public GroupResultItem f_primaryLevel = GroupResultItem.EMPTY;
        public boolean hasSecondaryLevel;
        public GroupResultItem f_secondaryLevel = GroupResultItem.EMPTY;
        public boolean hasPriority;
        public int f_priority = 0;
        public int cachedSize = -1;

        public boolean hasId() { return hasId; }
        public int getId() { return f_id; }
        public Request setId(int v) {
            hasId = true;
            f_id = v;
            return this;
        }

        public boolean hasName() { return hasName; }
        public String getName() { return f_name; }
        public Request setName(String v) {
            hasName = true;
            f_name = v;
            return this;
        }

        public boolean hasToken() { return hasToken; }
        public String getToken() { return f_token; }
        public Request setToken(String v) {
            hasToken = true;
            f_token = v;
            return this;
        }

        public boolean hasAgent() { return hasAgent; }
        public String getAgent() { return f_agent; }
        public Request setAgent(String v) {
            hasAgent = true;
            f_agent = v;
            return this;
        }

        public boolean hasRetries() { return hasRetries; }
        public int getRetries() { return f_retries; }
        public Request setRetries(int v) {
            hasRetries = true;
            f_retries = v;
            return this;
        }

        public boolean hasPath() { return hasPath; }
        public String getPath() { return f_path; }
        public Request setPath(String v) {
            hasPath = true;
            f_path = v;
            return this;
        }

        public boolean hasHost() { return hasHost; }
        public String getHost() { return f_host; }
        public Request setHost(String v) {
            hasHost = true;
            f_host = v;
            return this;
        }

        public boolean hasMode() { return hasMode; }
        public String getMode() { return f_mode; }
        public Request setMode(String v) {
            hasMode = true;
            f_mode = v;
            return this;
        }

        public boolean hasOptions() { return hasOptions; }
        public Options getOptions() { return f_options; }
        /**
         * A null Options is refused, so hasOptions being true implies a non-null f_options.
         */
        public Request setOptions(Options v) {
            if (v == null) {
                throw new NullPointerException();
            }
            hasOptions = true;
            f_options = v;
            return this;
        }

        public boolean hasTimeout() { return hasTimeout; }
        public int getTimeout() { return f_timeout; }
        public Request setTimeout(int v) {
            hasTimeout = true;
            f_timeout = v;
            return this;
        }

        public boolean hasPrimaryLevel() { return hasPrimaryLevel; }
        public GroupResultItem getPrimaryLevel() { return f_primaryLevel; }
        public Request setPrimaryLevel(GroupResultItem v) {
            hasPrimaryLevel = true;
            f_primaryLevel = v;
            return this;
        }

        public boolean hasSecondaryLevel() { return hasSecondaryLevel; }
        public GroupResultItem getSecondaryLevel() { return f_secondaryLevel; }
        public Request setSecondaryLevel(GroupResultItem v) {
            hasSecondaryLevel = true;
            f_secondaryLevel = v;
            return this;
        }

        public boolean hasPriority() { return hasPriority; }
        public int getPriority() { return f_priority; }
        public Request setPriority(int v) {
            hasPriority = true;
            f_priority = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The terms are added in a different order than writeTo emits them (field 2 comes
            // after 3 and 4). Only the total matters, so this order has no effect.
            int size = 0;
            if (hasId) {
                // Sized as uint32 to match writeUInt32 in writeTo; a negative id therefore takes
                // its unsigned 32-bit varint length.
                size += CodedWriter.computeUInt32Size(1, f_id);
            }
            if (hasToken) {
                size += CodedWriter.computeStringSize(3, f_token);
            }
            if (hasAgent) {
                size += CodedWriter.computeStringSize(4, f_agent);
            }
            if (hasName) {
                size += CodedWriter.computeStringSize(2, f_name);
            }
            if (hasRetries) {
                size += CodedWriter.computeInt32Size(5, f_retries);
            }
            if (hasPath) {
                size += CodedWriter.computeStringSize(6, f_path);
            }
            if (hasHost) {
                size += CodedWriter.computeStringSize(7, f_host);
            }
            if (hasMode) {
                size += CodedWriter.computeStringSize(8, f_mode);
            }
            if (hasOptions) {
                size += CodedWriter.computeMessageSize(9, f_options);
            }
            if (hasTimeout) {
                size += CodedWriter.computeInt32Size(10, f_timeout);
            }
            if (hasPrimaryLevel) {
                size += CodedWriter.computeBytesSize(11, f_primaryLevel);
            }
            if (hasSecondaryLevel) {
                size += CodedWriter.computeBytesSize(12, f_secondaryLevel);
            }
            if (hasPriority) {
                size += CodedWriter.computeInt32Size(13, f_priority);
            }
            cachedSize = size;
            return size;
        }

        public Request() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            // Fields are emitted in ascending field-number order, 1 through 13. Each one appears
            // only when its has-flag is set.
            if (hasId) {
                output.writeUInt32(1, f_id);
            }
            if (hasName) {
                output.writeString(2, f_name);
            }
            if (hasToken) {
                output.writeString(3, f_token);
            }
            if (hasAgent) {
                output.writeString(4, f_agent);
            }
            if (hasRetries) {
                output.writeInt32(5, f_retries);
            }
            if (hasPath) {
                output.writeString(6, f_path);
            }
            if (hasHost) {
                output.writeString(7, f_host);
            }
            if (hasMode) {
                output.writeString(8, f_mode);
            }
            if (hasOptions) {
                output.writeMessage(9, f_options);
            }
            if (hasTimeout) {
                output.writeInt32(10, f_timeout);
            }
            if (hasPrimaryLevel) {
                output.writeBytes(11, f_primaryLevel);
            }
            if (hasSecondaryLevel) {
                output.writeBytes(12, f_secondaryLevel);
            }
            if (hasPriority) {
                output.writeInt32(13, f_priority);
            }
        }

        public Request mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 is sized and written as an unsigned 32-bit varint but read back with
                    // readInt32. Both are plain varints, so the same 32-bit pattern returns,
                    // negative ids included.
                    case 8:
                        setId(input.readInt32());
                        continue;
                    case 18:
                        setName(input.readString());
                        continue;
                    case 26:
                        setToken(input.readString());
                        continue;
                    case 34:
                        setAgent(input.readString());
                        continue;
                    case 40:
                        setRetries(input.readInt32());
                        continue;
                    case 50:
                        setPath(input.readString());
                        continue;
                    case 58:
                        setHost(input.readString());
                        continue;
                    case 66:
                        setMode(input.readString());
                        continue;
                    // 74 = (9 << 3) | 2, the nested Options. A second occurrence replaces the
                    // first instead of merging into it.
                    case 74:
                        Options v = new Options();
                        input.readMessage(v);
                        setOptions(v);
                        continue;
                    // 80 = (10 << 3) | 0 for the timeout. 90 and 98 are fields 11 and 12,
                    // length-delimited bytes.
                    case 80:
                        setTimeout(input.readInt32());
                        continue;
                    case 90:
                        setPrimaryLevel(input.readBytes());
                        continue;
                    case 98:
                        setSecondaryLevel(input.readBytes());
                        continue;
                    // 104 = (13 << 3) | 0, the priority as a varint.
                    case 104:
                        setPriority(input.readInt32());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }
    }

    /**
     * Message with thirteen optional fields. Fields 2, 12 and 13 are 64-bit values written as
     * uint64.
     */
    public static final class Response extends AbstractMessage {
        public boolean hasStatus;
        public int f_status = 0;
        public boolean hasTimestamp;
        public long f_timestamp = 0L;
        public boolean hasMessage;
        public String f_message = "";
        public boolean hasRequestId;
        public String f_requestId = "";
        public boolean hasReason;
        public String f_reason = "";
        public boolean hasDetail;
        public String f_detail = "";
        public boolean hasSource;
        public String f_source = "";
        public boolean hasCode;
        /**
         * f_code starts at 1, not 0 like the other numeric fields. getCode returns 1 while hasCode
         * is false, and writeTo still leaves field 8 out until setCode is called.
         */
        public int f_code = 1;
        public boolean hasAttempts;
        public int f_attempts = 0;
        public boolean hasRetryDelay;
        public int f_retryDelay = 0;
        public boolean hasLabel;
        public String f_label = "";
        public boolean hasStartTime;
        public long f_startTime = 0L;
        public boolean hasEndTime;
        public long f_endTime = 0L;
        public int cachedSize = -1;

        public boolean hasStatus() { return hasStatus; }
        public int getStatus() { return f_status; }
        public Response setStatus(int v) {
            hasStatus = true;
            f_status = v;
            return this;
        }

        public boolean hasTimestamp() { return hasTimestamp; }
        public long getTimestamp() { return f_timestamp; }
        public Response setTimestamp(long v) {
            hasTimestamp = true;
            f_timestamp = v;
            return this;
        }

        public boolean hasMessage() { return hasMessage; }
        public String getMessage() { return f_message; }
        public Response setMessage(String v) {
            hasMessage = true;
            f_message = v;
            return this;
        }

        public boolean hasRequestId() { return hasRequestId; }
        public String getRequestId() { return f_requestId; }
        public Response setRequestId(String v) {
            hasRequestId = true;
            f_requestId = v;
            return this;
        }

        public boolean hasReason() { return hasReason; }
        public String getReason() { return f_reason; }
        public Response setReason(String v) {
            hasReason = true;
            f_reason = v;
            return this;
        }

        public boolean hasDetail() { return hasDetail; }
        public String getDetail() { return f_detail; }
        public Response setDetail(String v) {
            hasDetail = true;
            f_detail = v;
            return this;
        }

        /**
         * Clears presence so field 6 is no longer written, and restores the "" default. cachedSize
         * is reset so the next size is computed again.
         */
        public Response clearDetail() {
            hasDetail = false;
            f_detail = "";
            cachedSize = -1;
            return this;
        }

        public boolean hasSource() { return hasSource; }
        public String getSource() { return f_source; }
        public Response setSource(String v) {
            hasSource = true;
            f_source = v;
            return this;
        }

        public boolean hasCode() { return hasCode; }
        public int getCode() { return f_code; }
        public Response setCode(int v) {
            hasCode = true;
            f_code = v;
            return this;
        }

        public boolean hasAttempts() { return hasAttempts; }
        public int getAttempts() { return f_attempts; }
        public Response setAttempts(int v) {
            hasAttempts = true;
            f_attempts = v;
            return this;
        }

        public boolean hasRetryDelay() { return hasRetryDelay; }
        public int getRetryDelay() { return f_retryDelay; }
        public Response setRetryDelay(int v) {
            hasRetryDelay = true;
            f_retryDelay = v;
            return this;
        }

        public boolean hasLabel() { return hasLabel; }
        public String getLabel() { return f_label; }
        public Response setLabel(String v) {
            hasLabel = true;
            f_label = v;
            return this;
        }

        public boolean hasStartTime() { return hasStartTime; }
        public long getStartTime() { return f_startTime; }
        public Response setStartTime(long v) {
            hasStartTime = true;
            f_startTime = v;
            return this;
        }

        public boolean hasEndTime() { return hasEndTime; }
        public long getEndTime() { return f_endTime; }
        public Response setEndTime(long v) {
            hasEndTime = true;
            f_endTime = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasStatus) {
                size += CodedWriter.computeInt32Size(1, f_status);
            }
            if (hasTimestamp) {
                // Sized as uint64 to match writeUInt64 in writeTo; negative values take the
                // longest varint form.
                size += CodedWriter.computeUInt64Size(2, f_timestamp);
            }
            if (hasMessage) {
                size += CodedWriter.computeStringSize(3, f_message);
            }
            if (hasRequestId) {
                size += CodedWriter.computeStringSize(4, f_requestId);
            }
            if (hasReason) {
                size += CodedWriter.computeStringSize(5, f_reason);
            }
            if (hasDetail) {
                size += CodedWriter.computeStringSize(6, f_detail);
            }
            if (hasSource) {
                size += CodedWriter.computeStringSize(7, f_source);
            }
            if (hasCode) {
                size += CodedWriter.computeInt32Size(8, f_code);
            }
            if (hasAttempts) {
                size += CodedWriter.computeInt32Size(9, f_attempts);
            }
            if (hasRetryDelay) {
                size += CodedWriter.computeInt32Size(10, f_retryDelay);
            }
            if (hasLabel) {
                size += CodedWriter.computeStringSize(11, f_label);
            }
            if (hasStartTime) {
                size += CodedWriter.computeUInt64Size(12, f_startTime);
            }
            if (hasEndTime) {
                size += CodedWriter.computeUInt64Size(13, f_endTime);
            }
            cachedSize = size;
            return size;
        }

        public Response() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasStatus) {
                output.writeInt32(1, f_status);
            }
            if (hasTimestamp) {
                output.writeUInt64(2, f_timestamp);
            }
            if (hasMessage) {
                output.writeString(3, f_message);
            }
            if (hasRequestId) {
                output.writeString(4, f_requestId);
            }
            if (hasReason) {
                output.writeString(5, f_reason);
            }
            if (hasDetail) {
                output.writeString(6, f_detail);
            }
            if (hasSource) {
                output.writeString(7, f_source);
            }
            if (hasCode) {
                output.writeInt32(8, f_code);
            }
            if (hasAttempts) {
                output.writeInt32(9, f_attempts);
            }
            if (hasRetryDelay) {
                output.writeInt32(10, f_retryDelay);
            }
            if (hasLabel) {
                output.writeString(11, f_label);
            }
            if (hasStartTime) {
                output.writeUInt64(12, f_startTime);
            }
            if (hasEndTime) {
                output.writeUInt64(13, f_endTime);
            }
        }

        public Response mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        setStatus(input.readInt32());
                        continue;
                    // 16 = (2 << 3) | 0, field 2 as a varint. The timestamp is written as uint64
                    // and read as int64; both use the same varint bytes, so the 64-bit pattern
                    // comes back unchanged.
                    case 16:
                        setTimestamp(input.readInt64());
                        continue;
                    case 26:
                        setMessage(input.readString());
                        continue;
                    case 34:
                        setRequestId(input.readString());
                        continue;
                    case 42:
                        setReason(input.readString());
                        continue;
                    case 50:
                        setDetail(input.readString());
                        continue;
                    case 58:
                        setSource(input.readString());
                        continue;
                    // 64 = (8 << 3) | 0 for the code; 72 and 80 are fields 9 and 10, also varints.
                    case 64:
                        setCode(input.readInt32());
                        continue;
                    case 72:
                        setAttempts(input.readInt32());
                        continue;
                    case 80:
                        setRetryDelay(input.readInt32());
                        continue;
                    case 90:
                        setLabel(input.readString());
                        continue;
                    // 96 = (12 << 3) | 0 and 104 = (13 << 3) | 0. As with field 2, these are read
                    // as int64 but were written as uint64 with the same varint bytes.
                    case 96:
                        setStartTime(input.readInt64());
                        continue;
                    case 104:
                        setEndTime(input.readInt64());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }
    }

    /**
     * Field numbers here are 1, 3, 4 and 5; no field 2 is defined. A field-2 tag such as 16 falls
     * to the default branch in mergeFrom and is skipped.
     */
    public static final class Options extends AbstractMessage {
        public boolean hasEnabled;
        public boolean f_enabled = false;
        public boolean hasLevel;
        public int f_level = 0;
        public boolean hasLimit;
        public int f_limit = 0;
        public boolean hasWeight;
        public int f_weight = 0;
        public int cachedSize = -1;

        public boolean hasEnabled() { return hasEnabled; }
        public boolean isEnabled() { return f_enabled; }
        public Options setEnabled(boolean v) {
            hasEnabled = true;
            f_enabled = v;
            return this;
        }

        public boolean hasLevel() { return hasLevel; }
        public int getLevel() { return f_level; }
        public Options setLevel(int v) {
            hasLevel = true;
            f_level = v;
            return this;
        }

        public boolean hasLimit() { return hasLimit; }
        public int getLimit() { return f_limit; }
        public Options setLimit(int v) {
            hasLimit = true;
            f_limit = v;
            return this;
        }

        public boolean hasWeight() { return hasWeight; }
        public int getWeight() { return f_weight; }
        public Options setWeight(int v) {
            hasWeight = true;
            f_weight = v;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasEnabled) {
                size += CodedWriter.computeBoolSize(1, f_enabled);
            }
            if (hasLevel) {
                size += CodedWriter.computeInt32Size(3, f_level);
            }
            if (hasLimit) {
                size += CodedWriter.computeInt32Size(4, f_limit);
            }
            if (hasWeight) {
                size += CodedWriter.computeInt32Size(5, f_weight);
            }
            cachedSize = size;
            return size;
        }

        public Options() {
            super(0);
        }

        @Override
        public void writeTo(final CodedWriter output) throws IOException {
            if (hasEnabled) {
                output.writeBool(1, f_enabled);
            }
            if (hasLevel) {
                output.writeInt32(3, f_level);
            }
            if (hasLimit) {
                output.writeInt32(4, f_limit);
            }
            if (hasWeight) {
                output.writeInt32(5, f_weight);
            }
        }

        /**
         * Same loop contract as the other types. Each scalar tag overwrites the earlier value, and
         * unknown tags are skipped.
         */
        public Options mergeFrom(final CodedReader input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0, 24 = (3 << 3) | 0, 32 = (4 << 3) | 0, 40 = (5 << 3) | 0.
                    // All four fields are varints.
                    case 8:
                        setEnabled(input.readBool());
                        continue;
                    case 24:
                        setLevel(input.readInt32());
                        continue;
                    case 32:
                        setLimit(input.readInt32());
                        continue;
                    case 40:
                        setWeight(input.readInt32());
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            return computeSerializedSize();
        }

        @Override
        public AbstractMessage readFrom(final CodedReader input) throws IOException {
            return mergeFrom(input);
        }

        /**
         * Parses the whole array into a new Options; a null array throws NullPointerException.
         */
        public static Options parseFrom(final byte[] data) throws InvalidMessageException {
            Options message = new Options();
            message.mergeFrom(data, 0, data.length);
            return message;
        }
    }
}
