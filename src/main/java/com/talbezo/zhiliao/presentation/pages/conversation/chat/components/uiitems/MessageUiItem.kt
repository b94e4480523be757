package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import com.talbezo.zhiliao.data.entity.UiMessage
import locals.LocalActionProvider
import locals.LocalBooleanFlag
import locals.LocalItemClickHandler
import locals.LocalMessageProvider

fun buildMenu(block: MenuBuilder.() -> Unit): List<MenuSpec> {
    val builder = MenuBuilder()
    builder.block()
    return builder.build()
}

@Composable
fun Modifier.chatMessageGesture(
    message: UiMessage,
    notShowMenu: Boolean = false,
    onSelectAll: (() -> Unit)? = null,
    onTap: (() -> Unit)? = null,
): Modifier {
    val showChecked = LocalBooleanFlag.current
    val onCheckedClick = LocalActionProvider.current
    val onLongPress = LocalItemClickHandler.current
    val haptic = LocalHapticFeedback.current
    val onMessageProvider = LocalMessageProvider.current


    // Bounds are in root coordinates, refreshed on each layout and reset when the message changes;
    // onLongPress receives them to place the menu.
    val itemBounds = remember(message) { mutableStateOf(Rect.Zero) }

    // Neither selection mode nor a menu means no pointer handling is installed at all.
    val composed = if (showChecked || !notShowMenu) {
        // Changing any key restarts the gesture loop with fresh values.
        Modifier.pointerInput(
            showChecked,
            notShowMenu,
            onCheckedClick,
            onLongPress,
            onTap,
            onMessageProvider,
        ) {
            awaitEachGesture {
                // Initial pass with requireUnconsumed = false sees every press before child
                // content can consume it, so this handler decides first.
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                if (!showChecked) {
                    if (notShowMenu) return@awaitEachGesture

                    val slop = viewConfiguration.touchSlop
                    var movedBeyondSlop = false
                    var releasedAsTap = false

                    // Null means the long-press timeout elapsed while the finger stayed down
                    // within touch slop; release, a slop-exceeding move or a lost pointer return
                    // false instead.
                    val timedOut =
                        withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                            while (true) {
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                val change =
                                    event.changes.firstOrNull { it.id == down.id }
                                        ?: return@withTimeoutOrNull false
                                if (!change.pressed) {
                                    releasedAsTap = !movedBeyondSlop
                                    return@withTimeoutOrNull false
                                }
                                val delta =
                                    (change.position - down.position).getDistance()
                                if (delta > slop) {
                                    movedBeyondSlop = true
                                    return@withTimeoutOrNull false
                                }
                            }
                        } == null

                    if (timedOut) {
                        // long press triggered
                        down.consume()
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onSelectAll?.invoke()
                        onLongPress(itemBounds.value)
                        // After a long press, every event is consumed until all pointers lift, so
                        // children never also treat the release as a click.
                        var event = awaitPointerEvent(PointerEventPass.Initial)
                        event.changes.forEach { it.consume() }
                        while (event.changes.any { it.pressed }) {
                            event = awaitPointerEvent(PointerEventPass.Initial)
                            event.changes.forEach { it.consume() }
                        }
                    } else if (releasedAsTap) {
                        // Without onTap the tap stays unconsumed and reaches child content.
                        if (onTap != null) {
                            down.consume()
                            onTap()
                        }
                    }
                } else {
                    val slop = viewConfiguration.touchSlop
                    var movedBeyondSlop = false
                    // In selection mode a press released within slop toggles the check state
                    // instead of opening the menu.
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val change =
                            event.changes.firstOrNull { it.id == down.id }
                                ?: return@awaitEachGesture
                        if (!change.pressed) {
                            if (!movedBeyondSlop) {
                                down.consume()
                                change.consume()
                                onCheckedClick()
                            }
                            break
                        }
                        val delta = change.position - down.position
                        // Past slop the gesture is treated as a scroll: nothing is consumed and
                        // the loop waits for release.
                        if (delta.getDistance() > slop) {
                            movedBeyondSlop = true
                            // wait until the pointer is released
                            do {
                                val moveEvent =
                                    awaitPointerEvent(PointerEventPass.Initial)
                            } while (moveEvent.changes.any { it.id == down.id && it.pressed })
                            return@awaitEachGesture
                        }
                    }
                }
            }
        }
    } else {
        Modifier
    }

    return this
        .then(composed)
        .onGloballyPositioned { coords ->
            itemBounds.value = coords.boundsInRoot()
        }
}
