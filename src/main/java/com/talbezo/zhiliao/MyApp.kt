/*
 * Sets up the app process at launch. onCreate initializes logging, key-value storage and the chat
 * client in a fixed order, registers custom message types and persistence flags, then hands slower
 * setup to a coroutine scope that lives as long as the process. The privacy-gated SDK setup runs
 * from onCreate only when the user agreement is already recorded as read. Because initOnce is
 * public, it can also be called later. The background jobs run concurrently, with no ordering
 * between them.
 */
package com.talbezo.zhiliao

import android.app.Application
import app.chat.list.MessageComposableRegistry
import app.chat.store.MmkvStore
import app.chat.store.UserAgreementStore
import app.config.AppConfig
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.message.core.PersistFlag
import app.notification.AppMessageNotificationManager
import app.sdk.PrivacySdkInitializer
import app.util4.AppLogger
import app.util4.EmojiAssetStore
import app.util4.FontManager
import cn.wildfirechat.message.RewardMessageContent
import com.tencent.bugly.crashreport.CrashReport
import com.talbezo.zhiliao.message.notification.FriendVerificationNotificationContent
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import com.talbezo.zhiliao.message.notification.ScreenshotNotificationContent
import com.talbezo.zhiliao.message.notification.SilentNotificationContent
import com.talbezo.zhiliao.utils.PayUtils
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    /**
     * SupervisorJob keeps one failing launched job from cancelling its siblings.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    /**
     * Read and written only inside the synchronized initOnce, so concurrent callers cannot both
     * run the initializer.
     */
    private var initialized = false

    // Runs the deferred SDK setup at most once
    @Synchronized
    fun initOnce() {
        if (initialized) return
        PrivacySdkInitializer.init(this, packageName)
        // Set only after init returns. If init throws, the flag stays false and a later call
        // retries.
        initialized = true
    }

    /**
     * getDir creates each directory if it is absent, and mode 0 keeps it private to the app.
     */
    fun initStorageDirs(application: Application) {
        AppConfig.VIDEO_DIR =
            application.getDir("video", 0).absolutePath
        AppConfig.AUDIO_DIR =
            application.getDir("audio", 0).absolutePath
        AppConfig.PHOTO_DIR =
            application.getDir("photo", 0).absolutePath
        AppConfig.FILE_DIR =
            application.getDir("file", 0).absolutePath
    }

    fun connectImIfLoggedIn() {
        val imToken = MmkvStore.getString("im_token", "")
        val userId = MmkvStore.getString("userId", "")
        // Both reads default to empty, so a connection is attempted only when both a token and a
        // user id were stored.
        if (imToken.isNotEmpty() && userId.isNotEmpty()) {
            AppLogger.i("connect im server")
            ChatManager.Instance().connect(userId, imToken)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.init()
        // Must run before any MmkvStore read, including connectImIfLoggedIn launched below.
        MmkvStore.init(this)
        ChatManager.init(this, AppConfig.API_HOST)
        ChatManager.Instance().prepare()
        if (UserAgreementStore.isUserAgreementRead()) {
            initOnce()
        }

        ChatManager.Instance().registerMessageContent(ScreenshotNotificationContent::class.java)
        ChatManager.Instance().registerMessageContent(MomentShareMessageContent::class.java)
        ChatManager.Instance().registerMessageContent(SilentNotificationContent::class.java)
        ChatManager.Instance().registerMessageContent(RewardMessageContent::class.java)
        ChatManager.Instance().registerMessageContent(FriendVerificationNotificationContent::class.java)
        // Message type 1004 is both persisted and counted, while 1005 and 1007 are only persisted.
        ChatManager.Instance().registerMessageFlag(1005, PersistFlag.Persist)
        ChatManager.Instance().registerMessageFlag(1004, PersistFlag.Persist_And_Count)
        ChatManager.Instance().registerMessageFlag(1007, PersistFlag.Persist)

        initStorageDirs(this)
        FontManager.loadFont(this)

        // launch returns immediately, so onCreate can finish before the registry defaults or emoji
        // assets are ready.
        scope.launch(Dispatchers.IO) { MessageComposableRegistry.registerDefaults() }
        scope.launch(Dispatchers.Default) { connectImIfLoggedIn() }
        scope.launch(Dispatchers.Default) { EmojiAssetStore.copyBundledAssets(this@MyApp) }
        // These three calls run one after another on the main thread, after onCreate has returned.
        scope.launch(Dispatchers.Main) {
            AppMessageNotificationManager.init(this@MyApp)
            PayUtils.init(this@MyApp)
            CrashReport.initCrashReport(this@MyApp, "YOUR_BUGLY_APP_ID", false)
        }
    }

    override fun onTerminate() {
        // Stops any launched job that is still running.
        scope.cancel()
        super.onTerminate()
    }
}
