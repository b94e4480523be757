package app.conversation.receipt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.ItemUser
import com.talbezo.zhiliao.data.entity.UIUserInfo

/** One row of the receipt page's read or unread list: the member at [renderItem]'s index. */
class GroupReceiptItemContent(
    private val items: List<UIUserInfo>,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size; any other value throws
        // IndexOutOfBoundsException.
        val userInfo = items[index]
        ItemUser(userInfo = userInfo)
    }
}
