/*
 * Composes AppTheme for light and dark mode in one Robolectric activity, records the extended
 * colour set each mode provides, and checks both sets' background and primary text plus two names
 * pages read them by.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.viewmodel.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /**
     * An empty rule starts no activity of its own; the activity is built by Robolectric below, and
     * the rule serves only to wait for idle.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun themeModeChoosesLightOrDarkSet() {
        val seen = mutableMapOf<ThemeMode, ThemeColors>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            for (mode in listOf(ThemeMode.LIGHT, ThemeMode.DARK)) {
                AppTheme(themeMode = mode) { seen[mode] = LocalExtendedColors.current }
            }
        }
        // Lets composition finish before the map is read; getValue throws if a mode's content
        // never composed.
        compose.waitForIdle()
        val light = seen.getValue(ThemeMode.LIGHT)
        val dark = seen.getValue(ThemeMode.DARK)
        assertEquals(Color(0xFFF8F8F8), light.background)
        assertEquals(Color.Black, light.textPrimary)
        assertEquals(Color(0xFF121212), dark.background)
        assertEquals(Color.White, dark.textPrimary)
        // The names pages read for the same colours follow the chosen set.
        assertEquals(dark.textPrimary, dark.palette.primaryText)
        assertEquals(LightPrimary, light.brand.primary)
    }
}
