package app.welcome.editor

import kotlinx.serialization.json.JsonElement

/** A welcome phrase is a text or an image (its URL in content). */
enum class PhraseType { Text, Image }

data class WelcomePhraseItem(val itemId: Int, val type: PhraseType, val content: String)

data class MyWelcomePhrasesUiState(
    val enabled: Boolean = false,
    val items: List<WelcomePhraseItem> = emptyList(),
    val isSaving: Boolean = false,
)

/** What the server took after a save: the switch and the phrase list as its settings JSON. */
data class WelcomeSettingsUpdate(val enabled: Boolean, val content: JsonElement)
