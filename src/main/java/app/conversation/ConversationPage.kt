/*
 * Draws the home conversation list from ConversationListViewModel's state flow, one row per
 * ConversationInfo, and a long-press menu shown in a dialog. The page keeps one piece of local
 * state, menuFor, the conversation whose menu is open. A long press sets it, and dismissing the
 * dialog or the menu's close callback sets it back to null. ConversationItem builds each row from
 * nameAndPortrait, the unread count, and either the draft or the last message's digest. A tap
 * pushes the chat destination for that row's conversation.
 */
package app.conversation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.conversation2.ConversationListUiIntent
import app.conversation2.ConversationListViewModel
import app.route.Destination
import app.route.useNavState
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import app.util4.DateFormatter
import cn.wildfirechat.model.ConversationInfo
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/**
 * Home tab 0: the conversations, top ones on a tinted row, each with its unread badge (a dot when
 * the conversation is silent), its draft or last message and time. A tap opens the chat, a long
 * press opens the menu (top, mute, delete or leave, silent, contact group).
 */
@Composable
fun ConversationPage(viewModel: ConversationListViewModel = hiltViewModel()) {
    val themeColors = LocalExtendedColors.current
    val navState = useNavState()
    // Collection runs only while the lifecycle is at least STARTED. Every reload the view model
    // publishes recomposes the list.
    val uiState by viewModel.uiStateView.collectAsStateWithLifecycle()
    // Null means no menu is open. The value is remembered across recompositions but is lost when
    // the page leaves the composition.
    var menuFor by remember { mutableStateOf<ConversationInfo?>(null) }

    Column(
        Modifier
            .fillMaxSize()
            .background(themeColors.background)
            .statusBarsPadding()
    ) {
        Text(
            text = "消息",
            color = themeColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 12.dp),
        )
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by the conversation's string form, so each row stays with its
            // conversation as reloads reorder the list. LazyColumn keys must be unique within the
            // list.
            items(uiState.conversations, key = { it.conversation.toString() }) { info ->
                ConversationItem(
                    info = info,
                    onClick = { navState.push(Destination.ConversationPage(info.conversation, 0L)) },
                    onLongClick = { menuFor = info },
                )
                // The start inset is the row's 16dp padding plus the 48dp portrait plus the 12dp
                // spacer, which adds up to 76dp. The divider therefore starts under the text
                // column, not under the portrait.
                HorizontalDivider(thickness = 0.5.dp, color = themeColors.divider, modifier = Modifier.padding(start = 76.dp))
            }
        }
    }

    menuFor?.let { info ->
        // A silent group's 4 leaves the group (MenuActionRunnable), any other conversation's deletes it.
        val silent = info.isSilent && info.conversation.type == Conversation.ConversationType.Group
        // Each entry pairs a menu id with its label. The mute entry is id 2 ("allow
        // notifications") when the conversation is silent and id 3 ("do not disturb") when it is
        // not. That way the id alone tells which way to switch. The pin label and entries 2/3 and
        // 5 flip on info.top and info.isSilent.
        val items = listOf(
            1 to if (info.top == 1) "取消置顶" else "置顶",
            (if (info.isSilent) 2 else 3) to if (info.isSilent) "允许消息通知" else "消息免打扰",
            4 to if (silent) "退出群聊" else "删除该聊天",
            5 to if (info.isSilent) "关闭静默" else "开启静默",
            6 to "创建分组",
        )
        // Dismissing the dialog clears menuFor, which removes the dialog on the next composition.
        Dialog(onDismissRequest = { menuFor = null }) {
            Box(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(themeColors.cardBackground)
            ) {
                // The card receives the menu entries, the view model, the conversation, the
                // leave-or-delete flag and navState, plus a callback that clears menuFor.
                ItemMenuCardContent(items, themeColors, viewModel, info, silent, navState) { menuFor = null }.composeCard()
            }
        }
    }
}

/**
 * combinedClickable needs this opt-in. One row shows the portrait with its badge, then the name
 * and time over a one-line digest.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ConversationItem(info: ConversationInfo, onClick: () -> Unit, onLongClick: () -> Unit) {
    val themeColors = LocalExtendedColors.current
    // The lookup is not remembered, so it queries ChatManager again on every composition of the
    // row.
    val (name, portrait) = nameAndPortrait(info.conversation)
    // A missing unread count is treated as 0, which hides the badge.
    val unread = info.unreadCount?.unread ?: 0
    // A non-empty draft takes precedence and gets the "[草稿]" (draft) prefix. Otherwise the last
    // message's content digest is shown. No last message, or null content, gives an empty line.
    val digest = if (!info.draft.isNullOrEmpty()) {
        "[草稿]" + info.draft
    } else {
        info.lastMessage?.let { it.content?.digest(it) }.orEmpty()
    }
    // Pinned rows (top == 1) get the card tint. Padding comes after combinedClickable, so the
    // padded area is clickable as well.
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (info.top == 1) themeColors.cardBackground else Color.Transparent)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            AsyncImage(
                model = portrait,
                contentDescription = name,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(themeColors.divider),
            )
            if (unread > 0) {
                // The badge modifier is shared by the dot and the number and is anchored to the
                // portrait's top-end corner.
                val badge = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(Color(0xFFFF5058))
                // A silent conversation shows only a 10dp dot, with no count.
                if (info.isSilent) {
                    Box(badge.size(10.dp))
                } else {
                    // The count is capped: 99 shows "99", 120 shows "99+".
                    Text(
                        text = if (unread > 99) "99+" else unread.toString(),
                        color = Color.White,
                        fontSize = 11.sp,
                        modifier = badge.padding(horizontal = 5.dp),
                    )
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        // Takes the width left over after the 48dp portrait and 12dp spacer.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weighting the name lets the time keep its natural width, while a long name is
                // cut with an ellipsis.
                Text(
                    text = name,
                    color = themeColors.textPrimary,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = DateFormatter.formatRelativeDate(info.timestamp),
                    color = themeColors.textSecondary,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = digest,
                color = themeColors.textSecondary,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

