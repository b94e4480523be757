/*
 * A no-argument action that makes its item the shared selection when invoked.
 */
package app.location

import androidx.compose.runtime.MutableState

internal class SelectItemAction(
    private val item: LocationItem2,
    private val selectedState: MutableState<LocationItem2>,
) : Function0<Unit> {
    override fun invoke() {
        selectedState.value = item
    }
}
