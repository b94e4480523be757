/*
 * Shows a searchable, multi-select list of moment groups and hands back the ids the user picks.
 * TelriNexPage asks the view model to load groups, then keeps the selection in a snapshot map
 * keyed by group id, seeded from groupIds once groups arrive. The search text narrows the rendered
 * rows but not the selection. Each row is drawn by TelriNexItem, whose click runs toggle on the
 * shared map. Confirming pops the navigation entry and passes the selected ids to onConfirm.
 */
package telrinex

import unnamed.BaseScreen as PageContainer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import app.ui.components.TopSubmitButton
import app.ui.components.NormalHeader
import app.ui.components.SearchView
import app.route.useNavState
import ui.theme.LocalExtendedColors
import app.util4.noRippleClickable
import app.moments.viewmodel.MomentGroupItem
import app.moments.viewmodel.SelectMomentGroupViewModel
import com.talbezo.zhiliao.R

@Composable
fun TelriNexPage(groupIds: List<String> = emptyList(), onConfirm: (List<String>) -> Unit = {}) {
    val navState = useNavState()
    val extendedColors = LocalExtendedColors.current

    val viewModel: SelectMomentGroupViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // Selection lives in a remembered SnapshotStateMap, so adding or removing an id recomposes the
    // header count, the avatars and every row's check icon. The item is stored as well as the id
    // so avatars can be read from it.
    val selectList = remember { SnapshotStateMap<String, MomentGroupItem>() }
    val searchState = rememberTextFieldState()

    // Keyed on Unit, so the load runs once each time the page enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.loadGroups()
    }

    // Restore the preselected groups whenever the loaded list or the given ids change
    LaunchedEffect(state.groups, groupIds) {
        // Clearing first means any toggles the user made are dropped whenever the group list or
        // groupIds change. Ids in groupIds with no matching loaded group are never selected.
        selectList.clear()
        for (item in state.groups) {
            if (groupIds.contains(item.id)) {
                selectList[item.id] = item
            }
        }
    }

    // Matching is case-insensitive on name or id after trimming. For example, " lab " becomes
    // "lab" and matches a group named "Lab Team". An all-space query shows every group.
    val searchText = searchState.text.toString().trim()
    val filteredItems = if (searchText.isBlank()) {
        state.groups
    } else {
        state.groups.filter {
            it.name.contains(searchText, ignoreCase = true) || it.id.contains(searchText, ignoreCase = true)
        }
    }

    // Avatars of the selected groups, shown in the search bar
    val selectedAvatars = selectList.values
        .map { it.avatar }
        .filter { it.isNotBlank() }
        .distinct()

    PageContainer(null) {
        Column(modifier = Modifier.fillMaxSize().background(extendedColors.background)) {
            NormalHeader(
                stringResource(R.string.select_groups),
                actions = {
                    TopSubmitButton(
                        {
                            // The navigation entry is popped before onConfirm receives the id
                            // list.
                            navState.popLast()
                            onConfirm(selectList.keys.toList())
                        },
                        !selectList.isEmpty(),
                        "" + selectList.size + ""
                    )
                }
            )

            SearchView(selectedAvatars, searchState, Modifier.padding(horizontal = 15.dp, vertical = 10.dp))

            LazyColumn(modifier = Modifier.background(extendedColors.background)) {
                // Keys are group ids, so ids must be unique within the list, because Compose lazy
                // lists reject duplicate keys.
                items(filteredItems, key = { it.id }) { item ->
                    TelriNexItem(item, selectList.contains(item.id)) {
                        toggle(selectList, item)
                    }
                }
            }
        }
    }
}

@Composable
fun TelriNexItem(item: MomentGroupItem, isSelect: Boolean, onClick: () -> Unit) {
    val extendedColors = LocalExtendedColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(extendedColors.background)
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the inner row take the remaining width, so a long name cannot push the
        // row past the screen.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(if (isSelect) R.drawable.check_button_checked else R.drawable.check_button_unchecked),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.size(12.dp))
            AsyncImage(
                model = if (item.avatar.isBlank()) null else item.avatar,
                contentDescription = null,
                modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(R.drawable.group_avatar_placeholder),
                error = painterResource(R.drawable.group_avatar_placeholder),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(item.name, color = extendedColors.textPrimary, fontSize = 15.sp)
        }
    }
}

/**
 * Flips membership by id. A selected group is removed, and an unselected one is added with its
 * item.
 */
private fun toggle(selectList: SnapshotStateMap<String, MomentGroupItem>, item: MomentGroupItem) {
    if (selectList.contains(item.id)) {
        selectList.remove(item.id)
    } else {
        selectList[item.id] = item
    }
}
