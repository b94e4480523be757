/*
 * Bumps the shared counter when the group member load succeeds, so the notification composable
 * rebuilds its text with the loaded names; a failure changes nothing.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.runtime.MutableIntState
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.GetUserInfoListCallback

internal class GroupTriggerCallback(
    private val refreshTrigger: MutableIntState,
) : GetUserInfoListCallback {
    override fun onSuccess(userInfos: List<UserInfo>) {
        refreshTrigger.intValue = refreshTrigger.intValue + 1
    }

    override fun onFail(errorCode: Int) = Unit
}
