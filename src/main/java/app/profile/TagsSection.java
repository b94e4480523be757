package app.profile;

import e70.m0_2;

import java.util.List;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class TagsSection {
    public static final int $stable = 0;
    @l_2
    public final String title;
    @l_2
    public final List<TagsOption> tags;

    public TagsSection(@l_2 String title, @l_2 List<TagsOption> tags) {
        m0_2.p(title, "title");
        m0_2.p(tags, "tags");
        this.title = title;
        // The list is stored as passed, not copied. Later changes made through the caller's
        // reference show up in getTags and getTagItems.
        this.tags = tags;
    }

    @l_2
    public final String getHeadingText() {
        return this.title;
    }

    @l_2
    public final List<TagsOption> getTagItems() {
        return this.tags;
    }

    @l_2
    public final String getTitle() {
        return this.title;
    }

    @l_2
    public final List<TagsOption> getTags() {
        return this.tags;
    }

    @l_2
    public final TagsSection copy(@l_2 String title, @l_2 List<TagsOption> tags) {
        m0_2.p(title, "title");
        m0_2.p(tags, "tags");
        return new TagsSection(title, tags);
    }

    public static TagsSection copy$default(TagsSection tagsSection, String title, List tags, int mask, Object marker) {
        // Mask bit 1 keeps the old title and bit 2 keeps the old tags. With mask 0, both arguments
        // are used.
        if ((mask & 1) != 0) {
            title = tagsSection.title;
        }
        if ((mask & 2) != 0) {
            tags = tagsSection.tags;
        }
        return tagsSection.copy(title, tags);
    }

    @Override
    @l_2
    public String toString() {
        return "TagsSection(title=" + this.title + ", tags=" + this.tags + ")";
    }

    @Override
    public int hashCode() {
        // The list hash depends on each TagsOption hash and on their order. Reordering the tags
        // changes both the hash and equality.
        return (this.title.hashCode() * 31) + this.tags.hashCode();
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsSection)) {
            return false;
        }
        TagsSection tagsSection = (TagsSection) other;
        if (!m0_2.g(this.title, tagsSection.title)) {
            return false;
        }
        if (!m0_2.g(this.tags, tagsSection.tags)) {
            return false;
        }
        return true;
    }
}
