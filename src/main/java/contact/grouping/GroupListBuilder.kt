/*
 * When called with the list scope, it reads the current group list once. It then passes the list's
 * size, a key function, an item-type function and a GroupItemContent built from that list to
 * lazyColumn.o. The view model, state holders, theme and navigation state are forwarded unchanged
 * to GroupItemContent, which builds each row.
 */
package contact.grouping

import androidx.compose.foundation.lazy.b1_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.foundation.lazy.o1_2
import c4.z_2
import app.chat.store.ContactGroupingStore
import d60.y2_2
import d70.l_2
import d70.r_2
import e70.o0_2
import app.route.NavState
import ui.theme.ThemeColors
import m3.a5_2
import m3.d5_2
import m3.h0_2
import m3.h9_2
import app.contact.group.ContactGroupManageUiState
import app.contact.group.ContactGroupManageViewModel
import ya0.s0_2

/**
 * Builds the LazyColumn content with group items.
 */
class GroupListBuilder(
    val groups: h9_2<ContactGroupManageUiState>,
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
) : o0_2(1), l_2<b1_2, y2_2> {

    fun buildItems(lazyColumn: b1_2) {
        // The list is read once per invocation. The count, key, type and content functions all use
        // this same list, so the indices they receive match the size passed as itemCount.
        val groupList = groups.value.groups
        val keyFn = GroupKeySelector
        val itemCount = groupList.size
        val keyLambda = if (keyFn != null) GroupKeyFunction(keyFn, groupList) else null
        val typeLambda = GroupItemFunction(groupList)
        val itemContentLambda = GroupItemContent(
            groupList, viewModel, nameText, groupsState, lazyState, scope, theme,
            nameInput, scrollState, navState, selectedGroup, deleteDialogOpen
        )
        // z_2 wraps the content under key 2039820996, the same key that content passes to k0_2 and
        // j0_2.Q. The result is cast to the four-argument function type that o takes.
        @Suppress("UNCHECKED_CAST")
        lazyColumn.o(
            itemCount,
            keyLambda,
            typeLambda,
            z_2(2039820996, true, itemContentLambda) as r_2<i_2, Int, h0_2, Int, y2_2>
        )
    }

    override fun invoke(p1: b1_2): y2_2 {
        buildItems(p1)
        return y2_2.a
    }

    /**
     * readScale returns the state's current value with no other processing.
     */
    companion object {
        /** Reads the current animated scale of a group item. */
        @JvmStatic
        fun readScale(state: h9_2<Float>): Float = state.value
    }
}
