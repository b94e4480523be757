/*
 * Starts one-to-one and group voice or video calls through AVEngineKit. Only when the engine
 * returns a session does it mark the call as started in VoiceCallRuntimeStore, set the audio mode
 * and output device, and push the call screen onto the navigation stack. For groups it first
 * pushes a member picker built from the group's members and starts the call from the picker's
 * selection callback. On Android 12 and later the output is chosen with setCommunicationDevice;
 * earlier versions toggle the speakerphone flag.
 */
package app.voip

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talbezo.zhiliao.R
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.model.Conversation
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig
import app.util4.GroupMemberUiUtils

object VoipCallUtils {

    /**
     * 单聊发起：语音/视频通用。
     */
    fun startSingleCall(
        context: Context,
        conversation: Conversation,
        targetId: String,
        isVideo: Boolean,
        backStack: NavState
    ) {
        // A null from startCall means no call started, so nothing below runs: no hang-up report is
        // enabled and no screen is opened.
        val ok = AVEngineKit.Instance()
            .startCall(conversation, listOf(targetId), isVideo, null) != null
        if (ok) {
            VoiceCallRuntimeStore.markCallStarted()
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val devices = audioManager.availableCommunicationDevices
                // Video goes to the built-in speaker and voice to the earpiece; if the list has no
                // matching device, the current route stays as it is.
                if (isVideo) {
                    devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }?.let {
                        audioManager.setCommunicationDevice(it)
                    }
                } else {
                    // 语音默认听筒
                    devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }?.let {
                        audioManager.setCommunicationDevice(it)
                    }
                }
            } else {
                // Before Android 12 the speakerphone flag chooses the route: on for video, off so
                // that voice uses the earpiece.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = isVideo
            }
            backStack.push(Destination.SingleCall)
        }
    }

    /**
     * 群聊发起：先选择群成员，再发起呼叫。
     */
    fun multiCallSelectUsersThenStart(
        context: Context,
        conversation: Conversation,
        isVideo: Boolean,
        backStack: NavState
    ) {
        if (conversation.type != Conversation.ConversationType.Group) return
        // A null or blank group target ends the function early.
        val groupId = conversation.target.orEmpty().ifBlank { return }
        val currentUserId = ChatManager.Instance().getUserId().orEmpty()

        // Members are fetched before the context check, so a context that is not an activity still
        // runs this lookup but opens nothing.
        val members = ChatManager.Instance().getGroupMembers(groupId, false).orEmpty()
        if (context !is ComponentActivity) return

        (context as LifecycleOwner).lifecycleScope.launch {
            // This runs in the activity's lifecycle scope and is cancelled if the activity is
            // destroyed first.
            val targetUsers = GroupMemberUiUtils.buildGroupMembersUiUsers(groupId, members)
            // 打开选择用户页面选择群成员，选定后发起群通话
            backStack.push(
                Destination.SelectUser(
                    targetUsers,
                    SelectUserConfig(
                        titleRes = app.core2.R.StringIds.s9,
                        showChecked = true,
                        excludedIds = setOf(currentUserId),
                        submitText = IntToStringFormatter
                    ),
                    onSelect = { selected ->
                        val chosen = selected.map { it.userInfo.uid }.filter { it.isNotBlank() && it != currentUserId }
                        if (chosen.isNotEmpty()) {
                            // Reached only when the selection still has someone left after blank
                            // ids and the caller's own id are removed.
                            startGroupCall(context, groupId, chosen, isVideo, backStack)
                        }
                    }
                )
            )
        }
    }

    /**
     * 群聊通话
     */
    fun startGroupCall(
        context: Context,
        groupId: String,
        participants: List<String>,
        isVideo: Boolean,
        backStack: NavState
    ) {
        val ok = AVEngineKit.Instance()
            .startCall(Conversation(Conversation.ConversationType.Group, groupId), participants, isVideo, null) != null
        if (ok) {
            VoiceCallRuntimeStore.markCallStarted()
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Voice-only group calls keep MODE_NORMAL and video uses MODE_IN_COMMUNICATION; on
            // Android 12 and later the built-in speaker is then chosen.
            audioManager.mode = if (isVideo) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val devices = audioManager.availableCommunicationDevices
                devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }?.let {
                    audioManager.setCommunicationDevice(it)
                }
            } else {
                // On older versions this sets MODE_NORMAL even for video, replacing the mode set
                // above, and the speakerphone is always turned on.
                audioManager.mode = AudioManager.MODE_NORMAL
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = true
            }
            backStack.push(Destination.MultiCall)
        }
    }
}
