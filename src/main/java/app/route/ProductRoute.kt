/*
 * Shows only a plain Text label naming the id of a Destination.Product.
 */
package app.route

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ProductRoute(route: Destination) {
    val destination = (route as Destination.Product)
    Text("Product ${destination.id} ")
}
