/*
 * Measures the on-screen soft keyboard height in pixels from window insets and keeps the largest
 * height seen during each opening. rememberImeHeightPx subtracts a navigation-bar height, recorded
 * while the keyboard is closed, from the IME bottom inset. It tracks a running maximum in
 * remembered state and writes it to MmkvStore when the keyboard closes. getLastImeHeightPx reads
 * the stored value back.
 */
package app.util4

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import app.chat.store.MmkvStore

/**
 * 软键盘高度测量与持久化。
 *
 * 说明：
 * - 键盘收起时会把“本次最大键盘高度”写入固定 key：last_ime_height_px
 */

const val IME_HEIGHT_KEY = "last_ime_height_px"

fun getLastImeHeightPx(): Int {
    // Returns the stored height, passing 0 as the default for when nothing has been saved.
    return MmkvStore.getInt(IME_HEIGHT_KEY, 0)
}

@Composable
fun rememberImeHeightPx(): Int {
    val density = LocalDensity.current

    val containerHeight = WindowInsets.ime.getBottom(density)
    val frameHeight = WindowInsets.navigationBars.getBottom(density)

    val lastFrameHeightState = remember { mutableStateOf(frameHeight) }
    // 键盘未弹起时记录导航栏高度；键盘高度 = ime 底部高度 - 记录的导航栏高度
    val keyboardHeight = if (containerHeight != 0 || frameHeight <= 0) {
        containerHeight - getLastFrameHeight(lastFrameHeightState)
    } else {
        setLastFrameHeight(lastFrameHeightState, frameHeight)
        containerHeight - getLastFrameHeight(lastFrameHeightState)
    }.let { if (it < 0) 0 else it }

    // 记录“本次键盘弹起最大高度”，键盘收起时落盘
    val keyboardMaxHeightState = remember { mutableStateOf(0) }
    // Seeded from storage so that reopening at an unchanged height does not write the same value
    // again.
    val keyboardSaveOnceState = remember { mutableStateOf(getLastImeHeightPx()) }

    // Keyed on keyboardHeight, so it reruns on every change: it raises the maximum while the
    // keyboard is open, and on reaching 0 it saves the maximum and resets it.
    androidx.compose.runtime.LaunchedEffect(keyboardHeight) {
        if (keyboardHeight > 0) {
            if (keyboardHeight > getKeyboardMaxHeight(keyboardMaxHeightState)) {
                setKeyboardMaxHeight(keyboardMaxHeightState, keyboardHeight)
            }
        } else {
            // 键盘收起：保存最大高度
            if (getKeyboardMaxHeight(keyboardMaxHeightState) > 0 && getKeyboardMaxHeight(keyboardMaxHeightState) != getKeyboardSaveOnce(keyboardSaveOnceState)) {
                MmkvStore.putInt(IME_HEIGHT_KEY, getKeyboardMaxHeight(keyboardMaxHeightState))
                setKeyboardSaveOnce(keyboardSaveOnceState, getKeyboardMaxHeight(keyboardMaxHeightState))
            }
            setKeyboardMaxHeight(keyboardMaxHeightState, 0)
        }
    }

    return keyboardHeight
}

private fun getLastFrameHeight(value: androidx.compose.runtime.MutableState<Int>): Int {
    return value.value
}

private fun setLastFrameHeight(value: androidx.compose.runtime.MutableState<Int>, v: Int) {
    value.value = v
}

private fun getKeyboardMaxHeight(value: androidx.compose.runtime.MutableState<Int>): Int {
    return value.value
}

private fun setKeyboardMaxHeight(value: androidx.compose.runtime.MutableState<Int>, v: Int) {
    value.value = v
}

private fun getKeyboardSaveOnce(value: androidx.compose.runtime.MutableState<Int>): Int {
    return value.value
}

private fun setKeyboardSaveOnce(value: androidx.compose.runtime.MutableState<Int>, v: Int) {
    value.value = v
}
