/*
 * Renders the settings screen as a fixed header above a scrolling list of menu rows, and most rows
 * push a route onto the navigation state when tapped. Profile data comes from a ProfileViewModel
 * collected as Compose state, so the portrait, account id, real-name label and minor-mode label
 * all recompose whenever the view model emits. The real-name and minor-mode rows read that state
 * to choose both their label and their tap behaviour. Logout takes two steps: a tap sets a local
 * flag that shows a confirmation dialog, and only confirming it calls viewModel.logout().
 */
package aboutus

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import unnamed.BaseFullScreen
import app.ui.components.HintDialog
import app.ui.components.MenuItem
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

@Composable
fun SettingsCenterPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // The view model is scoped to the hosting activity.
    val activity = LocalContext.current as ComponentActivity
    // The cast on the line above requires the composition's context to be a ComponentActivity, and
    // any other context makes it throw before the view model is fetched.
    val viewModel: ProfileViewModel = hiltViewModel(activity)
    // Reading state through this delegate subscribes the composable, so every emission of
    // viewModel.state recomposes the page with fresh values.
    val state by viewModel.state.collectAsState()
    // Comparing with true folds a null userInfo into the unverified case, so the page renders
    // before user info has loaded.
    val realNameVerified = state.userInfo?.realNameAuth == true
    val verifyTitle = if (realNameVerified) {
        stringResource(R.string.real_name_status_verified)
    } else {
        stringResource(R.string.real_name_status_unverified)
    }
    // This only picks the label; whether tapping the row navigates depends on the separate
    // minorModeLocked flag.
    val minorModeState = if (state.minorModeEnabled) {
        stringResource(R.string.minor_mode_on)
    } else {
        stringResource(R.string.minor_mode_off)
    }
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes after, for example, a rotation.
    var showLogoutDialog by remember { mutableStateOf(false) }
    BaseFullScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.base.background)) {
            NormalHeader(
                stringResource(R.string.settings_title),
                modifier = Modifier.background(colors.headerBackground).statusBarsPadding()
            )
            // Only this inner column scrolls, so the header above stays in place while the rows
            // move.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Spacer(modifier = Modifier.height(10.dp))
                Column(Modifier.background(colors.cardBackground)) {
                    // The portrait is given to AsyncImage as its model and shown as a 42dp image
                    // with 6dp rounded corners; the row has an empty value string.
                    MenuItem(
                        title = stringResource(R.string.settings_switch_account),
                        value = "",
                        onClick = {
                            navState.push(Destination.SwitchAccount)
                        },
                        showTrailing = true,
                        trailing = {
                            AsyncImage(
                                model = state.portrait,
                                contentDescription = null,
                                modifier = Modifier.size(42.dp).clip(RoundedCornerShape(6.dp))
                            )
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // Display-only row: its click handler does nothing, and a null accountId shows
                    // as an empty value.
                    MenuItem(
                        title = stringResource(R.string.settings_account_id),
                        value = state.accountId ?: "",
                        onClick = {}
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    MenuItem(
                        title = stringResource(R.string.settings_account_security),
                        value = "",
                        onClick = {
                            navState.push(Destination.AccountSecurityPage)
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // The click uses the same realNameVerified flag as the label, so a row reading
                    // verified always opens the verified page and otherwise opens the verification
                    // flow.
                    MenuItem(
                        title = stringResource(R.string.settings_real_name),
                        value = verifyTitle,
                        onClick = {
                            if (realNameVerified)
                                navState.push(Destination.RealNameVerified)
                            else
                                navState.push(Destination.RealNameVerify())
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // When minorModeLocked is true the tap is ignored, but the row still shows the
                    // current on or off label.
                    MenuItem(
                        title = stringResource(R.string.settings_minor_mode),
                        value = minorModeState,
                        onClick = {
                            if (!state.minorModeLocked)
                                navState.push(Destination.MinorMode())
                        }
                    )
                    // The 10dp divider acts as a section gap, unlike the 0.5dp lines between rows
                    // in the same group.
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    MenuItem(
                        title = stringResource(R.string.settings_message_notification),
                        value = "",
                        onClick = {
                            navState.push(Destination.MessageNotification)
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // The constructor argument is passed as written.
                    MenuItem(
                        title = stringResource(R.string.settings_voice_call_duration),
                        value = "",
                        onClick = {
                            navState.push(Destination.VoiceCallDuration(true))
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    MenuItem(
                        title = stringResource(R.string.settings_privacy),
                        value = "",
                        onClick = {
                            navState.push(Destination.PrivacySettings)
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    MenuItem(
                        title = stringResource(R.string.settings_general),
                        value = "",
                        onClick = {
                            navState.push(Destination.GeneralSettingsDestination)
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // Mass send (its history page; new mass sends start there).
                    MenuItem(
                        title = stringResource(R.string.settings_mass_send),
                        value = "",
                        onClick = { navState.push(Destination.JalsaLix) }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    MenuItem(
                        title = stringResource(R.string.settings_report_center),
                        value = "",
                        onClick = {
                            navState.push(Destination.ReportCenter())
                        }
                    )
                }

                // About us sits alone in its own card, set apart by another 10dp gap.
                HorizontalDivider(thickness = 10.dp, color = colors.divider)
                Column(Modifier.background(colors.cardBackground)) {
                    MenuItem(
                        title = stringResource(R.string.settings_about_us),
                        value = "",
                        onClick = {
                            navState.push(Destination.AboutUs)
                        }
                    )
                }

                HorizontalDivider(thickness = 10.dp, color = colors.divider)
                // Logout is drawn as a centred Text rather than a MenuItem, and its click handler
                // only opens the confirmation dialog.
                Text(
                    text = stringResource(R.string.settings_logout),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.cardBackground)
                        .padding(vertical = 18.dp)
                        .noRippleClickable {
                            // While a logout is in progress, taps are ignored, so the dialog
                            // cannot be reopened to start a second logout.
                            if (!state.isLoggingOut) {
                                showLogoutDialog = true
                            }
                        },
                    color = Color(0xFFE53935),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // Leaves 24dp of space below the logout button at the end of the scrolled content.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // The dialog is only composed while the flag is set, which is why show is always passed as
        // true.
        if (showLogoutDialog) {
            // Cancel just clears the flag; confirm clears it first and then calls logout, so the
            // dialog is dismissed in both cases.
            HintDialog(
                show = true,
                content = stringResource(R.string.logout_confirm_hint),
                onCancel = { showLogoutDialog = false },
                onConfirm = {
                    showLogoutDialog = false
                    viewModel.logout()
                }
            )
        }
    }
}
