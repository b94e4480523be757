/*
 * Keeps in-memory call state that several threads share: the latest start-check result, the time
 * its remaining seconds were set, and two flags that control the hang-up report. updateCheckEntity
 * sets a fresh baseline and clears both flags. markCallStarted allows a report.
 * reportEndCallIfNeeded claims the report once, sends it on the IO dispatcher through a Hilt entry
 * point and then clears the flags.
 */
package app.voip

import android.content.Context
import com.talbezo.zhiliao.data.entity.VoiceStartCheckEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.ApiService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers

/**
 * 语音/视频通话运行时数据缓存（非持久化）。
 *
 * 用途：
 * 1. 推算剩余可用时长；
 * 2. 通话结束时上报挂断（每通通话仅上报一次）。
 */
object VoiceCallRuntimeStore {
    @Volatile
    var checkEntity: VoiceStartCheckEntity? = null

    /**
     * Baseline time for remainingSeconds; 0 means it was never set, and the estimate is then 0.
     */
    @Volatile
    private var lastUpdateTimeMillis: Long = 0L

    @Volatile
    private var callStarted: Boolean = false

    @Volatile
    private var endReported: Boolean = false

    /**
     * 更新剩余可用秒数，并记录更新时间。
     */
    fun updateUsedSeconds(seconds: Int) {
        val safeSeconds = seconds.coerceAtLeast(0)
        // A missing entity is replaced by a default one before the copy, and negative input is
        // stored as 0.
        checkEntity = (checkEntity ?: VoiceStartCheckEntity()).copy(remainSeconds = safeSeconds)
        lastUpdateTimeMillis = System.currentTimeMillis()
    }

    /**
     * 更新开始通话前的校验结果，同时重置状态位。
     */
    fun updateCheckEntity(data: VoiceStartCheckEntity) {
        checkEntity = data
        lastUpdateTimeMillis = System.currentTimeMillis()
        callStarted = false
        endReported = false
    }

    /**
     * 重置通话发起与挂断上报的状态位。
     */
    fun reset() {
        callStarted = false
        endReported = false
    }

    /**
     * 标记通话已成功发起，供之后决定是否上报挂断。
     */
    fun markCallStarted() {
        callStarted = true
    }

    /**
     * 根据自上次更新以来的时间差推算剩余可用秒数。
     */
    fun remainingSeconds(nowMillis: Long = System.currentTimeMillis()): Int {
        val remain = checkEntity?.remainSeconds ?: 0
        if (remain <= 0 || lastUpdateTimeMillis <= 0L) return 0
        // Example: remainSeconds 120 set at time t, now t+45500 ms, elapsed 45, result 75; a now
        // earlier than the baseline counts as 0 elapsed.
        val elapsedSeconds = ((nowMillis - lastUpdateTimeMillis) / 1000L).toInt()
        val result = remain - elapsedSeconds.coerceAtLeast(0)
        return if (result < 0) 0 else result
    }

    /**
     * 若通话已发起且尚未上报，则异步上报挂断，完成后重置状态位。
     */
    fun reportEndCallIfNeeded(context: Context) {
        // The claim happens before the launch, so a second call made while the first report is
        // still running returns early.
        if (!tryClaimEndReport()) return
        CoroutineScope(Dispatchers.IO).launch {
            val app = context.applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(app, VoiceCallEntryPoint::class.java)
            // API errors are swallowed, and the flags are reset whether or not the request
            // succeeded.
            runCatching {
                entryPoint.api().endVoiceCall()
            }
            reset()
        }
    }

    /**
     * 抢占上报权限：仅当通话已发起且尚未上报时返回 true。
     * 确保同一通通话只上报一次。
     */
    fun tryClaimEndReport(): Boolean {
        if (!callStarted || endReported) return false
        endReported = true
        return true
    }
}

/** Hands the API to code that Hilt does not inject (the call store reports the end of a call). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface VoiceCallEntryPoint {
    fun api(): ApiService
}
