/*
 * Renders the profile settings screen for one user on top of UserProfileSettingsViewModel, in a
 * one-way loop. Taps become handleIntent calls with ContactEvent values. The view model answers by
 * updating its state flow, which decides what is drawn, or by emitting NavigationEvent values on
 * eventFlow, which the page turns into navState pushes and pops. An Init intent goes out when
 * userId changes and a Refresh intent goes out on every resume. The page keeps only one piece of
 * its own state, whether the delete confirmation dialog is open.
 */
package app.friendgroup.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.friends.ContactEvent
import app.friends.NavigationEvent
import app.friends.UserProfileSettingsViewModel
import app.route.Destination
import app.route.useNavState
import unnamed.BaseFullScreen
import app.ui.components.HintDialogWithCheck
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithText
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import app.core2.R.StringIds
import app.route.Destination.UserFriendRemarkEdit
import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserProfileSettingsPage(userId: String) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model instead of building a new one.
    val viewModel: UserProfileSettingsViewModel = hiltViewModel()
    // Each new value on the state flow recomposes every reader below, including the isFriend
    // branch that picks which menu is shown.
    val state by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the flag across recompositions only; if the page leaves composition, the
    // dialog comes back closed.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Keyed on userId, so Init is sent on first composition and again only when a different userId
    // is passed in. Recomposing with the same id does not resend it.
    LaunchedEffect(userId) {
        viewModel.handleIntent(ContactEvent.Init(userId))
    }

    // Keyed on Unit, so one collector runs for as long as the page is composed and is cancelled
    // when it leaves. collectLatest cancels an unfinished handler when the next event arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is NavigationEvent.NavigateToSetRemark ->
                    navState.push(UserFriendRemarkEdit(event.userId, event.initial))
                is NavigationEvent.NavigateToFriendGroup ->
                    navState.push(Destination.UserFriendGroupSelect(event.userId))
                is NavigationEvent.NavigateToForwardMessage ->
                    navState.push(Destination.ForwardMessagePageDestination(event.messages))
                // These two cases are matched by equality rather than by an is-check, because they
                // carry no data.
                NavigationEvent.NavigateToReport -> navState.push(Destination.ReportCenter())
                NavigationEvent.PopBack -> navState.popLast()
                NavigationEvent.NavigateHome -> {
                    // Clearing first leaves Home as the only back-stack entry, so going back from
                    // Home cannot return to this page.
                    navState.clear()
                    navState.push(Destination.Home)
                }
            }
        }
    }

    // Reload the profile whenever the screen comes back to the foreground
    DisposableEffect(lifecycleOwner, userId) {
        // Adding an observer to a lifecycle that is already resumed replays the events up to the
        // current state. So ON_RESUME, and with it Refresh, also fires right after registration,
        // just after Init.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.handleIntent(ContactEvent.Refresh)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect reruns when lifecycleOwner or userId changes. Removing the old observer here
        // stops observers from piling up and stops the lifecycle from holding on to this view
        // model after the page is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    BaseFullScreen(viewModel = viewModel) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(colors.page)) {
            NormalHeader(
                title = "用户资料设置",
                modifier = Modifier.background(colors.header).statusBarsPadding()
            )
            // Only this inner column scrolls, so the header above it stays in place.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(10.dp))
                // Non-friends get just two report entry points, the menu row and the text link,
                // and both send the same ReportUser intent.
                if (!state.isFriend) {
                    Column(modifier = Modifier.background(Color.White)) {
                        menuItemWithText(
                            leftText = "用户资料举报",
                            rightText = "",
                            onClick = { viewModel.handleIntent(ContactEvent.ReportUser) }
                        )
                    }
                    // Dividers 10.dp thick separate groups of rows, and the 0.5.dp dividers
                    // separate rows inside a group.
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    Spacer(Modifier.height(26.dp))
                    Text(
                        text = "被骚扰了 举报该用户",
                        color = colors.danger,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .noRippleClickable { viewModel.handleIntent(ContactEvent.ReportUser) }
                    )
                    Spacer(Modifier.height(30.dp))
                } else {
                    Column(modifier = Modifier.background(Color.White)) {
                        menuItemWithText(
                            leftText = "设置备注",
                            rightText = state.remark,
                            onClick = {
                                if (state.isFriend) {
                                    viewModel.handleIntent(ContactEvent.ClickSetRemark)
                                }
                            },
                        )
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                        menuItemWithText(
                            leftText = "好友分组",
                            rightText = state.friendGroupName,
                            onClick = { viewModel.handleIntent(ContactEvent.ClickFriendGroup) }
                        )
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                        menuItemWithText(
                            leftText = "推荐该联系人",
                            rightText = "",
                            onClick = { viewModel.handleIntent(ContactEvent.RecommendContact) }
                        )
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                        // stringResource runs only when friendSourceResId is non-null. For null,
                        // orEmpty gives an empty right text, and the empty onClick makes the row
                        // inert.
                        menuItemWithText(
                            leftText = "好友来源",
                            rightText = state.friendSourceResId?.let { stringResource(it) }.orEmpty(),
                            onClick = { },
                        )
                    }
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    Column(modifier = Modifier.background(Color.White)) {
                        // The switch never flips on its own. checked follows state.isBlacklisted,
                        // so the new position shows only after the view model handles
                        // SetBlacklisted and publishes updated state.
                        menuItemWithSwitch(
                            leftText = "加入黑名单",
                            checked = state.isBlacklisted,
                            onChackChanged = { viewModel.handleIntent(ContactEvent.SetBlacklisted(it)) }
                        )
                    }
                    Box(modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp)) {
                        Text(
                            text = "加入黑名单后，你可在设置中心-隐私-黑名单进行移除",
                            color = colors.secondaryText,
                            fontSize = 12.sp
                        )
                    }
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    Column(modifier = Modifier.background(Color.White)) {
                        menuItemWithText(
                            leftText = "用户资料举报",
                            rightText = "",
                            onClick = { viewModel.handleIntent(ContactEvent.ReportUser) }
                        )
                    }
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(vertical = 18.dp)
                            .noRippleClickable { showDeleteDialog = true }
                    ) {
                        Text(
                            text = "删除",
                            modifier = Modifier.align(Alignment.Center),
                            color = colors.warning
                        )
                    }
                    Spacer(Modifier.height(26.dp))
                    // The text comes from StringIds.of, and tapping it sends the same ReportUser
                    // intent as the report row above it.
                    Text(
                        text = stringResource(StringIds.of),
                        color = colors.danger,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .noRippleClickable { viewModel.handleIntent(ContactEvent.ReportUser) }
                    )
                    Spacer(Modifier.height(30.dp))
                }
            }
        }
        // Placed after the page column inside the same content block, the dialog is visible
        // whenever showDeleteDialog is true. Both buttons clear the flag. Only confirm sends
        // DeleteFriend, passing along the checkbox value, for example DeleteFriend(true) when the
        // box is ticked.
        HintDialogWithCheck(
            show = showDeleteDialog,
            content = "确定删除该好友吗？",
            checkText = "同时删除好友聊天记录",
            onCancel = { showDeleteDialog = false },
            onConfirm = { isChatChecked ->
                showDeleteDialog = false
                viewModel.handleIntent(ContactEvent.DeleteFriend(isChatChecked))
            }
        )
    }
}
