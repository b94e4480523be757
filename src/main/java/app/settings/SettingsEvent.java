/*
 * Defines an abstract base and seven immutable value subclasses. Three carry one String each (a
 * path or a value), one carries a boolean, and three carry no data and are exposed as shared
 * INSTANCE objects. The data-carrying subclasses compare and hash by their single field and offer
 * component1, a getter, copy and a bitmask-driven copy$default. The data-less ones treat every
 * instance of their type as equal and return a fixed hash. No subclass has a field that can change
 * after construction.
 */
package app.settings;

import stability.Keep;

import intrinsics.Intrinsics;
import intrinsics.ChatSettingUserContent;

import nullability.NotNull;
import nullability.Nullable;

import app.camera2.ConcatFormatter;

@Keep(parameters = 1)
public abstract class SettingsEvent {
    public static final int $stable = 0;

    public SettingsEvent() {}

    public SettingsEvent(ChatSettingUserContent marker) {}

    /**
     * Every subclass chains here with 0, and the argument is not read, so nothing in the base
     * depends on it.
     */
    public SettingsEvent(int unused) {}

    @Keep(parameters = 1)
    public static final class SelectAvatar extends SettingsEvent {
        public static final int $stable = 0;
        @NotNull
        public final String path;
        public SelectAvatar(@NotNull String path) { super(0); this.path = path; }

        // Bit 1 of mask takes the path from source instead of the argument.
        public static SettingsEvent.SelectAvatar copy$default(SettingsEvent.SelectAvatar source, String path, int mask, Object unused) {
            // With mask 1 the result carries source.path and the passed path is ignored; with mask
            // 0 it carries the passed path; the trailing Object is not read.
            return source.copy((mask & 1) != 0 ? source.path : path);
        }

        @NotNull
        public final String component1() { return path; }
        @NotNull
        public final SettingsEvent.SelectAvatar copy(@NotNull String path) { return new SettingsEvent.SelectAvatar(path); }

        @NotNull
        public final String getPath() { return path; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.SelectAvatar)) {
                return false;
            }
            SettingsEvent.SelectAvatar other = (SettingsEvent.SelectAvatar) o;
            if (!Intrinsics.areEqual(path, other.path)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equals compares only path, so hashing only path keeps equal objects on equal hashes.
            return path.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("SelectAvatar(path=", path, ")");
        }
    }

    @Keep(parameters = 1)
    public static final class UpdateName extends SettingsEvent {
        public static final int $stable = 0;
        @NotNull
        public final String value;
        public UpdateName(@NotNull String value) { super(0); this.value = value; }

        // Bit 1 of mask takes the value from source instead of the argument.
        public static SettingsEvent.UpdateName copy$default(SettingsEvent.UpdateName source, String value, int mask, Object unused) {
            // Example: copy$default(src, "x", 1, null) returns an object whose value equals
            // src.value, not "x".
            return source.copy((mask & 1) != 0 ? source.value : value);
        }

        @NotNull
        public final String component1() { return value; }
        @NotNull
        public final SettingsEvent.UpdateName copy(@NotNull String value) { return new SettingsEvent.UpdateName(value); }

        @NotNull
        public final String getValue() { return value; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.UpdateName)) {
                return false;
            }
            SettingsEvent.UpdateName other = (SettingsEvent.UpdateName) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("UpdateName(value=", value, ")");
        }
    }

    @Keep(parameters = 1)
    public static final class UpdateDesc extends SettingsEvent {
        public static final int $stable = 0;
        @NotNull
        public final String value;
        public UpdateDesc(@NotNull String value) { super(0); this.value = value; }

        // Bit 1 of mask takes the value from source instead of the argument.
        public static SettingsEvent.UpdateDesc copy$default(SettingsEvent.UpdateDesc source, String value, int mask, Object unused) {
            return source.copy((mask & 1) != 0 ? source.value : value);
        }

        @NotNull
        public final String component1() { return value; }
        @NotNull
        public final SettingsEvent.UpdateDesc copy(@NotNull String value) { return new SettingsEvent.UpdateDesc(value); }

        @NotNull
        public final String getValue() { return value; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects an UpdateName too, so an UpdateDesc and an UpdateName
            // with the same text are unequal even though both hash to value.hashCode().
            if (!(o instanceof SettingsEvent.UpdateDesc)) {
                return false;
            }
            SettingsEvent.UpdateDesc other = (SettingsEvent.UpdateDesc) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("UpdateDesc(value=", value, ")");
        }
    }

    @Keep(parameters = 1)
    public static final class ClickCreate extends SettingsEvent {
        public static final int $stable = 0;
        @NotNull
        public static final SettingsEvent.ClickCreate INSTANCE = new SettingsEvent.ClickCreate(0);
        public ClickCreate() { super(0); }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.ClickCreate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1316294461;
        }

        @Override
        @NotNull
        public String toString() {
            return "ClickCreate";
        }

        public ClickCreate(int unused) { super(0); }
    }

    @Keep(parameters = 1)
    public static final class ClickAvatar extends SettingsEvent {
        public static final int $stable = 0;
        /**
         * Same singleton pattern as ClickCreate: any ClickAvatar equals any other, and all share
         * the fixed hash below.
         */
        @NotNull
        public static final SettingsEvent.ClickAvatar INSTANCE = new SettingsEvent.ClickAvatar(0);
        public ClickAvatar() { super(0); }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.ClickAvatar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1262628762;
        }

        @Override
        @NotNull
        public String toString() {
            return "ClickAvatar";
        }

        public ClickAvatar(int unused) { super(0); }
    }

    @Keep(parameters = 1)
    public static final class AgreementChecked extends SettingsEvent {
        public static final int $stable = 0;
        /**
         * A primitive flag, so unlike the String events this one has no null case.
         */
        public final boolean checked;
        public AgreementChecked(boolean checked) { super(0); this.checked = checked; }

        // Bit 1 of mask takes the flag from source instead of the argument.
        public static SettingsEvent.AgreementChecked copy$default(SettingsEvent.AgreementChecked source, boolean checked, int mask, Object unused) {
            // Resolves the flag by mask bit 1 and constructs directly rather than through copy,
            // with the same result; for example, mask 1 with checked=false on a source holding
            // true yields true.
            boolean value = (mask & 1) != 0 ? source.checked : checked;
            return new SettingsEvent.AgreementChecked(value);
        }

        public final boolean component1() { return checked; }
        @NotNull
        public final SettingsEvent.AgreementChecked copy(boolean checked) { return new SettingsEvent.AgreementChecked(checked); }

        public final boolean getChecked() { return checked; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.AgreementChecked)) {
                return false;
            }
            SettingsEvent.AgreementChecked other = (SettingsEvent.AgreementChecked) o;
            return checked == other.checked;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
            // hash differently.
            return Boolean.hashCode(checked);
        }

        @Override
        @NotNull
        public String toString() {
            // Renders as AgreementChecked(checked=true) or AgreementChecked(checked=false) through
            // plain string concatenation of the boolean.
            return "AgreementChecked(checked=" + checked + ")";
        }
    }

    @Keep(parameters = 1)
    public static final class ClickServiceAgreement extends SettingsEvent {
        public static final int $stable = 0;
        /**
         * Shared instance; equals accepts any ClickServiceAgreement, so comparing against INSTANCE
         * or testing the type gives the same outcome.
         */
        @NotNull
        public static final SettingsEvent.ClickServiceAgreement INSTANCE = new SettingsEvent.ClickServiceAgreement(0);
        public ClickServiceAgreement() { super(0); }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEvent.ClickServiceAgreement)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value stays consistent with equals, which treats every instance of this type
            // as equal.
            return -2024622122;
        }

        @Override
        @NotNull
        public String toString() {
            return "ClickServiceAgreement";
        }

        /**
         * Used to build INSTANCE; the argument is not read, so the object matches one made by the
         * no-arg constructor.
         */
        public ClickServiceAgreement(int unused) { super(0); }
    }
}
