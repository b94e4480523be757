/*
 * Freeze lookup screen state: loading flag, mobile, and fetched info or null.
 */
package account.appeal

import com.talbezo.zhiliao.data.entity.FreezeInfoEntity

data class FreezeInfoUiState(
    val loading: Boolean = false,
    val mobile: String = "",
    val freezeInfo: FreezeInfoEntity? = null,
)
