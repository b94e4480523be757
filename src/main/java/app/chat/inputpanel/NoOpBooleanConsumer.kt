package app.chat.inputpanel

/** 空操作 Boolean 消费者 */
val NoOpBooleanConsumer: (Boolean) -> Unit = {}
