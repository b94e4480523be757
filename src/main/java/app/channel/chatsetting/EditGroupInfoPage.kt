/*
 * Shows an edit screen for one of three group text fields (group name, group description, or the
 * user's own alias in the group) and sends the edited value to GroupViewModel. EditGroupInfoRoute
 * gets the activity-scoped view model, dispatches Init for the conversation and passes the
 * collected state to EditGroupInfoPage. The page derives the title, length limit, button label and
 * starting text from the field type, and keeps the draft in local state. The screen closes only
 * when the view model emits PopBack or ExitGroupSuccess.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import unnamed.BaseScreen
import app.route.useNavState
import app.util4.jsonToMap
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors
import com.talbezo.zhiliao.R

@Composable
internal fun EditGroupInfoPage(viewModel:GroupViewModel, uiState:GroupChatSettingUiState, type:EditField? = EditField.GroupName) {
    // The type must be non-null, because the !! throws on null. After this line type is smart-cast
    // to non-null, so the later when expressions cover all three cases without an else.
    var title = when (type!!) {
        EditField.GroupName -> "群昵称"
        EditField.GroupDescription -> "群介绍"
        EditField.MyGroupAlias -> "本群昵称"
    };
    // This limit is enforced in onValueChange and shown in the counter: 20 characters for the name
    // and alias, 160 for the description.
    var maxLen = when (type) {
        EditField.GroupName, EditField.MyGroupAlias -> 20
        EditField.GroupDescription -> 160
    };
    var isGroupName = type == EditField.GroupName;
    var buttonText = when (type) {
        EditField.GroupDescription -> "保存"
        else -> "确认修改"
    };
    // The description is read from the "description" key of the group's extra JSON, and is "" when
    // the map is null or the key is absent. The alias comes first from the loaded member list,
    // then from ChatManager, then falls back to "".
    var initialText = when (type) {
        EditField.GroupName -> uiState.groupInfo?.name.orEmpty()
        EditField.GroupDescription -> {
            val json = jsonToMap(uiState.groupInfo?.extra.orEmpty())
            json?.get("description")?.toString().orEmpty()
        }
        EditField.MyGroupAlias -> {
            val myId = ChatManager.Instance().getUserId().orEmpty()
            uiState.allMembers.find { it.memberId == myId }?.alias
                ?: ChatManager.Instance().getGroupMember(uiState.groupId, myId)?.alias.orEmpty()
        }
    };
    useNavState();
    // The state is also keyed on initialText, so when group info arrives after Init the draft
    // resets to the loaded value, and anything typed before that is discarded.
    var text by remember(uiState.groupId, type, initialText) { mutableStateOf(initialText) };
    var c = LocalExtendedColors.current;
    BaseScreen(viewModel = viewModel) {
        Column(Modifier.fillMaxSize()) {
            NormalHeader(title = title)
            Row(
                Modifier.padding(15.dp).fillMaxWidth().background(c.inputBackground, RoundedCornerShape(10.dp)).padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = text,
                    onValueChange = { newText -> text = if (newText.length > maxLen) newText.take(maxLen) else newText },
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp).heightIn(min = 60.dp),
                    textStyle = TextStyle(color = c.textPrimary, fontSize = 16.sp),
                    singleLine = type != EditField.GroupDescription,
                    maxLines = if (type == EditField.GroupDescription) Int.MAX_VALUE else 1,
                    cursorBrush = SolidColor(c.primary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // Placeholder is only shown for an empty group name
                            if (isGroupName && text.isEmpty()) {
                                Text("群昵称", color = c.textHint, fontSize = 15.sp)
                            }
                            innerTextField()
                        }
                    }
                )
                // Clears the input
                Image(painterResource(R.drawable.ic_clear), contentDescription = "", modifier = Modifier.size(20.dp).noRippleClickable { text = "" })
            }
            Row(Modifier.padding(horizontal = 15.dp)) {
                if (type == EditField.GroupName) {
                    Text("提示：群昵称不超过20个字符。", color = c.placeholder, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                } else {
                    Spacer(Modifier.weight(1f))
                }
                // This counts String.length, which is UTF-16 code units, so a 7-character name
                // shows "7/20".
                Text("${text.length}/$maxLen", color = c.placeholder, fontSize = 13.sp)
            }
            Spacer(Modifier.weight(1f))
            // The button is disabled while the draft is empty, so an empty value is never
            // submitted.
            BlueRounded10Button(
                text = buttonText,
                onClick = {
                    when (type) {
                        // These lines only dispatch the action. Leaving the screen waits for the
                        // navigation event that EditGroupInfoRoute handles.
                        EditField.GroupName -> viewModel.dispatchIntent(GroupAction.UpdateGroupName(text))
                        EditField.GroupDescription -> viewModel.dispatchIntent(GroupAction.UpdateGroupDescription(text))
                        EditField.MyGroupAlias -> viewModel.dispatchIntent(GroupAction.UpdateMyGroupAlias(text))
                    }
                },
                enabled = text.isNotEmpty(),
                modifier = Modifier.navigationBarsPadding().padding(15.dp)
            )
        }
    }
}

@Composable
internal fun EditGroupInfoRoute(conversation:Conversation, type:EditField) {
    // The cast throws unless the host is a ComponentActivity. Passing the activity scopes the view
    // model to it, so screens in that activity share this instance.
    var activity = LocalContext.current as ComponentActivity;
    var viewModel = hiltViewModel<GroupViewModel>(activity);
    val uiState by viewModel.stateFlow.collectAsState();
    var nav = useNavState();
    // Init is dispatched again only when the conversation target changes.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    // Because the effect is keyed on Unit, one collector runs while the route stays composed. It
    // pops the last nav entry on ExitGroupSuccess or PopBack and ignores other events.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            if (event == NavigationEvent.ExitGroupSuccess || event == NavigationEvent.PopBack) {
                nav.popLast()
            }
        }
    }
    EditGroupInfoPage(viewModel = viewModel, uiState = uiState, type = type)
}
