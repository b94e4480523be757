/*
 * Builds the user-info page's lazy list content. Each call adds one item that constructs
 * UserInfoPageItem from the captured values and invokes it on the item scope. Plain values such as
 * remark and alias are fixed at construction, while the dialog flags and userInfoState are passed
 * on as the same state objects.
 */
package app.userinfo

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.settings.GroupViewModel
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import paging.CouponPagingItems
import ui.theme.ThemeColors

internal class LazyColumnBuilder(
    private val allowAddFriend: Boolean,
    private val userId: String,
    private val colors: ThemeColors,
    private val groupId: String,
    private val forbidCallMe: Boolean,
    private val remark: String,
    private val alias: String,
    private val isFriend: Boolean,
    private val groupViewModel: GroupViewModel,
    private val showAddFriendDialog: MutableState<Boolean>,
    private val showCallDialog: MutableState<Boolean>,
    private val navState: NavState,
    private val recommendations: CouponPagingItems<MomentRecommendEntity>,
    private val enterSource: EnterSource,
    private val groupName: String,
    private val userInfoState: State<UserInfoUiState>,
    private val phone: String,
    private val context: Context,
    private val statusText: MutableState<String>,
    private val showBlockDialog: MutableState<Boolean>,
    private val showLeaveDialog: MutableState<Boolean>,
    private val showSettingDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        buildList(lazyListScope)
    }

    /**
     * Each call adds exactly one item, so calling it twice on the same scope yields two identical
     * rows.
     */
    fun buildList(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // The arguments must match UserInfoPageItem's parameters in order; many neighbours
            // share a type, such as the Strings and the MutableState flags, so a swap would still
            // compile.
            UserInfoPageItem(
                allowAddFriend, userId, colors, groupId, forbidCallMe,
                remark, alias, isFriend, groupViewModel, showAddFriendDialog,
                showCallDialog, navState, recommendations, enterSource, groupName,
                userInfoState, phone, context, statusText,
                showBlockDialog, showLeaveDialog, showSettingDialog
            )(this)
        }
    }
}
