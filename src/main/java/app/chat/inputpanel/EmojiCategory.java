/*
 * Immutable value that pairs a tab icon with the list of emoji entries shown under it. It has
 * value equality over both fields and copy helpers that replace either one.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class EmojiCategory {
    public static final int STABLE = 8;
    @NotNull
    public final TabIcon tabIcon;
    @NotNull
    public final List<EmojiEntry> items;

    public EmojiCategory(@NotNull TabIcon tabIcon, @NotNull List<? extends EmojiEntry> items) {
        Intrinsics.checkNotNullParameter(tabIcon, "tabIcon");
        Intrinsics.checkNotNullParameter(items, "items");
        this.tabIcon = tabIcon;
        // The list is kept by reference, not copied; the unchecked cast only narrows the wildcard
        // type.
        this.items = (List<EmojiEntry>) items;
    }

    /**
     * Bit 1 of i keeps the current tabIcon and bit 2 the current items; for i = 2 the result uses
     * the given tabIcon with this category's items. obj is not read.
     */
    public static EmojiCategory copy$default(EmojiCategory emojiCategory, TabIcon tabIcon, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            tabIcon = emojiCategory.tabIcon;
        }
        if ((i & 2) != 0) {
            list = emojiCategory.items;
        }
        return emojiCategory.copy(tabIcon, list);
    }

    @NotNull
    public final TabIcon component1() {
        return this.tabIcon;
    }

    @NotNull
    public final List<EmojiEntry> component2() {
        return this.items;
    }

    @NotNull
    public final EmojiCategory copy(@NotNull TabIcon tabIcon, @NotNull List<? extends EmojiEntry> items) {
        Intrinsics.checkNotNullParameter(tabIcon, "tabIcon");
        Intrinsics.checkNotNullParameter(items, "items");
        return new EmojiCategory(tabIcon, items);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EmojiCategory) {
            EmojiCategory emojiCategory = (EmojiCategory) other;
            // Both fields must match; items compares by List.equals, so the order and each element
            // count.
            return Intrinsics.areEqual(this.tabIcon, emojiCategory.tabIcon) && Intrinsics.areEqual(this.items, emojiCategory.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * tabIcon hash + items hash; for example, hashes 2 and 5 give 67, and
        // overflow wraps silently.
        return (this.tabIcon.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        TabIcon tabIcon = this.tabIcon;
        List<EmojiEntry> list = this.items;
        return "EmojiCategory(tabIcon=" + tabIcon + ", items=" + list + ")";
    }

    @NotNull
    public final TabIcon getTabIcon() {
        return this.tabIcon;
    }

    @NotNull
    public final List<EmojiEntry> getItems() {
        return this.items;
    }
}
