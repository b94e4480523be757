/*
 * Fills the nearby-users lazy list with one divider item followed by one entry per user in the
 * observed UI state, keyed by userId.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.moments.viewmodel.NearbyUsersUiState
import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse
import ui.theme.ThemeColors

/**
 * 附近用户列表的 LazyColumn 内容：顶部分隔条 + 按 userId 作 key 的用户条目。
 */
class NearbyUsersColumn(
    private val theme: ThemeColors,
    private val users: State<NearbyUsersUiState>,
    private val onClick: (NearbyUserItemResponse) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val lazyColumn = scope
        // 顶部 10dp 高分隔条，宽度铺满
        lazyColumn.item {
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .background(theme.colors.divider)
                    .fillMaxWidth(),
            )
        }
        // Count and keys are read from users.value on every call, so the list follows the current
        // state; userIds must be unique because Compose rejects duplicate keys.
        lazyColumn.items(
            count = users.value.users.size,
            key = { index -> users.value.users[index].userId },
        ) { index ->
            val item = users.value.users[index]
            // The remembered lambda reads users.value at click time rather than the captured item,
            // so it sends whichever user sits at that index when tapped.
            val onClickItem = remember(onClick, users, index) {
                { onClick(users.value.users[index]) }
            }
            NearbyUserItem(item = item, onClick = onClickItem)
        }
    }
}
