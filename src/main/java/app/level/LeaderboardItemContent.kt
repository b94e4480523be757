/*
 * Draws one leaderboard entry, chosen by index from a fixed list, for use as the content of a lazy
 * list item. The showTotal flag picks between two row layouts. Either layout, when clicked, opens
 * that user's info page by pushing a destination onto the shared back stack.
 */
package app.level

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.route.Destination
import app.route.NavState
import app.userinfo.EnterSource
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.GrowthRankingItem

internal class LeaderboardItemContent(
    private val items: List<GrowthRankingItem>,
    private val showTotal: Boolean,
    private val backStack: NavState,
) {

    @Composable
    fun renderItem(lazyItem: LazyItemScope, index: Int) {
        // The index must be valid for items, or this lookup throws.
        val item = items[index]

        // showTotal is set once per instance, so every row drawn by the same instance uses the
        // same layout.
        if (showTotal) {
            LeaderboardRowTotal(
                item = item,
                modifier = Modifier.noRippleClickable {
                    // Both branches push the same UserInfoPage destination with the Normal source;
                    // only the row composable differs.
                    backStack.push(
                        Destination.UserInfoPage(
                            userId = item.userId,
                            enterSource = EnterSource.Normal
                        )
                    )
                }
            )
        } else {
            LeaderboardRow(
                item = item,
                modifier = Modifier.noRippleClickable {
                    backStack.push(
                        Destination.UserInfoPage(
                            userId = item.userId,
                            enterSource = EnterSource.Normal
                        )
                    )
                }
            )
        }
    }
}
