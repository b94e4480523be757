package app.route

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.welcome.editor.MyWelcomeImageEditorPage
import app.welcome.editor.MyWelcomePhrasesViewModel

@Composable
internal fun WelcomeImageEditorRoute(route: Destination) {
    val destination = (route as Destination.MyWelcomeImageEditor)
    // Fails with ClassCastException when the local context is a wrapper rather than the activity.
    val activity = LocalContext.current as ComponentActivity
    // view model scoped to the activity so it is shared between screens
    val welcomePhrasesViewModel: MyWelcomePhrasesViewModel = hiltViewModel(activity)
    // Shares one MyWelcomePhrasesViewModel instance with the phrase text editor route.
    MyWelcomeImageEditorPage(itemId = destination.itemId, viewModel = welcomePhrasesViewModel)
}
