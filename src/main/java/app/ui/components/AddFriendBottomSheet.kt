/*
 * Shows a modal bottom sheet where the user enters an optional note of up to 20 characters, then
 * either cancels or submits it through onSubmit. The visible flag decides whether the sheet is
 * composed at all, and a LaunchedEffect also uses it to animate sheetState open or closed. Every
 * closing path goes through dismissSheet: the scrim or back request, the close icon, Cancel, and
 * Submit after it has passed on the text. dismissSheet animates the sheet away and only then calls
 * onDismiss. While the sheet is composed, PasswordCounter is incremented once, and it is
 * decremented when the sheet leaves composition.
 */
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddFriendBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // skipPartiallyExpanded = true makes show() open the sheet straight to full height, with no
    // half-expanded stop in between.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val extendedColors = ui.theme.LocalExtendedColors.current
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current

    // This state is remembered outside the visible branch, so it lives as long as
    // AddFriendBottomSheet stays composed. Text typed before a dismiss is therefore still there
    // when visible turns true again.
    var inputText by remember { mutableStateOf("") }

    // Rebuilt when onDismiss changes, so the latest onDismiss is called. onDismiss runs only
    // after the hide coroutine finishes, whether it completes or is cancelled.
    val dismissSheet = remember(onDismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                onDismiss()
            }
        }
    }

    // This effect restarts on every change of visible. true animates the sheet open, and false
    // hides it only if it is still showing, so hide() is not called on a sheet that is already
    // hidden.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }

    // onDispose runs when lifecycleOwner or sheetState changes, or when this composable leaves
    // composition. It launches a hide, but only if the sheet is still on screen at that moment.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            coroutineScope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                }
            }
        }
    }

    if (visible) {
        // Keyed on Unit, this effect runs once each time this branch enters composition. Each
        // false-to-true change of visible therefore adds one increment, and the matching
        // true-to-false change removes it with one decrement, so the two calls stay paired.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose {
                PasswordCounter.decrement()
            }
        }
        // Only the top corners are rounded because the sheet rises from the bottom edge of the
        // screen.
        val shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
        // dragHandle = null removes the handle bar, so the title row sits at the very top of the
        // 15.dp padded content.
        androidx.compose.material3.ModalBottomSheet(
            onDismissRequest = { dismissSheet() },
            modifier = Modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = extendedColors.background,
            scrimColor = extendedColors.scrim,
            dragHandle = null
        ) {
            Column(
                modifier = Modifier
                    .background(extendedColors.background)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A full-width Box lets the centred title and the close icon pinned top-right
                // share one row without pushing each other aside.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "加好友验证信息",
                        modifier = Modifier.align(Alignment.TopCenter),
                        color = extendedColors.titleText,
                        fontSize = 17.sp
                    )
                    Image(
                        painter = androidx.compose.ui.res.painterResource(id = com.talbezo.zhiliao.R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clickable(onClick = { dismissSheet() })
                    )
                }
                Spacer(Modifier.height(24.dp))
                // This panel has a fixed height of 130.dp. Inside it, the counter keeps its
                // natural height and the weighted TextField fills whatever height is left.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                        .background(extendedColors.base.inputBackground, RoundedCornerShape(6.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An edit that would exceed 20 characters is dropped whole, not truncated. For
                    // example, pasting 8 characters into 15 existing ones would give 23, so the
                    // text stays at the original 15.
                    TextField(
                        value = inputText,
                        onValueChange = { text ->
                            if (text.length <= 20) {
                                inputText = text
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        placeholder = {
                            Text(
                                text = "请输入验证信息(选填)",
                                color = extendedColors.hintText,
                                fontSize = 15.sp
                            )
                        },
                        shape = RectangleShape,
                        colors = TextFieldDefaults.colors().copy(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                    // The counter reads from the same state the field writes to, so it always
                    // matches the text on screen. With 7 characters typed it shows "7/20".
                    Text(
                        text = "${inputText.length}/20",
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 10.dp, bottom = 8.dp),
                        color = extendedColors.hintText,
                        fontSize = 14.sp
                    )
                }
            }
            // This Row is a sibling of the Column inside the sheet content, so it is laid out
            // below the input panel. The 16.dp spacer is taken first, and the remaining width is
            // split 2:3 between the buttons. For example, 316.dp of width gives 120.dp for Cancel
            // and 180.dp for Submit.
            Row(
                modifier = Modifier
                    .background(extendedColors.background)
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel closes the sheet through the same animated path as the close icon and
                // never calls onSubmit.
                Button(
                    onClick = { dismissSheet() },
                    modifier = Modifier
                        .weight(2f)
                        .height(54.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = extendedColors.buttonContent
                    )
                ) {
                    Text(
                        text = stringResource(id = com.talbezo.zhiliao.R.string.cancel),
                        color = extendedColors.base.buttonText,
                        fontSize = 17.sp
                    )
                }
                Spacer(Modifier.width(16.dp))
                // onSubmit receives the text before the sheet starts hiding, and the text may be
                // empty because the note is optional. onDismiss still follows once the hide
                // finishes.
                Button(
                    onClick = {
                        onSubmit(inputText)
                        dismissSheet()
                    },
                    modifier = Modifier
                        .weight(3f)
                        .height(54.dp),
                    shape = RoundedCornerShape(10.dp),
                    content = AddFriendBottomSheetComposables.AddFriendLabelLambda
                )
            }
        }
    }
}
