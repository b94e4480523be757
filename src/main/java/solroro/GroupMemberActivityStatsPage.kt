/*
 * Shows a group's members sorted into activity sections that can be opened, lets the user tick
 * members one by one or a whole section at once, and removes the ticked members from the group.
 * The page reads its sections, selection and expanded keys from the stats view model's state flow,
 * and every tap is sent back to that view model as a toggle call. Removal goes through a second
 * view model scoped to the activity. The stats view model drops the removed ids from its lists
 * only after the removal reports success. ActivitySection draws each section and its rows, and
 * ActivityMemberItem draws a single member row.
 */
package solroro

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel

import cn.wildfirechat.model.Conversation

import com.talbezo.zhiliao.data.entity.GroupActivityMemberEntity

import app.groupactivity.stats.ActivitySectionUi as ActivityStatsGroup
import app.groupactivity.stats.GroupMemberActivityStatsViewModel

import app.ui.components.EmptyState as EmptyContent
import app.ui.components.CheckBox as RoundCheckbox
import app.ui.components.NormalHeader as TitleBar

import app.util4.noRippleClickable as simpleClickable

import cn.wildfirechat.remote.ChatManager

import app.ui.image.NetworkImage as RemoteImage

import unnamed.BaseScreen as PageContainer

import ui.theme.LocalExtendedColors as LocalAppColors

@Composable
fun GroupMemberActivityStatsPage(
    groupId: String = "",
    viewModel: GroupMemberActivityStatsViewModel = hiltViewModel()
) {
    // The cast needs the page to sit directly inside a ComponentActivity, since a wrapped context
    // fails the cast and throws.
    val activity = LocalContext.current as ComponentActivity
    // Passing the activity as owner scopes this view model to the activity, not to the navigation
    // entry, so other screens in the same activity get the same instance.
    val chatSettingViewModel: GroupViewModel = hiltViewModel(activity)
    // Each new state from the flow recomposes the page, which rebuilds the sections and the counts
    // below.
    val uiState by viewModel.state.collectAsState()
    val colors = LocalAppColors.current

    // Keyed on groupId, so both steps run again when the group changes. The conversation is set
    // before stats load so the shared chat-setting view model points at this group, which removes
    // the selected members.
    LaunchedEffect(groupId) {
        chatSettingViewModel.dispatchIntent(
            GroupAction.Init(
                Conversation(Conversation.ConversationType.Group, groupId, 0)
            )
        )
        viewModel.load(groupId)
    }

    // Rebuilt on every recomposition. Each key must stay unique and match what toggleSectionSelection
    // stores in expandedSections, or a section will never show as expanded.
    val sections = listOf(
        ActivityStatsGroup("inactiveOneWeek", "一周不活跃", uiState.stats.inactive.oneWeek),
        ActivityStatsGroup("inactiveTwoWeeks", "两周不活跃", uiState.stats.inactive.twoWeeks),
        ActivityStatsGroup("inactiveOneMonth", "一个月不活跃", uiState.stats.inactive.oneMonth),
        ActivityStatsGroup("recentlyActive", "最近活跃", uiState.stats.recentlyActive),
        ActivityStatsGroup("activeWeekly", "本周活跃", uiState.stats.activeWeekly)
    )
    // Sums the sizes of all five sections to choose between spinner, empty view and list; sections
    // of 3, 0, 2, 0 and 1 members give 6.
    var totalCount = 0
    for (section in sections) {
        totalCount += section.members.size
    }
    // Only the size of the selected set is used here, to decide whether the remove action shows
    // and to show its count.
    val selectedCount = uiState.selectedMemberIds.size

    PageContainer(viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorScheme.background)
        ) {
            TitleBar(
                "群成员活跃度",
                {
                    // The action stays hidden during a load even with members ticked, so a removal
                    // can't start while the lists are being filled.
                    if (selectedCount > 0 && !uiState.isLoading) {
                        Text(
                            text = "移除($selectedCount)",
                            fontSize = 15.sp,
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .simpleClickable {
                                    // The group removes them through the chat client; the lists drop them once it has.
                                    val ids = uiState.selectedMemberIds.toList()
                                    // The same snapshot list goes to both calls, so only the ids
                                    // that were sent for removal are excluded. If removal fails,
                                    // the lists and the selection stay as they were.
                                    chatSettingViewModel.removeMembers(ids) { ok -> if (ok) viewModel.excludeMembers(ids) }
                                }
                        )
                    }
                },
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding()
            )
            // The spinner replaces the content only when nothing is loaded yet. If a load runs
            // while sections already hold members, the list stays on screen.
            if (uiState.isLoading && totalCount == 0) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colors.colorScheme.primary)
                }
            } else if (totalCount == 0) {
                // Reached only when loading has ended and all five sections are empty.
                EmptyContent(
                    text = "暂无数据~",
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each section is one lazy item, so an opened section lays out all its member
                    // rows at once inside a plain Column, not lazily.
                    items(sections) { section ->
                        ActivitySection(
                            groupId = groupId,
                            group = section,
                            expanded = section.key in uiState.expandedSections,
                            selectedIds = uiState.selectedMemberIds,
                            onToggle = { viewModel.toggleSectionSelection(section.key) },
                            onSelectAllClick = { viewModel.toggleMembersSelection(section.members.map { it.memberId }) },
                            onMemberClick = { memberId -> viewModel.toggleMemberSelection(memberId) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one section: a header that opens or closes it and has a select-all action, the member rows
 * when it is open, and a closing divider. All state comes from the parameters, and every tap is
 * passed back to the caller.
 */
@Composable
private fun ActivitySection(
    groupId: String,
    group: ActivityStatsGroup,
    expanded: Boolean,
    selectedIds: Set<String>,
    onToggle: () -> Unit,
    onSelectAllClick: () -> Unit,
    onMemberClick: (String) -> Unit
) {
    val colors = LocalAppColors.current
    val members = group.members
    val allSelected = members.isNotEmpty() &&
            group.members.all { member ->
                selectedIds.contains(member.memberId)
            }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Header row: tapping it expands or collapses the section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(onClick = onToggle)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The right-pointing arrow turns 90 degrees to point down while the section is open.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .rotate(if (expanded) 90f else 0f)
            )
            Spacer(Modifier.size(8.dp))
            // The header shows the member count even while the section is closed, and the weight
            // pushes the select-all text to the far end of the row.
            Text(
                text = group.title + "(" + group.members.size + "人)",
                modifier = Modifier.weight(1.0f),
                color = colors.titleText,
                fontSize = 15.sp
            )
            // This text has its own click handler inside the row's clickable, so a tap on it goes
            // to select-all rather than opening or closing the section.
            Text(
                text = "全选",
                modifier = Modifier.simpleClickable { onSelectAllClick() },
                color = colors.colorScheme.primary,
                fontSize = 14.sp
            )
        }

        // An open section with no members shows no body, only its header and the closing divider.
        if (expanded && group.members.isNotEmpty()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                group.members.forEachIndexed { index, member ->
                    ActivityMemberItem(
                        groupId = groupId,
                        member = member,
                        checked = selectedIds.contains(member.memberId),
                        onClick = {
                            onMemberClick(member.memberId)
                        }
                    )
                    // Dividers go only between rows, so three members get two dividers, after
                    // index 0 and index 1.
                    if (index < group.members.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 69.dp),
                            thickness = 0.5.dp,
                            color = colors.divider
                        )
                    }
                }
            }
        }

        // Drawn under every section whether it is open or not, to separate it from the next
        // header.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = colors.divider
        )
    }
}

/**
 * Draws one selectable member row with a checkbox, a portrait and a display name, and routes both
 * the row tap and the checkbox tap to the same toggle callback.
 */
@Composable
private fun ActivityMemberItem(
    groupId: String,
    member: GroupActivityMemberEntity,
    checked: Boolean,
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
        // The checkbox and the row call the same onClick, so a tap on either toggles the member
        // once.
        RoundCheckbox(checked, { onClick() }, size = 18.dp)
        Spacer(Modifier.size(12.dp))
        // The portrait is loaded from the entity's URL and clipped to corners rounded at 6 percent
        // of its size.
        RemoteImage(
            member.portrait,
            null,
            Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(6))
        )
        Spacer(Modifier.size(12.dp))
        // The weight lets the name column fill the space left after the checkbox and portrait.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Center
        ) {
            // The name is looked up per row from ChatManager by group and member id, not taken from
            // the entity.
            Text(
                text = ChatManager.Instance().getGroupMemberDisplayName(groupId, member.memberId)!!,
                color = colors.bodyText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
