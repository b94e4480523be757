/*
 * Shows and edits a group's pinned message. The route gets an activity-scoped GroupViewModel,
 * sends it Init for the conversation, and pops the screen when the view model emits PopBack. The
 * page reads the "topMessage" key from the group's extra JSON into a local draft. The save button
 * sends the draft back as UpdateGroupTopMessage.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.TopSubmitButton
import app.util4.JsonUtils.parseStringMap
import unnamed.BaseScreen
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors

// 群置顶消息编辑页
@Composable
fun EditGroupTopMessagePage(
    viewModel: GroupViewModel,
    uiState: GroupChatSettingUiState,
) {
    val colorScheme = LocalExtendedColors.current
    val navState = useNavState()
    // Owners, and members allowed to remove others, may edit. Everyone else sees the text
    // read-only and gets no save button.
    val canEdit = uiState.canRemoveMembers || uiState.isOwner
    val extra = uiState.groupInfo?.extra
    // Recomputed only when the group or its extra string changes. If parsing fails or the key is
    // missing, the result is an empty string. For example, extra {"topMessage":"hi"} yields "hi".
    val topMessage = remember(uiState.groupId, extra) {
        parseStringMap(extra ?: "")?.get("topMessage")?.toString() ?: ""
    }
    // Keyed on topMessage, so a new stored value from the view model resets the draft and discards
    // unsaved typing.
    var draft by remember(uiState.groupId, topMessage) {
        mutableStateOf(topMessage)
    }

    BaseScreen(
        viewModel = viewModel,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            NormalHeader(
                title = "群置顶消息",
                endButton = {
                    if (canEdit) {
                        // Sends whatever the draft holds, including blank text, because the button
                        // is always enabled.
                        TopSubmitButton(
                            onClick = { viewModel.dispatchIntent(GroupAction.UpdateGroupTopMessage(draft)) },
                            enabled = true,
                            text = "保存"
                        )
                    }
                },
            )

            // Edits are blocked twice: through enabled and through the canEdit check in
            // onValueChange.
            BasicTextField(
                value = draft,
                onValueChange = {
                    if (canEdit) draft = it
                },
                readOnly = false,
                enabled = canEdit,
                modifier = Modifier
                    .background(colorScheme.background)
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(15.dp)
                    .defaultMinSize(minWidth = 120.dp),
                singleLine = false,
                maxLines = Int.MAX_VALUE,
                cursorBrush = SolidColor(colorScheme.cursor),
                textStyle = TextStyle(fontSize = 16.sp, color = colorScheme.textColor),
                decorationBox = { innerTextField ->
                    if (draft.isBlank() && canEdit) {
                        // Shown only while the draft is blank. Editors get an input prompt and
                        // viewers get a "no pinned message" note. innerTextField is still drawn
                        // below either one.
                        Text("请输入置顶消息", color = colorScheme.hint, fontSize = 15.sp)
                    } else if (draft.isBlank()) {
                        Text(text = "暂无置顶消息", color = colorScheme.hint, fontSize = 15.sp)
                    }
                    innerTextField()
                }
            )

            // Adds space equal to the navigation bar inset at the bottom of the column.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

@Composable
fun EditGroupTopMessageRoute(
    conversation: Conversation,
) {
    // Throws ClassCastException if the context is not a ComponentActivity. Scoping the view model
    // to the activity lets other calls with the same owner get this same instance.
    val activity = LocalContext.current as ComponentActivity
    val viewModel = hiltViewModel<GroupViewModel>(activity)
    val uiState by viewModel.stateFlow.collectAsState()
    val navState = useNavState()

    // Sends Init again whenever the conversation target changes.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }

    // Keyed on Unit, so it collects events for as long as this route stays composed.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            if (event == NavigationEvent.PopBack) {
                navState.popLast()
            }
        }
    }

    EditGroupTopMessagePage(
        viewModel = viewModel,
        uiState = uiState,
    )
}
