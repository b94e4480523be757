package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import og.u2_2

internal class UserInfoChangeCollector(
    private val userId: String,
    private val state: MutableState<UserInfo?>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Change sets without this id are ignored. A deleted or missing user keeps the last value
        // here rather than clearing it.
        if (value.contains(userId)) {
            filterDeletedUser(u2_2.Q0().X5(userId, false))?.let {
                state.value = it
            }
        }
    }
}
