/*
 * Immutable screen state holding the list of BlacklistItemUi rows. Omitting the list, through the
 * no-arg constructor or the masked one, yields Kotlin's EmptyList, so items is never null;
 * equality and hashing delegate to the list.
 */
package app.blacklist;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class BlacklistUiState {
    public static final int $stable = 0;

    @NotNull
    public final List<BlacklistItemUi>
            items;

    /**
     * Bit 1 of i means the list was not supplied and swaps in EmptyList.INSTANCE; other bits and
     * the marker are ignored.
     */
    public BlacklistUiState(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public BlacklistUiState(@NotNull List<BlacklistItemUi> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Keeps the list reference it is given.
        this.items = list;
    }

    @NotNull
    public final List<BlacklistItemUi> getItems() {
        return this.items;
    }

    @NotNull
    public final List<BlacklistItemUi> component1() {
        return this.items;
    }

    @NotNull
    public final BlacklistUiState copy(@NotNull List<BlacklistItemUi> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return new BlacklistUiState(list);
    }

    public static BlacklistUiState copy$default(BlacklistUiState blacklistuistate, List list, int i, Object obj) {
        // Bit 1 of i reuses the source's list; otherwise the passed list goes through copy and its
        // null check.
        if ((i & 1) != 0) {
            list = blacklistuistate.items;
        }
        return blacklistuistate.copy(list);
    }

    @Override
    @NotNull
    public String toString() {
        return "BlacklistUiState(items=" + this.items + ')';
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlacklistUiState)) {
            return false;
        } else {
            BlacklistUiState blacklistUiState = (BlacklistUiState) other;
            return Intrinsics.areEqual(this.items, blacklistUiState.items);
        }
    }

    public BlacklistUiState() {
        // Mask 1 with a null list selects the default, giving an empty items list.
        this(null, 1, null);
    }
}
