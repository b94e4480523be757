/*
 * Shows the chat records bundled inside a composite message. It first checks that the content is a
 * CompositeMessageContent. If so, it downloads the bundle file when the content is not loaded and
 * its local file is missing, and marks the content ready otherwise. A second effect waits on the
 * isContentReady flag, set by the first, before copying the bundled messages into state. The UI
 * then renders the title and date range above either a spinner or the message list.
 */
package app.chat.detail

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AppConfig
import com.talbezo.zhiliao.R
import app.viewmodel.BaseViewModel
import unnamed.BaseScreen
import app.util4.MessageFileManager
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors

/**
 * 合并消息详情页面，展示合并转发的聊天记录
 *
 * 该页面通过 Composable 函数实现，展示合并消息内的所有聊天记录
 */
@Composable
fun CompositeMessageDetailPage(message: Message){
    // The local copy is reset whenever message.messageId changes.
    var message by remember(message.messageId) { mutableStateOf(message) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = LocalExtendedColors.current
    // Null when the message holds any other content type, which triggers the early exit below.
    val content = message.content as? CompositeMessageContent
    // Unlike the local message copy, these remember calls have no key, so the flags and list are
    // not reset when messageId changes.
    var isLoading by remember { mutableStateOf(false) }
    var isContentReady by remember { mutableStateOf(false) }
    // 合并消息内的聊天记录
    var messages by remember { mutableStateOf<List<Message>>(emptyList()) }

    // The toast sits in LaunchedEffect(Unit) so it fires once on entering composition, not on
    // every recomposition; returning here skips every effect and all UI.
    if (content == null) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, "消息内容无效", Toast.LENGTH_SHORT).show()
        }
        return
    }

    // 内容加载处理
    LaunchedEffect(content) {
        // Three cases end up ready without a download: content already loaded, no remote URL, or a
        // local file that is null or already exists.
        if (!content.isLoaded) {
            val file = MessageFileManager.getFile(message)
            if(!content.remoteUrl.isNullOrEmpty() && file != null && !file.exists()) {
                isLoading = true
                Toast.makeText(context, R.string.composite_downloading, Toast.LENGTH_SHORT).show()

                // Secret chats prefer their own URL and fall back to remoteUrl, so url is non-null
                // here because remoteUrl was checked non-empty.
                val url = if (message.conversation.type == Conversation.ConversationType.SecretChat) {
                    MessageFileManager.getSecretChatUrl(message)?:content.remoteUrl
                } else {
                    content.remoteUrl
                }

                // AppConfig.FILE_DIR must be set before this page opens, or the !! throws inside
                // the effect.
                MessageFileManager.download(url!!, AppConfig.FILE_DIR!!, object : MessageFileManager.FileDownloadCallback {
                    override fun onSuccess(file: File) {
                        // The downloaded file is not used here; flipping isContentReady makes the
                        // effect below reread message.content. State changes go through the
                        // remembered scope, which is tied to this composable.
                        scope.launch {
                            isLoading = false
                            isContentReady = true
                        }
                    }

                    // Progress is discarded; the spinner below is indeterminate.
                    override fun onProgress(progress: Int) {}
                    // After a failure isContentReady stays false, so the list remains empty.
                    override fun onFailure() {
                        scope.launch {
                            isLoading = false
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            } else {
                isContentReady = true
            }
        } else {
            isContentReady = true
        }
    }

    // 消息列表加载
    LaunchedEffect(message, isContentReady) {
        // Keyed on message and isContentReady, so it reruns when either changes and yields an
        // empty list until the content is ready.
        if (isContentReady) {
            messages = (message.content as? CompositeMessageContent)?.messages?.toList() ?: emptyList()
        } else {
            messages = emptyList()
        }
    }

    // With no messages both ends become 0L, so the range shows the epoch-zero date twice;
    // otherwise the first and last serverTime, e.g. 1000 and 5000 ms, are formatted.
    val firstMsg = messages.firstOrNull()?.serverTime ?: 0L
    val lastMsg = messages.lastOrNull()?.serverTime ?: 0L
    val date1 = java.util.Date(firstMsg)
    val date2 = java.util.Date(lastMsg)
    // The pattern comes from a resource and the formatter is rebuilt on each recomposition, using
    // the default locale and time zone.
    val sdf = SimpleDateFormat(context.getString(R.string.composite_date_pattern))
    val dateStr = context.getString(R.string.composite_date_range, sdf.format(date1), sdf.format(date2))

    BaseScreen<BaseViewModel>(
        viewModel = null,
        backgroundColor = colors.base.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题及时间范围
            TitleText(content.title, dateStr)

            // 显示加载状态
            if (isLoading) {
                // Shown only while a download runs; otherwise the LazyColumn renders whatever
                // messages holds, possibly nothing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        Text(
                            text = "加载中...",
                            color = colors.secondaryText,
                            fontSize = 14.sp
                        )
                    }
                }
            } else {
                // 内容区域 - 使用 Compose 列表展示消息
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    content = MessageListContent(messages)
                )
            }
        }
    }
}
