/*
 * Renders the contacts screen: a top bar, a search bar that navigates away, shortcut rows, and a
 * tab row above a four-page pager of friends, groupings, group chats and channels. ContactListPage
 * collects ContactListViewModel and ProfileViewModel state and passes plain lists, expansion flags
 * and the search keyword down to the private page composables. Those pages send taps back as
 * lambdas that call the view model or the navigator. Each change of page starts the matching
 * view-model load. The outer LazyColumn and the pages share scrolling through a nested scroll
 * connection and a page height measured from the list and tab row sizes, so once the shortcut rows
 * scroll away the tab row and pager fill the list.
 */
package app.contact.grouplist

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel


import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager

import coil3.compose.AsyncImage

import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UIUserInfo

import kotlinx.coroutines.launch

import app.route.Destination as Route
import app.route.useNavState as rememberNavigator

import app.profile.ProfileViewModel

import ui.theme.LocalExtendedColors as LocalAppColors

import app.util4.jsonToMap
import app.util4.noRippleClickable

import contact.list.ContactSection as ChannelSection
import contact.list.ContactGroupingUi
import contact.list.ContactListViewModel
import contact.list.GroupJoinType as GroupSection

import app.ui.components.EmptyState as EmptyView
import app.ui.components.HintDialog
import app.ui.components.SelectBottomSheet
import app.ui.components.SideLetterBar
import app.ui.components.NormalHeader as TopBar
import app.ui.components.BadgeText as UnreadBadge
import app.ui.components.ItemUser
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType

/**
 * Builds the screen from two collected state flows plus local flags. menuItems and tabTitles are
 * not remembered, so they are rebuilt on every recomposition and follow the latest unread counts
 * and minor-mode setting. The sheet and dialog come after the Column inside the outer Box, so they
 * draw above the list.
 */
@Composable
fun ContactListPage(
    viewModel: ContactListViewModel,
) {
    // Each uiState emission recomposes the screen and hands new lists, counts and expansion flags
    // to the pages below.
    val uiState by viewModel.uiState.collectAsState()
    // Scoped to the hosting activity so that this screen reads the same profile state as other
    // screens in that activity. The cast throws if the composition isn't hosted in a
    // ComponentActivity.
    val profileViewModel: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val profileState by profileViewModel.state.collectAsState()
    // A null userInfo counts as not a member, so the member entry then opens the dialog instead of
    // navigating.
    val isMember = profileState.userInfo?.isMember == true
    val minorModeEnabled = profileState.minorModeEnabled
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val navigator = rememberNavigator()
    // The page count of 4 must match the four tab titles and the pager's when branches; page 3 is
    // served by the else branch.
    val pagerState = rememberPagerState { 4 }
    // Trimmed so that surrounding spaces don't affect matching; a blank keyword means every page
    // shows its lists unfiltered.
    val searchText = rememberTextFieldState().text.toString().trim()
    // Remembered across recompositions; only the sheet's and dialog's own callbacks set these back
    // to false.
    var showGroupingSheet by remember { mutableStateOf(false) }
    var showMemberDialog by remember { mutableStateOf(false) }
    // Insertion order is the order of the rows at the top of the outer list; the list holds three
    // entries while minor mode is off and two while it is on.
    val menuItems = buildList {
        add(
            ContactMenuItem(
                context.getString(R.string.contact_menu_new_friends),
                uiState.unreadFriendRequest
            ) {
                viewModel.reloadContacts()
                navigator.navigate(Route.FriendRequestDestination)
            }
        )
        add(
            ContactMenuItem(
                context.getString(R.string.contact_menu_group_notice),
                uiState.unreadGroupNotification
            ) {
                navigator.navigate(Route.GroupNotification)
            }
        )
        if (!minorModeEnabled) {
            add(
                ContactMenuItem(
                    context.getString(R.string.contact_menu_member_feature),
                    0
                ) {
                    // Members go straight to VipMember; others get the confirmation dialog, whose
                    // confirm button opens the same route.
                    if (isMember) {
                        navigator.navigate(Route.VipMember)
                    } else {
                        showMemberDialog = true
                    }
                }
            )
        }
    }
    val tabTitles = listOf(
        stringResource(R.string.tab_friends),
        stringResource(R.string.tab_grouping),
        stringResource(R.string.tab_group_chat),
        stringResource(R.string.tab_channel)
    )
    val groupingSheetOptions = remember { listOf("创建分组", "分组管理") }
    // Keyed on currentPage, so the effect restarts and loads that page's data whenever the current
    // page changes, page 0 included on first composition; coming back to a page loads it again.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> viewModel.loadUsers()
            1 -> viewModel.refresh()
            2 -> viewModel.loadJoinedGroups()
            3 -> viewModel.loadCreatedChannels()
        }
    }
    val listState = rememberLazyListState()
    // Sizes in pixels, recorded by onSizeChanged; both stay 0 until the first layout pass.
    var listHeight by remember { mutableStateOf(0f) }
    var tabRowHeight by remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    // Upward drags scroll the outer list first while it can still move forward.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0f && listState.canScrollForward) {
                    // dispatchRawDelta moves the list forward for a positive delta and returns how
                    // far it moved, so negating it puts the consumed amount back in the drag's
                    // sign. Example: available.y = -30 with 12 px of outer scroll left gives
                    // dispatchRawDelta(30) = 12, a return of Offset(0, -12), and 18 px left for
                    // the inner page.
                    val consumed = -listState.dispatchRawDelta(-available.y)
                    return Offset(0f, consumed)
                }
                // Downward drags, and upward drags once the outer list is at its end, pass through
                // untouched, so the inner page list gets them first.
                return Offset.Zero
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .background(colors.palette.background)
        ) {
            // The only action is the add-friend icon, which has no content description.
            TopBar(
                title = stringResource(R.string.contacts_title),
                showBack = false,
                actions = {
                    Image(
                        painter = painterResource(R.drawable.ic_add_friend),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .noRippleClickable { navigator.navigate(Route.AddFriend) }
                    )
                }
            )
            Box(modifier = Modifier.background(colors.cardBackground)) {
                // The whole bar is a button to SearchPortal; it holds a hint text, not an input
                // field.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colors.searchBarBackground)
                        .noRippleClickable { navigator.navigate(Route.SearchPortal) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(16.dp)
                    )
                    Text(
                        text = stringResource(R.string.search_hint),
                        color = colors.hintText,
                        fontSize = 15.sp
                    )
                }
            }
            // weight(1f) gives the list the height left under the top bar and search bar, and that
            // height is what onSizeChanged stores for the pager's height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nestedScroll(nestedScrollConnection)
                    .onSizeChanged { listHeight = it.height.toFloat() },
                state = listState
            ) {
                // Shortcut rows come before the tab row, so they scroll out of view first.
                items(menuItems) { menuItem ->
                    ItemHeaderMenu(menuItem)
                }
                item {
                    // This scope is tied to the tab row item's composition and runs the animated
                    // page change that a tab tap starts.
                    val coroutineScope = rememberCoroutineScope()
                    // Its measured height is subtracted from the list height to size the pager.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        containerColor = colors.cardBackground,
                        modifier = Modifier.onSizeChanged { tabRowHeight = it.height.toFloat() }
                    ) {
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                                },
                                text = { Text(title) }
                            )
                        }
                    }
                }
                item {
                    // List height minus tab row height, so when the outer list is fully scrolled
                    // the tab row and pager exactly fill it. Example: a 1600 px list and a 144 px
                    // tab row at density 2 give 1456 px, which is 728.dp. Before measurement both
                    // are 0, and coerceAtLeast keeps the result from going negative.
                    val pageHeight = with(density) { (listHeight - tabRowHeight).coerceAtLeast(0f).toDp() }
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(pageHeight)
                    ) { page ->
                        when (page) {
                            // The friends page gets the full contactList; the keyword is passed to
                            // each ItemUser and is not used here to drop rows.
                            0 -> Tab1Page(uiState.contactList, searchText)
                            // Tapping a grouping opens ContactGroupCreate with that grouping's id,
                            // while the sheet's first option opens the same route with no id; the
                            // create callback only shows the sheet.
                            1 -> Tab2GroupingPage(
                                uiState.groupings,
                                searchText,
                                { showGroupingSheet = true },
                                { groupingId -> navigator.navigate(Route.ContactGroupCreate(groupingId)) }
                            )
                            // Header taps go to viewModel.toggleManagedSection, and a group tap
                            // opens a group-type conversation targeting that group id.
                            2 -> Tab3GroupChatPage(
                                uiState.createdGroups,
                                uiState.managedGroups,
                                uiState.joinedGroups,
                                uiState.createdGroupsExpanded,
                                uiState.managedGroupsExpanded,
                                uiState.joinedGroupsExpanded,
                                searchText,
                                { section -> viewModel.toggleManagedSection(section) },
                                { groupId -> navigator.navigate(Route.Chat(Conversation(ConversationType.Group, groupId, 0))) }
                            )
                            else -> Tab4ChannelPage(
                                uiState.createdChannels,
                                uiState.subscribedChannels,
                                uiState.createdChannelsExpanded,
                                uiState.subscribedChannelsExpanded,
                                searchText,
                                { section -> viewModel.toggleGroupSection(section) },
                                { channelId -> navigator.navigate(Route.Chat(Conversation(ConversationType.Channel, channelId, 0))) }
                            )
                        }
                    }
                }
            }
        }
        // Index 0 opens ContactGroupCreate with no id, and any other index opens
        // ContactGroupManage; only onDismiss clears showGroupingSheet here.
        SelectBottomSheet(
            visible = showGroupingSheet,
            menus = groupingSheetOptions,
            onDismiss = { showGroupingSheet = false },
            onItemClick = { index ->
                if (index == 0) {
                    navigator.navigate(Route.ContactGroupCreate())
                } else {
                    navigator.navigate(Route.ContactGroupManage)
                }
            }
        )
        // Shown while showMemberDialog is true; both buttons clear the flag, and only confirm
        // navigates.
        HintDialog(
            showDialog = showMemberDialog,
            content = "该功能仅会员可用，是否前往开通？",
            onCancel = { showMemberDialog = false },
            onConfirm = {
                showMemberDialog = false
                navigator.navigate(Route.VipMember)
            }
        )
    }
}

/**
 * One tappable 56.dp channel row with a cropped, rounded portrait and a single-line name; a null
 * name shows as empty text.
 */
@Composable
private fun ChannelRow(
    info: ChannelInfo,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colors.cardBackground)
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = info.portrait,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = info.name.orEmpty(),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 16.sp,
            maxLines = 1
        )
    }
}

/**
 * One shortcut row whose whole width is clickable with the default ripple; it shows the title, an
 * optional unread badge and a trailing arrow.
 */
@Composable
private fun ItemHeaderMenu(menuItem: ContactMenuItem) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .background(colors.cardBackground)
            .height(56.dp)
            .fillMaxWidth()
            .clickable { menuItem.onClick() }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = menuItem.title,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 16.sp
        )
        // Any nonzero count, negative included, shows the badge; zero hides it.
        if (menuItem.count != 0) {
            UnreadBadge(menuItem.count)
        }
        Spacer(modifier = Modifier.width(10.dp))
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(15.dp)
        )
    }
}

/**
 * Friends page. An empty list shows only the empty view and returns early. Otherwise it shows a
 * keyed user list plus a letter bar that scrolls to the first user filed under the chosen letter.
 */
@Composable
private fun Tab1Page(
    users: List<UIUserInfo>,
    keyword: String,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    // First list position of every category letter.
    val categoryIndexMap = remember(users) {
        buildMap {
            users.forEachIndexed { index, user ->
                val category = user.category ?: ""
                if (!category.isBlank() && !containsKey(category)) {
                    put(category, index)
                }
            }
        }
    }
    if (users.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EmptyView(
                    description = "暂无好友~",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                )
            }
        }
        return
    }
    Box(
        modifier = Modifier
            .background(colors.cardBackground)
            .fillMaxSize()
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Keyed by uid, so uids must be unique in the list, as LazyColumn rejects duplicate
            // keys.
            items(users, key = { it.userInfo.uid }) { user ->
                ItemUser(userInfo = user, keyword = keyword)
            }
        }
        // The letter bar appears only while there is no search keyword.
        if (keyword.isBlank() && users.isNotEmpty()) {
            SideLetterBar(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxSize(),
                onLetterSelected = { letter ->
                    // Jump to the selected letter, or to the next letter below it that has entries.
                    val letters = ('A'..'Z').map { it.toString() } + "#"
                    val indexOfLetter = letters.indexOf(letter)
                    val startIndex = if (indexOfLetter < 0) 0 else indexOfLetter
                    val targetIndex = letters.asSequence()
                        .drop(startIndex)
                        .mapNotNull { categoryIndexMap[it] }
                        .firstOrNull()
                    if (targetIndex != null) {
                        coroutineScope.launch {
                            // scrollToItem jumps without animation.
                            listState.scrollToItem(targetIndex)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Groupings page. An empty list shows the empty view and a button that calls onCreateGrouping.
 * Otherwise it shows one header per grouping; a tap reports the grouping id and a long press calls
 * the same create callback.
 */
@Composable
private fun Tab2GroupingPage(
    groupingList: List<ContactGroupingUi>,
    keyword: String,
    onCreateGrouping: () -> Unit,
    onGroupingClick: (String) -> Unit,
) {
    val colors = LocalAppColors.current
    if (groupingList.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EmptyView(
                    description = "暂无分组~",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                )
                Box(
                    modifier = Modifier
                        .size(146.dp, 48.dp)
                        .border(0.5.dp, colors.palette.primary, RoundedCornerShape(10.dp))
                        .noRippleClickable { onCreateGrouping() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "创建分组",
                        color = colors.palette.primary,
                        fontSize = 15.sp
                    )
                }
            }
        }
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.cardBackground)
    ) {
        // Filtering happens inside items, so a grouping that doesn't match keeps its keyed slot
        // but draws nothing; matching is a case-sensitive substring test on the name.
        items(groupingList, key = { it.id }) { grouping ->
            if (keyword.isBlank() || grouping.name.contains(keyword)) {
                // expanded is fixed at false here, so the arrow is never rotated; the count shows
                // totalCount whatever the keyword is.
                GroupingHeader(
                    title = grouping.name,
                    countText = grouping.totalCount.toString(),
                    expanded = false,
                    onClick = { onGroupingClick(grouping.id) },
                    onLongClick = onCreateGrouping
                )
            }
        }
    }
}

/**
 * Header row that supports both tap and long press, with an arrow rotated by expanded, a title and
 * a right-aligned count text.
 */
@Composable
private fun GroupingHeader(
    title: String,
    countText: String,
    expanded: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
    height: Dp = 52.dp,
) {
    val colors = LocalAppColors.current
    // combinedClickable reports presses into this source with its own indication turned off, and
    // the separate indication modifier draws a gray ripple from those same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground)
            .height(height)
            .indication(interactionSource, ripple(color = Color.Gray))
            .combinedClickable(interactionSource = interactionSource, indication = null, onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_expand),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .rotate(if (expanded) 90f else 0f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textSecondary,
            fontSize = 16.sp
        )
        Text(
            text = countText,
            color = colors.textTertiary,
            fontSize = 14.sp
        )
    }
}

/**
 * Group chat page with three collapsible sections: created, managed and joined. Each list is
 * filtered by the keyword on every recomposition. A header tap reports its section, and a row tap
 * reports the group's target id.
 */
@Composable
private fun Tab3GroupChatPage(
    createdGroups: List<GroupInfo>,
    managedGroups: List<GroupInfo>,
    joinedGroups: List<GroupInfo>,
    createdExpanded: Boolean,
    managedExpanded: Boolean,
    joinedExpanded: Boolean,
    keyword: String,
    onToggleSection: (GroupSection) -> Unit,
    onGroupClick: (String) -> Unit,
) {
    val colors = LocalAppColors.current
    // Matching uses the display name from ChatManager and is a case-sensitive substring test; the
    // same test applies to all three lists.
    val matchedCreated = createdGroups.filter {
        keyword.isBlank() || ChatManager.Instance().getGroupDisplayName(it).contains(keyword)
    }
    val matchedManaged = managedGroups.filter {
        keyword.isBlank() || ChatManager.Instance().getGroupDisplayName(it).contains(keyword)
    }
    val matchedJoined = joinedGroups.filter {
        keyword.isBlank() || ChatManager.Instance().getGroupDisplayName(it).contains(keyword)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.cardBackground)
    ) {
        // Headers are always present and show the number of matches rather than the list size;
        // fixed string keys keep them stable as rows appear and vanish.
        item(key = "created_header") {
            GroupSectionHeader(
                title = stringResource(R.string.created_groups),
                count = matchedCreated.size,
                expanded = createdExpanded,
                onClick = { onToggleSection(GroupSection.Created) }
            )
        }
        if (createdExpanded) {
            // Rows exist only while the section is expanded and are keyed by the group's target
            // id.
            items(matchedCreated, key = { it.target }) { group ->
                GroupRow(group) { onGroupClick(group.target) }
            }
        }
        item(key = "managed_header") {
            GroupSectionHeader(
                title = stringResource(R.string.managed_groups),
                count = matchedManaged.size,
                expanded = managedExpanded,
                onClick = { onToggleSection(GroupSection.Managed) }
            )
        }
        if (managedExpanded) {
            items(matchedManaged, key = { it.target }) { group ->
                GroupRow(group) { onGroupClick(group.target) }
            }
        }
        item(key = "joined_header") {
            GroupSectionHeader(
                title = stringResource(R.string.joined_groups),
                count = matchedJoined.size,
                expanded = joinedExpanded,
                onClick = { onToggleSection(GroupSection.Joined) }
            )
        }
        if (joinedExpanded) {
            items(matchedJoined, key = { it.target }) { group ->
                GroupRow(group) { onGroupClick(group.target) }
            }
        }
        // Shown only with a non-blank keyword and no match in any section; with a blank keyword
        // and no groups, the three headers appear with counts of 0.
        if (!keyword.isBlank() && matchedCreated.isEmpty() && matchedManaged.isEmpty() && matchedJoined.isEmpty()) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.cardBackground)
                ) {
                    EmptyView(
                        title = "暂无搜索结果",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(220.dp)
                    )
                }
            }
        }
    }
}

/**
 * Section header shared by the group and channel pages. The whole row toggles through onClick with
 * the default ripple, the arrow turns to 90 degrees when expanded, and the count is shown as plain
 * text.
 */
@Composable
private fun GroupSectionHeader(
    title: String,
    count: Int,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground)
            .height(52.dp)
            .clickable { onClick() }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_expand),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .rotate(if (expanded) 90f else 0f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textSecondary,
            fontSize = 15.sp
        )
        Text(
            text = count.toString(),
            color = colors.textTertiary,
            fontSize = 14.sp
        )
    }
}

/**
 * One group row with its portrait, its ChatManager display name and, for groups flagged in their
 * extra data, a highlighted name plus a small badge.
 */
@Composable
private fun GroupRow(
    info: GroupInfo,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    // Looked up from ChatManager on every composition of the row.
    val displayName = ChatManager.Instance().getGroupDisplayName(info)
    // The extra string is parsed into a map and its isPremiumNumber entry is read as a boolean; a
    // group with no extra, or without that entry, counts as unflagged.
    val isPremiumNumber = info?.extra?.let { jsonToMap(it) }?.get("isPremiumNumber").toBoolean()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colors.cardBackground)
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = info.portrait,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = displayName!!,
            modifier = Modifier.weight(1f),
            color = if (isPremiumNumber) Color(0xFFFF3C3C) else colors.textPrimary,
            fontSize = 16.sp,
            maxLines = 1
        )
        // The badge sits after the name, which takes the remaining width through weight(1f).
        if (isPremiumNumber) {
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .height(14.dp)
                    .background(Color(0xFFFF3C3C), RoundedCornerShape(2.dp))
                    .padding(horizontal = 3.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "靓群",
                    color = Color.White,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
        }
    }
}

/**
 * Channel page with two collapsible sections, created and subscribed. It checks emptiness of the
 * source lists before checking the keyword, so it can show a no-channels view, a no-results view,
 * or the sectioned list.
 */
@Composable
private fun Tab4ChannelPage(
    createdChannels: List<ChannelInfo>,
    subscribedChannels: List<ChannelInfo>,
    createdExpanded: Boolean,
    subscribedExpanded: Boolean,
    keyword: String,
    onToggleSection: (ChannelSection) -> Unit,
    onChannelClick: (String) -> Unit,
) {
    val colors = LocalAppColors.current
    // A channel matches when its name or its channel id contains the keyword, case-sensitive; a
    // null name or id is treated as empty.
    val matchedCreated = createdChannels.filter {
        keyword.isBlank() || it.name.orEmpty().contains(keyword) || it.channelId.orEmpty().contains(keyword)
    }
    val matchedSubscribed = subscribedChannels.filter {
        keyword.isBlank() || it.name.orEmpty().contains(keyword) || it.channelId.orEmpty().contains(keyword)
    }
    // Tests the unfiltered lists, so with no channels at all this view shows whatever the keyword
    // is.
    if (createdChannels.isEmpty() && subscribedChannels.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground)
        ) {
            EmptyView(
                description = "暂无频道~",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
            )
        }
        return
    }
    // Reached only when channels exist but a non-blank keyword matches none of them.
    if (!keyword.isBlank() && matchedCreated.isEmpty() && matchedSubscribed.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground)
        ) {
            EmptyView(
                title = "暂无搜索结果",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
            )
        }
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.cardBackground)
    ) {
        item(key = "created_channel_header") {
            GroupSectionHeader(
                title = stringResource(R.string.created_channels),
                count = matchedCreated.size,
                expanded = createdExpanded,
                onClick = { onToggleSection(ChannelSection.Created) }
            )
        }
        if (createdExpanded) {
            // Keyed by channelId; rows are present only while their section is expanded, and the
            // same holds for subscribed channels below.
            items(matchedCreated, key = { it.channelId }) { channel ->
                ChannelRow(channel) { onChannelClick(channel.channelId) }
            }
        }
        item(key = "subscribed_channel_header") {
            GroupSectionHeader(
                title = stringResource(R.string.subscribed_channels),
                count = matchedSubscribed.size,
                expanded = subscribedExpanded,
                onClick = { onToggleSection(ChannelSection.Subscribed) }
            )
        }
        if (subscribedExpanded) {
            items(matchedSubscribed, key = { it.channelId }) { channel ->
                ChannelRow(channel) { onChannelClick(channel.channelId) }
            }
        }
    }
}

/** One entry row above the contact tabs: a title, its unread count and what a tap opens. */
private class ContactMenuItem(val title: String, val count: Int, val onClick: () -> Unit)
