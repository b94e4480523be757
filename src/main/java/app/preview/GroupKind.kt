package app.preview

/** Whose avatar the avatar preview shows: the signed-in user's, a group's or a channel's. */
enum class GroupKind { USER, GROUP, CHANNEL }
