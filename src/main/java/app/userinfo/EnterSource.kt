package app.userinfo

/** Where the user-info page was opened from; a friend request also shows the request's remark. */
enum class EnterSource {
    Normal,
    Moment,
    GroupChat,
    NameCard,
    FriendRequest,
    GroupApply,
}
