package app.voip

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.applock.signIn
import app.chat.store.MmkvStore
import app.menuentries.safetyReminderKey
import appserver.AppServer
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipCallService
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipIncomingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/** Calls from the start: a chat's call sheet opens the call page on the call-engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun stopServer() {
        AVEngineKit.Instance().currentSession?.endCall()
        activity?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        AppServer.stop()
    }

    private fun await(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs in with call minutes and opens the chat with [peer], where peer-1 (小林, a friend when [friend]) wrote; gives my id. */
    private fun openChat(peer: Conversation = Conversation(Conversation.ConversationType.Single, "peer-1", 0), friend: Boolean = false): String {
        val me = signIn("13900000002").also { it.voiceMinutes = 10 }
        MmkvStore.putBoolean(safetyReminderKey, true)
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("peer-1").also { it.displayName = "小林" })
        if (peer.type == Conversation.ConversationType.Group) {
            chat.createGroup(peer.target, "周末群", null, GroupInfo.GroupType.Normal, null, listOf(me.id, "peer-1", "peer-2"), null, null, null, null)
        }
        // A friend is a user on the app server too: its info page loads their basic info from there.
        if (friend) AppServer.db.users["peer-1"] = appserver.User("peer-1", "13900000003", null, "10000003")
        if (friend) chat.deliverFriendRequestAnswer("peer-1", true)
        chat.deliverAsUser("peer-1", peer, TextMessageContent("打电话吗"))
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        await("打电话吗")
        compose.onNodeWithText("打电话吗").performClick()
        return me.id
    }

    /** Opens the chat with [peer] and picks [choice] (the last so named) on its call sheet; gives my id. */
    private fun callFromChat(choice: String, peer: Conversation = Conversation(Conversation.ConversationType.Single, "peer-1", 0)): String {
        val me = openChat(peer)
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("视频通话").performClick()
        // The sheet offers voice first, then video (the "+" panel's entry is also named 视频通话).
        await("语音通话")
        compose.onAllNodesWithText(choice).onLast().performClick()
        return me
    }

    /** Taps the middle one of the three controls at the bottom of a call page: hang up. */
    private fun hangUp() {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val bottom = nodes.sortedBy { it.boundsInRoot.top }.takeLast(3).sortedBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(bottom[1])].performClick()
    }

    private fun lastContent(conversation: Conversation) = ChatManager.Instance().getMessages(conversation, 0, true, 1, null).last().content

    @Test
    fun voiceCallFromAChatIsAcceptedThenHungUp() {
        val me = callFromChat("语音通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        assertTrue(session.isAudioOnly)
        assertEquals(AVEngineKit.CallState.Outgoing, session.state)

        compose.runOnIdle { session.remoteAnswer("peer-1") }
        await("通话中")
        hangUp()
        await("打电话吗")

        assertEquals(null, AVEngineKit.Instance().currentSession)
        assertEquals(AVEngineKit.CallEndReason.Hangup.ordinal, (lastContent(session.conversation) as CallStartMessageContent).status)
        // The app reports the end of the call once, which closes it on the server.
        compose.waitUntil(10_000) { AppServer.db.users[me]!!.voiceCallStart == 0L }
    }

    @Test
    fun voiceCallPutsTheAudioInCommunicationMode() {
        callFromChat("语音通话")
        await("等待对方接听")
        val audio = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
        assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, audio.mode)
    }

    @Test
    fun answeredVoiceCallIsMutedAndPutOnTheSpeaker() {
        callFromChat("语音通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        compose.runOnIdle { session.remoteAnswer("peer-1") }
        await("通话中")
        // The three controls at the bottom: microphone, hang up, speaker.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val bottom = nodes.sortedBy { it.boundsInRoot.top }.takeLast(3).sortedBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(bottom[0])].performClick()
        compose.onAllNodes(hasClickAction())[nodes.indexOf(bottom[2])].performClick()
        compose.runOnIdle {
            assertTrue(session.isAudioMuted)
            assertEquals(cn.wildfirechat.avenginekit.AVAudioManager.AudioDevice.SPEAKER_PHONE, AVEngineKit.Instance().getAVAudioManager().getSelectedAudioDevice())
        }
    }

    @Test
    fun videoCallRefusedByThePeerLeavesARecordInTheChat() {
        callFromChat("视频通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        assertFalse(session.isAudioOnly)

        compose.runOnIdle { session.remoteEnd("peer-1") }
        // The call ends and its record in the chat tells how.
        assertEquals(null, AVEngineKit.Instance().currentSession)
        assertEquals(AVEngineKit.CallEndReason.RemoteHangup.ordinal, (lastContent(session.conversation) as CallStartMessageContent).status)
        // Back in the chat, the record shows as its call bubble.
        await("对方已拒绝")
    }

    @Test
    fun voiceCallFromAFriendsInfoPage() {
        openChat(friend = true)
        compose.onNodeWithText("···").performClick()
        // The single-chat settings show the peer; tapping them opens their info page.
        await("聊天信息")
        compose.onNode(hasText("小林") and hasClickAction()).performClick()
        await("音视频通话")
        compose.onNodeWithText("音视频通话").performClick()
        await("语音通话")
        compose.onNodeWithText("语音通话").performClick()
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        assertEquals(listOf("peer-1"), session.participantIds)
        assertTrue(session.isAudioOnly)
    }

    @Test
    fun minimisedCallGoesOnInAFloatingWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        callFromChat("语音通话")
        await("等待对方接听")
        // The top bar's left button, the first of the two topmost controls: minimise.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val top = nodes.sortedBy { it.boundsInRoot.top }.take(2).sortedBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(top[0])].performClick()
        await("打电话吗")
        assertEquals(AVEngineKit.CallState.Outgoing, AVEngineKit.Instance().currentSession!!.state)
        // The call service that the page started shows the floating window.
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val intent = generateSequence { app.nextStartedService }.first { it.getBooleanExtra("showFloatingView", false) }
        val service = Robolectric.buildService(VoipCallService::class.java, intent).create().startCommand(0, 1)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        assertTrue(windows.any { it is androidx.compose.ui.platform.ComposeView })
        service.destroy()
    }

    @Test
    fun callPageOpensTheRemainingMinutes() {
        callFromChat("语音通话")
        await("等待对方接听")
        // The top bar's right button, the second of the two topmost controls.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val top = nodes.sortedBy { it.boundsInRoot.top }.take(2).sortedBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(top[1])].performClick()
        await("剩余通话时长")
        await("10分钟")
    }

    @Test
    fun groupVoiceCallWithChosenMembers() {
        val group = Conversation(Conversation.ConversationType.Group, "g-1", 0)
        callFromChat("语音通话", group)
        // The group's members to call are picked first; the submit button shows their count.
        await("小林")
        compose.onNodeWithText("小林").performClick()
        compose.onNodeWithText("1").performClick()
        await("多人语音通话")
        val session = AVEngineKit.Instance().currentSession!!
        assertEquals(listOf("peer-1"), session.participantIds)
        assertEquals(group, session.conversation)

        hangUp()
        await("打电话吗")
        assertTrue(lastContent(group) is CallStartMessageContent)
    }

    @Test
    fun answeredVideoCallTurnsItsCameraOffAndOn() {
        callFromChat("视频通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        compose.runOnIdle { session.remoteAnswer("peer-1") }
        compose.waitUntil(10_000) { session.state == AVEngineKit.CallState.Connected }
        // The bottom bar: microphone, speaker and video in a row, over hang up and camera switch.
        fun tapVideo() {
            val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            val video = nodes.sortedBy { it.boundsInRoot.top }.dropLast(2).takeLast(3).maxBy { it.boundsInRoot.left }
            compose.onAllNodes(hasClickAction())[nodes.indexOf(video)].performClick()
        }
        tapVideo()
        compose.runOnIdle { assertTrue(session.isVideoMuted) }
        tapVideo()
        compose.runOnIdle { assertFalse(session.isVideoMuted) }
    }

    @Test
    fun videoCallSwitchesItsCamera() {
        callFromChat("视频通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        assertTrue(session.isFrontCamera)
        // The bottom bar's lowest row is hang up and, on the right, camera switch.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val switch = nodes.sortedBy { it.boundsInRoot.top }.takeLast(2).maxBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(switch)].performClick()
        compose.runOnIdle { assertFalse(session.isFrontCamera) }
    }

    @Test
    fun incomingCallVibratesOpensTheCallPageAndIsAnswered() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        (context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager).ringerMode = android.media.AudioManager.RINGER_MODE_VIBRATE
        val me = openChat()
        val session = compose.runOnIdle { AVEngineKit.Instance().receiveCall("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0), listOf(me), true)!! }
        // Without the overlay permission, the ring controller that App() listens to opens the call page.
        await("等待对方接听")
        val vibrator = context.getSystemService(android.os.VibratorManager::class.java)!!.defaultVibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        // The incoming bar at the bottom: refuse on the left, answer on the right.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val answer = nodes.sortedBy { it.boundsInRoot.top }.takeLast(2).maxBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(answer)].performClick()
        compose.waitUntil(10_000) { session.state == AVEngineKit.CallState.Connected }
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun incomingCallShowsABannerOverOtherApps() {
        ShadowSettings.setCanDrawOverlays(true)
        val me = openChat()
        compose.runOnIdle { AVEngineKit.Instance().receiveCall("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0), listOf(me), true) }
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        compose.waitUntil(10_000) { app.peekNextStartedService() != null }
        val intent = generateSequence { app.nextStartedService }.first { it.component?.className == VoipIncomingService::class.java.name }
        val service = Robolectric.buildService(VoipIncomingService::class.java, intent).create().startCommand(0, 1)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        assertTrue(windows.any { it is androidx.compose.ui.platform.ComposeView })
        service.destroy()
    }
}
