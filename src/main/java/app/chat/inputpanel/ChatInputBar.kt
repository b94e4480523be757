/*
 * Builds the chat input bar and the helpers that keep its text, its @mention records and the
 * stored draft in step. The caller owns inputState. The mention records, panel mode and recording
 * state are remembered here, and the mentions are seeded from the draft the view model holds under
 * the conversation's string. Every text change runs shiftMentions first so record offsets still
 * point at their "@name " spans, then saves the draft. insertMention and insertEmoji rewrite the
 * field in the same way. sendMessage turns the text, the surviving records and the quote into a
 * TextMessageContent, then clears the field, records, draft and quote.
 */
package app.chat.inputpanel

import androidx.activity.ComponentActivity
import androidx.compose.runtime.produceState
import androidx.hilt.navigation.compose.hiltViewModel
import app.emoji.EmojiManageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatAction
import app.chat.ChatAction2
import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import app.chat.list.RecordAction
import app.chat.list.RecordPopup
import app.chat.store.ChatSendModeStore
import app.chat2.ActionInvoker
import app.chat2.SendButtonStateAction
import app.chat2.SetValueAction
import app.chat2.VoiceRecordResultAction
import app.route.Destination
import app.select.user.SelectUserConfig
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UIUserInfo
import app.lanvelia.deleteBeforeCursor
import app.route.useNavState
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import ui.theme.LocalExtendedColors

/**
 * The chat input bar: voice/keyboard toggle, the text field with its
 * draft, the emoji and "+" panels, and the send button once there is text. A quoted message shows
 * above the field; a banned member sees the reason instead of the field.
 */
@Composable
fun ChatInputBar(
    conversation: Conversation,
    viewModel: ChatViewModel,
    controller: ChatController,
    inputState: MutableState<TextFieldValue>,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    val navState = useNavState()
    val uiState = viewModel.chatUiState.collectAsState()
    // The records are read from the draft only once. remember has no key, so they are not re-read
    // if the conversation changes while the bar stays composed.
    val mentions = remember { mutableStateListOf<MentionRecord>().apply { viewModel.inputDrafts.value[conversation.toString()]?.mentions?.forEach { add(MentionRecord(it.uid, it.start, it.end, it.mentionAll)) } } }
    var inputMode by remember { mutableStateOf(InputMode.Keyboard) }
    var emojiExpanded by remember { mutableStateOf(false) }
    // These holders are handed to the recording action objects, which read and write them during a
    // recording.
    val recording = remember { mutableStateOf(false) }
    val recordOffset = remember { mutableStateOf(Offset.Zero) }
    val recordAction = remember { mutableStateOf<RecordAction?>(null) }
    // Where the record popup's cancel button lies: a release inside it cancels the recording.
    val cancelBounds = remember { mutableStateOf(Rect.Zero) }
    // The same key seeds the mentions, stores every draft update and saves the draft on dispose,
    // so the three must agree.
    val draftKey = conversation.toString()
    val isGroup = conversation.type == Conversation.ConversationType.Group
    // "键盘右下角发送" of the general settings, read again each time the screen resumes.
    val sendMode = remember { mutableStateOf(ChatSendModeStore.getMode()) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The value returned by this block is the effect's dispose result, so the remover runs when
    // the lifecycle owner changes or the bar leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeObserver(sendMode)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverRemover(lifecycleOwner, observer)
    }
    // A member picked for an @mention (typed "@" or a long press on an avatar) goes into the field.
    val mentionPick by viewModel.pendingMentionPick.collectAsState()
    // A pick meant for another group is ignored, but it is cleared either way so it cannot fire
    // again.
    LaunchedEffect(mentionPick) {
        val pick = mentionPick ?: return@LaunchedEffect
        if (pick.groupId == conversation.target) insertMention(inputState, mentions, pick.groupId, pick.insertIndex, pick.user)
        viewModel.clearPendingMentionPick()
    }
    // The records go into the draft with its text when the bar leaves (the "@" member picker covers the chat).
    DisposableEffect(draftKey) { onDispose { viewModel.updateDraft(draftKey, inputState.value.text, mentions.map { ChatViewModel.InputMention(it.uid, it.start, it.end, it.mentionAll) }) } }
    // The lambda reads inputState when it is invoked, so it always sends the current text.
    val send = { SendMessageAction(viewModel, conversation, inputState.value.text, controller, mentions, draftKey, uiState, inputState)() }

    Column(modifier.fillMaxWidth().background(colors.cardBackground)) {
        // Shows the quoted message's sender and digest; a null name or digest shows as empty text.
        uiState.value.quoteInfo?.let { quote ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "${quote.userDisplayName ?: ""}: ${quote.messageDigest ?: ""}",
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
                // Clearing the quote only changes the view-model state; the input text is left
                // alone.
                Text("✕", color = colors.textSecondary, modifier = Modifier.clickable { viewModel.handleIntent(ChatAction.ClearQuote) }.padding(4.dp))
            }
        }
        // For a banned member the reason replaces the bar and both panels, but the record popup
        // below the Column is still drawn while recording.
        if (uiState.value.isBanned) {
            Text(
                text = uiState.value.banReason,
                color = colors.textSecondary,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            // return@Column skips the rest of the Column, including the buttons and panels.
            return@Column
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // From Voice this goes back to Keyboard; from Keyboard, Emoji or Menu it goes to
            // Voice.
            BarButton(if (inputMode == InputMode.Voice) "键盘" else "语音") {
                inputMode = if (inputMode == InputMode.Voice) InputMode.Keyboard else InputMode.Voice
            }
            if (inputMode == InputMode.Voice) {
                // onStart runs the invoker before setting recording, so the popup appears only
                // after the invoker has run.
                VoiceInputButton(
                    modifier = Modifier.weight(1f),
                    onStart = { ActionInvoker(controller, cancelBounds, recordOffset, recordAction, recording)(); recording.value = true },
                    onDrag = { recordOffset.value = it },
                    onEnd = SendButtonStateAction(cancelBounds, recordAction),
                )
            } else {
                BasicTextField(
                    value = inputState.value,
                    onValueChange = {
                        // An "@" typed in a group opens the member picker; the pick replaces it.
                        val at = it.selection.start - 1
                        if (isGroup && it.text.length == inputState.value.text.length + 1 && at >= 0 && it.text.getOrNull(at) == '@') {
                            // The picker carries the '@' index, so insertMention can replace that
                            // character rather than inserting at the cursor.
                            navState.push(Destination.SelectUser(mentionMembers(conversation.target), SelectUserConfig(R.string.mention_select_member), UserSelectionHandler(viewModel, conversation.target, at)))
                        }
                        shiftMentions(mentions, inputState.value.text, it.text, it.selection.min)
                        inputState.value = it
                        viewModel.updateDraft(draftKey, it.text)
                        viewModel.sendTypingStatus()
                    },
                    textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
                    maxLines = 4,
                    keyboardOptions = KeyboardOptions(imeAction = if (sendMode.value == ChatSendModeStore.MODE_ON) ImeAction.Send else ImeAction.Default),
                    keyboardActions = KeyboardActions(onSend = { send() }),
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 36.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colors.background)
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .testTag("chat_input"),
                )
            }
            BarButton("表情") { inputMode = if (inputMode == InputMode.Emoji) InputMode.Keyboard else InputMode.Emoji }
            // The send button takes the place of "+" only while the text has a non-blank
            // character.
            if (inputState.value.text.isNotBlank()) {
                BarButton("发送", Color(0xFF07C160), Color.White) { send() }
            } else {
                BarButton("+") { inputMode = if (inputMode == InputMode.Menu) InputMode.Keyboard else InputMode.Menu }
            }
        }
        when (inputMode) {
            InputMode.Emoji -> {
                // 收藏 lists the user's emojis as local files (downloaded once from their urls, then
                // the preset ones), each sent on a tap; 管理 opens the emoji management page.
                val emojiViewModel: EmojiManageViewModel = hiltViewModel(context as ComponentActivity)
                val emojiStateHolder = emojiViewModel.uiStateFlow.collectAsState()
                val emojiState by emojiStateHolder
                // Reloads the sticker files on the IO dispatcher whenever the favourite emoji list
                // changes.
                val files by produceState(emptyList<String>(), emojiState.emojis) {
                    value = withContext(Dispatchers.IO) { CachedListLoader(context, emojiState.emojis.map { it.originalUrl }).load() }
                }
                // Each downloaded emoji package gets its tab, with the package's files.
                LaunchedEffect(Unit) { emojiViewModel.loadPackages(context.applicationContext) }
                // Recomputed only when the set of downloaded package ids changes.
                val packageFiles by produceState(emptyMap<Long, List<String>>(), emojiState.downloadedPackageIds) {
                    value = withContext(Dispatchers.IO) { ContactNamesMapper(emojiStateHolder, context).map() }
                }
                // A package whose files have not loaded yet gets no tab. Its icon falls back to
                // the cover url when no local icon path is known.
                val packages = emojiState.packages.mapNotNull { pkg ->
                    packageFiles[pkg.id]?.let { paths ->
                        EmojiCategory(TabIcon.UrlIcon(emojiState.packageIconPaths[pkg.id] ?: pkg.coverUrl), paths.map { EmojiEntry.ImageUrlItem(it) })
                    }
                }
                // The panel is 420dp when expanded and the shared default height otherwise.
                Box(Modifier.fillMaxWidth().height(if (emojiExpanded) 420.dp else defaultPanelHeight)) {
                    EmojiPanel(
                        onEmojiSelected = { val old = inputState.value.text; insertEmoji(inputState, it); shiftMentions(mentions, old, inputState.value.text) },
                        onImageSelected = AbsolutePathCallback(conversation, controller, viewModel),
                        stickerPaths = files,
                        onManage = MarkDoneAction(navState),
                        onBackspace = { deleteBeforeCursor(inputState.value) { shiftMentions(mentions, inputState.value.text, it.text, it.selection.min); inputState.value = it } },
                        onToggleHeight = { emojiExpanded = !emojiExpanded },
                        onExpandChange = { emojiExpanded = it },
                        packages = packages,
                    )
                }
            }
            InputMode.Menu -> {
                // The menu environment is rebuilt only for a new conversation or controller.
                // onDone puts the bar back into keyboard mode.
                val env = remember(conversation, controller) {
                    MenuItemsProvider(
                        context = context,
                        conversation = conversation,
                        chatController = controller,
                        onDone = { inputMode = InputMode.Keyboard },
                        onSent = { viewModel.handleIntent(ChatAction.ScrollToBottom) },
                        navigate = { navState.push(it) },
                    )
                }
                val entries = rememberMenuEntries(env)
                // Four fixed columns inside the same height as the collapsed emoji panel.
                LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxWidth().height(defaultPanelHeight)) {
                    items(entries, key = { it.id }) { entry ->
                        Column(
                            Modifier.clickable { entry.onClick(env) }.padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Box(Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)).background(colors.background), contentAlignment = Alignment.Center) {
                                androidx.compose.foundation.Image(painterResource(entry.icon), entry.title, Modifier.size(28.dp))
                            }
                            Text(entry.title, color = colors.textSecondary, fontSize = 12.sp)
                        }
                    }
                }
            }
            else -> Unit
        }
    }
    // The record popup covers the whole window, its cancel button above the voice button: sliding
    // up onto it and releasing cancels.
    if (recording.value) Popup(popupPositionProvider = WindowOrigin) {
        // onRectMeasured stores the cancel button's bounds, and onStopped receives the holders so
        // it can reset the recording state it ends.
        RecordPopup(
            offset = recordOffset.value,
            action = recordAction.value,
            onRectMeasured = SetValueAction(cancelBounds),
            onStopped = VoiceRecordResultAction(controller, conversation, context, recording, recordAction, recordOffset),
        )
    }
}

/**
 * A null textColor falls back to the theme's primary text colour. The clip comes before the
 * background so the fill takes the rounded shape.
 */
@Composable
private fun BarButton(label: String, background: Color = Color.Transparent, textColor: Color? = null, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    Text(
        text = label,
        color = textColor ?: colors.textPrimary,
        fontSize = 14.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
    )
}

/**
 * One height shared by the collapsed emoji panel and the "+" menu.
 */
val defaultPanelHeight = 240.dp

private object WindowOrigin : PopupPositionProvider {
    /**
     * Ignores the anchor and places the popup at the window's top-left corner, so it can cover the
     * whole window.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) = IntOffset.Zero
}

internal fun MutableState<Int>.setSendMode(mode: Int) {
    value = mode
}

/** The group's members an @mention can name, me left out: owner, managers, then the rest by sort name. */
private fun mentionMembers(groupId: String): List<UIUserInfo> {
    val chat = ChatManager.Instance()
    // Drops the current user by comparing each member id with ChatManager's user id.
    val members = chat.getGroupMembers(groupId, false).filter { it.memberId != chat.getUserId() }
    // Member types are collected per id so the role sort key can rank members without fetching
    // them again.
    val roles = members.associate { it.memberId to it.type }
    // The user info is fetched with the group id, so it may carry group-specific details.
    return members.map { UIUserInfo.fromUserInfo(chat.getUserInfo(it.memberId, groupId, false)) }
        .sortedWith(compareBy(MemberRoleSortKey(roles), SortNameKey))
}

/**
 * Puts "@name " for the picked member into the field and records the mention: in place of the typed
 * "@" at [index], or at the cursor when [index] is -1 (a long press on the member's avatar).
 */
internal fun insertMention(inputState: MutableState<TextFieldValue>, mentions: SnapshotStateList<MentionRecord>, groupId: String, index: Int, user: UIUserInfo) {
    val value = inputState.value
    val chat = ChatManager.Instance()
    // Prefers the member's name in the group and falls back to the user's display name when that
    // is blank.
    val name = chat.getGroupMemberDisplayName(groupId, user.userInfo.uid).ifBlank { chat.getUserDisplayName(user.userInfo) }
    // The index counts only if '@' is still at that spot. If the text has changed so it is not,
    // the name goes in at the cursor instead.
    val typed = index >= 0 && value.text.getOrNull(index) == '@'
    val start = if (typed) index else value.selection.min.coerceIn(0, value.text.length)
    val mention = "@$name "
    // Example: the text "hi @" with index 3 and the name "Ann" gives start 3 and the text "hi @Ann
    // ", with the cursor at 8.
    val text = value.text.substring(0, start) + mention + value.text.substring(if (typed) index + 1 else start)
    // Existing records are shifted before the new one is added, so the new record is not moved by
    // its own insert.
    shiftMentions(mentions, value.text, text, start + mention.length)
    // The end is inclusive and covers the trailing space. For "hi @Ann " the record is 3..7.
    mentions.add(MentionRecord(user.userInfo.uid, start, start + mention.length - 1, false))
    inputState.value = TextFieldValue(text, TextRange(start + mention.length))
}

/** Keeps the mention records in step with an edit from [old] to [new] ending at [cursor] (which places it in repeated text, "@a @b " to "@b "): a record the edit touched goes, those after it shift. */
internal fun shiftMentions(mentions: SnapshotStateList<MentionRecord>, old: String, new: String, cursor: Int = new.length) {
    // This finds the start of the changed region, and the cursor bound settles repeated text. For
    // example, deleting "@a " from "@a @b " with the cursor at 0 gives a prefix of 1, but min(1,
    // 0, 3) makes from 0. Without the cursor, from would be 1 and the "@b " record would be lost.
    val from = if (old == new) old.length else minOf(old.commonPrefixWith(new).length, cursor, cursor + old.length - new.length).coerceAtLeast(0)
    // to is where the unchanged tail begins in the old text. In the example the common suffix "@b
    // " gives 6 - 3 = 3.
    val to = old.length - old.substring(from).commonSuffixWith(new.substring(from)).length
    // A record ending before from is kept. One starting at or after to moves by the length change,
    // so "@b " at 3..5 becomes 0..2. Any record overlapping the edit is dropped.
    val kept = mentions.mapNotNull { if (it.end < from) it else if (it.start >= to) it.copy(it.uid, it.start + new.length - old.length, it.end + new.length - old.length, it.mentionAll) else null }
    // The list is written only when something changed, which avoids snapshot writes and the
    // recompositions they cause.
    if (kept != mentions) { mentions.clear(); mentions.addAll(kept) }
}

/** Inserts the emoji at the cursor (replacing a selection) and puts the cursor after it. */
fun insertEmoji(inputState: MutableState<TextFieldValue>, emoji: String) {
    val value = inputState.value
    // Start and end are ordered, for a selection made backwards, and clamped to the text.
    val start = minOf(value.selection.start, value.selection.end).coerceIn(0, value.text.length)
    val end = maxOf(value.selection.start, value.selection.end).coerceIn(0, value.text.length)
    val text = value.text.substring(0, start) + emoji + value.text.substring(end)
    // Example: "abc" with 1..2 selected and the string "E" inserted gives "aEc" with the cursor at
    // 2.
    inputState.value = TextFieldValue(text, TextRange(start + emoji.length))
}

/**
 * Sends the input as a text message: with its @mentions (all, or the listed users) and the quoted
 * message, then clears the field, its draft and the quote, and scrolls to the newest message.
 */
fun sendMessage(
    viewModel: ChatViewModel,
    conversation: Conversation,
    text: String,
    controller: ChatController,
    mentions: SnapshotStateList<MentionRecord>,
    draft: String,
    uiState: State<ChatUiState>,
    inputState: MutableState<TextFieldValue>,
) {
    // Blank text sends nothing, and the field, records, draft and quote are left unchanged.
    if (text.isBlank()) return
    val content = TextMessageContent(text)
    // Records that end past the text are left out of this message.
    val live = mentions.filter { it.end <= text.length }
    // A mention-all record takes over, and no individual targets are set then.
    if (live.any { it.mentionAll }) {
        content.mentionedType = 2
    } else if (live.isNotEmpty()) {
        content.mentionedType = 1
        // A user mentioned twice is listed once.
        content.mentionedTargets = live.map { it.uid }.distinct()
    }
    uiState.value.quoteInfo?.let { content.quoteInfo = it }
    // The message is dispatched before anything is cleared, because the content already holds the
    // text, mentions and quote.
    controller.dispatch(ChatAction2.SendTextContent(conversation, content))
    inputState.value = TextFieldValue("")
    mentions.clear()
    viewModel.removeDraft(draft)
    viewModel.handleIntent(ChatAction.ClearQuote)
    viewModel.handleIntent(ChatAction.ScrollToBottom)
}
