/*
 * Adds the long-press menu and touch handling to a chat message row. A MessageUiItem subclass
 * draws the row in Content; menu() builds its action list, with a withdraw entry added first for
 * the user's own recent messages and subclass entries added after. chatMessageGesture reads its
 * callbacks and the selection flag from composition locals. In selection mode, a tap on the row
 * calls the check callback. Otherwise, a held press records the row's root bounds and passes them
 * to the long-press handler. Any other press is left to child content.
 */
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
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import com.talbezo.zhiliao.data.entity.UiMessage
import app.chat.list.LocalActionProvider
import app.chat.list.LocalBooleanFlag
import app.chat.list.LocalItemClickHandler
import app.chat.list.LocalMessageProvider
import app.util4.membershipFlags
import app.util4.parseStringMap
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R

/**
 * Base for one chat message row (Kotlin form of MessageUiItem.java). Subclasses draw it in Content
 * and extend its long-press menu through addCustomMenus.
 */
abstract class MessageUiItem(val message: UiMessage) {
    /**
     * Computed once, when the item is built, by comparing the sender with the signed-in user id.
     * It decides whether the withdraw entry can appear.
     */
    val isSend: Boolean = message.message.sender == ChatManager.Instance().getUserId()

    @Composable
    abstract fun Content()

    /**
     * Subclasses add their own entries here. menu() calls it after the common entries, so those
     * entries are added first.
     */
    open fun MenuBuilder.addCustomMenus() {}

    /**
     * The first argument is an id from 1 to 10. Each factory returns a new MenuSpec on every call.
     */
    fun copy() = MenuSpec(1, R.drawable.COPY, "复制")
    fun forward() = MenuSpec(2, R.drawable.FORWARD, "转发")
    fun delete() = MenuSpec(3, R.drawable.DELETE, "删除")
    fun collect() = MenuSpec(4, R.drawable.COLLECT, "收藏")
    fun multiSelect() = MenuSpec(5, R.drawable.MULTI_SELECT, "多选")
    fun quote() = MenuSpec(6, R.drawable.QUOTE, "引用")
    fun withdraw() = MenuSpec(7, R.drawable.WITHDRAW, "撤回")
    fun addToEmoji() = MenuSpec(8, R.drawable.ADD_EMOJI, "添加")
    fun speechToTextMenu() = MenuSpec(9, R.drawable.SPEECH_TO_TEXT, "转文字")
    fun cancelSpeechToTextMenu() = MenuSpec(10, R.drawable.SPEECH_TO_TEXT, "取消转换")

    fun menu(): List<MenuSpec> = buildMenu {
        addCommonMenus()
        addCustomMenus()
    }

    // Own messages can be withdrawn within a time window that depends on membership:
    // SVIP without limit, VIP for one day, everyone else for two minutes.
    private fun MenuBuilder.addCommonMenus() {
        // The server time delta is subtracted from the message's server timestamp to express it on
        // this device's clock.
        val deltaTime = ChatManager.Instance().getServerDeltaTime()
        val currentTime = System.currentTimeMillis()
        if (isSend) {
            val userInfo = ChatManager.Instance().getUserInfo(ChatManager.Instance().getUserId(), false)
            // A missing user record counts as non-VIP with memberType "NONE", which gives the
            // two-minute window.
            val isVip = userInfo?.membershipFlags()?.first ?: false
            val memberType = userInfo?.extra?.parseStringMap()?.get("memberType") ?: "NONE"
            // Both conditions must hold. A user with memberType "SVIP" whose flag is false still
            // gets two minutes.
            val limit = if (isVip && memberType == "SVIP") {
                Long.MAX_VALUE
            } else {
                if (isVip && memberType == "VIP") 24L * 60 * 60 * 1000 else 2L * 60 * 1000
            }
            // For example, serverTime 1,000,000 and delta 5,000 give messageTime 995,000. At
            // currentTime 1,100,000 the age is 105,000 ms, which is under the 120,000 ms limit, so
            // withdraw is offered.
            val messageTime = message.message.serverTime - deltaTime
            if (currentTime - messageTime < limit) {
                add(withdraw())
            }
        }
    }
}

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
    onClick: (() -> Unit)? = null,
): Modifier {
    val showChecked = LocalBooleanFlag.current
    val onCheckedClick = LocalActionProvider.current
    val onLongPress = LocalItemClickHandler.current
    val haptic = LocalHapticFeedback.current
    val onMessageProvider = LocalMessageProvider.current


    // Keyed on the message, so a recycled row starts from Rect.Zero. It is written by
    // onGloballyPositioned and read only when a long press fires.
    val itemBounds = remember(message) { mutableStateOf(Rect.Zero) }

    // When the row is not in selection mode and has no menu, no pointer handler is installed, and
    // touches go straight to the children.
    val composed = if (showChecked || !notShowMenu) {
        // If any of these keys changes, the gesture coroutine restarts with the new values.
        Modifier.pointerInput(
            showChecked,
            notShowMenu,
            onCheckedClick,
            onLongPress,
            onClick,
            onMessageProvider,
        ) {
            awaitEachGesture {
                // Uses the Initial pass and accepts an already consumed down, so this row sees the
                // press before its children do.
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                if (!showChecked) {
                    if (notShowMenu) return@awaitEachGesture

                    val slop = viewConfiguration.touchSlop
                    var movedBeyondSlop = false
                    var releasedAsTap = false
                    var releaseChange: PointerInputChange? = null

                    // withTimeoutOrNull returns null only on timeout. The block itself always
                    // returns false, so timedOut is true only when the finger stayed within the
                    // touch slop for the whole long-press timeout.
                    val timedOut =
                        withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                            while (true) {
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                val change =
                                    event.changes.firstOrNull { it.id == down.id }
                                        ?: return@withTimeoutOrNull false
                                if (!change.pressed) {
                                    releasedAsTap = !movedBeyondSlop
                                    releaseChange = change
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
                        // After the menu opens, every event is consumed until all pointers lift.
                        // Without this, the release would reach child click handlers.
                        var event = awaitPointerEvent(PointerEventPass.Initial)
                        event.changes.forEach { it.consume() }
                        while (event.changes.any { it.pressed }) {
                            event = awaitPointerEvent(PointerEventPass.Initial)
                            event.changes.forEach { it.consume() }
                        }
                    } else if (releasedAsTap) {
                        // Without onClick the tap stays unconsumed and reaches child content.
                        if (onClick != null) {
                            down.consume()
                            releaseChange?.consume()
                            onClick()
                        }
                    }
                } else {
                    val slop = viewConfiguration.touchSlop
                    var movedBeyondSlop = false
                    while (true) {
                        // In selection mode, a tap anywhere on the row toggles the check through
                        // onCheckedClick.
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val change =
                            event.changes.firstOrNull { it.id == down.id }
                                ?: return@awaitEachGesture
                        if (!change.pressed) {
                            if (!movedBeyondSlop) {
                                down.consume()
                                change.consume()
                                // Both the down and the up are consumed, so children do not also
                                // treat the tap as a click.
                                onCheckedClick()
                            }
                            break
                        }
                        val delta = change.position - down.position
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

    // onGloballyPositioned is attached in both cases, so bounds are recorded even when no gesture
    // handler is installed.
    return this
        .then(composed)
        .onGloballyPositioned { coords ->
            itemBounds.value = coords.boundsInRoot()
        }
}
