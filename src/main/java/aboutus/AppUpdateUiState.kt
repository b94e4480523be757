package aboutus

import androidx.compose.runtime.Immutable
import com.talbezo.zhiliao.data.entity.AppVersionEntity

/** State of the version check: whether it is running, the version found and whether its dialog shows. */
@Immutable
data class AppUpdateUiState(
    val isChecking: Boolean = false,
    val versionInfo: AppVersionEntity? = null,
    val showDialog: Boolean = false,
)
