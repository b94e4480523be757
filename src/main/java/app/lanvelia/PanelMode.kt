package app.lanvelia

/** What fills the area under a text input (mass send, moment comments): the soft keyboard, the emoji panel or the attachment menu. */
enum class PanelMode { Keyboard, Emoji, Menu }
