/*
 * Handles a menu choice by index after clearing the dragging flag. Option 0 opens an editor for
 * the current entity, option 1 hands the list and selection state to restoreItems, and option 2
 * turns search on. Other indexes do nothing beyond clearing the flag.
 */
package app.fenbetra

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import app.veltavan.editor.FenbeTraState
import j4.k0_2

class MenuOptionHandler(
    private val navState: NavState,
    private val dragging: State<Boolean>,
    private val entityState: State<VeltaVanEntity?>,
    private val listState: k0_2<VeltaVanEntity>,
    private val selectedState: State<List<VeltaVanEntity>>,
    private val editorState: MutableState<FenbeTraState>,
    private val capturing: State<Boolean>,
    private val toEdit: State<Boolean>,
    private val searchActive: State<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dragging.setFlagValue(false)
        when (index) {
            0 -> {
                // When there is no current entity, option 0 does nothing.
                entityState.value?.let {
                    // contentType 1 opens the text editor with the id and content. Any other type
                    // opens the media editor, which also receives imageUrl. A null content or URL
                    // is passed as an empty string.
                    if (it.contentType == 1) {
                        navState.push(Destination.EditVeltaVanText(it.id, it.phraseContent ?: ""))
                    } else {
                        // 这时查看的是媒体
                        navState.push(Destination.EditVeltaVanMedia(it.id, it.phraseContent ?: "", it.imageUrl ?: ""))
                    }
                }
            }
            // The list, the selection, the editor state and the capturing and toEdit flags all go
            // to restoreItems, which decides what changes.
            1 -> restoreItems(listState, selectedState, editorState, capturing, toEdit)
            2 -> searchActive.setSearchActive(true)
        }
    }
}
