/*
 * Renders a channel's info or edit screen. The route gets an activity-scoped view model, sends it
 * an Init action for the conversation, and passes the collected UI state to the page. The page
 * draws avatar, name and description rows, and the owner flag decides which rows navigate. Nothing
 * is drawn until the state holds channel info.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat.settings.ChannelAction
import app.chat.settings.ChannelChatSettingUiState
import app.chat.settings.ChannelChatSettingViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithBodyText
import app.ui.components.menuItemWithText
import ui.theme.LocalExtendedColors
import cn.wildfirechat.model.Conversation
import coil3.compose.AsyncImage
import unnamed.BaseScreen

@Composable
fun EditChannelChatRoute(conversation: Conversation) {
     // The cast needs the host to be a ComponentActivity; otherwise it throws.
     val activity = LocalActivity.current as ComponentActivity
    // The view model is scoped to the activity
    val viewModel: ChannelChatSettingViewModel = hiltViewModel(activity)
    // Each new state emitted while the lifecycle is at least STARTED triggers recomposition with
    // the new value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the target, so Init is sent on first composition and again only when the target
    // changes, not on every recomposition.
    LaunchedEffect(conversation.target){
        viewModel.handleIntent(ChannelAction.Init(conversation))
    }
    EditChannelChatPage(viewModel,conversation,state)
}
@Composable
fun EditChannelChatPage(viewModel: ChannelChatSettingViewModel,conversation: Conversation,uiState: ChannelChatSettingUiState) {
     val navState = useNavState() // 使用统一的路由扩展
    val extendedColors = LocalExtendedColors.current

   // Returns before drawing anything while channelInfo is null, so the screen stays blank until
   // the view model supplies it.
   val info= uiState.channelInfo?: return
    BaseScreen(viewModel, androidx.compose.ui.graphics.Color.Unspecified) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                    .background(extendedColors.palette.background) // 页面背景色
        ) {
            NormalHeader(title = if(uiState.isOwner) "编辑频道" else "频道信息")
            // weight(1f) gives this scrolling column the height left below the header.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .weight(1f).verticalScroll(rememberScrollState()),
            ) {
                HorizontalDivider(
                    thickness = 10.dp,
                    color = extendedColors.divider,
                )
                // The text argument is empty because the label slot shows the portrait, cropped to
                // 54dp with 6dp rounded corners. This click always pushes the preview, for owners
                // and non-owners, and passes the owner flag along.
                menuItemWithText(
                    "频道头像",
                    "",
                    onClick = { navState.push(Destination.ChannelAvatarPreviewPage(conversation,uiState.isOwner)) },
                    showArrow = uiState.isOwner,
                    label ={ AsyncImage( info.portrait, contentDescription = "频道头像",modifier = Modifier.size(54.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop) },
                    )
                HorizontalDivider(thickness = 0.5.dp, color = extendedColors.divider)
                // A null name is shown as an empty string.
                menuItemWithText("频道名称",
                    info.name.orEmpty(),
                    {                    if(!uiState.isOwner) return@menuItemWithText
                        navState.push(Destination.EditChannelInfo(conversation, ChannelType.ChannelName))
                    }, showArrow = uiState.isOwner)
                HorizontalDivider(thickness = 0.5.dp, color = extendedColors.divider)
                // As with the name row, a non-owner's click returns early, so the row does
                // nothing. A null description becomes an empty string.
                menuItemWithBodyText( "频道简介",info.desc?:"", {                    if(!uiState.isOwner) return@menuItemWithBodyText
                    navState.push(Destination.EditChannelInfo(conversation, ChannelType.ChannelDescription))
                }, showArrow = uiState.isOwner, placeholder = "未设置")
                // The closing 10dp divider matches the one at the top of the list.
                HorizontalDivider(thickness = 10.dp, color = extendedColors.divider)

            }
        }
    }
}
