/*
 * Starts target.B() in the given scope and clears the checked flag once that job ends.
 */
package app.profile.tags

import androidx.compose.material3.iy_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagsLaunchAction(
    private val scope: CoroutineScope,
    private val target: iy_2,
    private val checked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            target.B()
        }.invokeOnCompletion {
            // The handler runs whether the job completes, fails or is cancelled.
            checked.value = false
        }
    }
}
