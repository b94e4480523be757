/*
 * Renders a padded button that runs a two-step flow: it pushes a contact picker in list-selection
 * mode, turns the picked users into recipient arguments, and pushes the create screen with them.
 * Once that screen reports a send, the view model's selection is cleared.
 */
package app.jalsalix

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig

@Composable
fun CreateMassSendButton(
    navState: NavState,
    context: Context,
    viewModel: JalsaLixViewModel,
    state: State<JalsaLixUiState>
) {
    // The 48dp height plus 14dp of vertical padding on each side gives the button row a 76dp
    // footprint (48 + 14 × 2).
    val modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp).height(48.dp)
    
    // The button is enabled only when loadingMore is exactly false, so it stays disabled while
    // more items are loading.
    BlueRounded10Button(
        text = "新建群发",
        onClick = {
            navState.push(
                Destination.SelectContact(
                    config = SelectUserConfig(
                        listSelected = true
                    ),
                    onSelect = { users ->
                        // Drop recipients without a user id
                        val args = users.map { user ->
                            user.toMassRecipientArg()
                        }.filter { it.userId.isNotBlank() }

                        if (args.isEmpty()) {
                            // If the selection is empty, or every picked user had a blank id, a
                            // short toast is shown and the lambda returns without pushing the
                            // create screen.
                            Toast.makeText(context, "请选择接收人", Toast.LENGTH_SHORT).show()
                            return@SelectContact
                        }

                        navState.push(
                            Destination.JalsaLixCreate(
                                presetRecipients = args,
                                onSent = { viewModel.clearSelection() }
                            )
                        )
                    }
                )
            )
        },
        enabled = (state.value.loadingMore == false),
        modifier = modifier
    )
}
