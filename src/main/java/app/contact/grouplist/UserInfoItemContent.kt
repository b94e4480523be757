/*
 * Renders the user at a list index as an ItemUser row, with the fixed name passed as the parent
 * entrance name and isDeleted set to false.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.components.ItemUser
import com.talbezo.zhiliao.data.entity.UIUserInfo

private class UserInfoItemContent(
    private val users: List<UIUserInfo>,
    private val name: String,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    fun Content(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Indexes users directly, so the index must be within the bounds of users or this throws.
        val info = users[index]
        ItemUser(
                isDeleted = false,
                contactUser = info,
                parentEntranceName = name,
        )
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        Content(scope = p1, index = p2, composer = p3, changed = p4)
    }
}
