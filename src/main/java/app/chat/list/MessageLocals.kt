@file:JvmName("MessageLocals")

package app.chat.list

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import com.talbezo.zhiliao.data.entity.UiMessage

// Kotlin form of MessageLocals.java: the values a message row hands to its bubble. Item clicks
// default to a no-op, the flag to false, and the action to a do-nothing action; message-click,
// long, string and message defaults are null, so readers must null-check them.

/** Long press on a bubble, with its bounds in root coordinates (where the menu goes). */
val LocalItemClickHandler = compositionLocalOf<(Rect) -> Unit> { {} }
val LocalLongHandler = compositionLocalOf<((Long) -> Unit)?> { null }
val LocalMessageProvider = compositionLocalOf<UiMessage?> { null }
/** True while the chat is in multi-select mode. */
val LocalBooleanFlag = compositionLocalOf { false }
/** Tap on a bubble in multi-select mode: toggles its selection. */
val LocalActionProvider = compositionLocalOf<() -> Unit> { {} }
val LocalStringHandler = compositionLocalOf<((String) -> Unit)?> { null }
/** Tap on a media bubble (image, sticker, video): opens the preview. */
val LocalMessageClickHandler = compositionLocalOf<((UiMessage) -> Unit)?> { null }

/** Tap on a quote: jumps to the quoted message by its uid. */
val LocalShowQuoteMessage = staticCompositionLocalOf<((Long) -> Unit)?> { null }
/** Reports the text selected in a text bubble (null when nothing is selected). */
val LocalSelectedTextChanged = staticCompositionLocalOf<((String?) -> Unit)?> { null }
/** The message picked by a long press; a text bubble selects all of its text while it is picked. */
val LocalConsumedPickOption = compositionLocalOf<UiMessage?> { null }
