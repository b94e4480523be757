package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The tag catalogue of the tags page: the server's sections (title and tags) of
 * api/user/tags/all. The user's own tags are in [ProfileViewModel]'s profile.
 */
@HiltViewModel
class ProfileTagsViewModel @Inject constructor(
    private val api: ApiService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileTagsAllUiState())
    val uiState: StateFlow<ProfileTagsAllUiState> = _uiState.asStateFlow()

    /** Reads the catalogue; on a failure the sections already shown stay. */
    fun loadTags() = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(true, _uiState.value.sections)
        val data = runCatching { api.getAllUserTags() }.getOrNull()?.takeIf { it.isSuccess() }?.data
        val sections = data?.let { json ->
            json.jsonArray.map { section ->
                val obj = section.jsonObject
                TagsSection(
                    obj["title"]?.jsonPrimitive?.content.orEmpty(),
                    obj["tags"]?.jsonArray?.map { TagsOption(it.jsonPrimitive.content, false) }.orEmpty(),
                )
            }
        }
        _uiState.value = _uiState.value.copy(false, sections ?: _uiState.value.sections)
    }
}
