/*
 * Immutable value pairing an option's text with a selected flag, with value-based equals, hashCode
 * and copy.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Immutable;

@Immutable
public final class TagsOption {
    public static final int $stable = 0;
    @NotNull
    public final String text;
    public final boolean selected;

    /**
     * checkNotNullParameter throws on a null text before any field is set.
     */
    public TagsOption(@NotNull String text, boolean selected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.selected = selected;
    }

    /**
     * Default-argument constructor: bit 2 of mask forces selected to false. So mask 2 gives an
     * unselected option whatever flag was passed.
     */
    public TagsOption(String text, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? false : selected);
    }

    /**
     * Returns the same string as getText.
     */
    @NotNull
    public final String getLabel() {
        return this.text;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @NotNull
    public final TagsOption copy(@NotNull String text, boolean selected) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new TagsOption(text, selected);
    }

    /**
     * Bit 1 of mask keeps the current text and bit 2 keeps the current selected flag. Mask 3
     * yields an equal copy.
     */
    public static TagsOption copy$default(TagsOption tagsOption, String text, boolean selected, int mask, Object marker) {
        return tagsOption.copy((mask & 1) != 0 ? tagsOption.text : text, (mask & 2) != 0 ? tagsOption.selected : selected);
    }

    @Override
    @NotNull
    public String toString() {
        return "TagsOption(text=" + this.text + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Example: text "a" (hash 97) with selected true gives 97 * 31 + 1231 = 4238.
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (this.text.hashCode() * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsOption)) {
            return false;
        }
        TagsOption tagsOption = (TagsOption) other;
        // Two options are equal only when both text and selected match, in step with hashCode.
        if (!Intrinsics.areEqual(this.text, tagsOption.text)) {
            return false;
        }
        return this.selected == tagsOption.selected;
    }

    /**
     * Same value as getSelected.
     */
    public final boolean isSelected() {
        return this.selected;
    }
}
