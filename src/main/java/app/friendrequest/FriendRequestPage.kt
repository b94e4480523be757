@file:JvmName("FriendRequestPageKt")

package app.friendrequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.friendrequest2.FriendRequestViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader as TopBar
import app.ui.components.StatusBarStyle as PageSetup
import app.ui.components.UserNameWithAttributes as UserName
import app.userinfo.EnterSource
import app.util4.noRippleClickable as clickable
import app.util4.getMembershipFlags as avatarFlags
import app.viewmodel.rememberObservedUserInfo as observeUserInfo
import cn.wildfirechat.model.FriendRequest
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * Friend request screen: a lazy list of requests with accept and reject actions, plus a hint
 * dialog that the top bar icon opens.
 */
@Composable
fun FriendRequestPage() {
    val navState = useNavState()
    // The dialog flag starts false and survives recompositions, so the dialog stays open or closed.
    var dialogVisible by remember { mutableStateOf(false) }
    val viewModel: FriendRequestViewModel = hiltViewModel()
    // Collected once here. The list reads the requests through this State, not from the flow.
    val state by viewModel.uiState.collectAsState()
    BaseScreen(viewModel) {
        // Page setup is applied before any layout is emitted.
        PageSetup(true)
        Column(Modifier.fillMaxSize()) {
            // Tapping the header icon sets the flag to true, which reopens the hint dialog below.
            TopBar(stringResource(R.string.friend_request_title), content = {
                Row(Modifier.clickable { dialogVisible = true }, verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_header_action), "")
                }
            })
            LazyColumn {
                items(state.list, key = { it.target!! + "_" + it.hashCode() }) { request ->
                    // The user info is observed per target. If it is null, FriendRequestItem falls
                    // back to its own lookup.
                    val info = observeUserInfo(request.target)
                    FriendRequestItem(
                        request, info,
                        onReject = { viewModel.rejectFriendRequest(it) },
                        onAccept = { viewModel.acceptFriendRequest(it) },
                        onClick = { req ->
                            // A request with a null target does nothing.
                            req.target?.let { navState.push(Destination.UserInfoPage(it, EnterSource.FriendRequest, verifyMessage = req.reason)) }
                        },
                    )
                }
            }
        }
    }
    // Dismiss only hides the dialog. Confirm hides it and then clears the requests; the flag is
    // cleared first, so the dialog is already hidden even if that call throws.
    HintDialog(
        dialogVisible, stringResource(R.string.friend_request_clear_message),
        onDismiss = { dialogVisible = false },
        onConfirm = {
            dialogVisible = false
            viewModel.clearFriendRequests()
        },
    )
}

// One row of the list. info may be null, in which case the user is looked up by request.target.
// onReject and onAccept receive only the target id, while onClick receives the whole request.
@Composable
fun FriendRequestItem(
    request: FriendRequest,
    info: UserInfo?,
    onReject: (String) -> Unit,
    onAccept: (String) -> Unit,
    onClick: (FriendRequest) -> Unit,
) {
    val colors = LocalExtendedColors.current
    val user = info ?: ChatManager.Instance().getUserInfo(request.target, false)
    // Status 0 is pending; only direction 1 counts as incoming.
    val pending = request.status == 0
    val incoming = request.direction == 1
    Row(
        Modifier.fillMaxWidth().padding(15.dp).clickable { onClick(request) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar box: the portrait, with the member frame drawn on top at the same size.
        Box {
            val (showBadge, _) = user.avatarFlags()
            AsyncImage(user.portrait, "", Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
            if (showBadge) {
                Image(painterResource(R.drawable.member_avatar_frame), null, Modifier.size(42.dp))
            }
        }
        Spacer(Modifier.width(12.dp))
        // A weight of 1 keeps the action area at the row's right edge.
        Column(Modifier.weight(1f)) {
            UserName(user, user.displayName ?: "")
            Spacer(Modifier.height(4.dp))
            Text("ID:" + user.name, color = colors.mutedForeground, fontSize = 12.sp, lineHeight = 12.sp)
            Spacer(Modifier.height(4.dp))
            // A null reason is shown as an empty string, so the row height stays consistent.
            Text(request.reason ?: "", color = colors.mutedForeground, fontSize = 14.sp, lineHeight = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        Box {
            // Pending incoming requests get reject/accept buttons; everything else shows a status label.
            if (pending && incoming) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    OutlinedButton(
                        onClick = { onReject(request.target!!) },
                        modifier = Modifier.height(32.dp).width(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, Color(0xFFC7C7C7)),
                        contentPadding = PaddingValues(0.dp),
                    ) { Text("拒绝", color = colors.destructive, fontSize = 13.sp) }
                    Spacer(Modifier.width(8.dp))
                    OutlinedButton(
                        onClick = { onAccept(request.target!!) },
                        modifier = Modifier.height(32.dp).width(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, colors.scheme.primary),
                        contentPadding = PaddingValues(0.dp),
                    ) { Text(stringResource(R.string.friend_request_accept), color = colors.scheme.primary, fontSize = 13.sp) }
                }
            } else {
                // A pending request here is outgoing; status 1 and 2 have their own labels, any
                // other settled status reads as expired.
                val statusText = if (pending) "等待验证" else when (request.status) {
                    1 -> "已同意"
                    2 -> "已拒绝"
                    else -> "已过期"
                }
                Text(statusText, Modifier.heightIn(min = 32.dp), color = colors.mutedForeground, fontSize = 13.sp)
            }
        }
    }
}
