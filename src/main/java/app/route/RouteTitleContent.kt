/*
 * Shows the contact group creation page for the group id the destination carries.
 */
package app.route

import androidx.compose.runtime.Composable
import contact.grouping.ContactGroupCreatePage

@Composable
internal inline fun RouteTitleContent(
    destination: Destination.ContactGroupCreate,
) {
    ContactGroupCreatePage(destination.groupId)
}
