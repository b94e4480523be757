package app.moments.viewmodel

import app.location.LocationItem2
import com.talbezo.zhiliao.data.entity.TopicEntity

data class PostMomentUiState(
    val loadingGroups: Boolean = false,
    val submitting: Boolean = false,
    val joinedGroups: List<MomentGroupOption> = emptyList(),
    val content: String = "",
    val disableComments: Boolean = false,
    val disableDownload: Boolean = false,
    val selectedTopic: TopicEntity? = null,
    val selectedGroupId: String = "",
    val selectedGroupName: String = "",
    /** Defaults to 1, not 0, when built without an explicit value. */
    val visibilityScope: Int = 1,
    val locationSearching: Boolean = false,
    val nearbyLocations: List<LocationItem2> = emptyList(),
    val selectedLocationName: String? = null,
    val selectedLat: Double? = null,
    val selectedLng: Double? = null,
    val currentCity: String? = null,
)
