// Stand-in for the chat client SDK's conversation key (cn.wildfirechat.model.Conversation); written from the app's callers.
package cn.wildfirechat.model

class Conversation @JvmOverloads constructor(
    @JvmField var type: ConversationType = ConversationType.Single,
    @JvmField var target: String = "",
    @JvmField var line: Int = 0,
) {
    constructor(other: Conversation) : this(other.type, other.target, other.line)

    enum class ConversationType(@JvmField val value: Int) {
        Single(0), Group(1), ChatRoom(2), Channel(3), SecretChat(5);

        fun getValue(): Int = value

        companion object {
            /**
             * There is no entry for 4 here, so type(4) gives Single. The SDK defines Things(4).
             */
            @JvmStatic fun type(value: Int): ConversationType = entries.firstOrNull { it.value == value } ?: Single
        }
    }

    override fun equals(other: Any?): Boolean =
        other is Conversation && other.type == type && other.target == target && other.line == line

    override fun hashCode(): Int = (type.hashCode() * 31 + target.hashCode()) * 31 + line

    override fun toString(): String = "Conversation($type, $target, $line)"
}
