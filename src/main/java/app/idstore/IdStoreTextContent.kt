/*
 * Renders the held string as Material 3 text in the given color at a fixed 15 sp font size.
 */
package app.idstore

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class IdStoreTextContent(
    private val text: String,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = color,
            fontSize = 15.sp,
        )
    }
}
