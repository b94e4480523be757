/*
 * Renders a compact Material button whose size depends on horizontalPadding. With no padding it is
 * fixed at 54 by 30; with a value it keeps the 30 height, and its width wraps to the text plus
 * that padding on each side. When both text and label are passed, label is shown.
 */
@file:JvmName("TopSubmitButtonKt")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Small 54 x 30 button with zero content padding on every side.
 */
@Composable
fun TopSubmitButton(
    onClick: () -> Unit,
    enabled: Boolean,
    text: String = "",
    shape: Shape = RoundedCornerShape(4.dp),
    label: String = text,
    horizontalPadding: Dp? = null
) {
    // PublishBarContent names the text label and sets the side padding.
    @Suppress("NAME_SHADOWING") val text = label
    // contentPadding is zero vertically in both cases; horizontally it is the given padding, or
    // zero when none is given.
    Button(
        onClick = onClick,
        modifier = if (horizontalPadding == null) Modifier.size(54.dp, 30.dp) else Modifier.height(30.dp),
        enabled = enabled,
        shape = shape,
        contentPadding = PaddingValues(horizontal = horizontalPadding ?: 0.dp)
    ) {
        Text(text, fontSize = 13.sp)
    }
}
