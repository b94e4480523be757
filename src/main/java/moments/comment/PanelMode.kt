package moments.comment

/** What fills the area under the comment input: the soft keyboard or the emoji panel. */
enum class PanelMode { Keyboard, Emoji }
