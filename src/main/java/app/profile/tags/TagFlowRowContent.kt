/*
 * Draws the selected tags in a flow row as deletable chips, or shows placeholder text when no tag
 * qualifies. Deleting a chip calls toggleTag with the same index, context and shared tags state
 * that a click would use. Because the list is read from tags.value during composition, a change to
 * that state recomposes the row.
 */
package app.profile.tags

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import f60.u0_2
import ui.theme.ThemeColors

class TagFlowRowContent(
    private val tagGroups: List<Pair<String, List<String>>>,
    private val colors: ThemeColors,
    private val tags: MutableState<List<String>>,
    private val context: Context,
    private val index: Int
) {
    @Composable
    fun renderTags(flowRowScope: FlowRowScope) {
        // Only selected tags that belong to one of the predefined groups are shown
        val allTags = tagGroups.filter { it.first != "\u81ea\u5b9a\u4e49" }
            .flatMap { it.second }
        // The group whose name equals the escaped literal is dropped first, and the remaining
        // groups' tags are flattened before being passed to u0_2.f6.
        val allowedTags = u0_2.f6(allTags)
        // Blank entries and entries not in allowedTags are removed before u0_2.e2; for example,
        // tags ["", "x"] with "x" not allowed leaves an empty list.
        val selectedTags = u0_2.e2(tags.value.filter { !it.isBlank() && it in allowedTags })
        if (selectedTags.isEmpty()) {
            Text(
                "\u9009\u62e9/\u586b\u5199\u4f60\u611f\u5174\u8da3\u7684\u5185\u5bb9",
                color = colors.placeholder,
                fontSize = 15.sp
            )
        } else {
            // The remembered delete lambda is rebuilt only when context changes, and it toggles
            // whichever tag it is called with.
            selectedTags.forEach { tag ->
                TagChipWithDel(
                    tag = tag,
                    onDelete = remember(context) {
                        { tag: String ->
                            toggleTag(index, context, tags, tag)
                        }
                    }
                )
            }
        }
    }
}
