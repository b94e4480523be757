/*
 * Immutable value pairing an enabled flag with a non-null ContentPayload. It has data-class
 * equality, hashing, copy and component accessors over both fields. Both the constructor and copy
 * reject a null payload.
 */
package app.welcome.editor;

import annotations.NotNull;
import annotations.Nullable;

import jvminternal.Intrinsics;

import payload.ContentPayload;

import runtimeinternal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class WelcomeSettingsUpdate {
    public static final int STABLE = 8;
    public final boolean enabled;
    @NotNull
    public final ContentPayload content;

    public WelcomeSettingsUpdate(boolean enabled, @NotNull ContentPayload content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Bit 1 keeps the current flag and bit 2 keeps the current payload. For example, mask 2 with a
     * new flag changes only enabled.
     */
    public static WelcomeSettingsUpdate copy$default(WelcomeSettingsUpdate welcomeSettingsUpdate, boolean enabled, ContentPayload content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enabled = welcomeSettingsUpdate.enabled;
        }
        if ((mask & 2) != 0) {
            content = welcomeSettingsUpdate.content;
        }
        return welcomeSettingsUpdate.copy(enabled, content);
    }

    public final boolean component1() {
        return this.enabled;
    }

    @NotNull
    public final ContentPayload component2() {
        return this.content;
    }

    @NotNull
    public final WelcomeSettingsUpdate copy(boolean enabled, @NotNull ContentPayload content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new WelcomeSettingsUpdate(enabled, content);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeSettingsUpdate)) {
            return false;
        }
        WelcomeSettingsUpdate welcomeSettingsUpdate = (WelcomeSettingsUpdate) obj;
        if (this.enabled != welcomeSettingsUpdate.enabled) {
            return false;
        }
        // The payload is compared through its own equals via Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.content, welcomeSettingsUpdate.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes Boolean.hashCode(enabled) × 31 + content.hashCode(). For true that is 1231 × 31
        // = 38161 plus the payload's hash.
        return this.content.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The payload appears through its own toString.
        return "WelcomeSettingsUpdate(enabled=" + this.enabled + ", content=" + this.content + ")";
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final ContentPayload getContent() {
        return this.content;
    }
}
