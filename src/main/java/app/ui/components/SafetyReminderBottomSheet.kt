/*
 * Shows a modal bottom sheet with a safety warning about video and voice calls. The user must tick
 * an acknowledgement before the confirm button is enabled. The show flag drives a LaunchedEffect
 * that animates the sheet open or closed. The shared dismissSheet lambda hides the sheet first and
 * calls onDismiss only once that hide coroutine finishes. While the sheet content is composed,
 * PasswordCounter is incremented, and it is decremented when that content leaves composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Only show is read, and it defaults to visible. A caller passing just visible still works, and a
 * caller passing both gets show.
 */
@Composable
fun SafetyReminderBottomSheet(
    visible: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    show: Boolean = visible
) {
    // VideoCallMenuEntry names the switch show.
    @Suppress("NAME_SHADOWING") val visible = show
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val extendedColors = LocalExtendedColors.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current
    // Keyed on visible, so the tick resets on each showing: tick, close, then reopen gives agreed
    // false again.
    var agreed by remember(visible) { mutableStateOf(false) }

    // Reruns on every change of visible. Hide is only called if the sheet is still on screen, so a
    // sheet that never opened is not hidden.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else if (sheetState.isVisible) {
            sheetState.hide()
        }
    }

    // invokeOnCompletion fires whether the hide coroutine finishes or is cancelled, so onDismiss
    // runs in both cases.
    val dismissSheet = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }

    // On disposal, or when the lifecycle owner or sheet state changes, a hide is launched if the
    // sheet is still visible.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            scope.launch { if (sheetState.isVisible) sheetState.hide() }
        }
    }

    // Everything below leaves composition while hidden, including the sheet and the counter
    // effect.
    if (!visible) return

    // Passes the density read at the top of this function on to the sheet content.
    CompositionLocalProvider(LocalDensity provides density) {
        // Keyed on Unit, so it increments once per showing. The early return disposes it on hide,
        // which decrements, and the next show adds it back.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose { PasswordCounter.decrement() }
        }

        // A swipe down or a scrim tap takes the same hide-then-onDismiss path as the close icon.
        ModalBottomSheet(
            onDismissRequest = { dismissSheet() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = extendedColors.backgroundColor,
            dragHandle = null
        ) {
            // Each tap flips the value, so a second tap unticks.
            val handleAgree = { agreed = !agreed }

            // Does nothing unless agreed, which matches the disabled button. onConfirm runs before
            // hiding starts, so onDismiss follows it once the hide completes.
            val confirm = {
                if (agreed) {
                    onConfirm()
                    dismissSheet()
                }
            }

            Column(
                modifier = Modifier
                    .background(extendedColors.backgroundColor)
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Sharing one full-width Box lets the title centre across the whole width while
                // the close icon sits at the top end.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "安全提醒",
                        color = extendedColors.titleColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.icClose),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clickable(onClick = { dismissSheet() })
                    )
                }
                Spacer(modifier = Modifier.size(14.dp))

                // Warns users not to share passwords or codes or send money on calls, to refuse
                // explicit chat invitations, and to hang up and report anything suspicious.
                Text(
                    text = "【重要安全提醒】请您合法合规使用视频/语音通话功能。请注意:\n 1.绝不在陌生通话中透露密码、验证码，或进行任何转账汇款； \n2.拒绝任何形式的裸聊邀请，以防被录像敲诈； \n3.如遇可疑情况，请立即挂断通话，并向平台客服及时举报； \n平台将持续打击诈骗、色情等违法行为，并依法配合公安机关调查。",
                    color = extendedColors.bodyColor,
                    fontSize = 15.sp,
                    lineHeight = 26.sp
                )
                Spacer(modifier = Modifier.size(15.dp))
                // The clickable covers the full row width, not just the checkbox image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = handleAgree),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon is chosen from agreed alone; there is no separate checkbox
                        // state.
                        Image(
                            painter = painterResource(
                                id = if (agreed) R.drawable.icChecked else R.drawable.icUnchecked
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "我已阅读以上提示，知晓风险",
                            color = extendedColors.hintColor,
                            fontSize = 16.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.size(15.dp))
                // enabled mirrors agreed, so the button stays inactive until the user ticks the
                // acknowledgement.
                BlueRounded10Button(
                    text = "我知道了",
                    onClick = confirm,
                    enabled = agreed
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
        }
    }
}
