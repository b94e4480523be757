/*
 * Click action that passes the place's name, the search text as it is at click time, and the
 * place's latitude and longitude to onSelect.
 */
package app.moment.detail

import app.location.LocationItem2

class SelectItemAction(
    private val onSelect: (String, String?, Double, Double) -> Unit,
    private val item: LocationItem2,
    private val query: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onSelect(item.locationName, query.value, item.latitude, item.longitude)
    }

}
