package com.talbezo.zhiliao

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import app.core2.App
import app.util4.EventBus
import app.util4.ShareHelper
import app.viewmodel.MainViewModel
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnUserInfoUpdateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import launch.LaunchAction
import launch.LaunchRequest
import app.user.UserInfoStore
import voip.viewmodel.VoipRingController

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var userInfoStore: UserInfoStore

    @Inject
    lateinit var authEventBus: AuthEventBus

    // Reduces each batch of updated users to a set of uids, so duplicate entries in one batch
    // reach the store only once.
    private val userInfoUpdateListener = OnUserInfoUpdateListener { list: List<UserInfo> ->
        userInfoStore.onUsersUpdated(list.map { it.uid }.toSet())
    }

    /** The item a notification tap or launch intent asks App() to open; App() clears it when handled. */
    var pendingNotification: LaunchRequest? by mutableStateOf(null)

    private var overlayVisible by mutableStateOf(false)

    fun clearCurrentItem() {
        pendingNotification = null
    }

    // Always replaces the pending item with whatever this intent yields.
    fun handleIntent(intent: Intent) {
        pendingNotification = LaunchAction.fromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every create and removed in onDestroy; the listener refers to this
        // activity, so the two calls must stay paired.
        ChatManager.Instance().addUserInfoUpdateListener(userInfoUpdateListener)
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // setNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        // The launch intent is handled before the content is set, so the first composition already
        // sees its item.
        handleIntent(intent)

        // Root composable content of the activity
        setContent {
            App(this, authEventBus, hiltViewModel<VoipRingController>(this))
            // The box is composed only while the overlay flag is true.
            if (overlayVisible) {
                // Full-size box drawn over the content while the overlay is visible
                Box(Modifier.fillMaxSize().background(Color.LightGray))
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the background: past the stored app-lock timeout, App() pushes the lock page.
        if (MmkvStore.getString("token", "").isNotEmpty() && MmkvStore.getBoolean("app_lock_enabled", false)) {
            val timeoutSeconds = MmkvStore.getInt("app_lock_timeout_minutes", 0) * 60L
            val last = MmkvStore.getLong("app_last_active_time", 0L)
            if (last == 0L || (System.currentTimeMillis() - last) / 1000 >= timeoutSeconds) {
                EventBus.post("show_app_lock")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        MmkvStore.putLong("app_last_active_time", System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatManager.Instance().removeUserInfoUpdateListener(userInfoUpdateListener)
        // Stores the destroy time as epoch milliseconds. onDestroy also runs when the activity is
        // recreated, so the value is rewritten then too.
        MmkvStore.putLong("app_last_active_time", System.currentTimeMillis())
    }

    // The QQ share page answers through here.
    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareHelper.INSTANCE.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored before handling it so any later getIntent() call sees this
        // intent rather than the one the activity was first started with.
        setIntent(intent)
        handleIntent(intent)
        // Runs after handleIntent, so the view model sees the current item already replaced by
        // this intent.
        viewModel.handleNewIntent()
    }

    override fun onPause() {
        // The flag is added on every pause and cleared on every resume, so window content is kept
        // out of screenshots and the recents thumbnail only while the activity is not in the
        // foreground.
        super.onPause()
        // WindowManager.LayoutParams.FLAG_SECURE
        window.addFlags(8192)
    }

    override fun onResume() {
        super.onResume()
        // Clearing here restores screenshots once the user is back; without it the flag set in
        // onPause would stay on.
        window.clearFlags(8192)
    }
}
