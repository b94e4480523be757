package app.chat2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatController
import app.chat.ChatViewModel
import app.chat.list.RecordAction
import app.chat.list.RewardBottomSheet
import app.chat.list.UserCardSendDialog
import app.profile.ProfileViewModel
import app.route.useNavState
import app.torratra.PointsViewModel
import app.ui.components.PayPasswordDialog
import cn.wildfirechat.model.Conversation
import widget.PromptDialog

/**
 * The dialogs the "+" panel's entries open on the chat screen: the tip sheet for the user the 打赏
 * entry set (in a group with the member picker), behind the pay password or, without one, the way
 * to set it; and the contact card the 名片 entry picked, sent on confirm.
 */
@Composable
internal fun ChatInputDialogs(conversation: Conversation, viewModel: ChatViewModel, controller: ChatController) {
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val navState = useNavState()
    val uiState = viewModel.chatUiState.collectAsState()
    val points: PointsViewModel = hiltViewModel(activity)
    val profile = hiltViewModel<ProfileViewModel>(activity).state.collectAsState()
    val amount = remember { mutableStateOf(0) }
    val passwordVisible = remember { mutableStateOf(false) }
    val noPasswordVisible = remember { mutableStateOf(false) }

    uiState.value.rewardTargetUser?.let { user ->
        val isGroup = uiState.value.rewardIsGroup
        RewardBottomSheet(
            visible = !passwordVisible.value && !noPasswordVisible.value,
            userInfo = user,
            showTarget = isGroup,
            conversationId = if (isGroup) conversation.target else null,
            onUserSelected = { picked -> picked?.let(UserSelectedAction(viewModel, uiState)) },
            onConfirm = PayPasswordCheckAction(amount, profile, passwordVisible, noPasswordVisible),
            onDismiss = ResetAction(viewModel),
        )
        PayPasswordDialog(
            visible = passwordVisible.value,
            title = "打赏",
            amount = amount.value,
            onDismiss = { passwordVisible.value = false },
            onConfirm = PasswordConfirmAction(viewModel, user, passwordVisible, amount, controller, conversation, isGroup, points, context),
        )
        PromptDialog(
            noPasswordVisible.value,
            "您尚未设置支付密码，是否前往设置？",
            "去设置",
            onDismiss = { noPasswordVisible.value = false },
            onConfirm = SetPayPasswordAction(navState, noPasswordVisible),
        )
    }
    uiState.value.userCardDialogUser?.let { user ->
        UserCardSendDialog(user, ClearSelectionAction2(viewModel), SendCardAction(controller, conversation, viewModel, uiState))
    }
}

/**
 * Before a new recording: stops a voice message that is playing, and clears the cancel button's
 * bounds, the pointer, the release action and the recording flag.
 */
internal fun resetChatState(
    controller: ChatController,
    bounds: MutableState<Rect>,
    pointer: MutableState<Offset>,
    recordAction: MutableState<RecordAction?>,
    recordingFlag: MutableState<Boolean>,
) {
    controller.stopAudio()
    bounds.value = Rect.Zero
    pointer.value = Offset.Unspecified
    recordAction.value = null
    recordingFlag.value = false
}
