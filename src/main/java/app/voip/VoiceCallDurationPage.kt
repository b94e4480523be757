/*
 * Shows how many minutes of calling are left, read from VoiceCallDurationViewModel's state, with a
 * spinner until a value arrives. On entry it asks the view model to refresh, then shows the view
 * model's text toasts for as long as the page is composed.
 */
package app.voip

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.useNavState
import app.toast.ToastEvent
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import voip.viewmodel.VoiceCallDurationViewModel

/**
 * The remaining call time, opened from a call page's top-right button (missing from the tree,
 * written from its route and view model): the server's remaining seconds in minutes.
 */
@Composable
fun VoiceCallDurationPage(isAudio: Boolean) {
    val nav = useNavState()
    val context = LocalContext.current
    val vm: VoiceCallDurationViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    val colors = LocalExtendedColors.current
    LaunchedEffect(Unit) {
        vm.refreshRemainingSeconds()
        // collect suspends for as long as the flow keeps running, so it goes after the refresh
        // call; only ShowToastText events raise a toast.
        vm.toastFlow.collect { if (it is ToastEvent.ShowToastText) Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show() }
    }
    Column(Modifier.fillMaxSize().background(colors.background), horizontalAlignment = Alignment.CenterHorizontally) {
        // isAudio only picks the header title; back pops the last navigation entry.
        NormalHeader(title = if (isAudio) "语音通话时长" else "视频通话时长", onBack = { nav.popLast() })
        Text("剩余通话时长", Modifier.padding(top = 40.dp), color = colors.textPrimary, fontSize = 16.sp)
        val seconds = state.remainingSeconds
        // The spinner also shows whenever remainingSeconds is null, even when not loading.
        if (state.loading || seconds == null) {
            CircularProgressIndicator(Modifier.padding(top = 20.dp))
        } else {
            Text("${seconds / 60}分钟", Modifier.fillMaxWidth().padding(top = 20.dp), color = colors.textPrimary, fontSize = 28.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        }
    }
}
