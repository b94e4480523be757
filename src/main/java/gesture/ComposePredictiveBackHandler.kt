/*
 * Turns back-gesture callbacks into a Flow passed to currentOnBack. h cancels any leftover gesture
 * and, when super.d() is true, opens a channel and launches a coroutine that runs currentOnBack on
 * it. g pushes events into that channel, f closes it so the flow completes, and e cancels both the
 * channel and the job. The channel, job and isGestureCompleted flag are shared state that these
 * calls reset and rebuild.
 */
package gesture

import androidx.activity.BackEventCompat
import gesture.b0_2
import f.a_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 自定义 Predictive Back 处理器
 * 用于处理预测性返回手势，把手势进度以 Flow 的形式交给 currentOnBack。
 */
class ComposePredictiveBackHandler(
    val scope: CoroutineScope,
    callbackConfig: b0_2
) : a_2(callbackConfig) {

    // 内部状态管理
    private var gestureJob: Job? = null
    private var gestureChannel: Channel<BackEventCompat>? = null
    
    // 标记当前手势是否由 h()（手势开始）启动，为 false 时 f() 会先重置残留手势
    private var isGestureCompleted = false
    
    // 外部传入的回调逻辑
    var currentOnBack: suspend (Flow<BackEventCompat>) -> Unit = {}

    // 手势取消
    override fun e() {
        // 取消协程和 Channel
        gestureChannel?.cancel(CancellationException("onBack cancelled"))
        gestureJob?.cancel()
        
        // Clearing both references lets the next h or f build a fresh channel and job.
        gestureJob = null
        gestureChannel = null
        isGestureCompleted = false
    }

    // 手势提交
    override fun f() {
        // 如果手势不是由 h() 启动的，先执行 reset 逻辑
        if (gestureChannel != null && !isGestureCompleted) {
            e()
        }

        // With no live channel, f starts a gesture and closes its channel on the next line before
        // any event arrives, so currentOnBack gets a flow that completes empty.
        if (gestureChannel == null) {
            isGestureCompleted = false
            launchNewGesture() // 立即启动一个新的执行（瞬时操作）
        }
        // 完成 Channel
        gestureChannel?.close()
        isGestureCompleted = false
    }

    // 手势进度
    override fun g(backEvent: BackEventCompat) {
        // trySend never suspends: the event is dropped if the buffer is full, the channel is
        // closed, or there is no channel.
        gestureChannel?.trySend(backEvent)
    }

    // 手势开始
    override fun h(backEvent: BackEventCompat) {
        // 1. 取消上一次可能残留的手势
        e()
        
        // 2. 检查当前是否启用
        if (super.d()) {
            isGestureCompleted = true
            launchNewGesture()
        }
    }

    override fun d(): Boolean = super.d()

    override fun i(value: Boolean) {
        // 逻辑：如果当前是启用状态，且准备禁用，而协程已不再活跃，则重置状态
        if (super.d() && !value) {
            // This is only true for an existing job that has finished; a null job skips the reset.
            if (gestureJob?.isActive == false) {
                e()
            }
        }
        super.i(value)
    }

    fun launchNewGesture() {
        // 创建带缓冲的 channel，缓冲满时挂起发送方
        gestureChannel = Channel(Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
        
        gestureJob = scope.launch {
            // 安全检查：再次确认 handler 是否启用
            if (!d()) return@launch
            
            // Set by onCompletion; it stays false if currentOnBack returns without collecting the
            // flow, and the check below then throws IllegalStateException.
            var didComplete = false
            
            val flow = gestureChannel!!
                .receiveAsFlow()
                .onCompletion { didComplete = true }
            
            // 执行外部传入的回调逻辑
            currentOnBack(flow)
            
            // 断言：必须收集了 flow，否则 onCompletion 不会触发
            check(didComplete) { "You must collect the progress flow" }
        }
    }
}
