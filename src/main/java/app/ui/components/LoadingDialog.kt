@file:JvmName("LoadingDialogKt")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import ui.theme.LocalExtendedColors

/**
 * Draws the loading dialog only while visible is true. onDismiss has no default, so callers must
 * always pass it. Back dismisses it, a tap outside does not.
 */
@Composable
fun LoadingDialog(
    visible: Boolean = false,
    message: String = "加载中...",
    onDismiss: () -> Unit = {},
    show: Boolean = visible,
    isLoading: Boolean = show,
    showLoading: Boolean = isLoading,
    text: String = message,
    content: String = text,
    loadingText: String = content,
    onCancel: () -> Unit = onDismiss
) {
    // Callers also name the switch show, isLoading or showLoading, the message text, content or
    // loadingText, and the dismiss onCancel.
    @Suppress("NAME_SHADOWING") val visible = showLoading
    @Suppress("NAME_SHADOWING") val message = loadingText
    @Suppress("NAME_SHADOWING") val onDismiss = onCancel
    val themeColors = LocalExtendedColors.current
    if (visible) {
        TrackedDialog(onDismiss, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
            Card(
                modifier = Modifier.size(120.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = themeColors.cardBackground),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                // Card body: the indicator above the message text.
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(Modifier.size(40.dp), color = themeColors.loadingIndicator, strokeWidth = 3.dp)
                    Spacer(Modifier.height(8.dp))
                    Text(message, color = themeColors.text, fontSize = 12.sp)
                }
            }
        }
    }
}
