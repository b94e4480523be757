/*
 * Holds immutable value objects that all extend one abstract base: one carries a title and url
 * pair, one carries a Conversation, and one carries no data and is exposed as a shared INSTANCE.
 * Each compares by its fields rather than by identity, so two separately built objects with equal
 * fields are interchangeable. The data-carrying ones also offer componentN accessors, getters,
 * copy, and a copy$default variant that picks each field by a bitmask.
 */
package app.settings;

import stability.Keep;

import cn.wildfirechat.model.Conversation;

import text.StringTemplate;

import intrinsics.Intrinsics;
import intrinsics.ChatSettingUserContent;

import nullability.NotNull;
import nullability.Nullable;

import app.addfriend.ConversationTextFormatter;

@Keep(parameters = 1)
public abstract class SettingsEffect {
    public static final int $stable = 0;

    public SettingsEffect() {}

    public SettingsEffect(ChatSettingUserContent marker) {}

    /**
     * Every subclass here chains to this constructor with 0, and the body does not read the
     * argument.
     */
    public SettingsEffect(int unused) {}

    @Keep(parameters = 1)
    public static final class NavigateToAgreement extends SettingsEffect {
        public static final int $stable = 0;
        @NotNull
        public final String title;
        @NotNull
        public final String url;
        /**
         * Stores both strings as given without checks; hashCode later dereferences both, so each
         * must be non-null as annotated.
         */
        public NavigateToAgreement(@NotNull String title, @NotNull String url) { super(0); this.title = title; this.url = url; }

        // Each bit set in mask takes that field from source instead of the argument.
        public static SettingsEffect.NavigateToAgreement copy$default(SettingsEffect.NavigateToAgreement source, String title, String url, int mask, Object unused) {
            // Example: mask 2 keeps the passed title but reuses source.url, mask 3 yields an
            // object equal to source, and mask 0 behaves like copy(title, url); the trailing
            // Object parameter is not read.
            return source.copy((mask & 1) != 0 ? source.title : title, (mask & 2) != 0 ? source.url : url);
        }

        @NotNull
        public final String component1() { return title; }
        @NotNull
        public final String component2() { return url; }
        @NotNull
        public final SettingsEffect.NavigateToAgreement copy(@NotNull String title, @NotNull String url) { return new SettingsEffect.NavigateToAgreement(title, url); }

        @NotNull
        public final String getTitle() { return title; }
        @NotNull
        public final String getUrl() { return url; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEffect.NavigateToAgreement)) {
                return false;
            }
            SettingsEffect.NavigateToAgreement other = (SettingsEffect.NavigateToAgreement) o;
            // Title is checked before url and either mismatch ends the test, so equality needs
            // both fields to match, in step with hashCode using both.
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the hashes as title*31 + url, so swapping the two strings between fields
            // usually changes the result; int overflow simply wraps.
            int result = title.hashCode() * 31;
            return url.hashCode() + result;
        }

        @Override
        @NotNull
        public String toString() {
            return StringTemplate.concat("NavigateToAgreement(title=", title, ", url=", url, ")");
        }
    }

    @Keep(parameters = 0)
    public static final class NavigateToConversation extends SettingsEffect {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;
        /**
         * Keeps the Conversation reference itself, so equality and hashing defer to Conversation's
         * own equals and hashCode.
         */
        public NavigateToConversation(@NotNull Conversation conversation) { super(0); this.conversation = conversation; }

        // Bit 1 of mask takes the conversation from source instead of the argument.
        public static SettingsEffect.NavigateToConversation copy$default(SettingsEffect.NavigateToConversation source, Conversation conversation, int mask, Object unused) {
            return source.copy((mask & 1) != 0 ? source.conversation : conversation);
        }

        @NotNull
        public final Conversation component1() { return conversation; }
        @NotNull
        public final SettingsEffect.NavigateToConversation copy(@NotNull Conversation conversation) { return new SettingsEffect.NavigateToConversation(conversation); }

        @NotNull
        public final Conversation getConversation() { return conversation; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEffect.NavigateToConversation)) {
                return false;
            }
            SettingsEffect.NavigateToConversation other = (SettingsEffect.NavigateToConversation) o;
            if (!Intrinsics.areEqual(conversation, other.conversation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return conversation.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConversationTextFormatter.format("NavigateToConversation(conversation=", conversation, ")");
        }
    }

    @Keep(parameters = 1)
    public static final class OpenAvatarPicker extends SettingsEffect {
        public static final int $stable = 0;
        @NotNull
        public static final SettingsEffect.OpenAvatarPicker INSTANCE = new SettingsEffect.OpenAvatarPicker(0);
        public OpenAvatarPicker() { super(0); }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsEffect.OpenAvatarPicker)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value stays consistent with equals, which treats every instance of this type
            // as equal.
            return -1742813853;
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenAvatarPicker";
        }

        public OpenAvatarPicker(int unused) { super(0); }
    }
}
