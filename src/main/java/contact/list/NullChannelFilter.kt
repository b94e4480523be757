/*
 * A predicate that is true for NullChannelInfo placeholders; channel lists use it to drop them.
 */
package contact.list

import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.NullChannelInfo

internal object NullChannelFilter : (ChannelInfo) -> Boolean {
    override fun invoke(it: ChannelInfo): Boolean = it is NullChannelInfo
}
