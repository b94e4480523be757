/*
 * Drives the channel creation screen: UI intents either edit the ChannelState held in a state flow
 * or emit one-shot effects such as opening the avatar picker or navigating. On submit, the avatar,
 * name and agreement are checked in order, then the avatar is uploaded, the channel is created, a
 * welcome message is sent and navigation to the new conversation is emitted. Upload and creation
 * failures are turned into empty strings, which the caller checks to stop the flow with a failure
 * toast.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.config.AppConfig
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback2
import app.util4.OssStsSdkUploader
import app.util4.errorText
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume

@HiltViewModel
class ChannelCreateViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(ChannelState())
    val state: StateFlow<ChannelState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors and drops the effect if none are
     * collecting, so effects only reach a screen that is collecting at that moment.
     */
    private val mutableEffects = MutableSharedFlow<SettingsEffect>()
    val effects = mutableEffects.asSharedFlow()

    /**
     * Field intents only copy one value into the state; nothing is validated until submit.
     */
    fun onIntent(intent: SettingsEvent) {
        when (intent) {
            SettingsEvent.ClickCreate -> submit()
            SettingsEvent.ClickAvatar -> viewModelScope.launch { mutableEffects.emit(SettingsEffect.OpenAvatarPicker) }
            SettingsEvent.ClickServiceAgreement -> openServiceAgreement()
            is SettingsEvent.SelectAvatar -> mutableState.update { it.copy(avatarPath = intent.path) }
            is SettingsEvent.UpdateName -> mutableState.update { it.copy(name = intent.value) }
            is SettingsEvent.UpdateDesc -> mutableState.update { it.copy(description = intent.value) }
            is SettingsEvent.AgreementChecked -> mutableState.update { it.copy(agreed = intent.checked) }
        }
    }

    fun submit() {
        // A snapshot is taken once, so edits made while the upload runs do not change this
        // submission.
        val createState = mutableState.value

        // 1. 头像校验
        if (createState.avatarPath.isBlank()) {
            sendToast(R.string.avatar_required)
            return
        }

        // 2. 频道名称校验
        if (createState.name.isBlank()) {
            sendToast(R.string.name_required)
            return
        }

        // 3. 协议校验
        if (!createState.agreed) {
            sendToast("请先阅读并同意《频道创建协议》")
            return
        }
        viewModelScope.launch {
            createState.avatarPath.errorText()
            val uploadedPortrait = uploadPortrait(createState.avatarPath)
            uploadedPortrait.errorText()
            // uploadPortrait returns an empty string on any exception or null result, so blank
            // here means the upload failed.
            if (uploadedPortrait.isBlank()) {
                sendToast(R.string.channel_create_failed)
                return@launch
            }

            // Name and description are trimmed only here; the blank check above already rejects
            // whitespace-only names.
            val channelId = createChannel(
                name = createState.name.trim(),
                portrait = uploadedPortrait,
                description = createState.description.trim()
            )
            // createChannel resumes with an empty string both on onFail and on a null success
            // result.
            if (channelId.isBlank()) {
                sendToast(R.string.channel_create_failed)
                return@launch
            }

            val conv = Conversation(Conversation.ConversationType.Channel, channelId, 0)
            // Sending is not awaited, so the success toast and navigation do not depend on the
            // welcome message being delivered.
            sendWelcomeMessage(conv)
            sendToast(R.string.channel_create_success)
            mutableEffects.emit(SettingsEffect.NavigateToConversation(conv))
        }
    }

    /**
     * Runs on the IO dispatcher so the upload does not block the main thread that called submit.
     */
    private suspend fun uploadPortrait(localPath: String): String = withContext(Dispatchers.IO) {
        runCatching {
            OssStsSdkUploader.uploadSingle(
                api = api,
                sceneCode = UploadFileScene.ChannelAvatar.name,
                localPath = localPath
            )
        }.getOrNull() ?: ""
    }

    private suspend fun createChannel(name: String, portrait: String, description: String): String {
        // Bridges the callback API into a suspend call; each callback path resumes exactly once
        // with a string, never an exception.
        return suspendCancellableCoroutine { cont ->
            ChatManager.Instance().createChannel(null, name, portrait, description, null, object : GeneralCallback2 {
                override fun onFail(errorCode: Int) {
                    cont.resume("")
                }

                override fun onSuccess(result: String?) {
                    cont.resume(result.orEmpty())
                }
            })
        }
    }

    private fun sendWelcomeMessage(conversation: Conversation) {
        val message = Message().apply {
            this.conversation = conversation
            sender = ChatManager.Instance().getUserId()
            content = TextMessageContent("频道创建成功")
        }
        ChatManager.Instance().sendMessage(message, null)
    }

    /**
     * Emitted from a coroutine because emit is suspending and onIntent is not.
     */
    private fun openServiceAgreement() {
        viewModelScope.launch {
            mutableEffects.emit(
                SettingsEffect.NavigateToAgreement(
                    title = "频道创建协议",
                    url = AppConfig.COMMUNITY_RULES_URL
                )
            )
        }
    }
}
