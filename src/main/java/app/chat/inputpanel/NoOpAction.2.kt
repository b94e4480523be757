package app.chat.inputpanel

/** 空操作 Action */
val NoOpAction: () -> Unit = {}
