package app.lanvelia

/** What fills the area under the mass-send input: the soft keyboard, the emoji panel or the attachment menu. */
enum class PanelMode { Keyboard, Emoji, Menu }
