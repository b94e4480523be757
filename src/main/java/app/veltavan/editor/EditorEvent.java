/*
 * Defines the closed set of value types used as editor events, each a final class nested in this
 * interface. Field-less events (EditorClearMedia, EditorSubmit, Load, Refresh) expose one shared
 * INSTANCE and compare equal by type alone. Every other event carries data and compares field by
 * field. Data events share one pattern: final public fields set once in the constructor,
 * componentN accessors in constructor order, copy to build a changed instance, and a static
 * copy$default whose bit mask picks which arguments are replaced by the receiver's current values.
 */
package app.veltavan.editor;

import c4.StabilityInferred;

import e70.DefaultConstructorMarker;

import f2.q1_2;

import app.textfield.k0_2;

import java.util.List;
import java.util.Objects;

import le0.NotNull;
import le0.Nullable;

import app.camera2.o0_2;

public interface EditorEvent {
    /**
     * Event holding a single int id; two Delete events are equal exactly when their ids match.
     */
    @StabilityInferred(parameters = 1)
    final class Delete implements EditorEvent {
        public static final int $stable = 0;
        /**
         * Not range-checked, so zero and negative ids are accepted as ordinary values.
         */
        public final int id;

        public Delete(int id) {
            this.id = id;
        }

        /**
         * Bit 1 of mask set means the id argument is ignored and the receiver's id is kept, so
         * copy$default(d, 0, 1, null) returns a Delete with d.id, while mask 0 uses the passed id;
         * the last parameter is never read.
         */
        public static EditorEvent.Delete copy$default(EditorEvent.Delete delete, int id, int mask, Object ignored) {
            return delete.copy((mask & 1) != 0 ? delete.id : id);
        }

        /**
         * Positional accessor for the first constructor argument, returning the same value as
         * getId.
         */
        public final int component1() {
            return id;
        }

        @NotNull
        public final EditorEvent.Delete copy(int id) {
            return new EditorEvent.Delete(id);
        }

        public final int getId() {
            return id;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.Delete)) {
                return false;
            }
            EditorEvent.Delete delete = (EditorEvent.Delete) other;
            return id == delete.id;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so Delete(7).hashCode() is 7, matching the
            // id-only equals.
            return Integer.hashCode(id);
        }

        @Override
        @NotNull
        public String toString() {
            return u0.a_2.a("Delete(id=", id, ")");
        }
    }

    /**
     * Field-less event with one shared INSTANCE; since equality is by type, a separately
     * constructed EditorClearMedia still equals INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    final class EditorClearMedia implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public static final EditorEvent.EditorClearMedia INSTANCE = new EditorEvent.EditorClearMedia(0);

        public EditorClearMedia() {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.EditorClearMedia)) {
                return false;
            }
            // There are no fields to compare, so being the same type is enough for equality.
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash: every instance must hash alike because equals treats all instances as
            // equal.
            return 39634325;
        }

        @Override
        @NotNull
        public String toString() {
            return "EditorClearMedia";
        }

        /**
         * Overload that INSTANCE is built with; its argument is not read, and the result behaves
         * exactly like the no-arg constructor.
         */
        public EditorClearMedia(int ignored) {}
    }

    /**
     * Carries the starting values for the editor: an optional editId plus text, content type and
     * image URL that are always present.
     */
    @StabilityInferred(parameters = 1)
    final class EditorInit implements EditorEvent {
        public static final int $stable = 0;
        @Nullable
        public final Integer editId;
        @NotNull
        public final String initialText;
        /**
         * Not validated here; the default-argument constructor below supplies 1 when the caller
         * omits it.
         */
        public final int contentType;
        @NotNull
        public final String initialImageUrl;

        public EditorInit(@Nullable Integer editId, @NotNull String initialText, int contentType, @NotNull String initialImageUrl) {
            this.editId = editId;
            this.initialText = initialText;
            this.contentType = contentType;
            this.initialImageUrl = initialImageUrl;
        }

        /**
         * Each mask bit keeps one current field: 1 editId, 2 initialText, 4 contentType, 8
         * initialImageUrl. With mask 5, editId and contentType come from init, while initialText
         * and initialImageUrl come from the arguments.
         */
        public static EditorEvent.EditorInit copy$default(EditorEvent.EditorInit init, Integer editId, String initialText,
                int contentType, String initialImageUrl, int mask, Object ignored) {
            return init.copy((mask & 1) != 0 ? init.editId : editId, (mask & 2) != 0 ? init.initialText : initialText,
                    (mask & 4) != 0 ? init.contentType : contentType,
                    (mask & 8) != 0 ? init.initialImageUrl : initialImageUrl);
        }

        @Nullable
        public final Integer component1() {
            return editId;
        }

        @NotNull
        public final String component2() {
            return initialText;
        }

        public final int component3() {
            return contentType;
        }

        @NotNull
        public final String component4() {
            return initialImageUrl;
        }

        @NotNull
        public final EditorEvent.EditorInit copy(@Nullable Integer editId, @NotNull String initialText, int contentType,
                @NotNull String initialImageUrl) {
            return new EditorEvent.EditorInit(editId, initialText, contentType, initialImageUrl);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.EditorInit)) {
                return false;
            }
            EditorEvent.EditorInit init = (EditorEvent.EditorInit) other;
            // Objects.equals lets a null editId match another null without a NullPointerException.
            if (!Objects.equals(editId, init.editId)) {
                return false;
            }
            if (!Objects.equals(initialText, init.initialText)) {
                return false;
            }
            if (contentType != init.contentType) {
                return false;
            }
            if (!Objects.equals(initialImageUrl, init.initialImageUrl)) {
                return false;
            }
            return true;
        }

        public final int getContentType() {
            return contentType;
        }

        @Nullable
        public final Integer getEditId() {
            return editId;
        }

        @Override
        public int hashCode() {
            Integer editId = this.editId;
            // A null editId contributes 0, so hashing never dereferences it; initialImageUrl's
            // hash is added last with no further multiply.
            int result = (editId == null ? 0 : editId.hashCode()) * 31;
            int withText = k0_2.a(initialText, result, 31);
            int withType = q1_2.a(contentType, withText, 31);
            return initialImageUrl.hashCode() + withType;
        }

        @NotNull
        public final String getInitialImageUrl() {
            return initialImageUrl;
        }

        @NotNull
        public final String getInitialText() {
            return initialText;
        }

        @Override
        @NotNull
        public String toString() {
            Integer editId = this.editId;
            String initialText = this.initialText;
            int contentType = this.contentType;
            String initialImageUrl = this.initialImageUrl;
            return "EditorInit(editId=" + editId + ", initialText=" + initialText + ", contentType=" + contentType
                    + ", initialImageUrl=" + initialImageUrl + ")";
        }

        // Defaults: contentType = 1, initialImageUrl = ""
        public EditorInit(Integer editId, String initialText, int contentType, String initialImageUrl, int mask,
                DefaultConstructorMarker marker) {
            // Only bits 4 and 8 are consulted, so editId and initialText always come from the
            // arguments; with mask 12 the result has contentType 1 and an empty image URL,
            // whatever was passed for them.
            this(editId, initialText, (mask & 4) != 0 ? 1 : contentType, (mask & 8) != 0 ? "" : initialImageUrl);
        }
    }

    /**
     * Field-less event with one shared INSTANCE, compared by type only.
     */
    @StabilityInferred(parameters = 1)
    final class EditorSubmit implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public static final EditorEvent.EditorSubmit INSTANCE = new EditorEvent.EditorSubmit(0);

        public EditorSubmit() {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.EditorSubmit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash shared by all instances, consistent with the type-only equals.
            return -2145320170;
        }

        @Override
        @NotNull
        public String toString() {
            return "EditorSubmit";
        }

        public EditorSubmit(int ignored) {}
    }

    /**
     * Carries a text value; equality and hash follow that string alone.
     */
    @StabilityInferred(parameters = 1)
    final class EditorTextChanged implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public final String text;

        public EditorTextChanged(@NotNull String text) {
            this.text = text;
        }

        /**
         * Bit 1 of mask keeps event.text instead of the argument.
         */
        public static EditorEvent.EditorTextChanged copy$default(EditorEvent.EditorTextChanged event, String text, int mask,
                Object ignored) {
            return event.copy((mask & 1) != 0 ? event.text : text);
        }

        @NotNull
        public final String component1() {
            return text;
        }

        @NotNull
        public final EditorEvent.EditorTextChanged copy(@NotNull String text) {
            return new EditorEvent.EditorTextChanged(text);
        }

        @NotNull
        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.EditorTextChanged)) {
                return false;
            }
            EditorEvent.EditorTextChanged event = (EditorEvent.EditorTextChanged) other;
            if (!Objects.equals(text, event.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences text directly, so the @NotNull constructor contract must hold or
            // hashing throws NullPointerException.
            return text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return o0_2.a("EditorTextChanged(text=", text, ")");
        }
    }

    /**
     * Carries a path string; two events with the same localPath compare equal and hash alike.
     */
    @StabilityInferred(parameters = 1)
    final class EditorUploadImage implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public final String localPath;

        public EditorUploadImage(@NotNull String localPath) {
            this.localPath = localPath;
        }

        public static EditorEvent.EditorUploadImage copy$default(EditorEvent.EditorUploadImage event, String localPath,
                int mask, Object ignored) {
            // Bit 1 keeps event.localPath; with the bit clear, the argument is used.
            return event.copy((mask & 1) != 0 ? event.localPath : localPath);
        }

        @NotNull
        public final String component1() {
            return localPath;
        }

        @NotNull
        public final EditorEvent.EditorUploadImage copy(@NotNull String localPath) {
            return new EditorEvent.EditorUploadImage(localPath);
        }

        @NotNull
        public final String getLocalPath() {
            return localPath;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.EditorUploadImage)) {
                return false;
            }
            EditorEvent.EditorUploadImage event = (EditorEvent.EditorUploadImage) other;
            if (!Objects.equals(localPath, event.localPath)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same contract as the other string events: localPath must be non-null for hashing to
            // succeed.
            return localPath.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return o0_2.a("EditorUploadImage(localPath=", localPath, ")");
        }
    }

    /**
     * Field-less event with one shared INSTANCE and type-only equality.
     */
    @StabilityInferred(parameters = 1)
    final class Load implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public static final EditorEvent.Load INSTANCE = new EditorEvent.Load(0);

        public Load() {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.Load)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -67190505;
        }

        @Override
        @NotNull
        public String toString() {
            return "Load";
        }

        public Load(int ignored) {}
    }

    /**
     * Field-less like Load, but a distinct type, so Load.INSTANCE never equals Refresh.INSTANCE
     * even though neither has fields.
     */
    @StabilityInferred(parameters = 1)
    final class Refresh implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public static final EditorEvent.Refresh INSTANCE = new EditorEvent.Refresh(0);

        public Refresh() {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.Refresh)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 531324170;
        }

        @Override
        @NotNull
        public String toString() {
            return "Refresh";
        }

        public Refresh(int ignored) {}
    }

    /**
     * Carries a message string; equality and hash follow the message text.
     */
    @StabilityInferred(parameters = 1)
    final class ShowToast implements EditorEvent {
        public static final int $stable = 0;
        @NotNull
        public final String message;

        public ShowToast(@NotNull String message) {
            this.message = message;
        }

        public static EditorEvent.ShowToast copy$default(EditorEvent.ShowToast event, String message, int mask,
                Object ignored) {
            // Bit 1 keeps event.message.
            return event.copy((mask & 1) != 0 ? event.message : message);
        }

        @NotNull
        public final String component1() {
            return message;
        }

        @NotNull
        public final EditorEvent.ShowToast copy(@NotNull String message) {
            return new EditorEvent.ShowToast(message);
        }

        @NotNull
        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.ShowToast)) {
                return false;
            }
            EditorEvent.ShowToast event = (EditorEvent.ShowToast) other;
            if (!Objects.equals(message, event.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return o0_2.a("ShowToast(message=", message, ")");
        }
    }

    /**
     * The only event here whose field is a collection, and the only one annotated with parameters
     * = 0 and $stable = 8 instead of 1 and 0.
     */
    @StabilityInferred(parameters = 0)
    final class Sort implements EditorEvent {
        public static final int $stable = 8;
        @NotNull
        public final List<Integer> ids;

        public Sort(@NotNull List<Integer> ids) {
            // Stores the caller's list reference as given, so later changes to that list show
            // through ids, equals and hashCode.
            this.ids = ids;
        }

        public static EditorEvent.Sort copy$default(EditorEvent.Sort sort, List ids, int mask, Object ignored) {
            // Takes a raw List; bit 1 of mask keeps sort.ids.
            return sort.copy((mask & 1) != 0 ? sort.ids : ids);
        }

        @NotNull
        public final List<Integer> component1() {
            return ids;
        }

        @NotNull
        public final EditorEvent.Sort copy(@NotNull List<Integer> ids) {
            return new EditorEvent.Sort(ids);
        }

        @NotNull
        public final List<Integer> getIds() {
            return ids;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditorEvent.Sort)) {
                return false;
            }
            EditorEvent.Sort sort = (EditorEvent.Sort) other;
            // List equality is element by element in order, so Sort([1, 2]) does not equal
            // Sort([2, 1]).
            if (!Objects.equals(ids, sort.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the List.hashCode contract, so equal id sequences hash alike across list
            // implementations.
            return ids.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Relies on the list's own toString, giving for example Sort(ids=[3, 1, 2]) for an
            // ArrayList.
            return "Sort(ids=" + ids + ")";
        }
    }
}
