/*
 * Keeps a started service running beside an AVEngineKit call session. onStartCommand stops at once
 * when there is no session or the session is Idle. Otherwise it may add the floating window and
 * starts a one-second poll on the main looper; checkCall repeats the poll until the session ends,
 * then reports the end and stops. The service is its own lifecycle and saved-state owner because
 * the ComposeView it adds to WindowManager sits outside any activity.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.voip.services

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
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.voip.VoiceCallRuntimeStore
import app.voip.components.VoipFloatView
import cn.wildfirechat.avenginekit.AVEngineKit
import com.talbezo.zhiliao.MainActivity

/**
 * Keeps an ongoing call alive while its page is closed. With the extra "showFloatingView" (and the
 * overlay permission) it shows the call as a small floating window (VoipFloatView) that opens the
 * app again when tapped; "focusTargetId" names the user whose video the window shows. It checks
 * the call once a second and stops itself when the call has ended.
 */
class VoipCallService : LifecycleService(), SavedStateRegistryOwner {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while the window is attached; it blocks a second window and tells
     * hideFloatingWindow what to remove.
     */
    private var floatingView: View? = null
    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    companion object {
        /**
         * Adds no focusTargetId, so a window opened this way has a null caption.
         */
        fun start(context: Context, showFloatingView: Boolean) {
            val intent = Intent(context, VoipCallService::class.java)
            intent.putExtra("showFloatingView", showFloatingView)
            start(context, intent)
        }

        fun start(context: Context, intent: Intent) {
            context.startService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        savedStateController.performRestore(null)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val session = AVEngineKit.Instance().currentSession
        if (session == null || session.state == AVEngineKit.CallState.Idle) {
            stopSelf()
            return START_NOT_STICKY
        }
        if (intent?.getBooleanExtra("showFloatingView", false) == true && Settings.canDrawOverlays(this)) {
            showFloatingWindow(if (session.isAudioOnly) "Audio" else "Video", intent.getStringExtra("focusTargetId"))
        }
        // Clears any pending check, so a repeated start keeps a single polling chain.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(::checkCall, 1000)
        return START_NOT_STICKY
    }

    private fun checkCall() {
        val session = AVEngineKit.Instance().currentSession
        if (session == null || session.state == AVEngineKit.CallState.Idle) {
            VoiceCallRuntimeStore.reportEndCallIfNeeded(applicationContext)
            stopSelf()
            return
        }
        mainHandler.postDelayed(::checkCall, 1000)
    }

    private fun showFloatingWindow(kind: String, caption: String?) {
        // A later start with another kind or caption does not change a window that is already
        // shown.
        if (floatingView != null) return
        val params = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // Not focusable: keys and the input method stay with the window behind, while touches
            // on the view still arrive.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            format = PixelFormat.TRANSLUCENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.END
        }
        val view = ComposeView(this).apply {
            // ComposeView looks up both owners in its view tree, and with no activity here the
            // service supplies them.
            setViewTreeLifecycleOwner(this@VoipCallService)
            setViewTreeSavedStateRegistryOwner(this@VoipCallService)
            setContent { VoipFloatView(kind, caption) }
            setOnClickListener {
                // Back to the app: App() resumes the call page for the ongoing call.
                hideFloatingWindow()
                // NEW_TASK is needed to start an activity from a service, and SINGLE_TOP reuses
                // MainActivity when it is already on top.
                startActivity(Intent(this@VoipCallService, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        }
        // If addView throws, floatingView stays null, so a later start can try again.
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
            floatingView = view
        } catch (_: Exception) {
        }
    }

    private fun hideFloatingWindow() {
        val view = floatingView ?: return
        floatingView = null
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view)
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        // Stops the poll first, so no checkCall runs after the service is gone.
        mainHandler.removeCallbacksAndMessages(null)
        hideFloatingWindow()
        super.onDestroy()
    }
}
