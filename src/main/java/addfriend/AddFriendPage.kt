/*
 * Builds the add-friend screen, where one search field drives three pager tabs: users, groups and
 * channels. Text typed into the field and the selected tab are combined, debounced and passed to
 * AddFriendViewModel, which either searches or clears the results for that tab. The view model's
 * uiStateFlow supplies the lists shown in each page. Its eventFlow asks the screen to open a
 * conversation. SearchViewCenter is the centred, single-line search box shared by all three tabs.
 */
package addfriend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.addfriend.AddFriendViewModel
import app.addfriend.NavigationEvent
import unnamed.BaseScreen
import com.talbezo.zhiliao.R
import app.route.Destination
import app.route.useNavState
import app.ui.components.ItemRecommendGroup
import app.ui.components.ItemSearchChannel
import app.ui.components.ItemSearchGroup
import app.ui.components.ItemSearchUser
import app.viewmodel.rememberObservedUserInfo
import app.util4.noRippleClickable
import app.route.TargetType
import cn.wildfirechat.remote.ChatManager
import tabs.TabTitleCenterWidth
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddFriendPage() {
    val vm = hiltViewModel<AddFriendViewModel>()
    // Holds the signed-in user id, falling back to an empty string when ChatManager returns null;
    // the same value later goes into the QR code destination.
    val chatManager = remember { mutableStateOf(ChatManager.Instance().getUserId() ?: "") }

    val userInfo = rememberObservedUserInfo(chatManager.value)
    // Nothing is drawn while the user info is still null; the effects and layout below are only
    // set up on a later composition that passes this check.
    if (userInfo==null) return

    val items by vm.uiStateFlow.collectAsState()
    val textFieldState = rememberTextFieldState()
    // Read on every recomposition, so row highlighting follows the field at once while the actual
    // search still waits for the debounce below.
    val keyword = textFieldState.text.toString()
    // Page indexes are fixed as 0 for users, 1 for groups and 2 for channels, matching the order
    // of titles and hints below.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val navState = app.route.useNavState()

    val titles = listOf(stringResource(R.string.add_friend_tab_user), stringResource(
        R.string.add_friend_tab_group), stringResource(R.string.add_friend_tab_channel))
    val extraColor = LocalExtendedColors.current

    val currentHint = when (pagerState.currentPage) {
        0 -> stringResource(R.string.add_friend_hint_user)
        1 -> stringResource(R.string.add_friend_hint_group)
        else -> stringResource(R.string.add_friend_hint_channel)
    }

    // Debounced search whenever the keyword or the selected tab changes
    LaunchedEffect(Unit) {
        // Both the text and the page go into one pair, so switching tabs with the same text also
        // starts a search. Debounce waits 300 ms of quiet; typing "a" then "ab" quickly emits only
        // ("ab", 0). distinctUntilChanged then drops a settled pair equal to the previous one.
        snapshotFlow { textFieldState.text.toString() to pagerState.currentPage }
            .debounce(300L)
            .distinctUntilChanged()
            .collect { (text, page) ->
                if (text.isBlank()) {
                    // A blank keyword resets only the current tab's results rather than searching
                    // with empty text.
                    when (page) {
                        0 -> vm.clearUserKeyword()

                        1 -> {
                            vm.clearGroupNumber()
                            // The group tab shows recommendations instead of an empty list when
                            // there is no keyword; see the matching branch in the list below.
                            vm.loadGroupRecommendations()
                        }

                        else -> vm.clearChannelKeyword()
                    }
                } else {
                    when (page) {
                        0 -> vm.searchUsers(text)
                        1 -> vm.searchGroup(text)
                        else -> vm.searchChannels(text)
                    }
                }
            }
    }

    LaunchedEffect(Unit) {
        // Only NavigateToConversation is handled, by pushing the conversation page onto the
        // navigation stack.
        vm.eventFlow.collectLatest { event ->
            when (event) {
                is NavigationEvent.NavigateToConversation -> {
                    navState.push(app.route.Destination.ConversationPage(event.conversation))
                }
            }
        }
    }

    BaseScreen(null) {
        Column {
            TabTitleCenterWidth(pagerState, titles, 175)
            // The placeholder follows the selected tab, so the hint changes as the pager moves.
            SearchViewCenter(
                state = textFieldState,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                placeholder = currentHint
            )

            // weight(1f) gives the pager all height left between the search box and the bottom ID
            // row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .background(extraColor.colorScheme.background)
            ) { page ->
                Column(modifier = Modifier.fillMaxSize()) {
                    // The recommendation header appears under the same condition as the
                    // recommendation list, group tab with a blank keyword, so the two come and go
                    // together.
                    if (page == 1 && keyword.isBlank()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 15.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text("群组推荐", color = extraColor.secondaryText, fontSize = 12.sp, lineHeight = 12.sp)
                            Text(
                                text = "如何成为推荐群？",
                                color = extraColor.colorScheme.primary,
                                fontSize = 12.sp,
                                lineHeight = 12.sp,
                                modifier = Modifier.noRippleClickable {
                                    // The second label acts as a link to the group recommendation
                                    // rules page.
                                    navState.push(app.route.Destination.GroupRecommendRule)
                                }
                            )
                        }
                    }

                    LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                        // Branch order matters: the blank-keyword group case must be tested before
                        // the plain page == 1 case. With page 1 and keyword "" the recommendation
                        // list is shown. With page 1 and keyword "abc" the search results are
                        // shown.
                        when {
                            page == 0 -> items(items.userList) { user ->
                                ItemSearchUser(userInfo = user, keyword = keyword)
                            }

                            page == 1 && keyword.isBlank() -> items(items.recommendationGroupList) {
                                ItemRecommendGroup(groupInfo = it)
                            }

                            // Groups whose id is already in myGroupIds are listed without the add
                            // button.
                            page == 1 -> items(items.groupList) { group ->
                                ItemSearchGroup(
                                    groupInfo = group,
                                    keyword = keyword,
                                    showAddButton = !items.myGroupIds.contains(group.groupId),
                                )
                            }

                            else -> items(items.channelList) { channel ->
                                val isSubscribed =
                                    items.listenedChannelIds.contains(channel.channelId)
                                // The subscribe button is hidden for channels already in
                                // listenedChannelIds; its click is passed to the view model as a
                                // toggle for that channel.
                                ItemSearchChannel(
                                    channelInfo = channel,
                                    keyword = keyword,
                                    showAddButton = !isSubscribed,
                                    buttonText = stringResource(R.string.add_friend_subscribe),
                                    onAddClick = { vm.toggleChannelSubscription(channel) }
                                )
                            }
                        }
                    }
                }
            }

            // Bottom bar below the pager, padded above the navigation bar, showing the user's own
            // name and a QR code shortcut.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(extraColor.colorScheme.background)
                    .navigationBarsPadding()
                    .padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The user's name is passed as the format argument of the add_friend_my_id string,
                // with an empty string when the name is null.
                Text(
                    text = stringResource(R.string.add_friend_my_id, userInfo.name ?: ""),
                    color = extraColor.primaryText,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_qr_code),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable {
                            // Opens the QR code page for the current user id, typed as a user
                            // target.
                            navState.push(app.route.Destination.QRCode(chatManager.value, TargetType.User))
                        }
                )
            }
        }
    }
}

/**
 * Draws a search field with centred text and a centred icon-and-hint placeholder. Callers own the
 * TextFieldState, so the text can also be read outside, as AddFriendPage does for its search. The
 * default placeholder is resolved from resources during composition.
 */
@Composable
fun SearchViewCenter(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(
        R.string.add_friend_hint),
) {
    val extraColor = LocalExtendedColors.current

    // Fixed at 50 dp high with a rounded background and 7 dp inner padding; the text field fills
    // what remains.
    Box(
        modifier = modifier
            .height(50.dp)
            .background(extraColor.colorScheme.background, RoundedCornerShape(10.dp))
            .padding(7.dp)
    ) {
        BasicTextField(
            state = state,
            modifier = Modifier.fillMaxSize(),
            textStyle = TextStyle(
                color = extraColor.primaryText,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            ),
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(extraColor.colorScheme.primary),
            decorator = { innerTextField ->
                Box(modifier = Modifier.Companion
                    .fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The placeholder shows only while the text is empty; a field holding only
                    // spaces hides it even though the search treats that text as blank.
                    if (state.text.isEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_search),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = placeholder,
                                color = extraColor.hintText,
                                fontSize = 15.sp
                            )
                        }
                    }
                    // Drawn after the placeholder so the editable text and cursor sit on top of
                    // it; leaving this call out would make the field uneditable.
                    innerTextField()
                }
            }
        )
    }
}
