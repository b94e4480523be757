/*
 * Orders channels by name, treating a null name as empty, so such a channel sorts before any named
 * one.
 */
package contact.list

import cn.wildfirechat.model.ChannelInfo

/**
 * 按频道名称排序，名称为空时视为空字符串。
 */
internal class ChannelNameComparator : Comparator<ChannelInfo> {
    override fun compare(a: ChannelInfo, b: ChannelInfo): Int {
        val na = a.name ?: ""
        val nb = b.name ?: ""
        return compareValues(na, nb)
    }
}
