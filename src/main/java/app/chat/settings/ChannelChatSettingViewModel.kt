/*
 * Backs the settings screen of a channel conversation. It keeps one immutable UI state in a
 * StateFlow and sends one-off navigation and exit events through a SharedFlow. The screen passes
 * user actions to handleIntent, which changes state, emits an effect or calls the chat SDK. SDK
 * callbacks then write results back through updateState. The view model registers itself as a
 * channel-info listener when created and unregisters when cleared, so channel changes pushed by
 * the SDK refresh owner, subscription and subscriber data. Most actions do nothing until Init has
 * supplied a conversation.
 */
package app.chat.settings

import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.R
import app.api.ApiService
import app.channel.chatsetting.ChannelType
import cn.wildfirechat.remote.ChannelInfoListener
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.util4.OssStsSdkUploader
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ModifyChannelInfoType
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChannelChatSettingViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel(), ChannelInfoListener {

    /**
     * Single source of screen state. refreshState replaces it whole, and every other writer goes
     * through updateState.
     */
    private val state = MutableStateFlow(ChannelChatSettingUiState())

    val uiState: StateFlow<ChannelChatSettingUiState> = state.asStateFlow()

    /**
     * Has no replay, so an effect emitted while nothing collects is lost. emit is suspending,
     * which is why each emission is launched in viewModelScope.
     */
    private val effects = MutableSharedFlow<ChannelChatEffect>()

    val effectsFlow: SharedFlow<ChannelChatEffect> = effects.asSharedFlow()

    /**
     * Null until an Init action has run refreshState. Methods that need a channel return early
     * while it is null.
     */
    val conversation: Conversation?
        get() = state.value.conversation

    init {
        // Paired with the removal in onCleared, so the SDK stops calling onChannelsUpdated on a
        // cleared view model.
        ChatManager.Instance().addChannelInfoListener(this)
    }

    override fun onCleared() {
        ChatManager.Instance().removeChannelInfoListener(this)
    }

    private fun clearConversationMessages() {
        val current = conversation ?: return
        // Local messages are cleared first. A remote failure is told by a toast, and the dialog
        // closes whatever the outcome.
        ChatManager.Instance().clearMessages(current)
        ChatManager.Instance().clearRemoteConversationMessage(current, object : GeneralCallback {
            override fun onFail(errorCode: Int) {
                sendToast("清空聊天记录失败($errorCode)")
            }
            override fun onSuccess() = Unit
        })
        updateState { it.copy(showClearMessagesDialog = false) }
    }

    /**
     * Builds a new state instead of copying the old one, so any field not passed here, such as the
     * dialog flags, goes back to the ChannelChatSettingUiState defaults.
     */
    private fun refreshState(conversation: Conversation) {
        val info = ChatManager.Instance().getConversationInfo(conversation)
        val channelInfo = ChatManager.Instance().getChannelInfo(conversation.target, true)
        // When the channel info is missing, owner is null and isOwner is false unless the user id
        // is also null.
        val isOwner = channelInfo?.owner == ChatManager.Instance().getUserId()
        // The owner counts as subscribed, so the primary action opens the dialog instead of
        // subscribing.
        val isSubscribed = isOwner || ChatManager.Instance().isChannelSubscribed(conversation.target)
        // An owner keeps the old subscriber list while loadSubscribers fetches a new one, so the
        // list does not flash empty. A non-owner always gets an empty list.
        val nextSubscribers = if (isOwner) state.value.subscribers else emptyList()
        state.value = ChannelChatSettingUiState(
            conversation = conversation,
            channelInfo = channelInfo,
            isOwner = isOwner,
            isSubscribed = isSubscribed,
            subscribers = nextSubscribers,
            isTop = info?.top == 1,
            isSilent = info?.isSilent == true
        )
        if (isOwner) {
            loadSubscribers(conversation.target)
        }
    }

    /**
     * Only the owner may destroy the channel. The dialog closes on either outcome, but
     * ChannelExited is emitted only on success, so the screen stays open after a failure.
     */
    fun destroyChannel() {
        val target = conversation?.target ?: return
        if (!state.value.isOwner) return
        ChatManager.Instance().destroyChannel(target, object : GeneralCallback {
            override fun onFail(errorCode: Int) {
                updateState { it.copy(showChannelActionDialog = false) }
                sendToast("解散频道失败 $errorCode")
            }

            override fun onSuccess() {
                updateState { it.copy(showChannelActionDialog = false) }
                viewModelScope.launch {
                    effects.emit(ChannelChatEffect.ChannelExited)
                }
            }
        })
    }

    fun emitChannelQrCode() {
        val channelId = conversation?.target ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.ShowQrCode(channelId))
        }
    }

    fun emitEditChannel() {
        if (!state.value.isOwner) return
        val currentConversation = conversation ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.EditChannel(currentConversation))
        }
    }

    fun emitEditName() {
        if (!state.value.isOwner) return
        val currentConversation = conversation ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.EditName(currentConversation, ChannelType.ChannelName))
        }
    }

    fun emitReport() {
        val channelId = conversation?.target ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.Report(channelId))
        }
    }

    fun emitSearchMessage() {
        val currentConversation = conversation ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.SearchMessage(currentConversation))
        }
    }

    fun emitSubscribers() {
        if (!state.value.isOwner) return
        val channelId = conversation?.target ?: return
        viewModelScope.launch {
            effects.emit(ChannelChatEffect.Subscribers(channelId))
        }
    }

    /**
     * Single entry point for screen actions. Each branch either changes state directly, emits a
     * navigation effect, or starts an SDK call whose callback updates state later.
     */
    fun handleIntent(intent: ChannelAction) {
        when (intent) {
            is ChannelAction.Init -> refreshState(intent.conversation)
            ChannelAction.ClickChannelQRCode -> emitChannelQrCode()
            ChannelAction.ClickEditChannel -> emitEditChannel()
            ChannelAction.ClickEditName -> emitEditName()
            ChannelAction.ClickReport -> emitReport()
            ChannelAction.ClickSearchMessage -> emitSearchMessage()
            ChannelAction.ClickSubscribers -> emitSubscribers()
            // A click only opens the confirmation dialog for owners and subscribers. A
            // non-subscriber is subscribed at once, with no dialog.
            ChannelAction.ClickChannelAction -> handlePrimaryActionRequest()
            ChannelAction.DismissChannelActionDialog -> updateState { it.copy(showChannelActionDialog = false) }
            // Runs whatever the dialog confirmed: destroy, unsubscribe or subscribe.
            ChannelAction.ConfirmChannelAction -> onPrimaryAction()
            is ChannelAction.UpdateChannelName -> updateChannelName(intent.name)
            is ChannelAction.UpdateChannelDescription -> updateChannelDescription(intent.description)
            is ChannelAction.ToggleTop -> setConversationTop(intent.checked)
            is ChannelAction.ToggleSilent -> setConversationSilent(intent.checked)
            ChannelAction.ClickClearMessages ->
                updateState { it.copy(showClearMessagesDialog = true) }
            ChannelAction.DismissClearMessagesDialog ->
                updateState { it.copy(showClearMessagesDialog = false) }
            ChannelAction.ConfirmClearMessages -> clearConversationMessages()
        }
    }

    private fun handlePrimaryActionRequest() {
        if (state.value.isOwner || state.value.isSubscribed) {
            updateState { it.copy(showChannelActionDialog = true) }
        } else {
            subscribeChannel()
        }
    }

    fun onPrimaryAction() {
        when {
            // Owner is checked before subscribed because an owner is also marked subscribed.
            // Swapping the two branches would make the owner unsubscribe instead of destroying the
            // channel.
            state.value.isOwner -> destroyChannel()
            state.value.isSubscribed -> unsubscribeChannel()
            else -> subscribeChannel()
        }
    }

    /**
     * Called by the SDK with a batch of changed channels. The batch is ignored unless it contains
     * the current channel. Ownership and subscription are then derived as in
     * refreshChannelInfoState, but from the pushed info instead of a new lookup.
     */
    override fun onChannelsUpdated(channelInfos: MutableList<ChannelInfo>?) {
        val target = conversation?.target ?: return
        val updatedChannel = channelInfos?.firstOrNull { it.channelId == target } ?: return
        val isOwner = updatedChannel.owner == ChatManager.Instance().getUserId()
        val isSubscribed = isOwner || ChatManager.Instance().isChannelSubscribed(target)
        updateState {
            it.copy(
                channelInfo = updatedChannel,
                isOwner = isOwner,
                isSubscribed = isSubscribed,
                subscribers = if (isOwner) it.subscribers else emptyList()
            )
        }
        if (isOwner) {
            loadSubscribers(target)
        }
    }

    /**
     * Fetches only the first page, from offset 0 up to SettingsDefaults.DEFAULT_LIMIT entries. A
     * thrown error or an unsuccessful response leaves the current list untouched without telling
     * the user. A successful response with null data clears the list.
     */
    fun loadSubscribers(channelId: String) {
        viewModelScope.launch {
            runCatching { api.getChannelSubscribers(channelId, offset = 0, limit = SettingsDefaults.DEFAULT_LIMIT) }
                .onSuccess { response ->
                    if (response.isSuccess) {
                        updateState { it.copy(subscribers = response.data ?: emptyList()) }
                    }
                }
        }
    }

    /**
     * Unlike refreshState, this copies the current state, so dialog flags, top and silent values
     * survive. The update callbacks use it to show new channel data.
     */
    fun refreshChannelInfoState() {
        val currentConversation = conversation ?: return
        val channelInfo = ChatManager.Instance().getChannelInfo(currentConversation.target, true)
        val isOwner = channelInfo?.owner == ChatManager.Instance().getUserId()
        val isSubscribed = isOwner || ChatManager.Instance().isChannelSubscribed(currentConversation.target)
        updateState {
            it.copy(
                channelInfo = channelInfo,
                isOwner = isOwner,
                isSubscribed = isSubscribed,
                subscribers = if (isOwner) it.subscribers else emptyList()
            )
        }
        if (isOwner) {
            loadSubscribers(currentConversation.target)
        }
    }

    fun setConversationSilent(silent: Boolean) {
        val current = conversation ?: return
        // State is set right after the SDK call without waiting for a result, so the switch
        // reflects the request rather than a confirmed change.
        ChatManager.Instance().setConversationSilent(current, silent)
        updateState { it.copy(isSilent = silent) }
    }

    fun setConversationTop(top: Boolean) {
        val current = conversation ?: return
        // Converts the Boolean back to the 1/0 flag that refreshState reads as isTop.
        ChatManager.Instance().setConversationTop(current, if (top) 1 else 0)
        updateState { it.copy(isTop = top) }
    }

    fun subscribeChannel() {
        val channelId = conversation?.target ?: return
        ChatManager.Instance().listenChannel(channelId, true, object : GeneralCallback {
            override fun onFail(errorCode: Int) {
                updateState { it.copy(showChannelActionDialog = false) }
                sendToast("订阅失败 $errorCode")
            }

            override fun onSuccess() {
                updateState { it.copy(isSubscribed = true, showChannelActionDialog = false) }
                viewModelScope.launch {
                    effects.emit(
                        ChannelChatEffect.ChannelSubscribed(
                            Conversation(Conversation.ConversationType.Channel, channelId, 0)
                        )
                    )
                }
            }
        })
    }

    fun unsubscribeChannel() {
        val current = conversation ?: return
        // Passing false unsubscribes. On success the conversation is also removed from the local
        // list before ChannelExited closes the screen.
        ChatManager.Instance().listenChannel(current.target, false, object : GeneralCallback {
            override fun onFail(errorCode: Int) {
                updateState { it.copy(showChannelActionDialog = false) }
                sendToast("取消订阅失败 $errorCode")
            }

            override fun onSuccess() {
                updateState { it.copy(isSubscribed = false, showChannelActionDialog = false) }
                ChatManager.Instance().removeConversation(current, true)
                viewModelScope.launch {
                    effects.emit(ChannelChatEffect.ChannelExited)
                }
            }
        })
    }

    /**
     * Sends the new description to the SDK. On success it re-reads channel info so the state shows
     * the change, then emits ChannelInfoUpdated. A failure only shows a toast with the error code.
     */
    fun updateChannelDescription(description: String) {
        val channelId = conversation?.target ?: return
        ChatManager.Instance().modifyChannelInfo(
            channelId,
            ModifyChannelInfoType.Modify_Channel_Desc,
            description,
            object : GeneralCallback {
                override fun onSuccess() {
                    refreshChannelInfoState()
                    sendToast(R.string.modify_success)
                    viewModelScope.launch {
                        effects.emit(ChannelChatEffect.ChannelInfoUpdated)
                    }
                }

                override fun onFail(errorCode: Int) {
                    sendToast("修改失败:" + errorCode)
                }
            }
        )
    }

    /**
     * Works the same way as updateChannelDescription, but changes the channel name.
     */
    fun updateChannelName(name: String) {
        val channelId = conversation?.target ?: return
        ChatManager.Instance().modifyChannelInfo(
            channelId,
            ModifyChannelInfoType.Modify_Channel_Name,
            name,
            object : GeneralCallback {
                override fun onSuccess() {
                    refreshChannelInfoState()
                    sendToast(R.string.modify_success)
                    viewModelScope.launch {
                        effects.emit(ChannelChatEffect.ChannelInfoUpdated)
                    }
                }

                override fun onFail(errorCode: Int) {
                    sendToast("修改失败:" + errorCode)
                }
            }
        )
    }

    /**
     * Uploads the image first, then stores the returned URL as the channel portrait. onDone gets
     * the URL on success and null on upload or SDK failure. onDone is never called when the caller
     * is not owner, no conversation is held or the path is blank.
     */
    fun updateChannelPortrait(localPath: String, onDone: (String?) -> Unit = {}) {
        if (!state.value.isOwner) return
        val channelId = conversation?.target ?: return
        if (localPath.isBlank()) return

        viewModelScope.launch {
            val remoteUrl = uploadSingleFile(UploadFileScene.ChannelAvatar, localPath)
            if (remoteUrl.isNullOrBlank()) {
                // The upload step gives no error code, so -1 is shown in its place.
                sendToast("更新头像失败: -1")
                onDone(null)
                return@launch
            }
            ChatManager.Instance().modifyChannelInfo(
                channelId,
                ModifyChannelInfoType.Modify_Channel_Portrait,
                remoteUrl,
                object : GeneralCallback {
                    override fun onSuccess() {
                        refreshChannelInfoState()
                        sendToast(R.string.portrait_update_success)
                        onDone(remoteUrl)
                    }

                    override fun onFail(errorCode: Int) {
                        sendToast("更新头像失败: $errorCode")
                        onDone(null)
                    }
                }
            )
        }
    }

    // Retries until the transformed state is applied atomically.
    fun updateState(transform: (ChannelChatSettingUiState) -> ChannelChatSettingUiState) {
        // MutableStateFlow.compareAndSet compares by equals. If another thread, such as an SDK
        // callback, changes state between the read and the set, the transform runs again on the
        // newer value. For that reason a transform may run more than once and should only compute
        // a copy.
        while (true) {
            val current = state.value
            val next = transform(current)
            if (state.compareAndSet(current, next)) {
                return
            }
        }
    }

    private suspend fun uploadSingleFile(scene: UploadFileScene, path: String): String? {
        // The upload runs on the IO dispatcher. Any exception it throws becomes null, which
        // updateChannelPortrait treats the same as a blank URL.
        return withContext(Dispatchers.IO) {
            runCatching {
                OssStsSdkUploader.uploadSingle(api, scene.name, path)
            }.getOrNull()
        }
    }
}
