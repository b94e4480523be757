package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

// Maps a list index to the key of the group at that position.
internal class LazyItemKeyFunction(
    private val key: Function1<GroupInfo, Any>,
    private val items: List<GroupInfo>,
) : Function1<Int, Any> {
    /**
     * index must lie in 0 until items.size, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
