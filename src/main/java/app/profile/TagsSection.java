/*
 * Immutable value holding a section title and its list of TagsOption entries, with value-based
 * equality and copy.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Immutable;

@Immutable
public final class TagsSection {
    public static final int $stable = 0;
    @NotNull
    public final String title;
    @NotNull
    public final List<TagsOption> tags;

    /**
     * Both arguments are null-checked. The list reference is stored as given, so equality and
     * hashCode follow whatever that list holds at the time of the call.
     */
    public TagsSection(@NotNull String title, @NotNull List<TagsOption> tags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.title = title;
        this.tags = tags;
    }

    /**
     * Returns the same string as getTitle.
     */
    @NotNull
    public final String getHeadingText() {
        return this.title;
    }

    /**
     * Returns the same list instance as getTags.
     */
    @NotNull
    public final List<TagsOption> getTagItems() {
        return this.tags;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final List<TagsOption> getTags() {
        return this.tags;
    }

    @NotNull
    public final TagsSection copy(@NotNull String title, @NotNull List<TagsOption> tags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        return new TagsSection(title, tags);
    }

    /**
     * Bit 1 of mask keeps the current title and bit 2 keeps the current tags. For example, mask 1
     * with a new list replaces only the tags.
     */
    public static TagsSection copy$default(TagsSection tagsSection, String title, List tags, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = tagsSection.title;
        }
        if ((mask & 2) != 0) {
            tags = tagsSection.tags;
        }
        return tagsSection.copy(title, tags);
    }

    @Override
    @NotNull
    public String toString() {
        return "TagsSection(title=" + this.title + ", tags=" + this.tags + ")";
    }

    @Override
    public int hashCode() {
        // Combines the title hash with the list's own hashCode, which depends on each TagsOption's
        // hashCode and their order.
        return (this.title.hashCode() * 31) + this.tags.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsSection)) {
            return false;
        }
        TagsSection tagsSection = (TagsSection) other;
        if (!Intrinsics.areEqual(this.title, tagsSection.title)) {
            return false;
        }
        // List equality compares elements in order through TagsOption.equals. So the same tags in
        // a different order make two sections unequal.
        if (!Intrinsics.areEqual(this.tags, tagsSection.tags)) {
            return false;
        }
        return true;
    }
}
