/*
 * Renders single shared components in a bare ComponentActivity under the light theme and checks
 * their rules: the code field's phone check and sixty-second countdown, the update dialog's forced
 * mode, the option sheet's coloured spans, the header's back button and the letter bar's touch
 * mapping. Each show() builds a fresh activity and keeps its controller so close() can tear it
 * down. State holders made outside the composition let a test change a component's inputs mid-test
 * through runOnIdle and then check what it recomposes to.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import com.talbezo.zhiliao.data.entity.AppVersionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

@RunWith(AndroidJUnit4::class)
class ComponentRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every activity built by show() during a test, so close() can pause, stop and destroy each
     * one.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun close() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper() }

    /**
     * setup() takes the activity through create, start and resume before content is set, so the
     * compose rule finds a live composition to query.
     */
    private fun show(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get()
        activity.setContent { AppTheme(ThemeMode.LIGHT, content) }
    }

    @Test
    fun codeFieldNeedsAPhoneNumberAndCountsDownSixtySeconds() {
        // The countdown start is fed from this state, so the test can change it later without
        // rebuilding the field.
        val start = mutableIntStateOf(0)
        show { CodeTextView("", {}, onSendCode = {}, autoSend = false, countdownStart = start.intValue) }
        // The phone argument is empty, so asking for a code only shows the phone prompt toast.
        compose.onNodeWithText("获取验证码").performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        // Moving the countdown input from 0 to 1 is what starts the countdown; the label then
        // shows the full sixty seconds.
        compose.runOnIdle { start.intValue = 1 }
        compose.onNodeWithText("60秒后重新获取").assertExists()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("59秒后重新获取").assertExists()
        // 1 s plus 59 s makes the full 60 s, so the label returns to the get-code text.
        compose.mainClock.advanceTimeBy(59_000)
        compose.onNodeWithText("获取验证码").assertExists()
    }

    @Test
    fun updateDialogHidesLaterOnAForcedUpdate() {
        // Opened as a forced update, so the dialog offers only the update button.
        val version = mutableStateOf(AppVersionEntity(forceUpdate = true, latestVersion = "2.0", updateNotes = "a\\nb"))
        show { AppUpdateDialog(version.value) {} }
        compose.onNodeWithText("发现新版本 2.0").assertExists()
        compose.onNodeWithText("立即更新").assertExists()
        compose.onNodeWithText("稍后再说").assertDoesNotExist()
        // Copying with forceUpdate false recomposes the same dialog, and the later button appears.
        compose.runOnIdle { version.value = version.value.copy(forceUpdate = false) }
        compose.onNodeWithText("稍后再说").assertExists()
    }

    @Test
    fun optionSheetMarksVipOnlyAndDisabledRows() {
        var disabledColor = Color.Unspecified
        show {
            // The theme's disabled text colour is read inside the composition, where the
            // CompositionLocal resolves.
            disabledColor = ui.theme.LocalExtendedColors.current.textDisabled
            SelectBottomSheet(true, listOf("月卡(VIP专享)", "年卡"), {}, {}, vipIndices = setOf(0), disabledIndices = setOf(1))
        }
        // Lists each span style of a node's text as its colour paired with its start offset.
        fun spanColors(text: String) = compose.onNodeWithText(text).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first().spanStyles.map { it.item.color to it.start }
        // The VIP row carries a span in this colour starting at index 2, the opening bracket right
        // after 月卡.
        assertTrue(spanColors("月卡(VIP专享)").contains(Color(0xFFFF7425) to 2))
        // single() also checks that the disabled row has exactly one span.
        val disabled = spanColors("年卡").single().first
        assertEquals(disabledColor, disabled)
    }

    @Test
    fun headerBackPopsTheStack() {
        lateinit var navState: NavState
        show {
            navState = rememberNavState(Destination.Splash)
            CompositionLocalProvider(LocalNavState provides navState) { NormalHeader("设置") }
        }
        // A Login page is pushed over Splash, so the header's back has something to pop.
        compose.runOnIdle { navState.push(Destination.Login()) }
        // The header's back control is taken to be the first clickable node on the screen.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.runOnIdle { assertEquals(listOf<Any>(Destination.Splash), navState.backStack.toList()) }
    }

    @Test
    fun letterBarTouchLandsOnTheLetterUnderIt() {
        // 27 letters and half a slot above them: "A" spans 0.5..1.5 slots, "#" the last slot.
        assertEquals(0, sideLetterIndex(10f, 20f, 27))
        // With 20 px slots, "A" covers 10..30 px, so 10 gives index 0 and 31 falls in 30..50 px,
        // index 1. At 600 px, 30 slots down, the touch is past "#" and is clamped to index 26.
        assertEquals(1, sideLetterIndex(31f, 20f, 27))
        assertEquals(26, sideLetterIndex(600f, 20f, 27))
    }
}
