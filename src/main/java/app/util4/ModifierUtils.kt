@file:JvmName("ModifierUtilsKt")

package app.util4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable without the ripple indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Interaction source is created once and kept across recompositions
    val interactionSource = remember { MutableInteractionSource() }
    // The wrapper is rebuilt whenever onClick changes, so the modifier never keeps calling
    // a stale handler.
    val wrapper: () -> Unit = remember(onClick) { { onClick() } }
    clickable(interactionSource = interactionSource, indication = null, onClick = wrapper)
}
