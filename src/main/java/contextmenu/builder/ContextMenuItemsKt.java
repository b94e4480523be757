/*
 * Helpers that wrap a menu entry and append it to a TextContextMenuBuilderScope's action list.
 * Entries appear in the built menu in the order these calls are made.
 */
package contextmenu.builder;

import android.view.textclassifier.TextClassification;

import annotation.IdRes;

import functions.Function1;

import lang.Unit;

import menu.ContextMenuActionItem;
import menu.ContextMenuClassificationItem;
import menu.ContextMenuItemScope;

import nullness.NotNull;

public final class ContextMenuItemsKt {

    /**
     * Wraps the label, icon, category and click callback in an action item. The category id is
     * passed through unchanged.
     */
    public static final void addMenuItem(@NotNull TextContextMenuBuilderScope $this$addMenuItem, @NotNull Object label, @NotNull String icon, @IdRes int categoryId, @NotNull Function1<? super ContextMenuItemScope, Unit> function1) {
        $this$addMenuItem.addAction(new ContextMenuActionItem(label, icon, categoryId, function1));
    }

    /**
     * Only bit 4 of the mask is checked: when it is set, categoryId becomes 0. Label, icon and
     * onClick are always passed as given.
     */
    public static /* synthetic */ void addMenuItem$default(TextContextMenuBuilderScope $this$addMenuItem, Object label, String icon, int categoryId, Function1 onClick, int i, Object obj) {
        if ((i & 4) != 0) {
            categoryId = 0;
        }
        addMenuItem($this$addMenuItem, label, icon, categoryId, onClick);
    }

    /**
     * Appends a classification-backed item with the given category.
     */
    public static final void addClassificationItem(@NotNull TextContextMenuBuilderScope $this$add, @NotNull Object classificationId, @NotNull TextClassification classification, int categoryId) {
        $this$add.addAction(new ContextMenuClassificationItem(classificationId, classification, categoryId));
    }
}
