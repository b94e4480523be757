/*
 * Immutable value holding the text and avatar URL for an incoming-call banner, plus whether the
 * call is audio only. It follows the Kotlin data-class shape. It has componentN accessors and
 * copy. The static copy$default fills in any field whose mask bit is set from an existing
 * instance. equals, hashCode and toString all cover the same four fields.
 */
package app.voip.incoming;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncomingCallBannerState {

    @NotNull
    public final String title;

    @NotNull
    public final String content;

    /**
     * Only portraitUrl may be null; equality and hashing treat null as a real value.
     */
    @Nullable
    public final String portraitUrl;

    public final boolean audioOnly;

    public IncomingCallBannerState(@NotNull String title, @NotNull String content, @Nullable String portraitUrl, boolean audioOnly) {
        Intrinsics.p(title, "title");
        Intrinsics.p(content, "content");
        this.title = title;
        this.content = content;
        this.portraitUrl = portraitUrl;
        this.audioOnly = audioOnly;
    }

    /**
     * Each mask bit selects a field to keep from the source: 1 title, 2 content, 4 portraitUrl, 8
     * audioOnly. With mask 5, title and portraitUrl come from the source, while content and
     * audioOnly come from the arguments.
     */
    public static IncomingCallBannerState copy$default(IncomingCallBannerState incomingCallBannerState, String title, String content, String portraitUrl, boolean audioOnly, int mask, Object obj) {
        if ((mask & 1) != 0) {
            title = incomingCallBannerState.title;
        }
        if ((mask & 2) != 0) {
            content = incomingCallBannerState.content;
        }
        if ((mask & 4) != 0) {
            portraitUrl = incomingCallBannerState.portraitUrl;
        }
        if ((mask & 8) != 0) {
            audioOnly = incomingCallBannerState.audioOnly;
        }
        // Goes through copy rather than the constructor, so the same argument handling applies to
        // defaulted and explicit values.
        return incomingCallBannerState.copy(title, content, portraitUrl, audioOnly);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final String component2() {
        return this.content;
    }

    @Nullable
    public final String component3() {
        return this.portraitUrl;
    }

    public final boolean component4() {
        return this.audioOnly;
    }

    @NotNull
    public final IncomingCallBannerState copy(@NotNull String title, @NotNull String content, @Nullable String portraitUrl, boolean audioOnly) {
        Intrinsics.p(title, "title");
        Intrinsics.p(content, "content");
        return new IncomingCallBannerState(title, content, portraitUrl, audioOnly);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingCallBannerState)) {
            return false;
        }
        IncomingCallBannerState incomingCallBannerState = (IncomingCallBannerState) other;
        // Intrinsics.areEqual treats two null portrait URLs as equal. Strings compare by content
        // and audioOnly by value.
        return Intrinsics.areEqual(this.title, incomingCallBannerState.title) && Intrinsics.areEqual(this.content, incomingCallBannerState.content) && Intrinsics.areEqual(this.portraitUrl, incomingCallBannerState.portraitUrl) && this.audioOnly == incomingCallBannerState.audioOnly;
    }

    public final boolean getAudioOnly() {
        return this.audioOnly;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getPortraitUrl() {
        return this.portraitUrl;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        int portraitHash;
        // Standard 31-multiplier fold over the fields in declaration order. Overflow simply wraps,
        // as int arithmetic does.
        int result = ((this.title.hashCode() * 31) + this.content.hashCode()) * 31;
        String str = this.portraitUrl;
        if (str == null) {
            // A null portrait contributes 0, matching equals treating two nulls as equal.
            portraitHash = 0;
        } else {
            portraitHash = str.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two states differing only in
        // audioOnly therefore hash 6 apart.
        return ((result + portraitHash) * 31) + Boolean.hashCode(this.audioOnly);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints a null portraitUrl as the text null.
        return "IncomingCallBannerState(title=" + this.title + ", content=" + this.content + ", portraitUrl=" + this.portraitUrl + ", audioOnly=" + this.audioOnly + ")";
    }
}
