package app.veltavan.editor

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

/**
 * Events for the common phrase editor (Kotlin form of EditorEvent.java, under the names the view
 * model and the editor pages use). Events with fields compare by those fields.
 */
sealed interface EditorEvent {
    data class Delete(val deleteId: Int) : EditorEvent
    data object ClearMedia : EditorEvent
    data class Init(
        val editId: Int? = null,
        val initialText: String = "",
        val contentType: Int = 1,
        val initialImageUrl: String = ""
    ) : EditorEvent
    data object SubmitClick : EditorEvent
    data class TextChanged(val text: String) : EditorEvent
    data class UploadImage(val localPath: String) : EditorEvent
    data object Load : EditorEvent
    data object Refresh : EditorEvent
    data class ShowToast(val message: String) : EditorEvent
    data class Sort(val ids: List<Int>) : EditorEvent
}

/** The editor's fields: contentType 1 is a text phrase, 2 an image or video phrase. */
data class EditorState(
    val editId: Int? = null,
    val text: String = "",
    val contentType: Int = 1,
    val imageUrl: String = "",
    val isUploading: Boolean = false,
    val isSaving: Boolean = false
) {
    val isLoading: Boolean get() = isUploading || isSaving
}

/** Screen state of the phrase list and its editor (Kotlin form of FenbeTraState.java). */
data class FenbeTraState(
    val phrases: List<VeltaVanEntity> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val editor: EditorState = EditorState()
)

/** One-time events of the view model: the order was saved, or the editor's phrase was saved. */
sealed interface FenbeTraEvent {
    data object Sorted : FenbeTraEvent
    data object EditorSaved : FenbeTraEvent
}
