/*
 * Commits the typed text as a tag limited by limit, empties the input, then runs target.B() and
 * clears the checked flag once that job ends, however it ends.
 */
package app.profile.tags

import android.content.Context
import androidx.compose.material3.iy_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagsSubmitAction(
    private val scope: CoroutineScope,
    private val text: MutableState<String>,
    private val limit: Int,
    private val context: Context,
    private val tags: MutableState<List<String>>,
    private val target: iy_2,
    private val checked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The text must be read before the next line clears it; swapping the two would hand
        // addTagWithLimit the cleared value.
        addTagWithLimit(limit, context, tags, text.value)
        text.value = ""
        scope.launch {
            target.B()
        }.invokeOnCompletion {
            checked.value = false
        }
    }
}
