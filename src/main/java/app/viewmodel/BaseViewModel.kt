package app.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.toast.ToastEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel 基类，提供统一的 Toast 事件通道
 */
abstract class BaseViewModel : ViewModel() {

    // Toast 事件通道，用于发送 Toast 事件
    private val toastEvents = Channel<ToastEvent>(Channel.CONFLATED)

    // Toast 流，供 UI 层收集
    val toastFlow = toastEvents.receiveAsFlow()

    /**
     * 发送 Toast 事件（使用资源ID）
     */
    fun sendToast(@StringRes resId: Int) = viewModelScope.launch {
        // The channel is conflated, so send never suspends. A toast sent while the UI is not
        // collecting replaces any unread one, so only the latest is shown.
        toastEvents.send(ToastEvent.ShowToastRes(resId))
    }

    /**
     * 发送 Toast 事件（使用文本）
     */
    fun sendToast(msg: String) = viewModelScope.launch {
        toastEvents.send(ToastEvent.ShowToastText(msg))
    }
}
