package com.talbezo.zhiliao.message.notification

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.message.notification.NotificationMessageContent

/**
 * The app's own message contents, registered by MyApp. Their wire types are the custom ones MyApp
 * gives flags to (1004 counted, 1005 and 1007 kept); 1006 is the silent notification.
 */
object AppContentType {
    const val MomentShare = 1004
    const val ScreenshotNotification = 1005
    const val SilentNotification = 1006
    const val FriendVerificationNotification = 1007
}

/** A moment shared into a chat; [momentJson] is the moment as the feed serves it. */
@ContentTag(type = AppContentType.MomentShare, flag = PersistFlag.Persist_And_Count)
class MomentShareMessageContent() : MessageContent() {
    constructor(momentJson: String?) : this() { this.momentJson = momentJson }

    var momentJson: String? = null

    override fun digest(message: Message?) = "[动态]"
}

/** Tells the chat that the other side took a screenshot. */
@ContentTag(type = AppContentType.ScreenshotNotification, flag = PersistFlag.Persist)
class ScreenshotNotificationContent() : NotificationMessageContent() {
    override fun formatNotification(message: Message?): String =
        name(message?.sender) + "截屏了"
}

/** A notification that is stored but shows nothing (group changes sent quietly). */
@ContentTag(type = AppContentType.SilentNotification, flag = PersistFlag.Persist)
class SilentNotificationContent() : NotificationMessageContent() {
    override fun formatNotification(message: Message?) = ""
}

/** Sent back when a message reached someone who is no longer a friend; the chat offers to add them again. */
@ContentTag(type = AppContentType.FriendVerificationNotification, flag = PersistFlag.Persist)
class FriendVerificationNotificationContent() : NotificationMessageContent() {
    override fun formatNotification(message: Message?) = "你已不是对方好友，请重新添加后再发送。"
}
