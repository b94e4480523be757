/*
 * Shows a screen for choosing one friend or one group chat as a target, then returns the chosen id
 * and its display label through onSelected and pops the navigation stack. Contacts come from
 * ContactListViewModel and groups from SelectMomentGroupViewModel, both loaded once when the
 * screen enters composition. The two lists appear as pager tabs, each filtered by the trimmed
 * search text. The current choice lives in local state: query holds the id, kind says which list
 * it came from, and targetText holds the label. The matching helpers and TargetRow filter and draw
 * each row.
 */
package report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UIUserInfo
import contact.list.ContactListViewModel
import app.moments.viewmodel.SelectMomentGroupViewModel
import app.moments.viewmodel.MomentGroupItem
import app.route.useNavState as rememberNavState
import ui.theme.LocalExtendedColors
import app.ui.components.NormalHeader as CommonTopBar
import unnamed.BaseScreen as PageContainer
import app.ui.components.PagerTabRow
import app.ui.components.SearchViewNormal as SearchBar
import app.util4.noRippleClickable
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.launch

/**
 * Records which list the chosen id came from, so a friend and a group with the same id are never
 * both checked.
 */
enum class ContactKind {
    Friend,
    Group,
}

@Composable
fun SelectContactOrGroupPage(
    selected: String = "",
    onSelected: (String, String) -> Unit = { _, _ -> },
) {
    val navState = rememberNavState()
    val extendedColors = LocalExtendedColors.current
    val textFieldState = rememberTextFieldState()
    // Read again on every recomposition. Trimming makes a whitespace-only search count as blank,
    // which the matching helpers treat as "show every row".
    val searchText = textFieldState.text.toString().trim()
    val scope = rememberCoroutineScope()
    
    // 获取ViewModel
    val contactViewModel: ContactListViewModel = hiltViewModel()
    val contactUiState = contactViewModel.uiState.collectAsState()
    val groupViewModel: SelectMomentGroupViewModel = hiltViewModel()
    val groupUiState = groupViewModel.state.collectAsState()

    // Each tab label is just the size of its list, so 12 contacts and 3 groups give "12" and "3".
    // The pager's page count follows this list, which always has two entries.
    val tabNames = listOf(
        "" + contactUiState.value.contactList.size + "",
        "" + groupUiState.value.groups.size + "",
    )
    val pagerState = rememberPagerState(pageCount = { tabNames.size })
    // Starts as the passed-in selected id and resets whenever selected changes, because remember
    // is keyed on it. kind uses the same key and resets to Friend until the effect below corrects
    // it. targetText has no key, so it stays empty for a preselected id until a row is tapped.
    var query by remember(selected) { mutableStateOf(selected) }
    var kind by remember(selected) { mutableStateOf(ContactKind.Friend) }
    var targetText by remember { mutableStateOf("") }
    
    // Keyed on Unit, so both loads run once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        // 初始化联系人数据
        contactViewModel.loadUsers()
        // 初始化群组数据
        groupViewModel.loadGroups()
    }
    
    // Runs again when selected or the group list changes, so a preselected group id can be
    // recognised once groups arrive. For example, selected "g1" with no groups leaves kind as
    // Friend; when a group with id "g1" loads, kind becomes Group.
    LaunchedEffect(selected, groupUiState.value.groups) {
        // 根据传入的选中项更新类型
        if (selected.isBlank()) return@LaunchedEffect
        val groupList = groupUiState.value.groups
        val isGroup = groupList.any { it.id == selected }
        kind = if (isGroup) ContactKind.Group else ContactKind.Friend
    }

    // Only the group view model's loading flag is read here, so the spinner tracks group loading
    // alone.
    val isLoading = groupUiState.value.loading
    // 未选中目标时确认按钮显示为次要颜色
    val confirmColor = if (query.isBlank()) extendedColors.textSecondary else extendedColors.colorScheme.primary
    
    PageContainer(null) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            CommonTopBar(
                title = "",
                actions = {
                    Text(
                        text = "",
                        modifier = Modifier.noRippleClickable {
                            // Ignores the tap until something is chosen. Otherwise it reports the
                            // id and label first and then leaves the screen, so the caller
                            // receives the result before the page is popped.
                            if (query.isBlank()) return@noRippleClickable
                            onSelected(query, targetText)
                            navState.popLast()
                        },
                        color = confirmColor,
                        fontSize = 16.sp,
                    )
                },
            )
            SearchBar(textFieldState, Modifier.padding(horizontal = 15.dp, vertical = 10.dp))
            // Receives the current page and its offset fraction to place the tab indicator. A tap
            // on a tab animates the pager to that page inside the composition's coroutine scope.
            PagerTabRow(
                tabNames,
                pagerState.currentPage,
                pagerState.currentPageOffsetFraction,
                extendedColors.colorScheme.primary,
                extendedColors.textPrimary,
                extendedColors.textSecondary,
                { index -> scope.launch { pagerState.animateScrollToPage(index) } },
                fillWidth = true,
            )
            // While loading, the spinner takes the pager's place entirely, so neither list can be
            // tapped.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize().background(extendedColors.colorScheme.background),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = extendedColors.colorScheme.primary)
                }
            } else {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().background(extendedColors.colorScheme.background),
                ) { page ->
                    when (page) {
                        // Page 0 is the friend list; any other page index falls to the group list.
                        0 -> {
                            // 好友列表
                            val contactList = contactUiState.value.contactList.filter { matchesContact(it, searchText) }
                            LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
                                // Rows are keyed by uid, with an empty string when uid is null.
                                items(contactList, key = { it.userInfo.uid ?: "" }) { contact ->
                                    val contactId = contact.userInfo.uid ?: ""
                                    // Uses the display name from ChatManager and falls back to the
                                    // uid when the name is null or blank. For example, a blank
                                    // name with uid "u42" shows "u42".
                                    val contactName = (ChatManager.Instance().getUserDisplayName(contactId) ?: "")
                                        .ifBlank { contactId }
                                    // Checked only when both the kind and the id match, so
                                    // choosing a group never checks a friend row with the same id.
                                    // Tapping stores the friend's id, kind and label together.
                                    TargetRow(
                                        selected = kind == ContactKind.Friend && query == contactId,
                                        title = contactName,
                                        avatar = contact.userInfo.portrait ?: "",
                                        onClick = { 
                                            kind = ContactKind.Friend
                                            query = contactId
                                            targetText = "" + contactName
                                        },
                                    )
                                }
                            }
                        }
                        else -> {
                            // 群聊列表
                            val groupList = groupUiState.value.groups.filter { matchesGroup(it, searchText) }
                            LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
                                // Group rows are keyed by group id. A tap stores Group as the kind
                                // along with the group's id and name.
                                items(groupList, key = { it.id }) { group ->
                                    TargetRow(
                                        selected = kind == ContactKind.Group && query == group.id,
                                        title = group.name,
                                        avatar = group.avatar,
                                        onClick = { 
                                            kind = ContactKind.Group
                                            query = group.id
                                            targetText = "" + group.name
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * An empty search matches every contact. Otherwise a contact matches on a case-insensitive
 * substring of its display name or its uid. For example, "AL" matches the name "Alice". The name
 * is looked up again here, separately from the lookup done for the row.
 */
private fun matchesContact(info: UIUserInfo, search: String): Boolean {
    if (search.isBlank()) return true
    val contactId = info.userInfo.uid ?: ""
    val contactName = ChatManager.Instance().getUserDisplayName(contactId) ?: ""
    return contactName.contains(search, ignoreCase = true) || contactId.contains(search, ignoreCase = true)
}

/**
 * Uses the same rule as contacts, applied to the group's name or id: a blank search matches
 * everything, and otherwise the match is a case-insensitive substring.
 */
private fun matchesGroup(group: MomentGroupItem, search: String): Boolean {
    if (search.isBlank()) return true
    return group.name.contains(search, ignoreCase = true) || group.id.contains(search, ignoreCase = true)
}

/**
 * Draws one selectable row: a check icon, an avatar, then the title. The whole padded row responds
 * to taps without a ripple effect.
 */
@Composable
private fun TargetRow(
    selected: Boolean,
    title: String,
    avatar: String,
    onClick: () -> Unit,
) {
    val extendedColors = LocalExtendedColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .noRippleClickable(onClick)
            .padding(horizontal = 15.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the inner row all the width left over, so long titles stay within the
        // row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Swaps between the checked and unchecked drawables according to selected.
            Image(
                painter = painterResource(if (selected) R.drawable.check_button_checked else R.drawable.check_button_unchecked),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.size(12.dp))
            // A blank avatar becomes a null model, so the default avatar drawable shows. The same
            // drawable serves as the placeholder while loading and as the fallback on error.
            AsyncImage(
                model = if (avatar.isBlank()) null else avatar,
                contentDescription = null,
                modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(R.drawable.ic_avatar_default),
                error = painterResource(R.drawable.ic_avatar_default),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = title,
                color = extendedColors.textPrimary,
                fontSize = 15.sp,
            )
        }
    }
}
