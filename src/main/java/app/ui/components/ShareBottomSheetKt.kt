/*
 * Shows a modal share sheet with four tappable targets, driven by the caller's `show` flag. A
 * launched effect keyed on the flag drives the sheet state, opening the sheet when the flag is
 * true and hiding it when the flag is false and the sheet is visible. Every dismissal path (scrim
 * tap, back, swipe or a target tap) goes through `handleDismiss`, which animates the sheet closed
 * before calling `onDismiss`. While the sheet is in composition, `PasswordCounter` is incremented
 * once and decremented once when it leaves.
 */
package app.ui.components

import com.talbezo.zhiliao.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    onWeChatClick: () -> Unit,
    onMomentClick: () -> Unit,
    onQQClick: () -> Unit,
    onGeLianClick: () -> Unit
) {
    // With partial expansion allowed, `show()` may first settle the sheet at its partially
    // expanded height rather than fully open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    val extendedColors = LocalExtendedColors.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Restarts whenever `show` flips. The `isVisible` check means `hide()` is only called for a
    // sheet that is actually on screen.
    LaunchedEffect(show) {
        if (show) {
            sheetState.show()
        } else if (sheetState.isVisible) {
            sheetState.hide()
        }
    }

    // Hides the sheet first and reports the dismissal once the animation has finished
    val handleDismiss = remember(onDismiss) {
        {
            // `invokeOnCompletion` fires when the hide job ends for any reason, including
            // cancellation, so `onDismiss` is reported even if the animation is interrupted.
            // Resetting `show` to false is left to the caller.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }

    // The dispose block runs when the lifecycle owner or sheet state changes, or when this
    // composable leaves composition. It hides a sheet that is still visible at that moment.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            scope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                }
            }
        }
    }

    if (show) {
        // Keyed on `Unit` inside `if (show)`, so the effect enters once each time `show` becomes
        // true. Its `onDispose` runs when `show` turns false or the screen leaves, which keeps
        // every increment paired with one decrement.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose {
                PasswordCounter.decrement()
            }
        }
        // A scrim tap, back press or downward swipe all arrive as `onDismissRequest` and take the
        // same hide-then-notify path. Setting `dragHandle` to null removes the default handle.
        ModalBottomSheet(
            onDismissRequest = { handleDismiss() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            scrimColor = extendedColors.scrimColor,
            dragHandle = null
        ) {
            // The background is applied before the padding, so the colour also fills the 24dp side
            // and 20dp top and bottom insets.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(extendedColors.colorScheme.background)
                    .padding(horizontal = 24.dp, vertical = 20.dp)
            ) {
                Text(
                    text = "分享至",
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    color = extendedColors.titleColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                // `SpaceAround` gives each of the four targets equal space on both sides, whatever
                // the width of its label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each target calls its own callback first and then `handleDismiss`. The
                    // action therefore starts before the sheet begins hiding, and `onDismiss`
                    // follows only after the hide animation.
                    Column(
                        modifier = Modifier.noRippleClickable {
                            onWeChatClick()
                            handleDismiss()
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.c7),
                            contentDescription = "微信",
                            modifier = Modifier.size(54.dp)
                        )
                        // Every target uses the same 54dp icon, 10dp gap and label layout, so the
                        // icons line up across the row.
                        Spacer(modifier = Modifier.height(10.dp))
                        Text("微信", color = extendedColors.textColor, fontSize = 13.sp)
                    }
                    Column(
                        modifier = Modifier.noRippleClickable {
                            onMomentClick()
                            handleDismiss()
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.p4),
                            contentDescription = "朋友圈",
                            modifier = Modifier.size(54.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text("朋友圈", color = extendedColors.textColor, fontSize = 13.sp)
                    }
                    Column(
                        modifier = Modifier.noRippleClickable {
                            onQQClick()
                            handleDismiss()
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.R4),
                            contentDescription = "QQ",
                            modifier = Modifier.size(54.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text("QQ", color = extendedColors.textColor, fontSize = 13.sp)
                    }
                    Column(
                        modifier = Modifier.noRippleClickable {
                            onGeLianClick()
                            handleDismiss()
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This target takes its icon from a mipmap resource. Its label comes from
                        // a string resource at 12sp, while the other three use literal text at
                        // 13sp.
                        Image(
                            painter = painterResource(id = R.mipmap.a),
                            contentDescription = "复制链接",
                            modifier = Modifier.size(54.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            stringResource(R.string.i2),
                            color = extendedColors.textColor,
                            fontSize = 12.sp
                        )
                    }
                }
                // Together with the column's 20dp bottom padding, this leaves 50dp below the row
                // of targets.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
