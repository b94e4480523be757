/*
 * Shows a group setting screen for turning search visibility on or off and choosing between two
 * search types. Both values are parsed from key-value pairs in the group's extra string in
 * GroupChatSettingUiState. Changes are sent to GroupViewModel as GroupAction intents instead of
 * being kept locally. The route gets the activity-scoped view model, dispatches Init, feeds the
 * collected state to the page and pops navigation on PopBack.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithText
import app.util4.parseStringMap
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

@Composable
fun EditGroupSearchablePage(
    viewModel: GroupViewModel,
    uiState: GroupChatSettingUiState,
) {
    // Controls only whether the selection sheet is shown: the search-type row opens it, and a
    // dismiss or a permitted selection closes it.
    val searchable = remember { mutableStateOf(false) }
    val extendedColors = LocalExtendedColors.current
    // Users without edit rights still see both controls, but their changes are dropped because
    // both dispatches below check this flag.
    val canEdit = uiState.isOwner || uiState.canRemoveMembers

    // A null group or extra gives an empty map, so both settings default to searchable on and
    // search type 0.
    val extraMap = (uiState.groupInfo?.extra ?: "").parseStringMap().orEmpty()
    // Any value other than "false" counts as searchable
    val isSearchableOn = when (extraMap["searchable"]?.trim()) {
        "true" -> true
        "false" -> false
        else -> true
    }
    // Clamped because it indexes the two-entry option list: "5" gives 1, while "-2" or a
    // non-number gives 0.
    val searchType = (extraMap["searchType"]?.trim()?.toIntOrNull() ?: 0).coerceIn(0, 1)
    val searchTypeOptions = listOf("通过群号或关键字", "仅通过群号")

    BaseScreen(
        viewModel,
        backgroundColor = Color.Unspecified,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(extendedColors.palette.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalHeader(title = "查找方式")
            Spacer(Modifier.height(10.dp))

            menuItemWithSwitch(
                text = "是否允许被搜索",
                value = isSearchableOn,
                onCheckedChange = { isCheck ->
                    if (canEdit) {
                        // The switch value comes from the group extra, so the switch changes only
                        // after the view model publishes updated group info.
                        viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("searchable", isCheck))
                    }
                }
            )

            menuItemWithText(
                leftText = "查找方式",
                rightText = searchTypeOptions[searchType],
                onClick = { searchable.value = true }
            )

            SelectBottomSheet(
                showSheet = searchable.value,
                options = searchTypeOptions,
                onDismissRequest = { searchable.value = false },
                onOptionSelected = { index ->
                    if (canEdit) {
                        // The index is stored as a string, which is the form searchType is parsed
                        // from above.
                        viewModel.dispatchIntent(GroupAction.UpdateGroupExtraValue("searchType", index.toString()))
                        searchable.value = false
                    }
                },
                autoDismiss = true,
                selectedIndex = searchType,
            )
        }
    }
}

@Composable
fun EditGroupSearchableRoute(conversation: Conversation) {
    // The cast requires a ComponentActivity host, and scoping to it makes every screen in that
    // activity share one GroupViewModel.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: GroupViewModel = hiltViewModel(activity)
    val uiState by viewModel.stateFlow.collectAsState()
    val navState = useNavState()

    // Keyed on the target, so Init runs again if the conversation target changes.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    LaunchedEffect(Unit) {
        // Runs while the route is composed, and every event other than PopBack is ignored here.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                NavigationEvent.PopBack -> navState.popLast()
                else -> Unit
            }
        }
    }
    EditGroupSearchablePage(viewModel = viewModel, uiState = uiState)
}
