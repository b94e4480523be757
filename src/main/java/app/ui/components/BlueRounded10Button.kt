/*
 * Wraps a Material3 Button with fixed full width, height, corner radius and primary colors,
 * accepting two names each for the click handler and the enabled switch.
 */
@file:JvmName("BlueRounded10ButtonKt")

package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-width button, 56 high with corners of 10, in the theme's primary colors. Some callers name
 * the click onClickEvent and the switch enable.
 */
@Composable
fun BlueRounded10Button(
    text: String,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    enable: Boolean = enabled,
    onClickEvent: () -> Unit = onClick
) {
    // Read once, so the enabled and disabled container and content colors all come from the same
    // scheme.
    val colorScheme = MaterialTheme.colorScheme
    // enable and onClickEvent default to enabled and onClick, and only they are passed on. A
    // caller that sets both names for one setting gets the later alias, e.g. enabled = true with
    // enable = false leaves the button disabled.
    Button(
        onClick = onClickEvent,
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = enable,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorScheme.primary,
            contentColor = colorScheme.onPrimary,
            disabledContainerColor = colorScheme.primary.copy(alpha = 0.5f),
            disabledContentColor = colorScheme.onPrimary.copy(alpha = 0.38f)
        )
    ) {
        // The label sets its own color to full onPrimary, so it does not pick up the 0.38-alpha
        // disabledContentColor above; only the container fades to 0.5 alpha when disabled.
        Text(text, color = MaterialTheme.colorScheme.onPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}
