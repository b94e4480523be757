package app.chat.inputpanel

/**
 * An entry in an emoji category: a literal emoji, an image url, or one of the Add and Download
 * markers (Kotlin form of EmojiEntry.java).
 */
sealed interface EmojiEntry {
    data object AddItem : EmojiEntry {
        override fun toString() = "Add"
    }

    data object DownloadItem : EmojiEntry {
        override fun toString() = "DownloadButton"
    }

    data class EmojiItem(val value: String) : EmojiEntry {
        override fun toString() = "Emoji(value=$value)"
    }

    data class ImageUrlItem(val url: String) : EmojiEntry {
        override fun toString() = "ImageUrl(url=$url)"
    }
}
