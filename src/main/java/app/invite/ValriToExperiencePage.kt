/*
 * Lays out the welfare centre's experience page over a scrolling header image: the current
 * experience, the sign-in card, the invite and lottery cards and the task list. Sign-in data and
 * tasks come in as parameters, and the sign-in itself is left to onExpSignInClick. The page keeps
 * only three saveable flags: the rule dialog, the reward dialog and a pending marker. Pressing
 * sign-in sets the marker, and the reward dialog opens once new signInInfo arrives with
 * signedToday true. Tasks are mapped to UI rows whose clicks route by task code.
 */
@file:JvmName("ValriToExperiencePageKt")

package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.valrito.components.ValriToActivityCard
import app.valrito.components.ValriToHeader
import app.valrito.components.ValriToHintDialog
import app.valrito.components.ValriToSignInCard
import app.valrito.components.ValriToSignInItemUi
import app.valrito.components.ValriToTaskCard
import app.valrito.components.ValriToTaskItemUi
import app.valrito.components.ValriToTipDialog
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.SignInHomeResponse
import com.talbezo.zhiliao.data.entity.TaskItemResponse
import ui.theme.LocalExtendedColors

/**
 * 福利中心「赚经验」页: the experience header, the daily sign-in card with its rule and reward
 * dialogs, the invite and lottery cards and the experience tasks.
 */
@Composable
fun ValriToExperiencePage(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    signInInfo: SignInHomeResponse? = null,
    growthTasks: List<TaskItemResponse> = emptyList(),
    onExpSignInClick: () -> Unit = {},
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // rememberSaveable keeps the two dialogs and the pending flag through configuration changes
    // and saved-state restore.
    var dialogVisible by rememberSaveable { mutableStateOf(false) }
    var rewardDialogVisible by rememberSaveable { mutableStateOf(false) }
    var signInPending by rememberSaveable { mutableStateOf(false) }
    // The success dialog waits until the sign-in shows up as done today
    LaunchedEffect(signInInfo?.signedToday) {
        if (signInPending && signInInfo?.signedToday == true) {
            signInPending = false
            rewardDialogVisible = true
        }
    }
    // Each reward becomes one day cell with a + prefix. For example, rewardValue 10 on dayNo 3
    // gives "+10" labelled "3". Without sign-in info there are no cells.
    val signInItems = signInInfo?.rewards?.map { reward ->
        ValriToSignInItemUi("+" + reward.rewardValue, reward.dayNo.toString(), reward.signed, reward.current)
    } ?: emptyList()
    // Keyed on the task list, so the rows and their click lambdas are rebuilt only when a new list
    // arrives.
    val taskItems = remember(growthTasks) {
        growthTasks.map { task ->
            val buttonText = if (task.taskCode == "SINGLE_CHAT_MESSAGE_TASK" || task.taskCode == "GROUP_CHAT_MESSAGE_TASK") {
                if (task.completed) "" else ""
            } else {
                if (task.completed) "" else ""
            }
            ValriToTaskItemUi(
                task.icon ?: "", task.taskName, task.completedCount.toString(), task.targetCount.toString(), task.rewardValue,
                !task.completed, buttonText
            ) {
                // A code with no case here makes the row do nothing when tapped. SIGN_IN calls the
                // same callback as the card but does not set the pending flag, so no reward dialog
                // is armed from this row.
                when (task.taskCode) {
                    "COMPLETE_PROFILE_ITEM", "UPLOAD_AVATAR_FIRST" -> navState.push(Destination.EditProfile)
                    "INVITE_FRIEND_POINT" -> navState.push(Destination.InviteFriend)
                    "SIGN_IN" -> onExpSignInClick()
                }
            }
        }
    }
    // The header image sits behind the column in the same scroll container, so both move together.
    // The column starts 70dp below the status bar and overlaps the image.
    Box(modifier.fillMaxSize().verticalScroll(scrollState)) {
        Image(
            painterResource(R.drawable.welfare_header_bg), null, Modifier.fillMaxWidth().height(269.dp),
            contentScale = ContentScale.FillWidth
        )
        Column(Modifier.statusBarsPadding().padding(top = 70.dp).fillMaxSize()) {
            // Shows 0 until sign-in info is loaded. The header's action opens MyExperience.
            ValriToHeader(signInInfo?.currentValue ?: "0") { navState.push(Destination.MyExperience) }
            Column(
                Modifier.padding(top = 20.dp).background(Color(0xFFF5F8FB), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .padding(12.dp)
            ) {
                // The title falls back to a fixed text until the activity name is known, and
                // signedToday counts as false while there is no info.
                ValriToSignInCard(
                    title = signInInfo?.activityName ?: "连续签到得经验值",
                    onTipClick = { dialogVisible = true },
                    signedToday = signInInfo?.signedToday ?: false,
                    buttonText = if (signInInfo != null && signInInfo.signedToday) "" else "",
                    onSignInClick = {
                        onExpSignInClick()
                        signInPending = true
                    },
                    items = signInItems,
                )
                Spacer(Modifier.height(12.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Both cards take equal weight, so they split the row in half with a 12dp gap
                    // between them.
                    ValriToActivityCard(Modifier.weight(1f), R.drawable.welfare_invite_friend, "", "") { navState.push(Destination.InviteFriend) }
                    ValriToActivityCard(Modifier.weight(1f), R.drawable.welfare_lottery, "", "") { navState.push(Destination.Lottery) }
                }
                Spacer(Modifier.height(12.dp))
                ValriToTaskCard(taskItems)
                Spacer(Modifier.height(40.dp))
            }
        }
    }
    if (dialogVisible) {
        // The rule text is fixed and built fresh each time the dialog is composed.
        val content = buildAnnotatedString {
            append("1、每日签到可获得经验；\n")
            append("2、连续签到天数不同，获得的经验值数量不同；\n")
            append("3、某日未签到，连续天数将重新计算")
        }
        ValriToTipDialog({ dialogVisible = false }, "签到获得经验", content)
    }
    if (rewardDialogVisible) {
        // Reward of the current day, "5" when it is not known
        val rewardValue = signInInfo?.rewards?.firstOrNull { it.current }?.rewardValue ?: "5"
        val content = buildAnnotatedString {
            append("")
            // Only the value is styled, in the palette's primary colour at 20sp.
            withStyle(SpanStyle(color = colors.palette.primary, fontSize = 20.sp)) { append("+$rewardValue") }
            append("")
        }
        ValriToHintDialog({ rewardDialogVisible = false }, "恭喜，签到成功", content, R.drawable.welfare_sign_in_success)
    }
}
