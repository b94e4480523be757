/*
 * Checks that the watermark settings page writes its edits to WatermarkPrefs.INSTANCE. RouteView
 * is composed in a bare ComponentActivity starting at ConversationList. The test pushes
 * WatermarkSetting, hides the location row through its sheet, replaces the weather text, and pops
 * the page. Prefs are read right after each step, so each choice is expected to be stored without
 * leaving the page.
 */
package app.watermark

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.store.WatermarkPrefs
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui.theme.AppTheme

@RunWith(AndroidJUnit4::class)
class WatermarkSettingPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun hidingAnItemAndEditingTheWeatherAreKept() {
        // A plain ComponentActivity is used, so no server, token or MainActivity start-up is
        // involved.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navState: NavState
        activity.setContent {
            navState = rememberNavState(Destination.ConversationList)
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides navState) { RouteView(navState) } }
        }
        // Navigation is changed inside runOnIdle so the push happens after the first composition
        // has settled.
        compose.runOnIdle { navState.push(Destination.WatermarkSetting) }
        compose.onNodeWithText("水印设置").assertExists()
        // Precondition: location is shown before the test hides it.
        assertTrue(WatermarkPrefs.INSTANCE.settings.showLocation)

        compose.onNodeWithText("地点").performClick()
        // The sheet's choice is the last "隐藏" on screen: some rows are hidden by default.
        compose.onAllNodesWithText("隐藏").onLast().performClick()
        // Polled for up to 5 s, since the write may land after the click returns.
        compose.waitUntil(5_000) { !WatermarkPrefs.INSTANCE.settings.showLocation }
        // The row itself must now carry both its label and the hidden state.
        compose.onNode(hasText("地点") and hasText("隐藏")).assertExists()

        compose.onNodeWithText("天气").performClick()
        // onNode requires exactly one editable field on screen. The padded input checks trimming:
        // "  晴 25°C " must be stored and shown as "晴 25°C".
        compose.onNode(hasSetTextAction()).performTextReplacement("  晴 25°C ")
        compose.onNodeWithText("保存").performClick()
        compose.onNodeWithText("晴 25°C").assertExists()
        val settings = WatermarkPrefs.INSTANCE.settings
        assertEquals("晴 25°C", settings.weatherText)
        // Saving a weather text must also switch the weather row on.
        assertTrue(settings.showWeather)

        // Popping runs on the idle UI thread, after which the settings page is no longer on the
        // back stack.
        compose.runOnIdle { navState.popLast() }
        assertFalse(navState.backStack.contains(Destination.WatermarkSetting))
    }
}
