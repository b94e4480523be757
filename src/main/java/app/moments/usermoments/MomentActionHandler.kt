/*
 * Returns a callback that pushes the profile detail destination onto the navigation state.
 */
package app.moments.usermoments

import androidx.compose.runtime.Composable
import app.route.Destination
import app.route.NavState

@Composable
fun MomentActionHandler(navState: NavState): () -> Unit {
    return { navState.push(Destination.ProfileDetail) }
}
