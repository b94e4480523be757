/*
 * Lets the user pick one contact or one group as a report target, then hands the chosen id and
 * display name to onConfirm and pops the screen. Two view models supply the data: the contact list
 * view model refreshes users and the moment-group view model loads groups, both started once when
 * the page first composes. One trimmed search keyword filters both pager pages. A single
 * selection, held in three state variables (id, name, kind), is written by row taps on either page
 * and read by the header action. A non-blank initialKeyword is the starting selection, and its
 * kind switches to Group once the loaded groups contain that id.
 */
package report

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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.core2.R.DrawableIds
import app.moments.viewmodel.SelectMomentGroupViewModel
import app.pager.HorizontalPager
import app.pager.rememberPagerState
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import app.ui.components.SearchViewNormal
import app.util4.noRippleClickable
import coil.compose.AsyncImage
import contact.list.ContactListViewModel
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors

@Composable
fun SelectReportTargetPage(
    initialKeyword: String = "",
    onConfirm: (targetId: String, targetName: String) -> Unit = { _, _ -> },
) {
    val nav = useNavState()
    val extended = LocalExtendedColors.current
    // Read from the search field on every recomposition and trimmed, so leading or trailing spaces
    // never change which rows match.
    val searchState = rememberSearchState()
    val keyword = searchState.value.text.toString().trim()
    val contactViewModel: ContactListViewModel = hiltViewModel()
    val userListState by contactViewModel.uiState.collectAsState()
    val groupViewModel: SelectMomentGroupViewModel = hiltViewModel()
    val groupListState by groupViewModel.state.collectAsState()
    // Two pages: page 0 lists contacts, and any other page index falls through to the group list.
    val pagerState = rememberPagerState { 2 }
    // Tab labels are the unfiltered totals, e.g. 12 contacts and 3 groups give "12" and "3".
    // Keying on both sizes rebuilds the labels only when a count changes, not on each search
    // keystroke.
    val tabs = remember(userListState.contactList.size, groupListState.groups.size) {
        listOf("${userListState.contactList.size}", "${groupListState.groups.size}")
    }
    // The selected id starts as initialKeyword and is reset whenever that argument changes.
    // targetName is not keyed, so confirming the initial id without tapping a row reports whatever
    // name is currently held.
    var targetKeyword by remember(initialKeyword) { mutableStateOf(initialKeyword) }
    var targetName by remember { mutableStateOf("") }
    // Starts as Friend; the effect below moves it to Group once the loaded groups contain the
    // initial id.
    var targetType by remember(initialKeyword) { mutableStateOf(ContactKind.Friend) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so both loads run once each time this page enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        contactViewModel.refresh()
        groupViewModel.loadGroups()
    }
    // Preselect the group tab type when the initial id belongs to a known group.
    LaunchedEffect(initialKeyword, groupListState.groups) {
        if (initialKeyword.isNotBlank()) {
            targetType = if (groupListState.groups.any { it.id == initialKeyword }) {
                ContactKind.Group
            } else {
                ContactKind.Friend
            }
        }
    }

    BaseScreen {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            NormalHeader("") {
                Text(
                    text = "",
                    color = if (targetKeyword.isBlank()) extended.textSecondary else extended.palette.primary,
                    fontSize = 16.sp,
                    modifier = Modifier.noRippleClickable {
                        // Nothing is confirmed until some id is selected; the colour set just
                        // above reflects that state.
                        if (targetKeyword.isBlank()) return@noRippleClickable
                        // The callback runs before nav.popLast(), so the caller gets the id and
                        // name before this page leaves the stack.
                        onConfirm(targetKeyword, targetName)
                        nav.popLast()
                    },
                )
            }
            SearchViewNormal(state = searchState, modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp))
            PagerTabRow(
                tabs = tabs,
                selectedTabIndex = pagerState.currentPage,
                pagerFraction = pagerState.currentPageOffsetFraction,
                lineColor = extended.palette.primary,
                textCheckedColor = extended.textPrimary,
                textUnCheckedColor = extended.textSecondary,
                onTabClick = { scope.launch { pagerState.animateScrollToPage(it) } },
                showIndicator = true,
            )
            // Only the group loading flag gates the pager, so the contact page appears as soon as
            // groups have loaded, whatever the contact state is.
            if (groupListState.loading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(extended.palette.background),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = extended.palette.primary)
                }
            } else {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(extended.palette.background),
                ) { page ->
                    when (page) {
                        0 -> {
                            val list = userListState.contactList
                                .filter { item ->
                                    val uid = item.userInfo.uid ?: ""
                                    // A null display name becomes "", so such a user can still
                                    // match on uid.
                                    val name = ChatManager.Instance().getUserDisplayName(uid) ?: ""
                                    // Case-insensitive match on display name or uid, e.g. keyword
                                    // "ann" keeps a user shown as "Anna". A blank keyword keeps
                                    // every contact.
                                    keyword.isBlank() || name.contains(keyword, true) || uid.contains(keyword, true)
                                }
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.White),
                            ) {
                                items(list, key = { it.userInfo.uid ?: "" }) { item ->
                                    val uid = item.userInfo.uid ?: ""
                                    // Falls back to the uid when the display name is null or
                                    // blank, so a contact with a non-blank uid never gets a blank
                                    // title or reported name.
                                    val name = ChatManager.Instance().getUserDisplayName(uid)?.takeIf { it.isNotBlank() } ?: uid
                                    TargetRow(
                                        selected = targetType == ContactKind.Friend && targetKeyword == uid,
                                        title = name,
                                        avatarUrl = item.userInfo.portrait ?: "",
                                    ) {
                                        // A tap sets kind, id and name together, and the next tap
                                        // on either page replaces all three, so at most one target
                                        // is selected across both pages.
                                        targetType = ContactKind.Friend
                                        targetKeyword = uid
                                        targetName = name
                                    }
                                }
                            }
                        }
                        else -> {
                            // Groups use the same case-insensitive rule on their own name or id;
                            // unlike contacts, no display-name lookup is needed.
                            val list = groupListState.groups
                                .filter { item ->
                                    keyword.isBlank() || item.name.contains(keyword, true) || item.id.contains(keyword, true)
                                }
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.White),
                            ) {
                                // Rows are keyed by group id, so list items keep their identity
                                // while the keyword narrows the list.
                                items(list, key = { it.id }) { item ->
                                    TargetRow(
                                        selected = targetType == ContactKind.Group && targetKeyword == item.id,
                                        title = item.name,
                                        avatarUrl = item.avatar,
                                    ) {
                                        targetType = ContactKind.Group
                                        targetKeyword = item.id
                                        targetName = item.name
                                    }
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
 * Draws one tappable list row: a rounded avatar followed by the title, inside a full-width row
 * that calls onClick on tap without a ripple.
 */
@Composable
private fun TargetRow(
    selected: Boolean,
    title: String,
    avatarUrl: String,
    onClick: () -> Unit,
) {
    val extended = LocalExtendedColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .noRippleClickable(onClick)
            .padding(horizontal = 15.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the avatar and title all the width left in the outer row.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.size(12.dp))
            // A blank URL becomes a null model, so Coil shows the placeholder drawable, which also
            // stands in when loading fails.
            AsyncImage(
                model = avatarUrl.takeIf { it.isNotBlank() },
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(DrawableIds.avatarPlaceholder),
                error = painterResource(DrawableIds.avatarPlaceholder),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(text = title, color = extended.textPrimary, fontSize = 15.sp)
        }
    }
}
