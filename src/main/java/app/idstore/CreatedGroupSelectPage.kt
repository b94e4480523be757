/*
 * Shows a single-choice list of the groups the current user owns, loaded through
 * SelectMomentGroupViewModel, and passes the chosen group back through onConfirm. The page
 * composable stores the selection as a group id in searchText, requests loading once when it
 * enters composition, and filters the view model's groups down to those with isOwner. It then
 * shows a spinner, an empty state or a lazy list of CreatedGroupSelectItem rows. Tapping a row
 * only updates searchText; the title-bar action reads it, looks the group up again, pops the page
 * and then calls onConfirm.
 */
package app.idstore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.moments.viewmodel.MomentGroupItem
import app.route.useNavState
import app.util4.noRippleClickable
import app.ui.image.NetworkImage
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen
import widget.TitleBar

/**
 * Draws one row: a checked or unchecked box chosen by selected, the avatar, and the name taking
 * the remaining width. The whole row sends taps to onClick without a ripple.
 */
@Composable
private fun CreatedGroupSelectItem(
    item: MomentGroupItem,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalExtendedColors.current
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White)
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(
                if (selected) R.drawable.check_button_checked else R.drawable.check_button_unchecked
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        val avatar = item.avatar
        // A blank avatar string is passed as null, so the default avatar drawable shows instead of
        // an attempted load.
        NetworkImage(
            source = if (avatar.isBlank()) null else avatar,
            contentDescription = null,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
            placeholder = painterResource(R.drawable.ic_avatar_default),
            error = painterResource(R.drawable.ic_avatar_default),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 15.sp,
        )
    }
}

/**
 * initialText preselects a group by id. onConfirm receives that id plus the group's number and
 * name, or empty strings for both when no loaded owned group has that id, for example when
 * initialText names a group that is not among them.
 */
@Composable
fun CreatedGroupSelectPage(
    initialText: String = "",
    onConfirm: (text: String, groupNumber: String, groupName: String) -> Unit = { _, _, _ -> },
) {
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val vm: app.moments.viewmodel.SelectMomentGroupViewModel = hiltViewModel()
    val viewState = vm.state.collectAsState()
    // Holds the id of the selected group, not typed search text. A blank value means nothing is
    // selected.
    var searchText by remember { mutableStateOf(initialText) }
    // Keyed on Unit, so loading is requested once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        vm.loadGroups()
    }
    // Recomputed only when the groups list changes. For groups A (isOwner true) and B (isOwner
    // false), only A is listed and can be confirmed.
    val groups = remember(viewState.value.groups) { viewState.value.groups.filter { it.isOwner } }

    BaseScreen(viewModel = null) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            TitleBar(
                title = "选择群聊",
                actions = {
                    // Confirm button content
                    val canConfirm = searchText.isNotBlank()
                    Text(
                        "完成",
                        modifier = Modifier.noRippleClickable {
                            // Tapping while nothing is selected does nothing, and the grey text
                            // colour shows that state.
                            if (canConfirm) {
                                // The lookup runs against the owner-filtered list, so an id
                                // outside it still confirms, but with empty number and name.
                                val selected = groups.firstOrNull { it.id == searchText }
                                // The page is popped before onConfirm runs, so the callback
                                // executes after navigation has already left this screen.
                                nav.popLast()
                                onConfirm(searchText, selected?.groupNumber ?: "", selected?.name ?: "")
                            }
                        },
                        color = if (canConfirm) colors.brand.primary else Color(0xFFCCCCCC),
                        fontSize = 15.sp,
                    )
                },
            )

            // Loading takes priority: while the view model reports loading, the spinner replaces
            // both the empty state and the list, even when groups from an earlier load exist.
            if (viewState.value.loading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = colors.brand.primary)
                }
            } else if (groups.isEmpty()) {
                // Reached only after loading finishes with no owned groups.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_empty),
                        contentDescription = null,
                        modifier = Modifier.height(120.dp),
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    Text("暂无创建的群聊", color = colors.textSecondary, fontSize = 14.sp)
                }
            } else {
                LazyColumn(modifier = Modifier.background(Color.White)) {
                    // Rows are keyed by group id so they keep their identity when the list
                    // changes. Ids must be unique, because LazyColumn rejects duplicate keys.
                    items(
                        count = groups.size,
                        key = { index -> groups[index].id },
                        contentType = { _ -> null },
                    ) { index ->
                        val group = groups[index]
                        CreatedGroupSelectItem(
                            item = group,
                            selected = searchText == group.id,
                            onClick = { searchText = group.id },
                        )
                    }
                }
            }
        }
    }
}
