package contact.grouping

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.store.ContactGroupingStore.GroupDef
import app.contact.group.ContactGroupManageViewModel
import app.route.Destination
import app.route.NavState
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import kotlinx.coroutines.CoroutineScope
import ui.theme.ThemeColors

/**
 * One row of the grouping list, 60 high: the delete icon (records the group and opens the delete
 * dialog), the name and "编辑" (opens the grouping's edit page, where name and members change).
 * A long press picks the row up, scaled to 1.02: dragging it half a row past a neighbour swaps the
 * two, and letting go saves the new order. scrollVersion, shared by all rows, holds the picked-up
 * row's offset from its slot.
 */
@Composable
fun ContactGroupManageRowHost(
    group: GroupDef,
    listState: LazyListState,
    scrollValue: CoroutineScope,
    colors: ThemeColors,
    viewModel: ContactGroupManageViewModel,
    confirmEdit: Boolean,
    scrollVersion: MutableFloatState,
    nav: NavState,
    deleteGroup: MutableState<GroupDef?>,
    showDeleteDialog: MutableState<Boolean>,
) {
    var dragging by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (dragging) 1.02f else 1.0f, label = "GroupItemScale")
    val rowHeight = with(LocalDensity.current) { 60.dp.toPx() }
    Column {
        Row(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    translationY = if (dragging) scrollVersion.floatValue else 0f
                }
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White)
                .padding(horizontal = 15.dp)
                // Keyed by the group's id, so the gesture follows the row when it moves.
                .pointerInput(group.groupId) {
                    val drop = {
                        dragging = false
                        scrollVersion.floatValue = 0f
                        viewModel.saveOrder()
                    }
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            dragging = true
                            scrollVersion.floatValue = 0f
                        },
                        onDragEnd = drop,
                        onDragCancel = drop,
                        onDrag = { change, amount ->
                            change.consume()
                            scrollVersion.floatValue += amount.y
                            val groups = viewModel.uiState.value.groups
                            val index = groups.indexOfFirst { it.groupId == group.groupId }
                            if (scrollVersion.floatValue > rowHeight / 2 && index in 0 until groups.lastIndex) {
                                viewModel.moveGroup(index, index + 1)
                                scrollVersion.floatValue -= rowHeight
                            } else if (scrollVersion.floatValue < -rowHeight / 2 && index > 0) {
                                viewModel.moveGroup(index, index - 1)
                                scrollVersion.floatValue += rowHeight
                            }
                        },
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(R.drawable.ic_delete),
                contentDescription = "删除",
                modifier = Modifier.size(22.dp).noRippleClickable {
                    deleteGroup.value = group
                    showDeleteDialog.value = true
                },
            )
            // A fixed gap of 32 between the icon and the group name.
            Spacer(Modifier.width(32.dp))
            // Weight 1 lets the name take the remaining width, which pushes the edit label to the
            // end of the row.
            Text(
                group.groupName,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                "编辑",
                modifier = Modifier.noRippleClickable { nav.push(Destination.ContactGroupCreate(group.groupId)) },
                color = colors.accent.color,
                fontSize = 14.sp,
            )
        }
        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
    }
}
