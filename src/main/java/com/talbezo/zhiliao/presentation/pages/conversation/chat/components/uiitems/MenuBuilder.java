/*
 * Gathers MenuSpec entries in the order added, with addAt placing one at a chosen index, and
 * returns them as a List from build; item classes fill it in addCustomMenus.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MenuBuilder {
    public static final int $stable = 8;
    @NotNull
    private final List<MenuSpec> menus = new ArrayList<>();

    public final void add(@NotNull MenuSpec menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.menus.add(menu);
    }

    /**
     * The index must lie between 0 and the current size inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public final void addAt(int i, @NotNull MenuSpec menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.menus.add(i, menu);
    }

    @NotNull
    public final List<MenuSpec> build() {
        return CollectionsKt.toList(this.menus);
    }
}
