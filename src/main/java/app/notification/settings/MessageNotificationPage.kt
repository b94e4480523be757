/*
 * Renders a scrolling settings page of switches and rows for message alerts, sound, vibration,
 * do-not-disturb and ringtone choices. Two view models share the work: the activity-scoped
 * ProfileViewModel holds a settings map that is pushed into the page's own
 * MessageNotificationViewModel whenever it changes, and that page view model's uiState drives
 * every switch. The sound and vibration toggles write to both view models, while the other toggles
 * and the time sheet call only the page view model. A local flag decides whether the
 * do-not-disturb time sheet is visible.
 */
package app.notification.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.route.useNavState
import kotlinx.serialization.json.JsonPrimitive
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * 消息通知设置页面
 * 
 * 功能：
 * - 新消息通知
 * - 接收语音或视频来电通知
 * - 声音、震动开关
 * - 勿扰模式及勿扰时间段
 * - 消息提示音 → ReceiveMsgNotification
 * - 来电铃声 → IncomingCallRing
 */
@Composable
fun MessageNotificationPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    
    val context = androidx.compose.ui.platform.LocalContext.current
    // The cast throws ClassCastException if the context is not itself the activity, such as a
    // wrapped context, so this page must be hosted directly in one.
    val activity = context as androidx.activity.ComponentActivity
    
    // ProfileViewModel 取 Activity 作用域
    val profileVm: ProfileViewModel = hiltViewModel(activity)
    // Collecting settingsMap here makes each new map from ProfileViewModel recompose the page and
    // restart the keyed effect below.
    val profileState by profileVm.state.collectAsState()
    
    // Called without an owner, so unlike profileVm it uses hiltViewModel's default owner rather
    // than the activity.
    val vm: MessageNotificationViewModel = hiltViewModel()
    val uiState by vm.uiState.collectAsState()

    // 设置数据变化时同步到本页
    LaunchedEffect(profileState.settingsMap) {
        // Runs on first composition and again whenever settingsMap changes to an unequal value, so
        // edits saved through ProfileViewModel reach this page's uiState.
        vm.applySettings(profileState.settingsMap)
    }

    // Keyed on Unit, so it runs once while the page stays composed; it is launched alongside the
    // applySettings effect, and both can write uiState.
    LaunchedEffect(Unit) { vm.loadSettings() }
    
    // 时间选择控件
    val showDndTimePicker = remember { mutableStateOf(false) }
    
    // The time sheet is placed inside BaseFullScreen but outside the scrolling Column, so it does
    // not scroll with the rows.
    BaseFullScreen(viewModel = vm) {
        Column(modifier = Modifier.fillMaxSize().background(colors.palette.pageBackground), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            app.ui.components.NormalHeader("消息通知", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())

            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            // ---- 新消息与来电通知 ----
            SectionTitle(stringResource(R.string.msgNotifySectionTitle))
            
            // The checked value comes only from uiState, so the switch flips only after the view
            // model updates its state.
            app.ui.components.menuItemWithSwitch(
                title = "新消息通知",
                checked = uiState.newMsgNotification
            ) { checked ->
                vm.setNotificationEnabled(checked)
            }
            
            app.ui.components.menuItemWithSwitch(
                title = "接收语音或视频来电通知",
                checked = uiState.voiceVideoNotification
            ) { checked ->
                vm.setShowPreview(checked)
            }
            
            // ---- 声音与震动 ----
            SectionTitle(stringResource(R.string.soundVibrateSectionTitle))
            
            // The value is written in two places under the same key "msg_sound": once to the page
            // view model for immediate state, and once to ProfileViewModel as a JsonPrimitive,
            // which later returns through settingsMap into applySettings.
            app.ui.components.menuItemWithSwitch("声音", uiState.sound) { checked ->
                vm.updateSetting("msg_sound", checked, "声音")
                profileVm.saveSetting("msg_sound", JsonPrimitive(checked), "声音")
            }
            
            app.ui.components.menuItemWithSwitch("震动", uiState.vibration) { checked ->
                vm.updateSetting("msg_vibrate", checked, "震动")
                profileVm.saveSetting("msg_vibrate", JsonPrimitive(checked), "震动")
            }
            
            SectionTitle("勿扰模式")

            app.ui.components.menuItemWithSwitch("勿扰模式", uiState.dndEnabled) { checked ->
                vm.setQuietHours(checked)
            }
            
            // 只有开启勿扰模式时才显示时间段
            if (uiState.dndEnabled) {
                // The divider and time row exist only while dndEnabled is true; switching it off
                // removes them but leaves showDndTimePicker unchanged.
                Column {
                    androidx.compose.material3.Divider(thickness = 0.5.dp, color = colors.divider)
                    app.ui.components.menuItemWithText("勿扰时间段", uiState.dndTimeRange, onClick = {
                        showDndTimePicker.value = true
                    })
                }
            }
            
            // ---- 提示音与铃声 ----
            SectionTitle("提示音与铃声")

            // An empty value text means no current tone is shown; the row only pushes the
            // destination onto the navigation stack.
            app.ui.components.menuItemWithText("消息提示音", "", onClick = {
                navState.push(app.route.Destination.ReceiveMsgNotification)
            })

            app.ui.components.menuItemWithText("来电铃声", "", onClick = {
                navState.push(app.route.Destination.IncomingCallRing)
            })

            // Leaves 40dp below the last row, so the scroll ends with blank space.
            Spacer(modifier = Modifier.height(40.dp))
            }
        }
    
        // 时间选择底部弹窗
        TimeSelectBottomSheet(
            visible = showDndTimePicker.value,
            initialDate = uiState.dndTimeRange,
            title = "设置勿扰时间段",
            onDismiss = { showDndTimePicker.value = false },
            onConfirm = { timeRange ->
                vm.setQuietHoursRange(timeRange)
                showDndTimePicker.value = false
            }
        )
    }
}

/**
 * Draws a full-width 12sp label in sectionTitleText colour, with 15dp start, 10dp top and 6dp
 * bottom padding, and no click handling.
 */
@Composable
private fun SectionTitle(title: String) {
    val colors = LocalExtendedColors.current
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(start = 15.dp, top = 10.dp, bottom = 6.dp),
        color = colors.sectionTitleText,
        fontSize = 12.sp
    )
}
