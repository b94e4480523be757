/*
 * Shows a settings screen with two switches that decide whether the user can be found by phone
 * number or by another search way. Both switches are backed by bits in chat user setting 27. On
 * first composition the mask is read, and each switch shows on when its bit is clear. Toggling a
 * switch re-reads the mask, sets or clears only its own bit, and moves the switch at once. It then
 * writes the new mask back, and the callback restores the previous switch value if the write
 * fails.
 */
package aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.viewmodel.BaseViewModel
import app.route.useNavState
import unnamed.BaseFullScreen
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithSwitch
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import ui.theme.getLocalExtendedColors

@Composable
fun AddMeWaysPage() {
    val colors = getLocalExtendedColors().current

    useNavState()

    val phoneSearchable = remember { mutableStateOf(true) }
    val otherSearchable = remember { mutableStateOf(true) }
    val thirdSwitchState = remember { mutableStateOf(true) }
    val fourthSwitchState = remember { mutableStateOf(true) }
    val fifthSwitchState = remember { mutableStateOf(true) }
    val sixthSwitchState = remember { mutableStateOf(true) }

    // Keyed on Unit, so the saved flags are loaded once when the page enters composition; until
    // then both switches show their initial true.
    LaunchedEffect(Unit) {
        val now = loadSearchFlags()
        // Example: a stored value of 6 has bits 2 and 4 set, so both switches show off; a stored 0
        // leaves both on.
        otherSearchable.value = (now and 2) == 0
        phoneSearchable.value = (now and 4) == 0
    }

    BaseFullScreen<BaseViewModel>(null) {
        Column(
            Modifier.fillMaxSize().background(colors.palette.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NormalHeader(
                "添加我的方式",
                modifier = Modifier.background(colors.headerBackground).statusBarsPadding()
            )

            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SectionTitle("可通过以下方式搜索到我")
                menuItemWithSwitch(
                    "手机号",
                    phoneSearchable.value,
                    onChackChanged = remember { PhoneSearchToggle(phoneSearchable) }
                )
                menuItemWithSwitch(
                    stringResource(R.string.other_search_way),
                    otherSearchable.value,
                    onChackChanged = remember { OtherSearchToggle(otherSearchable) }
                )
            }
        }
    }
}

// Config 27 holds a bit mask; a set bit turns the matching search way off.
private fun loadSearchFlags(): Int {
    return try {
        // A blank value counts as 0, so every search way is on; a non-numeric value is caught
        // below and also gives 0.
        ChatManager.Instance().getUserSetting(27, "").takeUnless { it.isBlank() }?.toInt() ?: 0
    } catch (exc: NumberFormatException) {
        exc.printStackTrace()
        0
    }
}

@Composable
private fun SectionTitle(title: String) {
    val colors = getLocalExtendedColors().current
    Text(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 15.dp, top = 10.dp, bottom = 6.dp),
        text = title,
        color = colors.textSecondary,
        fontSize = 12.sp,
    )
}

/**
 * Handler for the phone switch; it keeps no copy of the mask and reads it fresh on each toggle, so
 * bit 2 set by the other switch survives.
 */
private class PhoneSearchToggle(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        enabled.applyPhoneSearch()
    }

    private fun Boolean.applyPhoneSearch() {
        val now = loadSearchFlags()
        // Example: with now = 6, enabling gives 6 and -5 = 2; disabling from 2 gives 2 or 4 = 6.
        // Only bit 4 changes.
        val next = if (this) (now and 4.inv()) else (now or 4)
        // The switch moves before the write finishes; PhoneSearchCallback puts it back if the
        // write fails.
        state.value = this
        ChatManager.Instance().setUserSetting(27, null, next.toString(), PhoneSearchCallback(state, this))
    }

    private class PhoneSearchCallback(private val state: MutableState<Boolean>, private val enabled: Boolean) : GeneralCallback {
        override fun onFail(errorCode: Int) {
            // Restores the value the switch had before this toggle.
            state.value = !enabled
        }

        override fun onSuccess() {}
    }
}

/**
 * Same flow as PhoneSearchToggle, acting on bit 2 instead of bit 4.
 */
private class OtherSearchToggle(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        enabled.applyOtherSearch()
    }

    private fun Boolean.applyOtherSearch() {
        val now = loadSearchFlags()
        // Example: disabling from 0 gives 2; enabling from 6 gives 6 and -3 = 4.
        val next = if (this) (now and 2.inv()) else (now or 2)
        state.value = this
        ChatManager.Instance().setUserSetting(27, null, next.toString(), OtherSearchCallback(state, this))
    }

    private class OtherSearchCallback(private val state: MutableState<Boolean>, private val enabled: Boolean) : GeneralCallback {
        override fun onFail(errorCode: Int) {
            // Restores the value the switch had before this toggle.
            state.value = !enabled
        }

        override fun onSuccess() {}
    }
}
