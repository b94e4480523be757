/*
 * Collects context menu entries and filter predicates, then produces a ContextMenu in which
 * separators are tidied and items that fail any filter are left out. Actions, separators and
 * filters can be added in any order. Filtering happens only inside buildMenu, so a filter added
 * after an action still applies to it. buildMenu reads both lists without changing them, so it can
 * be called more than once.
 */
package contextmenu.builder;

import collection.MutableObjectList;
import collection.ObjectList;

import functions.Function1;

import internal.StabilityInferred;

import intrinsics.SourceDebugExtension;

import menu.ContextMenu;
import menu.ContextMenuItem;
import menu.ContextMenuItemConstants;

import nullness.NotNull;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nTextContextMenuBuilderScope.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextContextMenuBuilderScope.kt\nandroidx/compose/foundation/text/contextmenu/builder/TextContextMenuBuilderScope\n+ 2 ObjectList.kt\nandroidx/collection/ObjectListKt\n+ 3 ObjectList.kt\nandroidx/collection/ObjectList\n+ 4 ObjectList.kt\nandroidx/collection/MutableObjectList\n*L\n1#1,101:1\n1516#2:102\n1516#2:103\n1516#2:104\n287#3,4:105\n98#3,2:109\n287#3,4:111\n100#3,4:115\n292#3:119\n104#3:120\n292#3:123\n465#3:124\n80#3:125\n80#3:126\n919#4,2:121\n919#4,2:127\n919#4,2:129\n919#4,2:131\n*S KotlinDebug\n*F\n+ 1 TextContextMenuBuilderScope.kt\nandroidx/compose/foundation/text/contextmenu/builder/TextContextMenuBuilderScope\n*L\n34#1:102\n35#1:103\n45#1:104\n49#1:105,4\n58#1:109,2\n58#1:111,4\n58#1:115,4\n58#1:119\n58#1:120\n49#1:123\n65#1:124\n65#1:125\n67#1:126\n60#1:121,2\n83#1:127,2\n87#1:129,2\n95#1:131,2\n*E\n"})
public final class TextContextMenuBuilderScope {

    public static final int DEFAULT_CAPACITY = 8;

    // Holds entries in insertion order, with separators stored as the shared constant. Nothing is
    // ever removed from this list.
    @NotNull
    public final MutableObjectList<ContextMenuItem> actions = new MutableObjectList<>(0, 1, null);

    // Predicates that every item other than a separator must pass. An empty list accepts every
    // item.
    @NotNull
    public final MutableObjectList<Function1<ContextMenuItem, Boolean>> filters = new MutableObjectList<>(0, 1, null);

    public final void addAction(@NotNull ContextMenuItem contextMenuItem) {
        this.actions.add(contextMenuItem);
    }

    public final void addFilter(@NotNull Function1<? super ContextMenuItem, Boolean> function1) {
        this.filters.add((Function1<ContextMenuItem, Boolean>) function1);
    }

    // Makes a single pass over actions. It skips leading separators, drops a separator that
    // follows a kept one, runs each non-separator through all filters, and finally removes one
    // trailing separator. Example with no filters: [SEP, A, SEP, SEP, B, SEP] gives [A, SEP, B].
    @NotNull
    public final ContextMenu buildMenu() {
        MutableObjectList<ContextMenuItem> mutableObjectList = new MutableObjectList<>(0, 1, null);
        ObjectList $this$fastForEach$iv = this.actions;
        Object[] content$iv = $this$fastForEach$iv.content;
        int size$iv = $this$fastForEach$iv._size;
        // Stays true only until the first non-separator item is examined. It is cleared even if
        // that item is rejected, so a separator after a rejected first item can still lead the
        // result.
        boolean isNewLine = true;
        // Tracks the last kept entry, not the last one examined, so separators around rejected
        // items still collapse. For example, [A, SEP, B rejected, SEP] keeps a single separator.
        ContextMenuItem last_item = null;
        for (int index$iv = 0; index$iv < size$iv; index$iv++) {
            ContextMenuItem it = (ContextMenuItem) content$iv[index$iv];
            // Leading separators are skipped
            if (!isNewLine || it != ContextMenuItemConstants.SEPARATOR) {
                boolean accepted = false;
                // A separator right after another kept separator is dropped
                if (!ContextMenuItemUtils.isSeparator(it) || !ContextMenuItemUtils.isSeparator(last_item)) {
                    if (ContextMenuItemUtils.isSeparator(it)) {
                        accepted = true;
                    } else {
                        // Every filter has to accept the item
                        ObjectList $this$fastAll$iv = this.filters;
                        Object[] content$iv2 = $this$fastAll$iv.content;
                        int size$iv2 = $this$fastAll$iv._size;
                        int index$iv2 = 0;
                        while (true) {
                            if (index$iv2 >= size$iv2) {
                                accepted = true;
                                break;
                            }
                            if (!((Boolean) ((Function1) content$iv2[index$iv2]).invoke(it)).booleanValue()) {
                                accepted = false;
                                break;
                            }
                            index$iv2++;
                        }
                    }
                }
                if (accepted) {
                    mutableObjectList.add(it);
                    last_item = it;
                }
                isNewLine = false;
            }
        }
        // Kept separators are never adjacent, so at most one trailing separator can remain and a
        // single removal is enough. An empty result yields null, which isSeparator treats as
        // false.
        Object cast = mutableObjectList.isEmpty() ? null : mutableObjectList.content[mutableObjectList._size - 1];
        // A trailing separator is removed
        if (ContextMenuItemUtils.isSeparator((ContextMenuItem) cast)) {
            mutableObjectList.removeAt(mutableObjectList._size - 1);
        }
        // The menu wraps a list view of the new list, separate from actions.
        ContextMenu contextMenuMenu$iv = new ContextMenu(mutableObjectList.asList());
        return contextMenuMenu$iv;
    }

    public final void addSeparator() {
        this.actions.add(ContextMenuItemConstants.SEPARATOR);
    }
}
