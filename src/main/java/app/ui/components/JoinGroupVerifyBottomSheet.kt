/*
 * Shows a modal bottom sheet where the user types a verification message of at most 20 characters,
 * then cancels or submits it. The `visible` flag drives the sheet: an effect animates it in or out
 * whenever the flag changes. Every close path (tapping outside, the close icon, cancel and submit)
 * goes through one shared request that hides the sheet and only then calls onDismiss. While the
 * sheet is in composition, PasswordCounter is incremented, and it is decremented when the sheet
 * leaves.
 */
package app.ui.components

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors as LocalAppColors
import kotlinx.coroutines.launch

/**
 * The sheet never sets `visible` itself. Closing relies on the caller setting it to false from
 * onDismiss, which also removes the sheet's branch from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinGroupVerifyBottomSheet(visible: Boolean, onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // Skipping the partially expanded state makes show() open the sheet straight to full height
    // instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on `visible`, so this reruns only when the flag changes. On a first composition with
    // `visible` false, nothing is shown. The isVisible check avoids hiding a sheet that is already
    // hidden.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else if (sheetState.isVisible) {
            sheetState.hide()
        }
    }
    // This is remembered outside the `visible` branch, so text typed before closing is still there
    // when the sheet reopens, as long as this composable stays in composition.
    var inputText by remember { mutableStateOf("") }
    // Hides the sheet first and reports the dismissal once hiding has completed
    val onDismissRequest = remember(onDismiss) {
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    }
    // The effect re-keys when the lifecycle owner or sheet state changes, and also runs when the
    // composable leaves composition. Each time, it launches a hide if the sheet is still showing.
    DisposableEffect(lifecycle, sheetState) {
        onDispose {
            scope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                }
            }
        }
    }
    if (visible) {
        // Keyed on Unit inside the `visible` branch, so the increment runs once each time
        // `visible` becomes true. The matching decrement runs when `visible` turns false or the
        // composable is removed, which keeps the two calls paired.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose { PasswordCounter.decrement() }
        }
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = colors.sheetBackground,
            dragHandle = null,
        ) {
            Column(modifier = Modifier.background(colors.sheetBackground).padding(15.dp)) {
                // Header
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.join_group_verify_title),
                        modifier = Modifier.align(Alignment.TopCenter),
                        color = colors.textPrimary,
                        fontSize = 17.sp,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.TopEnd).clickable { onDismissRequest() },
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The input area has a fixed 130 dp height. The text field's weight of 1 gives it
                // all the height the counter row does not use.
                Column(
                    modifier = Modifier.fillMaxWidth().height(130.dp)
                        .background(colors.palette.inputBackground, RoundedCornerShape(6.dp))
                ) {
                    // Text field
                    TextField(
                        value = inputText,
                        onValueChange = {
                            if (it.length <= 20) {
                                // An edit that would go past 20 characters is dropped whole rather
                                // than cut short. For example, pasting 5 characters into 18 would
                                // give 23, so the paste is rejected and the text stays at 18.
                                inputText = it
                            }
                        },
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        placeholder = {
                            Text(
                                text = stringResource(R.string.join_group_verify_hint),
                                color = colors.textHint,
                                fontSize = 15.sp,
                            )
                        },
                        shape = RectangleShape,
                        colors = TextFieldDefaults.colors().copy(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                    // Character counter
                    Text(
                        text = "${inputText.length}/20",
                        modifier = Modifier.align(Alignment.End).padding(end = 10.dp, bottom = 8.dp),
                        color = colors.textHint,
                        fontSize = 14.sp,
                    )
                }
            }
            // The buttons are weighted 2 to 3. After the 16 dp spacer, cancel gets two fifths of
            // the remaining width and submit gets three fifths.
            Row(
                modifier = Modifier.background(colors.sheetBackground).padding(horizontal = 15.dp)
                    .padding(bottom = 24.dp)
            ) {
                // Cancel button, on the left
                Button(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.weight(2f).height(54.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = colors.buttonContent,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = colors.palette.buttonText,
                        fontSize = 17.sp,
                    )
                }
                // The submit button after this gap calls onSubmit with the current text before the
                // hide starts. It does not clear inputText, so the same text appears if the sheet
                // is shown again.
                Spacer(modifier = Modifier.width(16.dp))
                // Submit button, on the right
                Button(
                    onClick = {
                        onSubmit(inputText)
                        onDismissRequest()
                    },
                    modifier = Modifier.weight(3f).height(54.dp),
                    shape = RoundedCornerShape(10.dp),
                ) {
                    Text(text = "Join group")
                }
            }
        }
    }
}
