/*
 * Opens WelcomePhraseEditorPage for the destination's itemId, passed as id, using an activity-wide
 * MyWelcomePhrasesViewModel that the image editor route also obtains.
 */
package app.route

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.welcome.editor.WelcomePhraseEditorPage
import app.welcome.editor.MyWelcomePhrasesViewModel

@Composable
internal fun WelcomePhraseTextEditorRoute(route: Destination) {
    val destination = (route as Destination.MyWelcomePhraseTextEditor)
    // The cast throws ClassCastException unless the composition's context is itself a
    // ComponentActivity, which hiltViewModel below needs as its owner.
    val activity = LocalContext.current as ComponentActivity
    // view model scoped to the activity so it is shared between screens
    val welcomePhrasesViewModel: MyWelcomePhrasesViewModel = hiltViewModel(activity)
    WelcomePhraseEditorPage(id = destination.itemId, viewModel = welcomePhrasesViewModel)
}
