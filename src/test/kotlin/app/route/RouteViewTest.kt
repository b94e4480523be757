/*
 * Checks that RouteView renders the top of the NavState it is given, shows a fallback for a
 * destination it has no page for, and pops the top when the activity's back dispatcher is pressed.
 */
package app.route

import androidx.compose.runtime.CompositionLocalProvider
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class RouteViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheTopDestinationAndBackPopsIt() {
        lateinit var navState: NavState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The stack is rooted at Product("42"), whose page text includes Product 42.
            navState = rememberNavState(Destination.Product("42"))
            // LocalNavState is provided alongside the view, so pages inside RouteView reach the
            // same stack.
            CompositionLocalProvider(LocalNavState provides navState) { RouteView(navState) }
        }
        compose.onNodeWithText("Product 42", substring = true).assertExists()

        compose.runOnIdle { navState.push(Destination.ConversationList) }
        // ConversationList has no page here, so RouteView shows the Unknown route text for it.
        compose.onNodeWithText("Unknown route: ConversationList").assertExists()

        // A system back press pops the pushed entry and leaves only the root.
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Product 42", substring = true).assertExists()
        assertEquals(listOf(Destination.Product("42")), navState.backStack.toList())
    }
}
