/*
 * Shows which group members have read a message and which have not, as two pager tabs whose labels
 * are the counts. A receipt listener registered for the message bumps a tick counter whenever a
 * matching read receipt arrives, and the tick restarts a load effect. That effect queries readers
 * and non-readers on the IO dispatcher and maps each into a UIUserInfo. It swaps in the new lists
 * only when the read count changed. A spinner replaces the pager while a load runs, and the tab
 * row sits above both.
 */
package app.conversation.receipt

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow as PagerTabRowForPager
import app.viewmodel.createUserRepository
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.ReadEntry
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.OnReceiptMessageListener
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

@Composable
fun GroupMessageReceiptPage(message: Message) {
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    val userRepository = remember(context) { createUserRepository(context) }
    // Two pages: page 0 lists readers, page 1 lists non-readers, matching the order of the tab
    // labels.
    val pagerState = rememberPagerState { 2 }
    
    // 初始状态为加载中
    var isLoadingReceipt by remember(message.messageUid, message.messageId) { mutableStateOf(true) }
    // Every piece of state is keyed on both message ids, so opening a different message starts
    // again from empty lists and a fresh counter.
    var readUsers by remember(message.messageUid, message.messageId) { mutableStateOf<List<UIUserInfo>>(emptyList()) }
    var unreadUsers by remember(message.messageUid, message.messageId) { mutableStateOf<List<UIUserInfo>>(emptyList()) }
    // Each increment restarts the load effect below, which uses it as a key.
    var refreshTick by remember(message.messageUid, message.messageId) { mutableStateOf(0) }
    // Starts at -1, which no list size can equal, so the first load's result is always applied.
    var lastReadCount by remember(message.messageUid, message.messageId) { mutableStateOf(-1) }

    // Keyed like the state, so the listener is registered again for a new message and removed when
    // the page leaves composition.
    DisposableEffect(message.messageUid, message.messageId) {
        val listener = object : OnReceiptMessageListener {
            override fun onReceiptMessage(entries: List<ReadEntry>?) {
                if (entries == null) return
                // server time may be in seconds; normalize to milliseconds
                val t = if (message.serverTime in 1..9_999_999_999) message.serverTime * 1000 else message.serverTime
                // For example, a serverTime of 1,700,000,000 becomes 1,700,000,000,000, while
                // values of 10,000,000,000 or more, and 0 or less, pass unchanged. A match needs
                // an entry for this conversation read at or after that time.
                val matched = entries.any { it.conversation == message.conversation && it.readDt >= t }
                if (matched) {
                    refreshTick += 1
                }
            }
        }
        ChatManager.Instance().addReceiptListener(listener)
        onDispose {
            ChatManager.Instance().removeReceiptListener(listener)
        }
    }

    // Runs once on entry and again for every matching receipt, since refreshTick is a key.
    LaunchedEffect(message.messageUid, message.messageId, refreshTick) {
        isLoadingReceipt = true
        val (r, u) = withContext(Dispatchers.IO) {
            val conversation = message.conversation
            // The flag picks readers (true) or non-readers (false), queried with the raw
            // serverTime rather than the normalized value.
            val cachedRead = ChatManager.Instance().getMessageReaders(conversation.target, conversation.line, message.serverTime, true)
            val cachedUnread = ChatManager.Instance().getMessageReaders(conversation.target, conversation.line, message.serverTime, false)
            // The reader's displayName fills both the display name and the group nickname; user
            // info is looked up within the group target.
            val read = cachedRead.map {
                UIUserInfo(
                    userInfo = ChatManager.Instance().getUserInfo(it.userId, conversation.target, false),
                    deptInfo = null,
                    displayName = it.displayName,
                    gender = 0,
                    friendName = "",
                    groupNickname = it.displayName
                )
            }
            val unread = cachedUnread.map {
                UIUserInfo(
                    userInfo = ChatManager.Instance().getUserInfo(it.userId, conversation.target, false),
                    deptInfo = null,
                    displayName = it.displayName,
                    gender = 0,
                    friendName = "",
                    groupNickname = it.displayName
                )
            }
            read to unread
        }
        // For example, a first load of 3 readers applies and stores 3, a later load of 3 is
        // dropped with both lists kept, and a load of 4 applies.
        if (r.size != lastReadCount) {
            readUsers = r
            unreadUsers = u
            lastReadCount = r.size
        }
        // Cleared whether or not the lists were replaced.
        isLoadingReceipt = false
        Log.d("ReceiptPage", "refreshTick=${refreshTick} read=${r.size} unread=${u.size} lastReadCount=$lastReadCount msgUid=${message.messageUid}")
    }

    val tabs = remember(readUsers.size, unreadUsers.size) {
        listOf("${readUsers.size}", "${unreadUsers.size}")
    }

    BaseFullScreen(null) {
        Column(Modifier.fillMaxSize().background(colors.colorScheme.background)) {
            // 顶部标题栏和标签页（标签页在标题栏下方）
            NormalHeader("", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            Column(Modifier.fillMaxWidth().background(colors.contentBackground)) {
                // Sharing pagerState with the pager keeps the selected tab and the visible page in
                // step.
                PagerTabRowForPager(tabs = tabs, pagerState = pagerState, modifier = Modifier.fillMaxWidth())
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            }

            // While loading, the pager is not composed, but pagerState still holds the current
            // page.
            if (isLoadingReceipt) {
                // 显示加载状态
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(colors.colorScheme.background),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = colors.colorScheme.primary)
                }
            } else {
                // 显示已读/未读列表
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().background(colors.colorScheme.background)) { page ->
                    val users = if (page == 0) readUsers else unreadUsers
                    LazyColumn(Modifier.fillMaxSize().background(colors.contentBackground)) {
                        // Keys come from each user's uid, and LazyColumn requires unique keys, so
                        // a list must not hold the same user twice.
                        items(
                            count = users.size,
                            key = { idx -> users[idx].userInfo.uid },
                            contentType = { null }
                        ) {
                            GroupReceiptItemContent(users).renderItem(this, it)
                        }
                    }
                }
            }
        }
    }
}
