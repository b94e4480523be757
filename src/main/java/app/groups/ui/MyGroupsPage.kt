/*
 * Shows the user's groups as a tappable list whose data comes from a Hilt-provided ViewModel. One
 * effect asks for a refresh when the page enters composition. A second effect listens for one-off
 * events and navigates to a conversation. Row taps do not navigate directly: they send an
 * OpenGroup action, and the page moves only once the ViewModel answers with an OpenConversation
 * event. The visible list is redrawn from the ViewModel's state.
 */
package app.groups.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import widget.TitleBar
import app.ui.image.NetworkImage as SChatImage
import androidx.compose.foundation.layout.Box
import kotlinx.coroutines.flow.collectLatest
import app.route.Destination
import app.route.useNavState
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import app.util4.noRippleClickable

/**
 * 我的群组页面。
 *
 * 所有数据操作都通过 [GroupsAction] 发给 ViewModel，
 * 一次性事件（[GroupsEvent]）在页面内收集并处理导航。
 */
@Composable
fun MyGroupsPage(
    viewModel: MyGroupsViewModel = hiltViewModel(),
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // Reading value makes the page recompose on every new state, and collection pauses while the
    // lifecycle is below STARTED.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // 进入页面时加载群组列表。
    LaunchedEffect(Unit) {
        // The Unit key runs this once each time the page enters composition, not on every
        // recomposition.
        viewModel.handleIntent(GroupsAction.Refresh)
    }

    // 收集一次性事件：收到打开会话事件时跳转到聊天页。
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event arrives.
        viewModel.events.collectLatest { event ->
            when (event) {
                is GroupsEvent.OpenConversation -> {
                    // The destination uses the conversation carried by the event, not the tapped
                    // row, so the ViewModel decides what opens.
                    navState.push(Destination.ConversationPage(conversation = event.conversation))
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.colorScheme.background)
    ) {
        // Only the title bar gets a white backing; the rest keeps the theme background.
        Box(Modifier.background(Color.White)) { TitleBar(title = "群组") }

        // 群组列表
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorScheme.background),
        ) {
            // Rows are keyed by target, so targets in state.groups must be unique, or LazyColumn
            // throws on a duplicate key. Keys also keep row identity when the list is reordered.
            items(state.groups, key = { it.target }) { info ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .noRippleClickable { viewModel.handleIntent(GroupsAction.OpenGroup(info.target)) }
                        .padding(horizontal = 15.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // 头像为空白时不加载，直接显示占位图。
                    val model = info.portrait.takeIf { it.isNotBlank() }
                    // The same drawable serves as the loading placeholder and the failure image,
                    // so a broken avatar looks like one still loading.
                    SChatImage(
                        source = model,
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        placeholder = painterResource(R.drawable.group_avatar_placeholder),
                        error = painterResource(R.drawable.group_avatar_placeholder),
                        contentScale = ContentScale.Crop,
                    )
                    // Fixed 12dp gap between the 44dp avatar and the group name.
                    Spacer(modifier = Modifier.size(12.dp))
                    // maxLines = 1 cuts long group names to a single line so every row keeps the
                    // same height.
                    Text(
                        text = info.name,
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
