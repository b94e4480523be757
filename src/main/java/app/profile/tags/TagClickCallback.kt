/*
 * Acts as a (String) -> Unit: each clicked tag is forwarded to toggleTag together with the stored
 * index, context and shared tags state.
 */
package app.profile.tags

import android.content.Context
import androidx.compose.runtime.MutableState

class TagClickCallback(
    private val index: Int,
    private val context: Context,
    private val tags: MutableState<List<String>>
) : Function1<String, Unit> {
    fun onTagClicked(tag: String) {
        toggleTag(index, context, tags, tag)
    }

    override fun invoke(p1: String) {
        onTagClicked(p1)
    }
}
