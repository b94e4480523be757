package app.chat.inputpanel

/** 空操作 Long 消费者 */
val NoOpLongConsumer: (Long) -> Unit = {}
