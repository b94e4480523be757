package app.settings

import cn.wildfirechat.model.Conversation

/** One-shot effects of the create-channel page, with three kinds: an agreement page, a conversation, and the avatar picker. */
sealed class SettingsEffect {
    data class NavigateToAgreement(val title: String, val url: String) : SettingsEffect()
    /** Equality and hashing delegate to Conversation, so two effects match only as Conversation's own equals decides. */
    data class NavigateToConversation(val conversation: Conversation) : SettingsEffect()
    data object OpenAvatarPicker : SettingsEffect()
}
