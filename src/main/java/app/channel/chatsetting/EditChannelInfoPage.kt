/*
 * Renders an edit screen for either a channel's name or its description and sends the edited text
 * to the shared channel settings ViewModel. The route obtains the ViewModel scoped to the hosting
 * activity, sends Init for the conversation, and collects one-off effects, popping the page when
 * ChannelInfoUpdated arrives. The page reads the channel from uiState, keeps the draft text in
 * local Compose state, and on confirm sends an update action chosen by ChannelType.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat.settings.ChannelAction
import app.chat.settings.ChannelChatEffect
import app.chat.settings.ChannelChatSettingUiState
import app.chat.settings.ChannelChatSettingViewModel
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import unnamed.BaseScreen
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

@Composable
public fun EditChannelInfoPage(viewModel: ChannelChatSettingViewModel, uiState: ChannelChatSettingUiState, type: ChannelType) {
    // Nothing is drawn, not even the header, until uiState holds channel info; the route's Init is
    // what fills it.
    val channel = uiState.channelInfo ?: return
    val colors = LocalExtendedColors.current
    val title = when(type) {
        ChannelType.ChannelName -> "频道名称"
        ChannelType.ChannelDescription -> "频道简介"
    }
    val hint = when(type) {
        ChannelType.ChannelName -> "请输入频道名称"
        ChannelType.ChannelDescription -> "请输入频道简介"
    }
    
    // A null name or description becomes an empty string, so the field starts empty and shows the
    // hint.
    val initialValue = when(type) {
        ChannelType.ChannelName -> channel.name
        ChannelType.ChannelDescription -> channel.desc
    } ?: ""

    // Keying on channelId, initialValue and type resets the draft whenever the stored value
    // changes. For example, if the field holds "AB" and uiState then emits the name "C", text
    // becomes "C" and the typed edit is lost.
    var text by remember(channel.channelId, initialValue, type) { mutableStateOf(initialValue) }

    BaseScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
             NormalHeader(title)
            
            Row(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFFAFAFA), RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .heightIn(min = 60.dp),
                    textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
                    singleLine = type == ChannelType.ChannelName,
                    maxLines = if (type == ChannelType.ChannelName) 1 else Int.MAX_VALUE,
                    cursorBrush = SolidColor(colors.primary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint is drawn beneath the inner field in the same Box and shows
                            // only while the draft is empty.
                            if (text.isEmpty()) {
                                Text(hint, color = colors.textHint, fontSize = 15.sp)
                            }
                            innerTextField()
                        }
                    }
                )
                 // Tapping clears only the local draft and brings the hint back. The stored
                 // channel value is unchanged until confirm.
                 Image( // Delete icon
                    painter = painterResource(id = R.drawable.ic_clear),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable { text = "" }
                )
            }

            // The weighted spacer takes the leftover height, which pins the confirm button to the
            // bottom above the navigation bar.
            Spacer(modifier = Modifier.weight(1f))
            
            // The button is always enabled and sends the draft exactly as typed, empty or not.
            // Nothing is trimmed here.
            BlueRounded10Button(
                "确认修改",
                onClick = {
                    when(type) {
                        ChannelType.ChannelName -> viewModel.handleIntent(ChannelAction.UpdateChannelName(text))
                        ChannelType.ChannelDescription -> viewModel.handleIntent(ChannelAction.UpdateChannelDescription(text))
                    }
                },
                enabled = true,
                modifier = Modifier.navigationBarsPadding().padding(15.dp)
            )
        }
    }
}

@Composable
public fun EditChannelInfoRoute(conversation: Conversation, type: ChannelType) {
    // The cast throws if the context is not a ComponentActivity. Scoping hiltViewModel to the
    // activity makes every caller in that activity that uses the same scope share one ViewModel
    // and its state.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: ChannelChatSettingViewModel = hiltViewModel(activity)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navController = useNavState()

    // Init is sent again only when the conversation target changes, not on every recomposition.
    LaunchedEffect(conversation.target) {
        viewModel.handleIntent(ChannelAction.Init(conversation))
    }

    // A single collector for the page's lifetime; effects other than ChannelInfoUpdated are ignored
    // here.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handler when a newer effect arrives. Each handler
        // here is short, so in practice every effect is checked.
        viewModel.effectsFlow.collectLatest { effect ->
            if (effect == ChannelChatEffect.ChannelInfoUpdated) {
                // A successful update is the only event that leaves this page. Other outcomes
                // leave the user on the screen with their draft.
                navController.popLast()
            }
        }
    }

    // The ChannelType is passed through unchanged. It decides the title, hint, initial value and
    // which update action is sent.
    EditChannelInfoPage(viewModel, uiState, type)
}
