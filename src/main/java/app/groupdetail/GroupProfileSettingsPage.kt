/*
 * Shows a full-screen settings page for one group, with a header and a single report menu row. The
 * page sends the group id and row clicks to the view model as ReportAction intents. It also
 * listens to the view model's one-shot ReportNavigation events and pushes the report destination
 * when one arrives. Navigation therefore only happens through that event stream, never straight
 * from the click.
 */
package app.groupdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithText
import unnamed.BaseFullScreen
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors

@Composable
fun GroupProfileSettingsPage(
    groupId: String
) {
    val navState = useNavState()
    val viewModel: GroupProfileSettingsViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val tokens = LocalExtendedColors.current

    // Keyed on groupId, so it runs on first composition and again only when the id changes,
    // replacing the view model's state each time.
    LaunchedEffect(groupId) {
        viewModel.handleIntent(ReportAction.InitReport(groupId))
    }

    // Keyed on Unit, so one collector runs for as long as the page stays in composition. The event
    // flow keeps no replay, so an event emitted while no collector is active is not delivered.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is ReportNavigation.NavigateToReport -> {
                    // The id comes from the view model's state at click time. It can be null if a
                    // click is handled before InitReport has set it.
                    navState.push(Destination.ReportCenter(event.groupId))
                }
            }
        }
    }

    BaseFullScreen(null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(tokens.palette.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalHeader(
                title = "群资料设置",
                modifier = Modifier
                    .background(tokens.headerBackground)
                    .statusBarsPadding()
            )

            Column(
                modifier = Modifier
                    .background(tokens.sectionBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The click goes through the view model rather than navigating here, so the
                // destination uses the id held in view model state.
                menuItemWithText(
                    "群资料举报",
                    "",
                    onClick = {
                        viewModel.handleIntent(ReportAction.ClickReport)
                    }
                )
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = tokens.dividerColor
                )
            }
        }
    }
}
