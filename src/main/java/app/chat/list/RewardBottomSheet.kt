/*
 * Shows a modal bottom sheet for choosing a coin amount to tip, with the balance, a link to
 * recharging and, optionally, the user who will receive the tip. The caller's visible flag drives
 * the sheet state through an effect, and every dismissal path hides the sheet first and then
 * reports back through onDismiss. Tapping the target opens a full-screen user picker over the
 * sheet, filled from the conversation's group members, and the pick goes back to the caller
 * through onUserSelected. The chosen amount is handed to onConfirm; the sheet does not close
 * itself on confirm.
 */
package app.chat.list

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.UIUserInfo
import app.ui.components.BlueRounded10Button
import app.ui.components.FullScreenDialog
import app.select.user.SelectUserConfig
import app.select.user.SelectUserPage
import ui.theme.LocalExtendedColors
import app.torratra.PointsViewModel
import app.profile.ProfileViewModel
import com.talbezo.zhiliao.R
import app.util4.noRippleClickable
import app.ui.image.NetworkImage
import kotlinx.coroutines.launch
import app.route.useNavState as rememberAppNavigator

/**
 * Requires the composition's context to be a ComponentActivity, since it is cast directly; both
 * view models are scoped to that activity, so their state is shared with other screens in it. The
 * shown target always comes from the userInfo argument, so a new pick appears only once the caller
 * passes it back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardBottomSheet(
    visible: Boolean,
    userInfo: UserInfo,
    showTarget: Boolean = false,
    conversationId: String? = null,
    onUserSelected: (userInfo: UserInfo?) -> Unit = {},
    onConfirm: (points: Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val navigator = rememberAppNavigator()
    val activity = context as ComponentActivity
    val walletViewModel: PointsViewModel = hiltViewModel(activity)
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)

    // The balance comes from walletViewModel; balanceInfo from the profile view model is collected
    // but not read below.
    val walletInfo by walletViewModel.uiState.collectAsState()
    val balanceInfo by profileViewModel.state.collectAsState()

    // Six fixed amounts; with three grid columns they lay out as two rows.
    val options = listOf(200, 500, 1000, 2000, 5000, 10000)
    // Holds an index into options, not an amount; starting at 0 preselects the first option, 200.
    var points by remember { mutableStateOf(0) }
    // Filled only when the target row is tapped, just before the picker opens.
    var userList by remember { mutableStateOf(listOf<UIUserInfo>()) }
    var showSelectUserDialog by remember { mutableStateOf(false) }  // 控制选人弹窗的显示

    val extendedColors = LocalExtendedColors.current

    // Skipping the partial state makes show() expand the sheet fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // 同步弹窗显示状态
    LaunchedEffect(visible) {
        // Hides only when the sheet is still showing, so a false visible flag on first composition
        // does nothing.
        if (visible) sheetState.show() else if (sheetState.isVisible) sheetState.hide()
    }

    // Runs onDismiss only after the hide coroutine finishes, including when it is cancelled, so
    // the caller's state flips after the slide-out animation. It is remembered per onDismiss, so a
    // new callback gives a new lambda.
    val onDismissWithAnimation = remember(onDismiss) {
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    }

    // 清理
    DisposableEffect(lifecycleOwner, sheetState) {
        // Leaving the composition or changing either key starts a hide on the composable's scope.
        onDispose { scope.launch { sheetState.hide() } }
    }

    // Kept as a lambda so the ModalBottomSheet below can host it only while visible.
    val sheetContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(15.dp)
                .background(extendedColors.background)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.str_rewards),
                    modifier = Modifier.weight(1f),
                    color = extendedColors.titleText,
                    fontSize = 17.sp
                )
                Text(
                    text = "我的金币：",
                    color = extendedColors.brand.main,
                    fontSize = 14.sp
                )
                Text(
                    text = walletInfo.balance.ifBlank { "0" },
                    color = extendedColors.brand.main,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = "去充值",
                    color = extendedColors.brand.main,
                    fontSize = 14.sp,
                    modifier = Modifier.noRippleClickable {
                        // The sheet starts hiding and the navigation push happens right away,
                        // without waiting for the animation to end.
                        onDismissWithAnimation()
                        navigator.push(app.route.Destination.PointRecharge)
                    }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            // The target card appears only when the caller asks for it; otherwise the grid follows
            // the header directly.
            if (showTarget) {
                // ✅ 显示目标
                Column(
                    modifier = Modifier
                        .background(extendedColors.brand.subtle, RoundedCornerShape(10.dp))
                        .padding(12.dp)
                ) {
                    Text(
                        text = "您将打赏给：",
                        color = extendedColors.secondaryText,
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // 加载可选的打赏对象后打开选人弹窗
                                scope.launch {
                                    // With a null or blank conversationId this gives an empty
                                    // list, and the picker still opens.
                                    userList = loadSelectableUsers(context, conversationId)
                                    showSelectUserDialog = true
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        NetworkImage(
                            userInfo.portrait,
                            "",
                            Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(6.dp))
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = ChatManager.Instance().getUserDisplayName(userInfo),
                            color = extendedColors.primaryText,
                            fontSize = 15.sp
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painterResource(R.drawable.ic_arrow_right), "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Fixed three columns with 10dp gaps both ways, sized to the six amounts.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Compares the item index with points, so the tapped cell gets the brand border;
                // for example, tapping the third cell sets points to 2.
                itemsIndexed(options) { index, option ->
                    val selected = index == points
                    Box(
                        modifier = Modifier
                            .clickable { points = index }
                            .border(1.dp,
                                color = if (selected) extendedColors.brand.main else extendedColors.secondaryText,
                                shape = RoundedCornerShape(4.dp) ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is the raw amount, such as 1000, without grouping or units.
                        Text(text = option.toString(), color = extendedColors.primaryText)
                    }
                }
            }

            Spacer(modifier = Modifier.height(50.dp))
            // Always enabled and sends options[points]; with points 2 onConfirm gets 1000. Closing
            // the sheet afterwards is left to the caller.
            BlueRounded10Button(
                text = "打赏",
                onClick = { onConfirm(options[points]) },
                enabled = true
            )
        }
    }

    if (visible) {
        // 选人弹窗打开时不显示遮罩
        val scrimColor = if (showSelectUserDialog) Color.Transparent else BottomSheetDefaults.ScrimColor
        // Keeps PasswordCounter raised while the sheet shows.
        DisposableEffect(Unit, effect = DisposableEffectFactory)
        // No drag handle and zero content insets, so the content's own 15dp padding sets the
        // spacing. A swipe-down or outside tap goes through the same animated dismissal as the
        // recharge link.
        ModalBottomSheet(
            onDismissRequest = { onDismissWithAnimation() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = extendedColors.background,
            scrimColor = scrimColor,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) { sheetContent() }
    }

    // Composed outside the visible check, so the picker depends only on showSelectUserDialog and
    // can stay open independently of the sheet.
    FullScreenDialog(
        isVisible = showSelectUserDialog,  // 全屏选人弹窗
        onDismiss = { showSelectUserDialog = false },
        content = {
            SelectUserPage(
                userList,
                SelectUserConfig(showChecked = false),
                onUserClick = { currentUser ->
                    val userInfo = ChatManager.Instance().getUserInfo(currentUser.userInfo.uid, false)
                    onUserSelected(userInfo)  // 更新目标用户
                    showSelectUserDialog = false  // 关闭弹窗
                },
                onDismiss = { showSelectUserDialog = false }
            )
        }
    )
}

/** The users a tip can go to: the members of the group conversationId other than me, none without one. */
private fun loadSelectableUsers(context: android.content.Context, conversationId: String?): List<UIUserInfo> {
    val chat = ChatManager.Instance()
    // Checked before any member lookup, so no group query runs without a conversation.
    if (conversationId.isNullOrBlank()) return emptyList()
    // Drops the signed-in user's id, so a member cannot pick themselves.
    val ids = chat.getGroupMembers(conversationId, false).map { it.memberId }.filter { it != chat.getUserId() }
    // Each remaining id is resolved to a UserInfo one by one, keeping the group's member order.
    return UIUserInfo.fromUserInfos(context, ids.map { chat.getUserInfo(it, false) })
}
