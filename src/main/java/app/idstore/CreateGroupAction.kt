/*
 * Opens the created-group picker and copies the chosen group's id, number and name into the shared
 * states.
 */
package app.idstore

import androidx.compose.runtime.MutableState
import app.route.Destination
import app.route.NavState

class CreateGroupAction(
    private val navState: NavState,
    private val groupIdState: MutableState<String>,
    private val groupNumberState: MutableState<String>,
    private val groupNameState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The current id is passed as the initial selection. The callback writes all three states
        // together.
        navState.push(
            Destination.SelectCreatedGroup(
                initialGroupId = groupIdState.value,
                onGroupSelected = { id, num, name ->
                    groupIdState.value = id
                    groupNumberState.value = num
                    groupNameState.value = name
                }
            )
        )
    }
}
