package app.userinfo

import androidx.compose.runtime.Stable
import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.UserInfoEntity

/**
 * What the user-info page shows of one user: the chat client's [userInfo] and display name, and
 * the server's [entity]. The defaults are the empty state: no user, nothing loaded, both flags false.
 */
@Stable
data class UserInfoUiState(
    val userId: String = "",
    val userInfo: UserInfo? = null,
    val entity: UserInfoEntity? = null,
    val displayName: String = "",
    val isLoading: Boolean = false,
    val userNotFound: Boolean = false,
)
