/*
 * Builds a search screen for one conversation that either matches message text or lists file
 * records, and pages the results into a list. All state lives in remembered Compose values inside
 * SearchChatMessagePage. A debounced snapshot flow over the trimmed input and the mode calls
 * refresh, which resets paging and fetches the first page. A second flow watches the list's scroll
 * position and calls loadMore to append later pages. Message searches page by a running offset;
 * file searches page by the uid of the last record returned, through searchFileRecords, which
 * turns the callback API into a suspend call.
 */
package app.channel.chatsetting

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetFileRecordCallback
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.FileRecord
import cn.wildfirechat.model.FileRecordOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.util4.noRippleClickable
import app.route.Destination
import app.route.NavState
import app.route.useNavState as rememberPageNavigator
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors as LocalAppColors
import unnamed.BaseScreen as PageContainer
import app.ui.components.EmptyState as EmptyView
import app.ui.components.StatusBarStyle
import kotlin.coroutines.resume

/**
 * Public entry point that passes both arguments unchanged to the private page; a non-blank
 * searchKey only seeds the input box and does not search by itself.
 */
@Composable
fun SearchChatMessageRoute(
    conversation: Conversation,
    searchKey: String? = null,
) {
    SearchChatMessagePage(
        conversation = conversation,
        searchKey = searchKey,
    )
}

@Composable
private fun SearchChatMessagePage(
    conversation: Conversation,
    searchKey: String?,
) {
    val colors = LocalAppColors.current
    val navigator = rememberPageNavigator()
    val context: Context = LocalContext.current
    // Holds the search box text. Every read goes through getSearchKeyText, so surrounding
    // whitespace never reaches a query or the composite key.
    val inputState = rememberTextFieldState()

    // Switches both the query backend and the layout. It is part of the composite key and a key of
    // the search effect, so flipping it always leads to a fresh refresh.
    var isFileMode by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var hasMore by remember { mutableStateOf(true) }
    // Number of messages already loaded, used as the offset of the next searchMessage call; after
    // pages of 100 and 37 it is 137.
    var messageOffset by remember { mutableStateOf(0) }
    // Paging cursor for file search: 0L for the first page, then the messageUid of the last record
    // received. Results come newest first, so the next call continues after that record.
    var fileBeforeMessageUid by remember { mutableStateOf(0L) }
    var messageResults by remember { mutableStateOf<List<Message>>(emptyList()) }
    var fileResults by remember { mutableStateOf<List<FileRecord>>(emptyList()) }
    // Keyed on the conversation's type, target and line, so another conversation starts with an
    // empty key and its first emission always runs a search.
    var lastSearchKey by remember(conversation.type, conversation.target, conversation.line) {
        mutableStateOf("")
    }
    val coroutineScope = rememberCoroutineScope()

    // Trimmed text, so input of only spaces counts as blank in both modes.
    fun getSearchKeyText(): String = inputState.text.toString().trim()

    // The composite key differs for the same text in the two modes, because isFileMode is
    // embedded; switching mode therefore never hits refresh's early return.
    fun buildSearchKey(): String =
        "${conversation.type.value}|${conversation.target}|$isFileMode|${getSearchKeyText()}"

    // Appends the next page to whichever list matches the current mode. It does nothing while a
    // load is running or after an empty page, and in message mode it does nothing for blank text.
    // File mode allows a blank key, so every file of the conversation can be listed.
    suspend fun loadMore() {
        if (isLoading || !hasMore) {
            return
        }
        val k = getSearchKeyText()
        if (!isFileMode && k.isBlank()) {
            return
        }
        isLoading = true
        // The SDK calls run on the IO dispatcher. A null from searchMessage and any exception from
        // the file search both become an empty list, which ends paging below.
        val newItems = withContext(Dispatchers.IO) {
            if (!isFileMode) {
                ChatManager.Instance().searchMessage(conversation, k, true, 100, messageOffset, null)
                    ?: emptyList()
            } else {
                runCatching {
                    searchFileRecords(conversation, k, fileBeforeMessageUid)
                }.getOrDefault(emptyList())
            }
        }
        if (isFileMode) {
            val records = newItems as List<FileRecord>
            // An empty page clears hasMore, which makes every later loadMore return at once until
            // refresh sets it back to true.
            if (records.isEmpty()) {
                hasMore = false
            } else {
                fileResults = fileResults + records
                fileBeforeMessageUid = records.lastOrNull()?.messageUid ?: fileBeforeMessageUid
            }
        } else {
            val messages = newItems as List<Message>
            if (messages.isEmpty()) {
                hasMore = false
            } else {
                messageResults = messageResults + messages
                // Advances by the number actually returned, so a short last page still yields the
                // right offset for the following empty-page check.
                messageOffset += messages.size
            }
        }
        isLoading = false
    }

    // Returns early when the composite key is unchanged, so repeated emissions do not reset
    // paging. lastSearchKey is cleared when results are reset and written only after new results
    // are applied. A refresh cancelled by a newer input leaves no key, so the next emission
    // searches again.
    suspend fun refresh() {
        val k = getSearchKeyText()
        val searchKey = buildSearchKey()
        if (searchKey == lastSearchKey) {
            return
        }
        // In message mode, blank text clears the results and the paging state without querying,
        // and it records the key so the same blank state is not processed again; the quick-search
        // panel is shown instead.
        if (!isFileMode && k.isBlank()) {
            isLoading = false
            hasMore = true
            messageOffset = 0
            fileBeforeMessageUid = 0L
            messageResults = emptyList()
            fileResults = emptyList()
            lastSearchKey = searchKey
            return
        }
        lastSearchKey = ""
        // Results are emptied before the query, so in file mode the full-screen spinner appears
        // and stale rows from the previous key disappear at once.
        isLoading = true
        hasMore = true
        messageOffset = 0
        fileBeforeMessageUid = 0L
        messageResults = emptyList()
        fileResults = emptyList()
        // The first page always starts from offset 0 or uid 0L, whatever earlier paging reached.
        val initial = withContext(Dispatchers.IO) {
            if (!isFileMode) {
                ChatManager.Instance().searchMessage(conversation, k, true, 100, 0, null)
                    ?: emptyList()
            } else {
                runCatching {
                    searchFileRecords(conversation, k, 0L)
                }.getOrDefault(emptyList())
            }
        }
        if (isFileMode) {
            val records = initial as List<FileRecord>
            fileResults = records
            fileBeforeMessageUid = records.lastOrNull()?.messageUid ?: 0L
            // A non-empty first page keeps hasMore true even if it held fewer than 100 records.
            // The next loadMore then gets an empty page and ends paging.
            hasMore = records.isNotEmpty()
        } else {
            val messages = initial as List<Message>
            messageResults = messages
            messageOffset = messages.size
            hasMore = messages.isNotEmpty()
        }
        isLoading = false
        lastSearchKey = searchKey
    }

    // The status bar style is applied only in file mode.
    if (isFileMode) {
        StatusBarStyle(true, Color.White)
    }

    // Copies a non-blank searchKey into the box only while the box is blank, so text the user
    // typed is kept. The edit is seen by the snapshot flow below, which starts the search.
    LaunchedEffect(conversation, searchKey) {
        val normalizedKey = searchKey?.trim().orEmpty()
        if (normalizedKey.isNotBlank() && inputState.text.isBlank()) {
            inputState.edit {
                replace(0, length, normalizedKey)
            }
        }
    }

    // collectLatest cancels a running refresh when a newer settled value arrives. Because
    // isFileMode is also a key, a mode change restarts the whole effect, and its first value still
    // waits out the 300 ms debounce.
    LaunchedEffect(conversation, inputState, isFileMode) {
        // Search again once the input and mode have settled.
        snapshotFlow { getSearchKeyText() to isFileMode }
            .distinctUntilChanged()
            .debounce(300L)
            .collectLatest { refresh() }
    }

    PageContainer(null, Color.White) {
        val listState = rememberLazyListState()
        // The effect is keyed on the result sizes and hasMore, so it restarts after each append or
        // end of paging. Without that, distinctUntilChanged would swallow a second true when a
        // short page still leaves the end on screen, and loading would stop.
        LaunchedEffect(listState, isFileMode, inputState, messageResults.size, fileResults.size, hasMore) {
            // Load the next page when the end of the list becomes visible.
            snapshotFlow {
                val layoutInfo = listState.layoutInfo
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                // True once the last item is visible; an empty list gives false. The loading
                // footer item also counts toward totalItemsCount.
                layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
            }
                .distinctUntilChanged()
                .filter { it }
                .collect { loadMore() }
        }
        // The quick-search panel appears only in message mode with blank input; in file mode blank
        // input lists files instead.
        val showQuickSearch = !isFileMode && getSearchKeyText().isBlank()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.palette.background),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(colors.palette.background, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_search),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // In file mode a fixed label sits before the input to mark the mode.
                    if (isFileMode) {
                        Text(
                            text = "\u6587\u4ef6",
                            color = Color(0xFF4F5884),
                            fontSize = 15.sp,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    BasicTextField(
                        state = inputState,
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp),
                        lineLimits = TextFieldLineLimits.SingleLine,
                        cursorBrush = SolidColor(colors.palette.primary),
                        decorator = TextFieldDecorator { innerTextField ->
                            Box(contentAlignment = Alignment.CenterStart) {
                                innerTextField()
                            }
                        },
                    )
                    // The clear icon appears only in message mode. Clearing leaves blank text,
                    // which refresh turns into empty results and the quick-search panel.
                    if (!isFileMode && inputState.text.isNotBlank()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_clear),
                            contentDescription = "",
                            modifier = Modifier
                                .size(18.dp)
                                .noRippleClickable { inputState.clearText() },
                        )
                    }
                }
                Spacer(modifier = Modifier.width(15.dp))
                // In file mode this text returns to message mode with empty input and scrolls to
                // the top; otherwise it leaves the page.
                Text(
                    text = "\u53d6\u6d88",
                    modifier = Modifier.noRippleClickable {
                        if (isFileMode) {
                            isFileMode = false
                            inputState.clearText()
                            // One listState serves both result lists, so the position is reset
                            // when the mode changes.
                            coroutineScope.launch { listState.scrollToItem(0) }
                        } else {
                            navigator.popLast()
                        }
                    },
                    color = Color(0xFF3D3D3D),
                    fontSize = 17.sp,
                )
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                color = colors.divider,
            )

            // Branch order matters. The quick panel wins first, then the file-mode first-load
            // spinner, then the file-mode empty view. Message mode with no hits falls through to
            // an empty list, with no empty view.
            if (showQuickSearch) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(top = 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "\u5feb\u901f\u641c\u7d22\u804a\u5929\u5185\u5bb9",
                        color = Color(0xFF999999),
                        fontSize = 15.sp,
                    )
                    Row {
                        Text(
                            text = "\u6587\u4ef6",
                            modifier = Modifier
                                .padding(30.dp)
                                .noRippleClickable {
                                    // The input is blank when this panel shows, so entering file
                                    // mode here searches files with an empty key and lists all of
                                    // them.
                                    isFileMode = true
                                    coroutineScope.launch { listState.scrollToItem(0) }
                                },
                            color = Color(0xFF4F5884),
                            fontSize = 15.sp,
                        )
                        Text(
                            text = "\u56fe\u7247\u4e0e\u89c6\u9891",
                            modifier = Modifier
                                .padding(30.dp)
                                .noRippleClickable { navigator.openConversationMedia(conversation) },
                            color = Color(0xFF4F5884),
                            fontSize = 15.sp,
                        )
                    }
                }
            } else if (isFileMode && isLoading && fileResults.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(36.dp))
                }
            } else if (isFileMode && !isLoading && fileResults.isEmpty()) {
                EmptyView(
                    text = "\u6682\u65e0\u7ed3\u679c",
                    modifier = Modifier.background(Color.Transparent),
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    state = listState,
                ) {
                    if (isFileMode) {
                        items(fileResults) { record ->
                            Text(
                                text = record.name.orEmpty(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .noRippleClickable {
                                        /**
                                         * Looks up the message by uid on the IO dispatcher, then
                                         * opens the chat at its local id, or at 0 when the lookup
                                         * returns null.
                                         */
                                        coroutineScope.launch {
                                            val message = withContext(Dispatchers.IO) {
                                                ChatManager.Instance().getMessageByUid(record.messageUid)
                                            }
                                            navigator.openConversation(
                                                context,
                                                conversation,
                                                message?.messageId ?: 0L,
                                            )
                                        }
                                    }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                color = colors.textPrimary,
                                fontSize = 15.sp,
                                maxLines = 1,
                            )
                        }
                    } else {
                        items(messageResults) { message ->
                            Text(
                                text = message.content?.digest(message).orEmpty(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .noRippleClickable {
                                        navigator.openConversation(context, conversation, message.messageId)
                                    }
                                    .padding(horizontal = 16.dp, vertical = 10.dp),
                                color = colors.textPrimary,
                                fontSize = 15.sp,
                                maxLines = 1,
                            )
                        }
                    }
                    // Footer spinner during appends. It adds one item, so the end-of-list check
                    // sees the footer as the last item while loading.
                    if (isLoading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the callback-based file search as a suspend call: newest first, at most 100 records per
 * page, starting after beforeMessageUid (0L means from the newest). A failure resumes with an
 * empty list, so callers treat it as the end of results. The isActive checks skip resuming once
 * the coroutine has been cancelled, for example by collectLatest.
 */
private suspend fun searchFileRecords(
    conversation: Conversation,
    searchKey: String,
    beforeMessageUid: Long,
): List<FileRecord> {
    return suspendCancellableCoroutine { cont ->
        ChatManager.Instance().searchFiles(
            searchKey,
            conversation,
            null,
            beforeMessageUid,
            FileRecordOrder.By_Time_Desc,
            100,
            object : GetFileRecordCallback {
                override fun onSuccess(records: List<FileRecord>) {
                    if (cont.isActive) {
                        cont.resume(records)
                    }
                }

                override fun onFail(errorCode: Int) {
                    if (cont.isActive) {
                        cont.resume(emptyList())
                    }
                }
            },
        )
    }
}

/** Opens the chat at [messageId] (0 when the message is not held locally). */
private fun NavState.openConversation(context: Context, conversation: Conversation, messageId: Long) {
    push(Destination.ConversationPage(conversation, messageId))
}

/** Opens the conversation's pictures and videos. */
private fun NavState.openConversationMedia(conversation: Conversation) {
    push(Destination.SearchChatMediaList(conversation))
}
