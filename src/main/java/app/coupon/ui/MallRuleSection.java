/*
 * Holds one rule section as an immutable pair of non-null title and content strings, with
 * value-based equals and hashCode over both. MallRuleSectionBlock reads these fields, and the
 * Composer's equality check decides whether a section is redrawn.
 */
package app.coupon.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import profiles.StringConcat;

@StabilityInferred(parameters = 1)
public final class MallRuleSection {
    public static final int $stable = 0;

    @NotNull
    public final String content;

    @NotNull
    public final String title;

    public MallRuleSection(@NotNull String title, @NotNull String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    /**
     * Each mask bit keeps one existing field: bit 1 the title and bit 2 the content. For example,
     * mask 2 builds a section from the passed title and this section's content.
     */
    public static MallRuleSection copy$default(MallRuleSection mallRuleSection, String title, String content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = mallRuleSection.title;
        }
        if ((mask & 2) != 0) {
            content = mallRuleSection.content;
        }
        return mallRuleSection.copy(title, content);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final MallRuleSection copy(@NotNull String title, @NotNull String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        return new MallRuleSection(title, content);
    }

    /**
     * Returns the same string as getContent, and getTitleText likewise returns the title.
     */
    @NotNull
    public final String getContentText() {
        return this.content;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return StringConcat.concat("MallRuleSection(title=", this.title, ", content=", this.content, ")");
    }

    /**
     * Combines both fields as title*31 + content, which stays consistent with equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.content.hashCode();
    }

    /**
     * Two sections are equal when both title and content match. This equality is what lets the
     * page skip redrawing an unchanged section.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallRuleSection)) {
            return false;
        }
        MallRuleSection mallRuleSection = (MallRuleSection) other;
        return Intrinsics.areEqual(this.title, mallRuleSection.title) && Intrinsics.areEqual(this.content, mallRuleSection.content);
    }
}
