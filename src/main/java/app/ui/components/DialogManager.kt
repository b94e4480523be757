@file:JvmName("DialogManagerKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.theme.LocalExtendedColors

/**
 * Shows content in a dialog and keeps PasswordCounter raised by one while this call stays
 * composed.
 */
@Composable
fun TrackedDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    surfaceColor: Color = LocalExtendedColors.current.surface,
    content: @Composable () -> Unit
) {
    DisposableEffect(Unit) {
        PasswordCounter.increment()
        // Undoes the increment, one call per disposal.
        onDispose { PasswordCounter.decrement() }
    }
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        content()
    }
}
