/*
 * Shows a group-member cleanup screen for either deregistered members (type -1) or disabled
 * members, and lets the user pick members and remove them from the group. On first composition for
 * a groupId/type pair, it points the shared group view model at the group conversation and asks
 * the page's own view model to load the list. Everything drawn comes from one uiState: members,
 * selectedIds, expanded and isLoading. Each tap goes back to the view model as a toggle call.
 * StatusSection draws the collapsible header and its rows, and StatusMemberItem draws a single
 * row. Removal goes through the group view model first, and only on success are the ids dropped
 * from the local list.
 */
package app.zenvivia

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.talbezo.zhiliao.R

import cn.wildfirechat.remote.ChatManager

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel

import cn.wildfirechat.model.Conversation

import com.talbezo.zhiliao.data.entity.ZenviViaEntity

import app.ui.image.NetworkImage

import unnamed.BaseScreen as ViewModelPage

import androidx.compose.foundation.shape.RoundedCornerShape

import ui.theme.LocalExtendedColors as LocalAppColors

import app.util4.noRippleClickable

import app.ui.components.CheckBox
import app.ui.components.EmptyState as EmptyView
import app.ui.components.NormalHeader as TopBar

/**
 * Section key passed to toggleSection. This page has only one section, so this is the only key it
 * ever sends.
 */
const val MEMBERS_KEY = "members"

/**
 * Any type other than -1, including the default 0, is treated as the disabled-member list.
 */
@Composable
fun ZenviViaPage(
    groupId: String = "",
    type: Int = 0, // -1 表示已注销成员，其他为禁用成员
    viewModel: ZenviViaViewModel = hiltViewModel()
) {
    val activity = LocalContext.current as ComponentActivity
    // Taken from the activity rather than the navigation entry, so this is the same GroupViewModel
    // instance that other composables in this activity get when they request it the same way.
    val chatSettingViewModel: GroupViewModel = hiltViewModel(activity)
    val uiState by viewModel.uiState.collectAsState()
    val colors = LocalAppColors.current

    // Only -1 selects the deregistered wording. For example, type 2 gives "群成员清理" with subtitle
    // "禁用成员".
    val title = if (type == -1) "已注销成员清理" else "群成员清理"
    val subTitle = if (type == -1) "已注销成员" else "禁用成员"

    val memberCount = uiState.members.size
    val selectedCount = uiState.selectedIds.size

    // Keyed on groupId and type, so this runs once per pair and again only when either changes,
    // not on every recomposition. Init is dispatched before load so the group view model targets
    // this group before the user can remove anyone.
    LaunchedEffect(groupId, type) {
        chatSettingViewModel.dispatchIntent(
            GroupAction.Init(Conversation(Conversation.ConversationType.Group, groupId, 0))
        )
        viewModel.load(groupId, type)
    }

    ViewModelPage(viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.palette.background)
        ) {
            TopBar(
                title,
                {
                    // 清理所选成员
                    Text(
                        text = "清理",
                        color = if (selectedCount > 0 && !uiState.isLoading) colors.palette.primary else colors.divider,
                        fontSize = 15.sp,
                        modifier = Modifier.noRippleClickable {
                            // Repeats the enabled check inside the click. Drawing the button grey
                            // alone does not stop taps.
                            if (selectedCount > 0 && !uiState.isLoading) {
                                // The group removes them through the chat client; the list drops them once it has.
                                val ids = uiState.selectedIds.toList()
                                // If ok is false, the list and selection stay as they were, so the
                                // user can retry.
                                chatSettingViewModel.removeMembers(ids) { ok -> if (ok) viewModel.removeMembers(ids) }
                            }
                        }
                    )
                },
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding()
            )

            // The spinner appears only when loading with nothing yet to show. With 3 members
            // already loaded and isLoading true, the list stays visible and only the button is
            // disabled.
            if (uiState.isLoading && memberCount == 0) {
                // 加载中
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colors.palette.primary)
                }
            } else if (memberCount == 0) {
                // 空列表
                EmptyView(
                    text = "暂无数据~",
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // 成员列表
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The whole section is a single lazy item, so its rows are composed together
                    // rather than one by one as they scroll into view.
                    item {
                        StatusSection(
                            groupId = groupId,
                            title = subTitle,
                            members = uiState.members,
                            expanded = uiState.expanded,
                            selectedIds = uiState.selectedIds,
                            onToggle = { viewModel.toggleSection(MEMBERS_KEY) },
                            onSelectAll = { viewModel.toggleMembers(uiState.members.map { it.userId }) },
                            onMemberClick = { viewModel.toggleMember(it) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The row click and the checkbox both call the same onClick, so tapping anywhere in the row
 * toggles that member once.
 */
@Composable
private fun StatusMemberItem(
    groupId: String,
    member: ZenviViaEntity,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 选择框
        CheckBox(
            checked = selected,
            onCheckedChange = { onClick() },
            size = 18.dp
        )
        Spacer(Modifier.size(12.dp))

        // 头像
        NetworkImage(
            member.portrait,
            null,
            Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(6.dp))
        )
        Spacer(Modifier.size(12.dp))

        // 名称
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // The name is looked up from the chat client on each composition, using groupId,
            // rather than taken from the entity, so it reflects the member's display name in this
            // group.
            val shortName = ChatManager.Instance().getGroupMemberDisplayName(groupId, member.userId)
            Text(
                text = shortName,
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The header with the count and "全选" is always drawn. The member rows appear only when expanded is
 * true and the list is non-empty.
 */
@Composable
private fun StatusSection(
    groupId: String,
    title: String,
    members: List<ZenviViaEntity>,
    expanded: Boolean,
    selectedIds: Set<String>,
    onToggle: () -> Unit,
    onSelectAll: () -> Unit,
    onMemberClick: (String) -> Unit
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(onClick = onToggle)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same right-arrow image is rotated 90 degrees when expanded and left unrotated
            // when collapsed.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .rotate(if (expanded) 90f else 0f)
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = "$title(${members.size}人)",
                modifier = Modifier.weight(1f),
                color = colors.textTitle,
                fontSize = 15.sp
            )
            Text(
                text = "全选",
                modifier = Modifier.noRippleClickable { onSelectAll() },
                color = colors.palette.primary,
                fontSize = 14.sp
            )
        }

        if (expanded && members.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The index is used only to decide whether to draw a divider after each row.
                members.forEachIndexed { index, member ->
                    StatusMemberItem(
                        groupId = groupId,
                        member = member,
                        selected = selectedIds.contains(member.userId),
                        onClick = { onMemberClick(member.userId) }
                    )
                    // Dividers go only between rows. With 3 members, rows 0 and 1 get one and the
                    // last gets none.
                    if (index < members.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 69.dp),
                            thickness = 0.5.dp,
                            color = colors.divider
                        )
                    }
                }
            }
        }

        // This bottom divider is drawn in both states, so the section keeps its bottom border when
        // collapsed.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = colors.divider
        )
    }
}
