package app.jalsalix

import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig

/**
 * Opens a new mass send: the contact picker with several selectable, then the create page with the
 * picked users as its recipients. Users without an id are dropped; with none left, nothing opens.
 */
fun NavState.navigateToMassCreate() = push(
    Destination.SelectContact(config = SelectUserConfig(showChecked = true), onSelect = { users ->
        val args = users.map { it.toMassRecipientArg() }.filter { it.userId.isNotBlank() }
        if (args.isNotEmpty()) push(Destination.JalsaLixCreate(presetRecipients = args))
    }),
)
