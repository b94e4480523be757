/*
 * Lambda that takes an Offset and does nothing with it.
 */
package app.chat.inputpanel

import androidx.compose.ui.geometry.Offset

private val DragOffsetConsumer = { _: Offset -> }
