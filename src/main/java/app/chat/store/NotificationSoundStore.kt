package app.chat.store

import com.talbezo.zhiliao.R

/** The chosen message-notification sound and incoming-call ring, stored by resource name. */
object NotificationSoundStore {
    const val incomingCallRingResKey = "incoming_call_ring_res_name"
    const val receiveMsgResKey = "receive_msg_notification_res_name"
    const val DefaultRingRes = "incoming_call_ring"
    const val defaultReceiveMsgNotificationRes = "receive_msg_notification"

    fun getReceiveMsgNotificationRes(): String = MmkvStore.getString(receiveMsgResKey, defaultReceiveMsgNotificationRes)

    // Blank input, whitespace only included, resets to the default name, so this setter never
    // stores a blank value.
    fun setReceiveMsgNotificationRes(value: String) =
        MmkvStore.putString(receiveMsgResKey, value.ifBlank { defaultReceiveMsgNotificationRes })

    // The default name and any unknown or old name both map to the default sound.
    fun getReceiveMsgNotificationResId(): Int {
        // 说明：业务层保存的是“资源名”字符串（例如 "receive_msg_notification1"），
        // 而通知播放需要对应的资源 ID。这里只映射内置资源，
        // 未知值时回退到默认提示音。
        return when (getReceiveMsgNotificationRes()) {
            "receive_msg_notification1" -> R.raw.receive_msg_notification1
            "receive_msg_notification2" -> R.raw.receive_msg_notification2
            "receive_msg_notification3" -> R.raw.receive_msg_notification3
            "receive_msg_notification4" -> R.raw.receive_msg_notification4
            "receive_msg_notification5" -> R.raw.receive_msg_notification5
            "receive_msg_notification6" -> R.raw.receive_msg_notification6
            else -> R.raw.receive_msg_notification
        }
    }

    // The call ring has no ID mapping here. Callers get the stored name, or "incoming_call_ring"
    // when it is unset.
    fun getIncomingCallRingRes(): String = MmkvStore.getString(incomingCallRingResKey, DefaultRingRes)

    fun setIncomingCallRingRes(value: String) =
        MmkvStore.putString(incomingCallRingResKey, value.ifBlank { DefaultRingRes })
}
