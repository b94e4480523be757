/*
 * Shows content in a full-screen dialog that slides up and fades in, and plays the reverse
 * animation before reporting a dismissal. A remembered flag drives the animation: it turns true
 * one frame after the dialog appears and false when the dialog asks to close, and 280 ms after it
 * turns false the dismiss callback runs. The caller must then pass a false visibility; until then
 * the dialog stays attached, showing an empty box.
 */
package app.ui.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.delay

/**
 * isVisible and onDismiss default to visible and onDismissRequest, so either pair of names works,
 * and the second pair wins when both are given.
 */
@Composable
internal fun FullScreenDialog(
    visible: Boolean = false,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
    isVisible: Boolean = visible,
    onDismiss: () -> Unit = onDismissRequest
) {
    // RewardBottomSheet names the switch isVisible and the dismiss onDismiss.
    @Suppress("NAME_SHADOWING") val visible = isVisible
    @Suppress("NAME_SHADOWING") val onDismissRequest = onDismiss
    // Leaving composition drops the remembered flag, so the next show starts from false and
    // replays the enter animation.
    if (!visible) return

    val dialogVisible = remember { mutableStateOf(false) }
    // Wait one frame so the enter animation runs after the dialog is attached
    LaunchedEffect(Unit) {
        withFrameNanos {}
        dialogVisible.value = true
    }
    // Let the exit animation finish before reporting the dismissal
    LaunchedEffect(dialogVisible.value) {
        // The flag also starts false, but it turns true a frame later, which restarts this effect
        // and cancels the pending delay before the callback fires.
        if (!dialogVisible.value) {
            // Matches the 280 ms tweens below, so the slide-out completes first.
            delay(280)
            onDismissRequest()
        }
    }

    TrackedDialog(
        onDismissRequest = {
            if (dialogVisible.value) {
                dialogVisible.value = false
            }
        },
        properties = DialogProperties(true, false, false)
    ) {
        val view = LocalView.current
        val window = (view.parent as DialogWindowProvider).window
        // Runs after every successful composition, so these window settings are reapplied on each
        // recomposition.
        SideEffect {
            window.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Turning off the platform window animation leaves only the Compose transition
            // visible.
            window.setWindowAnimations(0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0f)
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Lets content draw behind the system bars, with dark status-bar icons on a white bar.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
            window.statusBarColor = Color.WHITE
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            AnimatedContent(
                targetState = dialogVisible.value,
                transitionSpec = {
                    val enter = slideInVertically(tween(280)) { it } + fadeIn(tween(280))
                    val exit = slideOutVertically(tween(280)) { it } + fadeOut(tween(280))
                    enter togetherWith exit
                },
                label = "FullScreenDialogTransition"
            ) { visible ->
                if (visible) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        content()
                    }
                } else {
                    // Keeps the full size while the exiting content animates out.
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }
}
