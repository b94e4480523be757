/*
 * Builds one row of the group list for a given index. It looks up the group, derives a scale from
 * whether the group is selected, and attaches a scale graphics layer and a GroupDragHandler
 * pointer handler. It then lays out a delete icon, a gap, the group name and an edit label in a
 * row, followed by a divider. Each click, drag and layer object is stored through the composer and
 * rebuilt only when the inputs it depends on report a change.
 */
package contact.grouping

import androidx.compose.foundation.layout.b9_2
import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.e9_2
import androidx.compose.foundation.layout.g9_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v9_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.foundation.lazy.o1_2
import androidx.compose.foundation.r3_2
import androidx.compose.foundation.x_2
import androidx.compose.material3.be_2
import androidx.compose.material3.g60_2
import androidx.compose.ui.e_2
import androidx.compose.ui.g0_2
import androidx.compose.ui.graphics.i5_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.n_2
import c4.k0_2
import app.chat.store.ContactGroupingStore
import d5.c1_2
import d60.y2_2
import d70.r_2
import f2.f_2
import f6.b0_2
import h5.g_2
import app.route.NavState
import ui.theme.ThemeColors
import app.util4.ClickModifier
import m3.a0_2
import m3.a5_2
import m3.d5_2
import m3.h0_2
import m3.h9_2
import m3.j0_2
import m3.q_2
import m3.u9_2
import app.contact.group.ContactGroupManageViewModel
import u5.v0_2
import ya0.s0_2
import app.core2.R as Resources2

/**
 * Handles composition for each group item row in the LazyColumn.
 */
class GroupItemContent(
    val groups: List<ContactGroupingStore.GroupDef>,
    val viewModel: ContactGroupManageViewModel,
    val nameText: h9_2<String>,
    val groupsState: h9_2<List<ContactGroupingStore.GroupDef>>,
    val lazyState: o1_2,
    val scope: s0_2,
    val theme: ThemeColors,
    val nameInput: d5_2<String>,
    val scrollState: a5_2,
    val navState: NavState,
    val selectedGroup: d5_2<ContactGroupingStore.GroupDef?>,
    val deleteDialogOpen: d5_2<Boolean>
) : r_2<i_2, Int, h0_2, Int, y2_2> {

    @k0_2(endOffset = 10700, key = 2039820996, startOffset = 10658)
    @q_2
    fun content(itemScope: i_2, index: Int, composer: h0_2, changedFlags: Int) {
        // Bits 6 record itemScope: 4 when v0 reports a change, 2 otherwise. Bits 48 do the same
        // for index with 32 and 16. They are filled in only when the caller left them at zero.
        var changed = changedFlags
        if ((changed and 6) == 0) {
            changed = changed or if (composer.v0(itemScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changed = changed or if (composer.g(index)) 32 else 16
        }
        // Mask 147 keeps the bits 1, 2, 16 and 128. The result is 146 only when neither argument
        // changed, the caller set 128 and bit 1 is clear: 2 + 16 + 128 = 146. In that case the
        // else branch at 239 runs.
        if (composer.z((changed and 147) != 146, changed and 1)) {
            // Q here and P at 235 are both guarded by j0_2.G, so they stay paired.
            if (j0_2.G()) {
                j0_2.Q(2039820996, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // index must be below groups.size. GroupListBuilder passes the size of this same list
            // as the item count.
            val group = groups[index]
            composer.w0(-1559697164)
            // nameInput is compared with a groupId, not a name. The row counts as selected when
            // the two strings match.
            val isSelected = nameInput.value == group.groupId
            // The target is 1.02 when selected and 1.0 otherwise. The returned scale, not the
            // target, is passed to the graphics layer.
            val scale = f_2.g(
                if (isSelected) 1.02f else 1.0f,
                null,
                0.0f,
                "GroupItemScale",
                null,
                composer,
                3072, 22
            )
            // Graphics-layer block is remembered and rebuilt when selection or scale changes
            val scaleChanged = composer.c(isSelected) or composer.v0(scale)
            var graphicsLayerBlock = composer.S()
            if (scaleChanged || graphicsLayerBlock === h0_2.a_2.b) {
                graphicsLayerBlock = GroupItemGraphicsLayer(isSelected, scrollState, scale)
                composer.G(graphicsLayerBlock)
            }
            val graphicsLayerModifier = i5_2.c(g0_2.q0, graphicsLayerBlock as GroupItemGraphicsLayer)
            // Each call wraps the previous modifier, so the graphics layer comes first in the
            // chain. It is followed by the size calls with 60, then x_2.d with n2_2.g, then the
            // values 15 and 0.
            val heightModifier = s9_2.i(s9_2.h(graphicsLayerModifier, 0.0f, 1, null), 60f)
            val groupCardModifier = x_2.d(heightModifier, n2_2.g, null, 2, null)
            val paddedCardModifier = c8_2.u(groupCardModifier, 15f, 0.0f, 2, null)
            val pointerKey = group.groupId
            // Six inputs decide whether GroupDragHandler is rebuilt. nameInput and scrollState are
            // passed to it but not checked, so changing only those keeps the stored handler.
            val dragChanged = composer.U(group) or composer.U(viewModel) or composer.v0(nameText) or
                composer.v0(groupsState) or composer.v0(lazyState) or composer.U(scope)
            var dragHandler = composer.S()
            if (dragChanged || dragHandler === h0_2.a_2.b) {
                val handler = GroupDragHandler(group, nameInput, scrollState, viewModel, nameText, groupsState, lazyState, scope)
                composer.G(handler)
                dragHandler = handler
            }
            val pointerModifier = c1_2.f(paddedCardModifier, pointerKey, dragHandler as PointerInputEventHandler)
            val alignment = e_2.a_2.l
            val rowVertAlign = b9_2.e(t_2.b, alignment, composer, 48)
            val elementHash = a0_2.l(composer, 0).hashCode()
            val localMap = composer.D()
            val completeModifier = n_2.n(composer, pointerModifier)
            val factory = g_2.a_2.b_5
            // a0_2.r runs when composer.s() returns null. This happens before Y and before the m
            // branch chooses between j0 with factory and E.
            if (composer.s() == null) {
                a0_2.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            // The four values computed above are written in this order under separate g_2.a_2
            // keys. u9_2.l with key k sits between the hash and the modifier.
            u9_2.o(composer, rowVertAlign, g_2.a_2.g_4)
            u9_2.o(composer, localMap, g_2.a_2.f_4)
            u9_2.o(composer, elementHash, g_2.a_2.j)
            u9_2.l(composer, g_2.a_2.k)
            u9_2.o(composer, completeModifier, g_2.a_2.d_4)
            val rowScope = g9_2.a
            val deleteIcon = m5.e_2.c(Resources2.drawable.ic_delete, composer, 0)
            val deleteIconModifier = s9_2.w(g0_2.q0, 22f)
            // Only group is checked, so ShowDeleteDialogAction keeps the selectedGroup and
            // deleteDialogOpen holders it was first built with.
            val showDeleteChanged = composer.U(group)
            var showDeleteHandler = composer.S()
            if (showDeleteChanged || showDeleteHandler === h0_2.a_2.b) {
                showDeleteHandler = ShowDeleteDialogAction(group, selectedGroup, deleteDialogOpen)
                composer.G(showDeleteHandler)
            }
            // The icon is sized 22. Clicking it runs ShowDeleteDialogAction for this row's group.
            r3_2.d(
                deleteIcon, null,
                ClickModifier.onClick(deleteIconModifier, showDeleteHandler as ShowDeleteDialogAction),
                null, null, 0.0f, null,
                composer, w4.e_2.m or 48, 120
            )
            // A fixed gap of 32 separates the icon from the group name.
            v9_2.a(s9_2.w(g0_2.q0, 32f), composer, 6)
            val groupName = group.groupName
            val fontSize = b0_2.m(15)
            val bold = v0_2.w
            val textColor = theme.textPrimary
            val textModifierWeighted = e9_2.p(rowScope, g0_2.q0, 1.0f, false, 2, null)
            g60_2.t(
                groupName, textModifierWeighted,
                textColor, null,
                fontSize, null, bold,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null,
                composer, 1597440, 0, 262056
            )
            val editFontSize = b0_2.m(14)
            val accentColor = theme.accent.color
            // EditGroupAction is rebuilt when navState or group changes, so the edit label acts on
            // the group shown in this row.
            val editChanged = composer.v0(navState) or composer.U(group)
            var editClickHandler = composer.S()
            if (editChanged || editClickHandler === h0_2.a_2.b) {
                editClickHandler = EditGroupAction(navState, group)
                composer.G(editClickHandler)
            }
            val finalModifier = ClickModifier.onClick(g0_2.q0, editClickHandler as EditGroupAction)
            g60_2.t(
                "编辑", finalModifier,
                accentColor, null,
                editFontSize, null, null,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null,
                composer, 24582, 0, 262120
            )
            composer.I()
            // The divider uses theme.divider with the value 0.5 and is emitted after composer.I(),
            // following the row's children.
            be_2.h(
                null, 0.5f,
                theme.divider,
                composer, 48, 1
            )
            composer.o0()
            if (j0_2.G()) {
                j0_2.P()
            }
        } else {
            // Reached only when z returns false, so no row, handlers or divider are produced in
            // this call.
            composer.g0()
        }
    }

    /**
     * Implements the four-argument function type by delegating to content and returning y2_2.a.
     */
    override fun n(p1: i_2, p2: Int, p3: h0_2, p4: Int): y2_2 {
        content(p1, p2, p3, p4)
        return y2_2.a
    }
}
