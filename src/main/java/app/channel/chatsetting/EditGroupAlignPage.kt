/*
 * Edits the group remark on a page that keeps its own draft text. The draft starts from the remark
 * in the shared GroupViewModel state. Saving dispatches the trimmed draft, and the page closes
 * when the view model emits PopBack.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.TopSubmitButton
import cn.wildfirechat.model.Conversation
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * The group's remark, which only the current user sees (GroupAction.UpdateGroupRemark); the view
 * model pops this page once the remark is saved. Shares the activity's GroupViewModel.
 */
@Composable
fun EditGroupAlignRoute(conversation: Conversation) {
    // The page must run directly in a ComponentActivity context, or this cast throws.
    val activity = LocalContext.current as ComponentActivity
    // The view model is scoped to the activity, so its state is the one the settings page already
    // loaded.
    val viewModel = hiltViewModel<GroupViewModel>(activity)
    val state by viewModel.stateFlow.collectAsState()
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val remark = state.groupInfo?.remark.orEmpty()
    // The draft is reset whenever the group id or the stored remark changes. For example, it opens
    // with "", then Init loads the remark "A" and the draft becomes "A", replacing anything
    // already typed.
    var draft by remember(state.groupId, remark) { mutableStateOf(remark) }

    // Init runs on first composition and again whenever the conversation target changes.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    // The effect collects for as long as the page stays composed. Events other than PopBack are
    // ignored.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { if (it == NavigationEvent.PopBack) navState.popLast() }
    }

    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            // The save button is always enabled. A draft of only spaces is trimmed and sent as an
            // empty remark.
            NormalHeader(
                title = "群备注",
                endButton = {
                    TopSubmitButton(onClick = { viewModel.dispatchIntent(GroupAction.UpdateGroupRemark(draft.trim())) }, enabled = true, text = "保存")
                }
            )
            // The hint is drawn under the text field only while the draft is empty.
            BasicTextField(
                value = draft,
                onValueChange = { draft = it },
                modifier = Modifier.fillMaxWidth().background(colors.headerBackground).padding(15.dp),
                singleLine = true,
                cursorBrush = SolidColor(colors.cursor),
                textStyle = TextStyle(fontSize = 16.sp, color = colors.textColor),
                decorationBox = { innerTextField ->
                    if (draft.isEmpty()) Text("群备注仅自己可见", color = colors.hint, fontSize = 15.sp)
                    innerTextField()
                }
            )
        }
    }
}
