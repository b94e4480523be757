/*
 * Handles edits to the search text. It always stores the new text in query. Then, only if both
 * stored coordinates are nonzero, it asks the view model for nearby locations matching the text.
 */
package app.moment.detail

import android.content.Context
import app.moments.viewmodel.PostMomentViewModel

class SearchTextChanged(
    private val viewModel: PostMomentViewModel,
    private val context: Context,
    private val query: androidx.compose.runtime.MutableState<String>,
    private val latState: androidx.compose.runtime.MutableState<Double>,
    private val lngState: androidx.compose.runtime.MutableState<Double>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        query.value = newText
        // No search until a location fix is known.
        if (readDoubleState(latState) == 0.0 || readDoubleValue(lngState) == 0.0) {
            return
        }
        viewModel.searchNearbyLocations(
            context,
            readDoubleState(latState),
            readDoubleValue(lngState),
            keyword = newText.ifBlank { null }
        )
    }

}
