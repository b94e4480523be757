/*
 * Walks the slots of a WatermarkTemplate's current group and routes each slot's object by type to
 * an ApplyChangeHandler. InsertNodes goes to insert callbacks, NodeChange to onMoveNode, and
 * ComposerScope objects are released. The apply variants also mark the group when they meet an
 * insert. collectGroupChanges instead gathers group changes from the template's table, and returns
 * an empty list when the template is closed or the table is empty.
 */
package app.slots;

import e70.SourceDebugExtension;

import f60.EmptyList;

import java.util.List;

import app.state.GroupChange;

import le0.NotNull;
import le0.Nullable;

import m3.ComposerScope;
import m3.InsertNodes;
import m3.NodeChange;
import m3.SlotMarker;

import runtime.changelist.ApplyChangeHandler;

@SourceDebugExtension("SMAP\nSlotTableEditor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SlotTableEditor.kt\nandroidx/compose/runtime/composer/linkbuffer/SlotTableEditorKt\n+ 2 GroupFlags.kt\nandroidx/compose/runtime/composer/linkbuffer/GroupFlagsKt\n*L\n1#1,825:1\n178#2:826\n*S KotlinDebug\n*F\n+ 1 SlotTableEditor.kt\nandroidx/compose/runtime/composer/linkbuffer/SlotTableEditorKt\n*L\n788#1:826\n*E\n")
public final class SlotEditorKt {
    /**
     * The three checks are independent ifs rather than an else-chain, so an object matching more
     * than one type triggers each matching action. The result is always false.
     */
    public static final boolean dispatchEditEffects(ApplyChangeHandler applyChangeHandler, int group, int slotIndex, Object obj) {
        if (obj instanceof InsertNodes) {
            applyChangeHandler.onInsertTop((InsertNodes) obj);
        }
        if (obj instanceof NodeChange) {
            applyChangeHandler.onMoveNode((NodeChange) obj);
        }
        if (obj instanceof ComposerScope) {
            ((ComposerScope) obj).release();
        }
        return false;
    }

    /**
     * Both steps run in this order: the slots are visited first, and only then is the template
     * released. release$default gets mask 1, so its false argument is replaced by that method's
     * default.
     */
    public static final void applyEditsAndRelease(@NotNull WatermarkTemplate watermarkTemplate, @NotNull ApplyChangeHandler applyChangeHandler) {
        watermarkTemplate.forEachSlot(watermarkTemplate.currentGroup, new EditEffectsCallback(applyChangeHandler));
        WatermarkTemplate.release$default(watermarkTemplate, false, 1, (Object) null);
    }

    /**
     * Ignores the result of dispatchEditEffects and returns false itself.
     */
    public static boolean dispatchEditEffectsAt(ApplyChangeHandler applyChangeHandler, int group, int slotIndex, Object obj) {
        dispatchEditEffects(applyChangeHandler, group, slotIndex, obj);
        return false;
    }

    /**
     * The checks form an else-chain, so the first match wins. An object that is both InsertNodes
     * and NodeChange is treated only as an insert. Returns true only for NodeChange and
     * ComposerScope slots.
     */
    public static final boolean applyEditAt(WatermarkTemplate watermarkTemplate, ApplyChangeHandler applyChangeHandler, int group, int slotIndex, Object obj) {
        boolean z = false;
        if (obj instanceof InsertNodes) {
            watermarkTemplate.markGroup(group);
            // The group is marked for every InsertNodes slot, but onInsertBottom runs only for the
            // slot at index 0.
            if (slotIndex != 0) {
                return z;
            }
            applyChangeHandler.onInsertBottom((InsertNodes) obj);
            return z;
        } else if (obj instanceof SlotMarker) {
            return z;
        } else {
            if (obj instanceof NodeChange) {
                applyChangeHandler.onMoveNode((NodeChange) obj);
                z = true;
                return z;
            } else if (!(obj instanceof ComposerScope)) {
                return z;
            } else {
                ((ComposerScope) obj).release();
                return true;
            }
        }
    }

    /**
     * Each slot's boolean from applyEdit is handed back to forEachSlot, whose handling of it is
     * not part of this file.
     */
    public static final void applyAllEdits(@NotNull WatermarkTemplate watermarkTemplate, @NotNull ApplyChangeHandler applyChangeHandler) {
        watermarkTemplate.forEachSlot(watermarkTemplate.currentGroup,
                (group, slotIndex, obj) -> applyEdit(watermarkTemplate, applyChangeHandler, group, slotIndex, obj));
    }

    /**
     * Follows the same branch order and return values as applyEditAt. For example, a ComposerScope
     * at slot 3 is released and returns true, while an InsertNodes at slot 3 only marks its group.
     */
    public static final boolean applyEdit(WatermarkTemplate watermarkTemplate, ApplyChangeHandler applyChangeHandler, int group, int slotIndex, Object obj) {
        boolean z = false;
        if (obj instanceof InsertNodes) {
            watermarkTemplate.markGroup(group);
            if (slotIndex != 0) {
                return z;
            }
            applyChangeHandler.onInsertBottom((InsertNodes) obj);
            return z;
        } else if (obj instanceof SlotMarker) {
            return z;
        } else {
            if (obj instanceof NodeChange) {
                applyChangeHandler.onMoveNode((NodeChange) obj);
                z = true;
                return z;
            } else if (!(obj instanceof ComposerScope)) {
                return z;
            } else {
                ((ComposerScope) obj).release();
                return true;
            }
        }
    }

    /**
     * Mask bit 1 replaces obj with null, and bit 2 replaces group with the template's
     * currentGroup. Mask 3 therefore collects for the current group with a null object.
     */
    public static List collectGroupChanges$default(WatermarkTemplate watermarkTemplate, Object obj, int group, int mask, Object obj2) {
        if ((mask & 1) != 0) {
            obj = null;
        }
        if ((mask & 2) != 0) {
            group = watermarkTemplate.currentGroup;
        }
        return collectGroupChanges(watermarkTemplate, obj, group);
    }

    @NotNull
    public static final List<GroupChange> collectGroupChanges(@NotNull WatermarkTemplate watermarkTemplate, @Nullable Object obj, int group) {
        // Either condition short-circuits to the shared empty list before the table's groups are
        // touched.
        if (watermarkTemplate.closed || watermarkTemplate.table.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The mapper holds the template, so the collected changes are built against this same
        // template's state.
        return GroupSlots.collect(watermarkTemplate.table.groups, group, obj, new GroupChangeMapper(watermarkTemplate));
    }
}
