package app.welfare.invite

import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse
import com.talbezo.zhiliao.data.entity.SignInHomeResponse
import com.talbezo.zhiliao.data.entity.TaskItemResponse

/** State of the welfare centre: both sign-ins, both task lists, the check-in pool and the reminder flag. */
data class ValriToUiState(
    val pointsSignInReminderEnabled: Boolean = false,
    val growthExpSignIn: SignInHomeResponse? = null,
    val pointSignIn: SignInHomeResponse? = null,
    val growthTasks: List<TaskItemResponse> = emptyList(),
    val pointTasks: List<TaskItemResponse> = emptyList(),
    val checkinPoolHome: CheckinPoolHomeResponse? = null,
    val checkinPoolRecords: CheckinPoolRecordPageResponse? = null,
    val showRegisterSuccessDialog: Boolean = false,
)
