/*
 * Checks that PostMomentPage pushes its topic picker onto the NavState provided through
 * LocalNavState, not onto a stack of its own. A standalone ViewModelStoreOwner is given a
 * PostMomentViewModel built with testApi, and that owner is provided to the page, so the page
 * resolves this instance. After the topic row is tapped, the top of the provided stack must be
 * SelectTopic.
 */
package app.route

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.testApi
import app.moment.detail.PostMomentPage
import app.moments.viewmodel.PostMomentViewModel
import app.viewmodel.ThemeMode
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui.theme.AppTheme

/** A page pushes onto the stack the app provides (RouteView shows it), not onto a stack of its own. */
@RunWith(AndroidJUnit4::class)
class SharedNavStateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun postMomentPagePushesTheTopicPickerOntoTheAppStack() {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Asking the provider for the class creates the view model through this factory and keeps
        // it in the owner's store. That is the instance PostMomentPage gets when it asks the same
        // owner.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostMomentViewModel(testApi(), ApplicationProvider.getApplicationContext<Application>()) as T
        })[PostMomentViewModel::class.java]
        lateinit var nav: NavState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavState(Destination.PostMoment)
            // Both the stack and the view model owner come from CompositionLocals, so the page
            // sees the test's own instances.
            CompositionLocalProvider(LocalNavState provides nav, LocalViewModelStoreOwner provides owner) { AppTheme(ThemeMode.LIGHT) { PostMomentPage() } }
        }
        compose.onNodeWithText("选择一个你感兴趣的话题(选填)").performClick()
        // runOnIdle waits for the click to settle before the stack's top is read.
        compose.runOnIdle { assertTrue(nav.top() is Destination.SelectTopic) }
    }
}
