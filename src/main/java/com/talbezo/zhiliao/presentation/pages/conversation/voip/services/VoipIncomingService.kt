/*
 * Shows an incoming-call banner as an overlay window while the current call session is ringing,
 * and removes it once the call leaves that state. onStartCommand checks the session once, then
 * handleCallState re-checks it every second on the main handler, refreshing the banner's Compose
 * state and adding the overlay on first use. The service is the lifecycle, view-model and
 * saved-state owner for the ComposeView, because an overlay window has no activity to provide
 * them. Every dismissal goes through animateDismiss, which slides the window up and then calls
 * removeFloatingWindow; the windowAdded and dismissing flags keep removals and callbacks from
 * running twice.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.voip.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.talbezo.zhiliao.R
import app.viewmodel.ThemeMode
import app.viewmodel.createUserRepository
import app.voip.VoiceCallRuntimeStore
import app.voip.incoming.IncomingCallBanner
import app.voip.incoming.IncomingCallBannerState
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.MainActivity
import cn.wildfirechat.remote.ChatManager
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import ui.theme.AppTheme

class VoipIncomingService : LifecycleService(), ViewModelStoreOwner, SavedStateRegistryOwner {

    private var windowManager: WindowManager? = null
    private var floatingView: View? = null
    private var windowParams: WindowManager.LayoutParams? = null
    /**
     * True only after addView succeeded, so removeView and layout updates are skipped for a view
     * that was never attached.
     */
    private var windowAdded = false
    /**
     * Set while a slide-out is running, so a second animateDismiss call returns without running
     * its own callback; only removeFloatingWindow clears it.
     */
    private var dismissing = false
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Compose snapshot state read inside setContent, so assigning a new value in
     * showFloatingWindow recomposes the existing banner without rebuilding the view.
     */
    private val callState = mutableStateOf(
        IncomingCallBannerState(
            title = "",
            content = "",
            portraitUrl = null,
            audioOnly = true
        )
    )

    // Owners for Compose
    private val viewModelStoreHolder = ViewModelStore()
    override val viewModelStore: ViewModelStore get() = viewModelStoreHolder
    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    companion object {
        fun startService(context: Context) {
            context.startService(Intent(context, VoipIncomingService::class.java))
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, VoipIncomingService::class.java))
        }
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The saved-state registry has to be restored here, before the lifecycle moves past
        // CREATED; the ComposeView looks it up once the view is attached.
        savedStateController.performRestore(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending one-second poll and any 450 ms fallback, so neither runs after the
        // service is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        removeFloatingWindow()
        viewModelStoreHolder.clear()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val session = AVEngineKit.Instance().currentSession
        // With no session or an idle one, the service stops at once, without reporting a call end
        // or animating anything.
        if (session == null || session.state == AVEngineKit.CallState.Idle) {
            stopSelf()
            return START_NOT_STICKY
        }
        handleCallState()
        return START_NOT_STICKY
    }

    /**
     * Keeps the banner only while the session is Incoming and overlay permission is granted. Every
     * other case dismisses the banner and then stops the service, and only the Idle or
     * missing-session case also reports the end of the call.
     */
    private fun handleCallState() {
        val session = AVEngineKit.Instance().currentSession
        if (session == null || session.state == AVEngineKit.CallState.Idle) {
            VoiceCallRuntimeStore.reportEndCallIfNeeded(applicationContext)
            animateDismiss { stopSelf() }
            return
        }

        if (session.state == AVEngineKit.CallState.Incoming) {
            if (Settings.canDrawOverlays(this)) {
                // Refresh the banner and check the call state again every second
                showFloatingWindow(session)
                // Clearing all pending messages before re-posting leaves exactly one poll queued,
                // even if onStartCommand runs again while ringing.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({ handleCallState() }, 1000)
            } else {
                animateDismiss { stopSelf() }
            }
        } else {
            animateDismiss { stopSelf() }
        }
    }

    private fun launchMainActivity() {
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a service context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(launchIntent)
    }

    private fun showFloatingWindow(session: AVEngineKit.CallSession) {
        if (windowManager == null) {
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        }

        // The returned value is a user ID, not a display name.
        val callerId = resolveCallerName(session)

        createUserRepository(applicationContext)
        // The first lookup passes true and its result is discarded. The second passes false, and a
        // NullUserInfo result counts as unknown, which leaves the title empty and the portrait
        // null.
        val callerUserInfo = callerId?.let { id ->
            ChatManager.Instance().getUserInfo(id, true)
            ChatManager.Instance().getUserInfo(id, false).takeIf { it !is NullUserInfo }
        }
        val callerName = callerUserInfo?.let { ChatManager.Instance().getUserDisplayName(it) } ?: ""

        callState.value = IncomingCallBannerState(
            title = callerName.ifEmpty { "" },
            content = getString(R.string.voip_call_incoming_generic),
            portraitUrl = callerUserInfo?.portrait,
            audioOnly = session.isAudioOnly
        )

        // State is refreshed on every poll, but the view and its window are built only once while
        // floatingView is set.
        if (floatingView != null) return

        windowParams = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // NOT_FOCUSABLE keeps key input with whatever is underneath, while touches inside the
            // banner still reach it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            format = PixelFormat.TRANSLUCENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
            x = 0
            y = 0
        }

        // The view-tree owners must be set before addView; otherwise Compose cannot find a
        // lifecycle when the view attaches.
        val composeView = ComposeView(this).apply {
            setViewTreeLifecycleOwner(this@VoipIncomingService)
            setViewTreeViewModelStoreOwner(this@VoipIncomingService)
            setViewTreeSavedStateRegistryOwner(this@VoipIncomingService)

            setContent {
                AppTheme(themeMode = ThemeMode.SYSTEM) {
                    val currentState = callState.value
                    // Card click and answer dismiss the banner without stopping the service. After
                    // an answer, the next poll sees a non-Incoming state and stops. After a card
                    // click while still ringing, the next poll finds floatingView null and builds
                    // the banner again.
                    IncomingCallBanner(
                        state = currentState,
                        onCardClick = {
                            animateDismiss(null)
                            launchMainActivity()
                        },
                        onDecline = {
                            VoiceCallRuntimeStore.reportEndCallIfNeeded(applicationContext)
                            AVEngineKit.Instance().currentSession?.endCall()
                            animateDismiss { stopSelf() }
                        },
                        onAnswer = {
                            val activeSession = AVEngineKit.Instance().currentSession
                            if (activeSession != null && activeSession.state == AVEngineKit.CallState.Incoming) {
                                // The answer mirrors the session's own audio-only flag.
                                activeSession.answerCall(activeSession.isAudioOnly)
                            }
                            animateDismiss(null)
                            launchMainActivity()
                        }
                    )
                }
            }
        }
        floatingView = composeView

        // If addView throws, floatingView is cleared, so the next poll rebuilds the view and tries
        // again.
        try {
            if (!windowAdded) {
                windowManager?.addView(composeView, windowParams)
                windowAdded = true
            }
        } catch (_: Exception) {
            windowAdded = false
            floatingView = null
        }
    }

    /**
     * Can be called repeatedly. It clears every reference and flag even when removeView throws, so
     * the next showFloatingWindow starts from scratch.
     */
    private fun removeFloatingWindow() {
        val wm = windowManager
        val view = floatingView
        if (wm != null && view != null) {
            try {
                if (windowAdded) {
                    wm.removeView(view)
                }
            } catch (_: Exception) {
                // Ignored, references are cleared below
            }
        }
        floatingView = null
        windowParams = null
        windowAdded = false
        dismissing = false
    }

    /**
     * 向上滑出动画，结束后移除悬浮窗并执行回调。
     */
    private fun animateDismiss(callback: (() -> Unit)?) {
        val wm = windowManager
        val view = floatingView
        val params = windowParams
        // With nothing on screen to animate, the callback runs immediately. The exception is a
        // dismissal already in progress, whose own callback will finish the work.
        if (wm == null || view == null || params == null || !windowAdded || dismissing) {
            if (!dismissing) {
                callback?.invoke()
            }
            return
        }
        dismissing = true

        // Height is 0 before the first layout pass, and in that case the window is removed without
        // animating.
        val distance = view.height.takeIf { it > 0 } ?: run {
            removeFloatingWindow()
            callback?.invoke()
            return
        }

        // For a banner 300 px tall, y goes from 0 to -300 over 260 ms, which moves it fully above
        // the top edge.
        val animator = ValueAnimator.ofInt(0, -distance).apply {
            duration = 260
            addUpdateListener { anim: ValueAnimator ->
                try {
                    if (windowAdded && floatingView != null) {
                        // The updates are skipped once removeFloatingWindow has already run, for
                        // example from the 450 ms fallback.
                        windowParams?.y = anim.animatedValue as Int
                        wm.updateViewLayout(floatingView, windowParams)
                    }
                } catch (_: Exception) {
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Posting defers removal until the animator's end callback has returned,
                    // instead of removing the view from inside it.
                    mainHandler.post {
                        removeFloatingWindow()
                        callback?.invoke()
                    }
                }
            })
        }

        animator.start()

        // Safety net: if the animation end has not cleaned up within 450ms, force cleanup
        mainHandler.postDelayed({
            if (dismissing) {
                removeFloatingWindow()
                callback?.invoke()
            }
        }, 450)
    }

    /**
     * 解析通话对方的用户 ID：
     * - 单聊：会话目标
     * - 群聊：通话参与者中排除自己后的第一个人，没有则为发起者
     */
    private fun resolveCallerName(session: AVEngineKit.CallSession): String? {
        val conversation = session.conversation
        if (conversation != null && conversation.type == Conversation.ConversationType.Single) {
            return conversation.target
        }
        // Returns null only when no participant other than the current user exists and the
        // initiator is also null.
        val myUid = ChatManager.Instance().getUserId()
        // Otherwise the first participant who is not the current user, falling back to the initiator.
        return session.participantIds.firstOrNull { it != myUid } ?: session.initiator
    }
}
