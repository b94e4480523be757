package contact.list

/** The three group-chat sections of the contacts tab: groups I created, manage, or joined. */
enum class GroupJoinType { Created, Managed, Joined }
