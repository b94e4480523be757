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

/** Clickable without the ripple that lets through one tap per 500 ms, so a double tap acts once. */
fun Modifier.safeClickable(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    noRippleClickable {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastClick[0] >= 500L) {
            lastClick[0] = now
            onClick()
        }
    }
}
