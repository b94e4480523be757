/*
 * Holds the duration, name and price strings each card displays.
 */
package app.ui.components

data class ServicePurchasePackage(
    val duration: String,
    val name: String,
    val price: String
)
