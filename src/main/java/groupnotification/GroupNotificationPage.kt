/*
 * Shows group join requests in three swipeable tabs, all fed from one GroupNotificationViewModel
 * state collected as Compose state. GroupNotificationPage chooses each tab's list, empty text and
 * callbacks. JoinApplyContent turns a list into either an empty state or a keyed lazy list, and
 * JoinGroupRequestItem draws one row once that member's user info has been observed. Accept and
 * reject go back to the view model's handleJoinRequest with true or false, and a row tap on the
 * first tab opens the applicant's user page with the GroupApply source.
 */
@file:JvmName("GroupNotificationPageKt")

package groupnotification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.notification2.GroupNotificationViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.EmptyState
import app.ui.components.PagerTabRow
import app.ui.components.UserNameWithAttributes as UserName
import app.ui.image.NetworkImage
import app.userinfo.EnterSource
import app.util4.debug
import app.util4.noRippleClickable
import app.viewmodel.rememberObservedUserInfo as rememberUserInfo
import cn.wildfirechat.model.JoinGroupRequest
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen
import widget.TitleBar

/**
 * Entry screen for group join requests: a title bar above a tab row with three tabs, and below
 * that a pager with one list per tab (join apply, my apply, others invite, in that order).
 */
@Composable
fun GroupNotificationPage(viewModel: GroupNotificationViewModel = hiltViewModel()) {
    // Each new state the view model emits recomposes the pager, so all three lists are read from
    // the same snapshot.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The page count is fixed at 3 and has to match the three tab titles and the three when
    // branches below.
    val pagerState = rememberPagerState { 3 }
    val navState = useNavState()
    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize()) {
            TitleBar(stringResource(R.string.group_notification_title))
            Box(Modifier.fillMaxWidth().height(44.dp)) {
                // The tab row and the pager get the same pagerState, which links the selected tab
                // to the visible page.
                PagerTabRow(listOf(stringResource(R.string.tab_join_apply), stringResource(R.string.tab_my_apply), stringResource(R.string.tab_others_invite)), pagerState, scrollable = true)
            }
            // page runs from 0 to 2, and each index picks one list from uiState.
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                when (page) {
                    // Pending requests to my groups: rows open the applicant, pending rows get the buttons.
                    0 -> JoinApplyContent(uiState.joinApplyList, { viewModel.handleJoinRequest(it, true) }, { viewModel.handleJoinRequest(it, false) },
                        stringResource(R.string.no_join_requests), onItemClick = { navState.navigate(Destination.UserInfoPage(it.memberId, EnterSource.GroupApply)) })
                    // The accept and reject callbacks do nothing, isMyApply is true, and row taps
                    // do nothing, so this tab only lists the user's own requests with their status
                    // labels.
                    1 -> JoinApplyContent(uiState.myApplyList, {}, {}, "\u6682\u65e0\u6211\u7684\u5165\u7fa4\u7533\u8bf7", true) {}
                    2 -> JoinApplyContent(uiState.othersInviteList, { viewModel.handleJoinRequest(it, true) }, { viewModel.handleJoinRequest(it, false) },
                        stringResource(R.string.no_join_requests), true) {}
                }
            }
        }
    }
}

/** One tab's requests: emptyText in EmptyState when there are none, else a list keyed by request. */
@Composable
fun JoinApplyContent(
    requests: List<JoinGroupRequest>,
    onAccept: (JoinGroupRequest) -> Unit,
    onReject: (JoinGroupRequest) -> Unit,
    emptyText: String,
    isMyApply: Boolean = false,
    onItemClick: (JoinGroupRequest) -> Unit,
) {
    // An empty list returns right after EmptyState, so the debug output and the lazy list run only
    // when there is at least one request.
    if (requests.isEmpty()) {
        EmptyState(desc = emptyText, modifier = Modifier.fillMaxSize())
        return
    }
    // The whole list's toString goes through the debug extension each time this branch composes.
    requests.toString().debug()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        // The key joins groupId, memberId and requestUserId with underscores; for example "g1",
        // "u2" and "u3" give "g1_u2_u3". Keys in a LazyColumn must be unique, so two requests
        // sharing all three ids would clash.
        items(requests, key = { it.groupId + "_" + it.memberId + "_" + it.requestUserId }) { request ->
            // Buttons show only for pending requests outside the my-apply list; the row waits for the user info.
            JoinGroupRequestItem(request, rememberUserInfo(request.memberId), onAccept, onReject, !isMyApply && request.status == 0, onItemClick)
        }
    }
}

/** One request row: avatar, name, group line and reason, then accept and reject buttons or a status label. */
@Composable
fun JoinGroupRequestItem(
    request: JoinGroupRequest,
    userInfo: UserInfo?,
    onAccept: (JoinGroupRequest) -> Unit,
    onReject: (JoinGroupRequest) -> Unit,
    showActions: Boolean,
    onItemClick: (JoinGroupRequest) -> Unit,
) {
    // A row whose user info has not arrived yet draws nothing and takes no space, then appears
    // when rememberUserInfo yields a value.
    if (userInfo == null) return
    val colors = LocalExtendedColors.current
    // The group info is read synchronously during composition, and only its name is used, for the
    // group line.
    val groupInfo = ChatManager.Instance().getGroupInfo(request.groupId, false)
    // Blank names, portraits, group names and extras count as missing.
    val name = userInfo.displayName?.takeIf { it.isNotBlank() } ?: request.memberId
    // A missing portrait becomes an empty string, which is passed to NetworkImage as it is.
    val portrait = userInfo.portrait?.takeIf { it.isNotBlank() } ?: ""
    // When the group has no usable name, the raw group id is shown instead.
    val groupName = groupInfo.name?.takeIf { it.isNotBlank() } ?: request.groupId
    // The default from the string resource shows only when the request's reason is also missing.
    val extra = request.extra?.takeIf { it.isNotBlank() } ?: stringResource(R.string.join_request_default_extra)
    // noRippleClickable comes after padding(15.dp), so the tap area is the content inside the
    // padding, not the outer 15dp band.
    Row(Modifier.fillMaxWidth().padding(15.dp).noRippleClickable { onItemClick(request) }, verticalAlignment = Alignment.CenterVertically) {
        // The avatar is cropped to fill a 42dp square with 6dp rounded corners.
        NetworkImage(portrait, null, Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left over after the avatar and the buttons or
        // label, so the group line cuts off at one line and the reason at two.
        Column(Modifier.weight(1f)) {
            UserName(userInfo, name)
            Spacer(Modifier.height(4.dp))
            Text("\u7fa4\u804a:" + groupName, color = colors.textSecondary, fontSize = 14.sp, lineHeight = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(Modifier.height(4.dp))
            // A null or blank reason falls back to extra.
            Text(request.reason?.takeIf { it.isNotBlank() } ?: extra, color = colors.textSecondary, fontSize = 14.sp, lineHeight = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        // showActions is computed by JoinApplyContent: it is true only for a pending request
        // (status 0) outside the my-apply tab.
        if (showActions) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The accept button is a fixed 56 by 32dp with a grey border and zero content
                // padding, so its label fits the narrow width.
                OutlinedButton({ onAccept(request) }, Modifier.height(32.dp).width(56.dp), shape = RoundedCornerShape(16.dp),
                    border = BorderStroke(1.dp, Color(0xFFC7C7C7)), contentPadding = PaddingValues(0.dp)) {
                    Text(stringResource(R.string.accept), color = colors.textPrimary, fontSize = 13.sp)
                }
                Spacer(Modifier.width(8.dp))
                // Reject uses the brand primary color for both its border and its text, which sets
                // it apart from accept.
                OutlinedButton({ onReject(request) }, Modifier.height(32.dp).width(56.dp), shape = RoundedCornerShape(16.dp),
                    border = BorderStroke(1.dp, colors.brand.primary), contentPadding = PaddingValues(0.dp)) {
                    Text(stringResource(R.string.reject), color = colors.brand.primary, fontSize = 13.sp)
                }
            }
        } else {
            // Pending (0), 1 and 2 each get their own label; any other value reads as expired.
            Text(when (request.status) { 0 -> "\u7b49\u5f85\u9a8c\u8bc1"; 1 -> "\u5df2\u6dfb\u52a0"; 2 -> "\u5df2\u62d2\u7edd"; else -> "\u5df2\u8fc7\u671f" }, color = colors.textSecondary, fontSize = 13.sp)
        }
    }
}
