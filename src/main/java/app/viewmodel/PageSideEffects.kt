package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.profile.ProfileViewModel

/**
 * Effects of a page that shows the signed-in user: each time the page resumes, the user's detail is
 * read again into the activity-scoped ProfileViewModel, so edits made on other pages show.
 */
@Composable
fun PageSideEffects() {
    val vm = hiltViewModel<ProfileViewModel>(LocalActivity.current as ComponentActivity)
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { vm.refreshCurrentUserDetail() }
}
