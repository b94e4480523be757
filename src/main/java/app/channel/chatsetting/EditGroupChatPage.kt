/*
 * Shows a group chat's portrait, name and description, and lets the group owner open the pages
 * that edit them. EditGroupChatRoute gets the GroupViewModel, collects its state, sends one Init
 * action for the conversation, and passes the view model, state and conversation to
 * EditGroupChatPage. The page reads everything from the state: the owner flag sets the header
 * title, enables the rows and decides which navigation pushes happen. The description is not a
 * field of its own; it is read from the group's extra string, parsed as a string map.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.route.Destination
import app.route.useNavState
import unnamed.BaseScreen
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithBodyText
import app.ui.components.menuItemWithText
import app.ui.image.NetworkImage
import app.util4.JsonUtils.parseStringMap
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import ui.theme.LocalExtendedColors

@Composable
fun EditGroupChatPage(
    viewModel: GroupViewModel,
    uiState: GroupChatSettingUiState,
    conversation: Conversation
) {
    val navState = useNavState()
    val extendedColor = LocalExtendedColors.current
    val groupInfo = uiState.groupInfo
    // The edit rights come from isOwner, so a member who is not the owner sees every row as
    // read-only.
    val isAdmin = uiState.isOwner
    val extra = groupInfo?.extra
    // A null extra is parsed as an empty string. If the parse gives no map or no "description"
    // key, description is empty and the row below shows its placeholder.
    val data = parseStringMap(extra ?: "")
    val description = data?.get("description") ?: ""

    BaseScreen(
        null,
        Color.White,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(extendedColor.palette.pageBackground),
            ) {
                // Same flag as the rows, so the title always matches whether the rows can be
                // edited.
                NormalHeader(if (isAdmin) "编辑群聊" else "群聊信息")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    HorizontalDivider(thickness = 10.dp, color = extendedColor.divider)
                    // Unlike the name and description rows, this onClick has no owner check of its
                    // own; it passes isAdmin on to the preview destination instead.
                    menuItemWithText(
                        title = "群头像",
                        onClick = {
                            navState.push(Destination.GroupAvatarPreviewPageDestination(conversation, isAdmin))
                        },
                        trailingContent = {
                            GroupPortrait(groupInfo)
                        },
                        enabled = isAdmin,
                        text = ""
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = extendedColor.divider)
                    menuItemWithText(
                        title = "群名称",
                        text = groupInfo?.name ?: "",
                        onClick = {
                            if(isAdmin) {
                                // The owner check repeats the enabled flag, so the edit page
                                // cannot be opened even if the row still receives a click.
                                navState.push(Destination.EditGroupInfo(conversation, EditField.GroupName))
                            }
                        },
                        enabled = isAdmin,
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = extendedColor.divider)
                    menuItemWithBodyText(
                        title = "群介绍",
                        body = description,
                        onClick = {
                            if(isAdmin) {
                                // Same owner check as the name row. The description is edited
                                // through the same destination with a different EditField.
                                navState.push(Destination.EditGroupInfo(conversation, EditField.GroupDescription))
                            }
                        },
                        placeholder = "未设置",
                        enabled = isAdmin,
                    )
                    HorizontalDivider(thickness = 10.dp, color = extendedColor.divider)
                }
            }
        }
    )
}

@Composable
private fun GroupPortrait(groupInfo: GroupInfo?) {
    val portrait = groupInfo?.portrait
    // The portrait is cropped to a 54dp square with 6dp rounded corners; with no group info the
    // URL passed is null.
    NetworkImage(
        portrait,
        "群头像",
        Modifier
            .size(54.dp)
            .clip(RoundedCornerShape(6.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun EditGroupChatRoute(conversation: Conversation) {
    // The view model is scoped to the hosting activity
    val activity = LocalContext.current as ComponentActivity
    val viewModel = hiltViewModel<GroupViewModel>(activity)
    // Each new value on stateFlow recomposes the page with the new uiState.
    val uiState by viewModel.stateFlow.collectAsState()
    // Keyed on conversation.target, so Init is sent once per target and not again on
    // recomposition. Another conversation with the same target does not send Init again.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    EditGroupChatPage(viewModel, uiState, conversation)
}
