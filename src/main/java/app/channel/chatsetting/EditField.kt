package app.channel.chatsetting

/** The group field that EditGroupInfoPage edits. */
enum class EditField { GroupName, GroupDescription, MyGroupAlias }
