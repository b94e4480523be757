/*
 * Shows a slider-puzzle verification dialog whose content follows the UI state collected from
 * CaptchaViewModel. Three effects react to that state: becoming visible loads a puzzle, a toast
 * message is shown and then the view model is reset, and a SUCCESS or FAIL result is held on
 * screen for 1.5 s before being acted on. On success the token goes to onSuccess and the dialog
 * dismisses itself. On failure the state is reset and a new puzzle is loaded. Drag results from
 * BlockPuzzleView go to onDragEnd, and the refresh icon reloads the puzzle at any time.
 */
package captcha

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.TrackedDialog
import kotlinx.coroutines.delay
import app.viewmodel.ThemeMode
import com.talbezo.zhiliao.R
import ui.theme.AppTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * The caller owns visibility: the dialog only reports closing through onDismiss and never hides
 * itself.
 */
@Composable
fun CaptchaDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onSuccess: (String) -> Unit = {},
    viewModel: CaptchaViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Each new emission of uiState recomposes this function and re-checks the effect keys below.
    val uiState by viewModel.uiState.collectAsState()

    // 打开时加载验证码
    LaunchedEffect(visible) {
        // The effect restarts on every change of visible but loads only on the switch to true, so
        // each opening fetches a fresh puzzle.
        if (visible) viewModel.loadCaptcha()
    }

    // 监听 toast 消息
    LaunchedEffect(uiState.toastMessage) {
        // The effect restarts only when the message value changes, so the same text emitted twice
        // in a row is shown once, and a null message shows nothing.
        uiState.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.reset()
        }
    }

    // 监听验证结果
    LaunchedEffect(uiState.state) {
        // If the state changes during the 1.5 s delay, the effect is cancelled and neither
        // onSuccess nor onDismiss runs.
        if (uiState.state == CaptchaState.SUCCESS) {
            delay(1500)
            // The token is read after the delay through the delegated state, so it is the value
            // current at that moment.
            onSuccess(uiState.captchaToken)
            onDismiss()
        }
        // A failure stays visible for 1.5 s, then a new puzzle is loaded without any user action.
        if (uiState.state == CaptchaState.FAIL) {
            delay(1500)
            viewModel.resetToIdle()
            viewModel.loadCaptcha()
        }
    }

    // Only the dialog UI depends on visible. The effects above stay composed even while the dialog
    // is hidden.
    if (visible) {
        // Back press closes through onDismiss, but taps outside do not. Turning off the platform
        // width lets the 15 dp padding below set the width.
        TrackedDialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // Clipping comes before the background, so the white fill follows the 12 dp rounded
            // corners.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
            ) {

                // Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "请完成安全验证",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.Black
                    )
                    // The weighted spacer takes the leftover width and pushes the close icon to
                    // the end.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "关闭",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onDismiss)
                    )
                }

                // Draws a 0.5 dp grey divider between the header and the puzzle.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFE0E0E0))
                )

                // 验证区域
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // Each drag result reported as progress is passed straight to onDragEnd.
                    BlockPuzzleView(
                        coverUrl = uiState.coverUrl,
                        blockUrl = uiState.blockUrl,
                        state = uiState.state,
                        elapsedSeconds = uiState.timeUse,
                        beatPercent = uiState.percent,
                        onProgress = { viewModel.onDragEnd(it) }
                    )
                    // Because it is declared after the puzzle in the same Box, the refresh icon is
                    // drawn over the puzzle's top-end corner.
                    Image(
                        painter = painterResource(R.drawable.ic_refresh),
                        contentDescription = "刷新",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(10.dp)
                            .size(28.dp)
                            .clickable { viewModel.loadCaptcha() }
                    )
                }

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CaptchaDialogPreview() {
    // The preview renders only the theme with empty content, so the dialog itself does not appear
    // in it.
    AppTheme(themeMode = ThemeMode.LIGHT) {
    }
}
