package app.notification2

import cn.wildfirechat.model.JoinGroupRequest

/**
 * State of the group notification page (Kotlin form of GroupNotificationUiState.java): join
 * requests to the groups I manage, my own requests, and invitations by others.
 */
data class GroupNotificationUiState(
    val joinApplyList: List<JoinGroupRequest> = emptyList(),
    val myApplyList: List<JoinGroupRequest> = emptyList(),
    val othersInviteList: List<JoinGroupRequest> = emptyList(),
    val selectedTab: Int = 0,
    val isLoading: Boolean = false
)
