/*
 * Builds the points tab from sign-in, pool and task data handed in, and sends every action back
 * out through the callbacks. Dialog and sheet visibility lives in flags kept with remember. The
 * register-success dialog is the exception: the caller drives it. A sign-in tap sets a pending
 * flag, and an effect keyed on signedToday turns that flag into the success dialog once the data
 * shows today as signed. Turning the reminder on goes through a confirmation dialog and then a
 * calendar permission request before onEnableReminder is called. Turning it off calls
 * onDisableReminder directly.
 */
package valrito

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import app.util4.PermissionKit
import app.valrito.components.ValriToHintDialog
import app.valrito.components.ValriToPointPoolCard
import app.valrito.components.ValriToPointRecordBottomSheet
import app.valrito.components.ValriToPointRuleBottomSheet
import app.valrito.components.ValriToPointsHeader
import app.valrito.components.ValriToSignInCard
import app.valrito.components.ValriToSignInItemUi
import app.valrito.components.ValriToTaskCard
import app.valrito.components.ValriToTaskItemUi
import app.valrito.components.ValriToTipDialog
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse
import com.talbezo.zhiliao.data.entity.SignInHomeResponse
import com.talbezo.zhiliao.data.entity.TaskItemResponse
import ui.theme.LocalExtendedColors

/**
 * Kotlin form of ValriToPointsPageKt.java: the welfare centre's points tab. Points sign-in with
 * the calendar reminder switch, the check-in pool (join, check in, records, rules), the point
 * tasks and the points header; the state comes in, the actions go out. Its parameters carry the
 * names ValriToPage passes them under.
 */
@Composable
fun ValriToPointsPage(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    signInInfo: SignInHomeResponse? = null,
    pointTasks: List<TaskItemResponse> = emptyList(),
    poolHome: CheckinPoolHomeResponse? = null,
    poolRecords: CheckinPoolRecordPageResponse? = null,
    showRegisterSuccessDialog: Boolean = false,
    pointsSignInReminderEnabled: Boolean,
    onEnableReminder: () -> Unit,
    onDisableReminder: () -> Unit,
    onPointSignInClick: () -> Unit = {},
    onPoolRegisterClick: () -> Unit = {},
    onPoolCheckinClick: () -> Unit = {},
    onLoadRecords: () -> Unit = {},
    onDismissRegisterSuccess: () -> Unit = {}
) {
    // colors supplies the primary colour for the highlighted spans in the dialogs below.
    val colors = LocalExtendedColors.current
    // context is needed only to build the calendar permission request.
    val context = LocalContext.current
    // navigator serves the header tap and the task routes.
    val navigator = useNavState()
    // Flags made with remember start false and reset whenever the page leaves composition.
    var recordDialogVisible by remember { mutableStateOf(false) }
    var poolRuleDialogVisible by remember { mutableStateOf(false) }
    var ruleDialogVisible by remember { mutableStateOf(false) }
    // Set only by the effect below, and cleared when the dialog is dismissed.
    var signInSuccessDialogVisible by remember { mutableStateOf(false) }
    var reminderDialogVisible by remember { mutableStateOf(false) }
    // signInPending records that a sign-in tap is waiting for confirmation from the incoming data.
    var signInPending by remember { mutableStateOf(false) }
    // The success dialog waits until the sign-in shows up as done today
    LaunchedEffect(signInInfo?.signedToday) {
        // The effect reruns only when signedToday changes, for example from false to true after a
        // tap. Pending is cleared before the dialog is shown, so a later change cannot show it
        // again.
        if (signInPending && signInInfo?.signedToday == true) {
            signInPending = false
            signInSuccessDialogVisible = true
        }
    }

    // Rebuilt on every composition. A reward with rewardValue 10 and dayNo 3 becomes "+10" and
    // "3", and a null signInInfo or rewards gives an empty list.
    val signInDays = signInInfo?.rewards?.map { reward ->
        ValriToSignInItemUi("+" + reward.rewardValue, "${reward.dayNo}", reward.signed, reward.current)
    } ?: emptyList()
    // Rebuilt only when pointTasks changes. completedCount 2 and targetCount 5 become "2" and "5",
    // and a task is actionable while it is not completed.
    val taskUiItems = remember(pointTasks) {
        pointTasks.map { task ->
            ValriToTaskItemUi(
                task.icon ?: "", task.taskName, task.completedCount.toString(), task.targetCount.toString(), task.rewardValue,
                !task.completed,
                if (task.taskCode != "SINGLE_CHAT_MESSAGE_TASK" && task.taskCode != "GROUP_CHAT_MESSAGE_TASK") {
                    if (task.completed) "" else ""
                } else "",
                {
                    // The when has no else branch, so other task codes do nothing on tap. The
                    // SIGN_IN route calls onPointSignInClick without setting signInPending, so it
                    // never opens the success dialog.
                    when (task.taskCode) {
                        "COMPLETE_PROFILE_ITEM", "UPLOAD_AVATAR_FIRST" -> navigator.navigate(Destination.EditProfile)
                        "INVITE_FRIEND_POINT" -> navigator.navigate(Destination.InviteFriend)
                        "SIGN_IN" -> onPointSignInClick()
                    }
                }
            )
        }
    }

    // The whole Box scrolls, so the background image moves away together with the content.
    Box(modifier.fillMaxSize().verticalScroll(scrollState)) {
        // FillBounds stretches the image to full width at a fixed 269dp height without keeping its
        // aspect ratio.
        Image(painterResource(R.drawable.pointsBackground), null, Modifier.fillMaxWidth().height(269.dp), contentScale = ContentScale.FillBounds)
        // The column is drawn over the image; status-bar padding plus 70dp keeps the header clear
        // of the top.
        Column(Modifier.statusBarsPadding().padding(top = 70.dp).fillMaxSize()) {
            ValriToPointsHeader(signInInfo?.currentValue ?: "") { navigator.navigate(Destination.MyPointsStats) }
            // The outer 20dp padding comes before background, so that gap stays outside the
            // rounded panel; the 12dp after background pads its content.
            Column(
                Modifier.padding(top = 20.dp).background(Color(0xFFF5F8FB), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .padding(12.dp)
            ) {
                // When null, signInInfo falls back to not signed today. The toggle lambda receives
                // the requested state: false switches the reminder off at once, and true only
                // opens the confirmation dialog.
                ValriToSignInCard(
                    Modifier, signInInfo?.activityName ?: "", false, null, true, pointsSignInReminderEnabled,
                    // Enabling asks for confirmation first, disabling is immediate
                    { enabled: Boolean -> if (!enabled) onDisableReminder() else reminderDialogVisible = true },
                    signInInfo?.signedToday ?: false,
                    if (signInInfo != null && signInInfo.signedToday) "" else "",
                    {
                        onPointSignInClick()
                        // Set on every tap. The dialog appears only once signedToday actually
                        // turns true.
                        signInPending = true
                    },
                    R.drawable.pointsIcon, signInDays
                )
                Spacer(Modifier.height(12.dp))
                // With poolHome null the card gets zeros, false for registered and both windows,
                // and the status "NONE".
                ValriToPointPoolCard(
                    poolHome?.poolAmount ?: 0,
                    poolHome?.participantCount ?: 0,
                    poolHome?.estimatedMaxReward ?: 0,
                    poolHome?.registered ?: false,
                    poolHome?.registerWindowOpen ?: false,
                    poolHome?.checkinWindowOpen ?: false,
                    poolHome?.todayCheckinStatus ?: "NONE",
                    poolHome?.scoreBalance ?: 0,
                    onViewRecordsClick = {
                        onLoadRecords()
                        recordDialogVisible = true
                    },
                    onRuleClick = { poolRuleDialogVisible = true },
                    onSignupClick = { onPoolRegisterClick() },
                    onCheckinClick = { onPoolCheckinClick() }
                )
                Spacer(Modifier.height(12.dp))
                // The task card's accent colour is a fixed literal rather than a theme colour.
                ValriToTaskCard(taskUiItems, "", R.drawable.pointsIcon, Color(0xFFF95A62))
                Spacer(Modifier.height(40.dp))
            }
        }
    }

    if (recordDialogVisible) {
        // Closing the sheet only resets the local flag; the loaded records stay with the caller.
        ValriToPointRecordBottomSheet(poolRecords?.list ?: emptyList()) { recordDialogVisible = false }
    }
    if (poolRuleDialogVisible) {
        ValriToPointRuleBottomSheet { poolRuleDialogVisible = false }
    }
    if (ruleDialogVisible) {
        val ruleText = buildAnnotatedString {
            append("1、每日签到可获得经验；\n")
            append("2、连续签到天数不同，获得的经验值数量不同；\n")
            append("3、某日未签到，连续天数将重新计算")
        }
        ValriToTipDialog({ ruleDialogVisible = false }, "签到获得经验", ruleText)
    }
    if (signInSuccessDialogVisible) {
        // Reward of today's sign-in, "5" when it is unknown
        val rewardValue = signInInfo?.rewards?.firstOrNull { it.current }?.rewardValue ?: "5"
        // The reward is drawn in the primary colour at 20sp, so a rewardValue of 10 shows as
        // "+10".
        val successText = buildAnnotatedString {
            append("")
            withStyle(SpanStyle(color = colors.primary, fontSize = 20.sp)) { append("+$rewardValue") }
            append("")
        }
        ValriToHintDialog({ signInSuccessDialogVisible = false }, "恭喜，签到成功", successText, R.drawable.pointsIcon)
    }
    // Visibility comes from the caller, and dismissal is reported through onDismissRegisterSuccess
    // rather than a local flag.
    if (showRegisterSuccessDialog) {
        val registerText = buildAnnotatedString {
            append("")
            withStyle(SpanStyle(color = colors.primary)) { append("") }
            append("")
            withStyle(SpanStyle(color = colors.primary)) { append("") }
            append("")
        }
        ValriToHintDialog(onDismissRegisterSuccess, "恭喜，报名成功", registerText, R.drawable.pointsIcon)
    }
    // HintDialog is always composed and gets its visibility as the first argument. Cancel only
    // hides it; confirm hides it and then asks for permission.
    HintDialog(
        reminderDialogVisible,
        "开启后将申请日历权限，并在你每次进入福利中心时，自动写入从明天开始连续7天、每天09:00的签到提醒。",
        { reminderDialogVisible = false },
        {
            // Ask for calendar access before the reminder is enabled
            reminderDialogVisible = false
            // Read and write calendar access are requested together. onEnableReminder runs only
            // when granted; on denial nothing is called, so the switch keeps following
            // pointsSignInReminderEnabled.
            PermissionKit.request(
                PermissionKit.createRequest(context, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
            ) { granted -> if (granted) onEnableReminder() }
        }
    )
}
