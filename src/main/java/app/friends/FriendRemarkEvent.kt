package app.friends

/** What the remark edit page tells FriendRemarkEditViewModel. */
sealed class FriendRemarkEvent {
    data class InitEvent(val userId: String, val initial: String) : FriendRemarkEvent()
    data object SaveEvent : FriendRemarkEvent()
    data class UpdateRemarkEvent(val remark: String) : FriendRemarkEvent()
}

/** One-off effects of FriendRemarkEditViewModel on its page. */
sealed class FriendRemarkEffect {
    data object Close : FriendRemarkEffect()
}
