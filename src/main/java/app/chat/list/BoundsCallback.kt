/*
 * Builds a remembered bounds handler for one message, which passes each measured Rect to onBounds
 * only outside select mode.
 */
package app.chat.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import com.talbezo.zhiliao.data.entity.UiMessage

/**
 * 创建消息边界回调
 */
@Composable
fun BoundsCallback(
    isSelectMode: Boolean,
    message: UiMessage,
    onBounds: (UiMessage, Rect) -> Unit
): (Rect) -> Unit {
    // Rebuilt whenever message, onBounds or isSelectMode changes, so the mode check is never
    // stale.
    return remember(message, onBounds, isSelectMode) {
        { bounds ->
            if (!isSelectMode) {
                onBounds(message, bounds)
            }
        }
    }
}
