package app.config

/** Emoji offered by the quick panels of the text inputs. */
object EmojiConfig {
    val EMOJIS = listOf(
        "😀", "😁", "😂", "🤣", "😊", "😍", "😘", "😎", "🤔", "😏", "😢", "😭",
        "😡", "😱", "😴", "🙄", "👍", "👎", "👏", "🙏", "💪", "❤️", "💔", "🌹",
        "🎉", "🔥", "✨", "🌞", "🌙", "☕", "🍺", "🎂",
    )
}
