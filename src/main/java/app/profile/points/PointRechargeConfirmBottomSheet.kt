/*
 * Shows a bottom sheet that asks the user to confirm a point recharge, with the amount and the
 * payment method. The public composable drives a Material3 sheet state from the show flag. It
 * hides the sheet before it reports a dismissal, and it hides the sheet again when it leaves
 * composition. While the sheet is shown it keeps PasswordCounter incremented. The private content
 * composable only lays out the texts, the close icon and the confirm button, and it routes their
 * clicks back to the wrapper.
 */
package app.profile.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R as Resources2
import ui.theme.LocalExtendedColors as LocalAppColors
import ui.theme.NumberFontFamily
import app.ui.components.PasswordCounter
import app.util4.noRippleClickable
import kotlinx.coroutines.launch
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointRechargeConfirmBottomSheet(
    show: Boolean,
    amount: String,
    paymentMethodName: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height, with no
    // half-height stop.
    val bottomSheetState = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // This effect is keyed on show, so it animates the sheet each time the flag flips. It calls
    // hide only while the sheet is visible, so a false flag on first composition does nothing.
    LaunchedEffect(show) {
        if (show) {
            bottomSheetState.show()
        } else {
            if (bottomSheetState.isVisible) {
                bottomSheetState.hide()
            }
        }
    }

    // Hides the sheet, then reports the dismissal
    val onDismissRequest = remember(onDismiss) {
        {
            // The hide animation runs in the composition scope. invokeOnCompletion calls onDismiss
            // after that job ends, whether it finishes or is cancelled, so the caller hears of the
            // dismissal only once hiding is over.
            scope.launch { bottomSheetState.hide() }
                .invokeOnCompletion { onDismiss() }
        }
    }

    // When this effect leaves composition or its keys change, it launches a hide if the sheet is
    // still visible.
    DisposableEffect(lifecycleOwner, bottomSheetState) {
        onDispose {
            scope.launch {
                if (bottomSheetState.isVisible) {
                    bottomSheetState.hide()
                }
            }
        }
    }

    if (show) {
        // This effect is keyed on Unit and sits inside the show branch. It increments once each
        // time show becomes true, and it decrements when show turns false or the composable
        // leaves, so each increment is paired with one decrement.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose {
                PasswordCounter.decrement()
            }
        }
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            dragHandle = null,
        ) {
            // On confirm, onDismissRequest only launches the hide, and onConfirm runs right away.
            // The caller's onConfirm therefore fires before the hide finishes, and onDismiss fires
            // later, from the completion handler.
            PointRechargeConfirmBottomSheetContent(
                amount = amount,
                paymentMethodName = paymentMethodName,
                onDismiss = { onDismissRequest() },
                onConfirm = {
                    onDismissRequest()
                    onConfirm()
                },
            )
        }
    }
}

@Composable
private fun PointRechargeConfirmBottomSheetContent(
    amount: String,
    paymentMethodName: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val appColors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = "充值确认",
                modifier = Modifier.align(Alignment.Center),
                color = appColors.textTitle,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // The close icon has no ripple. It calls onDismiss, which the wrapper maps to
            // hide-then-report.
            Image(
                painter = painterResource(Resources2.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterEnd)
                    .noRippleClickable(onDismiss),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = "¥" + "%.2f".format(Locale.US, amount.toDouble()),
            color = appColors.textPrimary,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NumberFontFamily,
        )

        Spacer(modifier = Modifier.height(28.dp))

        // Amount
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "充值金额",
                color = appColors.textSecondary,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The detail row repeats the same parse and format as the large headline amount, so
            // the two always show the same text.
            Text(
                text = "¥" + "%.2f".format(Locale.US, amount.toDouble()),
                color = appColors.textPrimary,
                fontSize = 14.sp,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Payment method
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "支付方式",
                color = appColors.textSecondary,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The payment method name is shown exactly as passed in, with no formatting.
            Text(
                text = paymentMethodName,
                color = appColors.textPrimary,
                fontSize = 14.sp,
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The button passes its click straight to onConfirm, which in the wrapper both starts the
        // hide and confirms the recharge.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = appColors.brand.primary,
            ),
        ) {
            Text(
                text = "确定",
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}
