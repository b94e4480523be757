/*
 * Bumps the shared counter when the user info load for the extracted IDs succeeds, so the
 * notification text rebuilds with those names; a failure changes nothing.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.runtime.MutableIntState
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.GetUserInfoListCallback

internal class UserTriggerCallback(
    private val refreshTrigger: MutableIntState,
) : GetUserInfoListCallback {
    override fun onSuccess(userInfos: List<UserInfo>) {
        refreshTrigger.intValue = refreshTrigger.intValue + 1
    }

    override fun onFail(errorCode: Int) = Unit
}
