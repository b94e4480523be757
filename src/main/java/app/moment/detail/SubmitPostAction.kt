/*
 * Gathers the current post UI state and the selected media into one submitMoment call. Any missing
 * location field is filled from LocationDefaults. A CloseAction built on the navigation state is
 * passed along with the other arguments.
 */
package app.moment.detail

import app.location.viewmodel.LocationDefaults
import app.moments.viewmodel.PostMomentUiState
import app.moments.viewmodel.PostMomentViewModel
import app.route.NavState
import com.luck.picture.lib.entity.LocalMedia
import j4.k0_2
import j4.l0_2

class SubmitPostAction(
    private val viewModel: PostMomentViewModel,
    private val media: k0_2<LocalMedia>,
    private val postState: androidx.compose.runtime.State<PostMomentUiState>,
    private val nav: NavState
) : () -> Unit {
    override fun invoke() {
        // The state is read once, so every field sent comes from the same snapshot.
        val state = postState.value
        val topicId = state.selectedTopic?.id
        // A blank group id, such as "" or "  ", is sent as null.
        val groupId = state.selectedGroupId.takeIf { it.isNotBlank() }
        val mediaPaths = l0_2.j(media).d
        // Each location value falls back on its own, so a selected latitude can be paired with the
        // default longitude if only one of them is set.
        val resolvedLng = state.selectedLng ?: LocationDefaults.lng.value
        val resolvedLat = state.selectedLat ?: LocationDefaults.lat.value
        val resolvedCity = state.currentCity ?: LocationDefaults.city.value
        viewModel.submitMoment(
            content = state.content,
            topicId = topicId,
            groupId = groupId,
            imagePaths = mediaPaths,
            disableComments = state.disableComments,
            visibilityScope = state.visibilityScope,
            disableDownload = state.disableDownload,
            selectedLng = resolvedLng,
            selectedLat = resolvedLat,
            currentCity = resolvedCity,
            selectedLocationName = state.selectedLocationName,
            close = CloseAction(nav)
        )
    }

}
