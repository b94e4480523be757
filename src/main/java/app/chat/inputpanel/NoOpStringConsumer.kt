package app.chat.inputpanel

/**
 * 空操作 String 消费者
 */
val NoOpStringConsumer: (String) -> Unit = {}
