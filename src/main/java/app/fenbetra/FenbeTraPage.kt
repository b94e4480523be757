/*
 * Shows the saved phrases, which are text or media, as a list the user can pick from and send into
 * a chat, manage through bottom menus, or reorder by long-press dragging. The page composable
 * holds all UI state in remembered holders and passes them to top-level helpers that change them.
 * The view model supplies the phrase list and takes load, sort and delete intents, and any event
 * it emits ends sort mode. Sending walks the selection in order, queues text or locally cached
 * media on the chat controller, then pops the page. Sort mode works on a copied list, which drag
 * callbacks reorder in place and the done action submits as ids.
 */
package app.fenbetra

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatController
import app.chat.PendingCommonMedia
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.route.NavState
import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import ui.theme.ThemeColors
import app.util4.MessageFileManager
import app.util4.noRippleClickable
import app.veltavan.editor.FenbeTraState
import app.veltavan.editor.FenbeTraViewModel
import app.veltavan.editor.EditorEvent
import app.ui.components.SelectBottomSheet as BottomOptionMenu
import app.ui.components.CheckBox
import widget.ConfirmDialog
import app.ui.components.EmptyState as EmptyView
import app.ui.components.NormalHeader as TitleBar
import unnamed.BaseScreen as ViewModelPage
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.abs

@Composable
fun FenbeTraPage() {

    val navState                    = useNavState()
    val themeColors: ThemeColors    = LocalExtendedColors.current
    val context                     = LocalContext.current
    // The cast throws if the composition's context is not itself a ComponentActivity, so this page
    // must be hosted directly by one.
    val activity: ComponentActivity = context as ComponentActivity
    // Both view models are scoped to the activity rather than to this destination, so any other
    // caller that asks with the same activity gets the same instances.
    val vm: FenbeTraViewModel  = hiltViewModel(activity)
    val controller: ChatController  = hiltViewModel(activity)

    val state = vm.uiState.collectAsState()

    val isAddMenuOpen       = remember { mutableStateOf(false) }
    val selectAll           = remember { mutableStateOf(false) }
    val addOptions          = remember { listOf("文字", "图片/视频") }
    // The selection holds whole entities, but membership is always checked by id, both when
    // drawing rows and when computing select-all.
    val selectedPhrases     = remember { mutableStateOf<List<VeltaVanEntity>>(emptyList()) }
    val manageOptions       = remember { listOf("编辑", "排序", "删除") }
    val isManageMenuOpen    = remember { mutableStateOf(false) }
    val selectedEntity      = remember { mutableStateOf<VeltaVanEntity?>(null) }
    val isDeleteConfirmOpen = remember { mutableStateOf(false) }
    val isSortMode          = remember { mutableStateOf(false) }
    // Working copy for sort mode. It is filled by restoreItems when sort mode starts and cleared
    // whenever sort mode ends, so the live phrase list is never reordered directly.
    val sortList            = remember { mutableStateListOf<VeltaVanEntity>() }
    val listState           = rememberLazyListState()
    val scope               = rememberCoroutineScope()
    // Index into sortList of the row under the finger, or null when no drag is in progress.
    val draggingIndex       = remember { mutableStateOf<Int?>(null) }
    // Pixel offset of the dragged row from its current slot. Each swap reduces it by one row
    // height so the row stays under the finger.
    val dragOffset          = remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, so Load is dispatched once when the page enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        vm.dispatchIntent(EditorEvent.Load)
    }
    LaunchedEffect(Unit) {
        // The event's value is never read. Every emitted event ends sort mode and discards the
        // working copy, so this is the only place a submitted sort leaves sort mode.
        vm.events.collect {
            isSortMode.value = false
            draggingIndex.value = null
            dragOffset.floatValue = 0f
            sortList.clear()
        }
    }
    // System back and the title bar's back both go through handleBackPress, so both close the
    // topmost open layer before leaving the page.
    BackHandler(enabled = true) {
        handleBackPress(
            sortList, navState, isAddMenuOpen, isManageMenuOpen,
            isDeleteConfirmOpen, isSortMode, draggingIndex, dragOffset
        )
    }
    // Compares id sets with nulls dropped. For example, phrase ids {1,2,3} with selection {1,2}
    // gives false, and selecting 3 gives true. An empty list always gives false, and a selected
    // phrase that has since been removed from the list makes the sets differ.
    LaunchedEffect(state.value.phrases, selectedPhrases.value) {
        val allIds = state.value.phrases.asSequence().map { it.id }.filter { it != null }.toSet()
        val selectedIds = selectedPhrases.value.asSequence().map { it.id }.filter { it != null }.toSet()
        selectAll.value = allIds.isNotEmpty() && allIds == selectedIds
    }

    ViewModelPage(viewModel = vm, backgroundColor = Color.White) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(themeColors.scheme.background)
            ) {
                val barColor = Color.White
                // In sort mode the action submits the current sortList order. Otherwise it opens
                // the add menu.
                TitleBar(
                    title = "常用语",
                    actions = {
                        if (isSortMode.value) {
                            Text(
                                text = "完成",
                                color = themeColors.textColor,
                                fontSize = 15.sp,
                                modifier = Modifier.noRippleClickable { sendIds(sortList, vm) }
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_add_phrase),
                                contentDescription = null,
                                tint = themeColors.textColor,
                                modifier = Modifier.noRippleClickable { isAddMenuOpen.value = true }
                            )
                        }
                    },
                    backgroundColor = barColor,
                    onBack = {
                        handleBackPress(
                            sortList, navState, isAddMenuOpen, isManageMenuOpen,
                            isDeleteConfirmOpen, isSortMode, draggingIndex, dragOffset
                        )
                    }
                )

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // Branches are tried in order: loading, a non-blank error, an empty list, then
                    // the list itself.
                    if (state.value.isLoading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "加载中...", color = Color(0xFFB0B0B0), fontSize = 14.sp)
                        }
                    } else if (!state.value.errorMessage.isNullOrBlank()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = state.value.errorMessage ?: "加载失败",
                                    color = Color(0xFFB0B0B0),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    } else if (state.value.phrases.isEmpty()) {
                        EmptyView()
                    } else {
                        val phrases = state.value.phrases
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            // While an item is being dragged in sort mode the list must not scroll
                            userScrollEnabled = !isSortMode.value || draggingIndex.value == null
                        ) {
                            if (isSortMode.value) {
                                // Indices are captured per composition. After a swap the list
                                // recomposes, so each row's callbacks see its new index.
                                itemsIndexed(sortList) { index, item ->
                                    SortPhraseItem(
                                        entity = item,
                                        isDragging = draggingIndex.value == index,
                                        dragOffsetY = dragOffset.floatValue,
                                        onDragStart = {
                                            draggingIndex.value = index
                                            dragOffset.floatValue = 0f
                                        },
                                        onDrag = { delta ->
                                            dragOffset.floatValue += delta
                                            val from = draggingIndex.value
                                            val itemSize = listState.layoutInfo.visibleItemsInfo
                                                .firstOrNull { it.index == from }?.size
                                            if (from != null && itemSize != null &&
                                                abs(dragOffset.floatValue) > itemSize / 2f
                                            ) {
                                                // A swap fires once the offset passes half the
                                                // measured height of the dragged row, and the
                                                // direction follows the offset's sign. For a 120px
                                                // row dragged down 70px, the row moves to from + 1
                                                // and the offset becomes 70 - 120 = -50, keeping it
                                                // drawn under the finger. There is no swap if the
                                                // row is not in the visible layout info or the
                                                // target is past either end.
                                                val to = if (dragOffset.floatValue > 0) from + 1 else from - 1
                                                if (to in sortList.indices) {
                                                    reorderItems(sortList, from, to)
                                                    // The dragged index follows the moved phrase, so the
                                                    // same row stays highlighted and translated.
                                                    draggingIndex.value = to
                                                    dragOffset.floatValue -= if (to > from) itemSize.toFloat() else -itemSize.toFloat()
                                                }
                                            }
                                        },
                                        onDragEnd = {
                                            draggingIndex.value = null
                                            dragOffset.floatValue = 0f
                                        }
                                    )
                                }
                            } else {
                                // Normal mode lists the live phrases. Toggling a row adds the
                                // phrase or removes every entry with its id.
                                items(phrases) { phrase ->
                                    val checked = selectedPhrases.value.any { it.id == phrase.id }
                                    PhraseItem(
                                        entity = phrase,
                                        checked = checked,
                                        selectable = true,
                                        onToggle = {
                                            selectedPhrases.value = if (checked)
                                                selectedPhrases.value.filter { it.id != phrase.id }
                                            else
                                                selectedPhrases.value + phrase
                                        },
                                        onMore = {
                                            selectedEntity.value = phrase
                                            isManageMenuOpen.value = true
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                // The select-all and send bar is hidden in sort mode, so sending is only possible
                // outside it.
                if (!isSortMode.value) {
                    Row(
                        modifier = Modifier
                            .background(barColor)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox and its label both go through selectFiltered. The label
                        // passes the negation of the current flag.
                        CheckBox(
                            checked = selectAll.value,
                            onCheckedChange = { checked ->
                                selectFiltered(selectedPhrases, selectAll, state, checked)
                            },
                            size = 20.dp
                        )
                        Text(
                            text = "全选",
                            modifier = Modifier.noRippleClickable {
                                selectFiltered(selectedPhrases, selectAll, state, !selectAll.value)
                            },
                            color = themeColors.textColor,
                            fontSize = bodyFontSize()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Button(
                            onClick = {
                                scope.launch {
                                    // Selected phrases are handled one at a time in selection
                                    // order, which is tap order unless select-all set the whole
                                    // list. Each media download is awaited before the next phrase.
                                    // A media phrase with a null url or a failed download is
                                    // skipped without notice, and text with null content is queued
                                    // as an empty string.
                                    selectedPhrases.value.forEach { phrase ->
                                        if (phrase.contentType == 2) {
                                            val url = phrase.imageUrl
                                            if (url != null) {
                                                downloadToCache(context, url)?.let { controller.addPendingMedia(it) }
                                            }
                                        } else {
                                            controller.addPendingText(phrase.phraseContent.orEmpty())
                                        }
                                    }
                                    // Pop runs only after every item is queued. The launch uses
                                    // the composition's scope, which is cancelled if the page
                                    // leaves composition first.
                                    navState.pop()
                                }
                            },
                            modifier = Modifier
                                .widthIn(min = 107.dp)
                                .height(46.dp),
                            enabled = selectedPhrases.value.isNotEmpty(),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = MaterialTheme.colorScheme.onPrimary,
                                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                                disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.38f)
                            )
                        ) {
                            // The button label carries the selection count. The button is disabled
                            // while that count is zero.
                            Text(text = "发送(${selectedPhrases.value.size})")
                        }
                    }
                }
            }

            // Option 0 opens the text creation destination, and any other option opens the media
            // one.
            BottomOptionMenu(
                visible = isAddMenuOpen.value,
                options = addOptions,
                onDismiss = { isAddMenuOpen.value = false },
                onSelect = { index ->
                    isAddMenuOpen.value = false
                    navState.push(if (index == 0) Destination.CreateVeltaVanText else Destination.CreateVeltaVanMedia)
                }
            )
            // Acts on selectedEntity, which the row's more button set just before opening this
            // menu.
            BottomOptionMenu(
                visible = isManageMenuOpen.value,
                options = manageOptions,
                onDismiss = { isManageMenuOpen.value = false },
                onSelect = { index ->
                    isManageMenuOpen.value = false
                    when (index) {
                        // Content type 2 opens the media editor with the caption and url. Other
                        // types open the text editor. Null fields are passed as empty strings.
                        0 -> selectedEntity.value?.let { navState.push(if (it.contentType == 2) Destination.EditVeltaVanMedia(it.id, it.phraseContent.orEmpty(), it.imageUrl.orEmpty()) else Destination.EditVeltaVanText(it.id, it.phraseContent.orEmpty())) }
                        // Starting a sort copies the current list, switches to sort mode and drops
                        // any selection.
                        1 -> restoreItems(sortList, selectedPhrases, state, isSortMode, selectAll)
                        // Only opens the dialog. The delete intent is sent from its confirm
                        // action.
                        2 -> isDeleteConfirmOpen.value = true
                    }
                },
                disabledIndices = setOf(2)
            )
        }

        // Read during composition, so the confirm lambda deletes the entity that was selected when
        // the dialog was last composed.
        val pendingDelete = selectedEntity.value
        // Deletion is sent by id only. The selection is not edited here, and the select-all effect
        // recomputes once the list changes.
        ConfirmDialog(
            visible = isDeleteConfirmOpen.value,
            message = "确认删除该常用语？",
            onDismiss = { isDeleteConfirmOpen.value = false },
            onConfirm = {
                isDeleteConfirmOpen.value = false
                if (pendingDelete != null) vm.dispatchIntent(EditorEvent.Delete(pendingDelete.id))
            }
        )
    }
}

// ---- Row ----
@Composable
private fun PhraseItem(
    entity: VeltaVanEntity,
    checked: Boolean,
    selectable: Boolean,
    onToggle: () -> Unit,
    onMore: () -> Unit
) {
    val themeColors: ThemeColors = LocalExtendedColors.current
    val navState = useNavState()
    // The whole row toggles selection when selectable is true, and so does the checkbox.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .noRippleClickable { if (selectable) onToggle() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBox(
            checked = checked,
            onCheckedChange = { if (selectable) onToggle() },
            enabled = selectable,
            size = 20.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Content type 2 is drawn as a cropped 72dp thumbnail. Tapping it pushes a preview holding
        // just this url at position 0.
        if (entity.contentType == 2) {
            AsyncImage(
                model = entity.imageUrl ?: "",
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .noRippleClickable {
                        navState.push(Destination.MediaPreview(0, listOf(entity.imageUrl ?: "")))
                    },
                contentScale = ContentScale.Crop
            )
            // Keeps the more icon at the trailing edge when there is no text to take the weight.
            Spacer(modifier = Modifier.weight(1f))
        } else {
            Text(
                text = entity.phraseContent ?: "",
                modifier = Modifier.weight(1f),
                color = themeColors.textColor,
                fontSize = 15.sp
            )
        }
        // The more icon only reports the tap upward. The caller records the phrase and opens the
        // manage menu.
        Image(
            painter = painterResource(id = R.drawable.ic_more),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .noRippleClickable { onMore() }
        )
    }
}

// ---- SortRow ----
@Composable
private fun SortPhraseItem(
    entity: VeltaVanEntity,
    isDragging: Boolean,
    dragOffsetY: Float,
    onDragStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit
) {
    val themeColors: ThemeColors = LocalExtendedColors.current
    // The dragged row is animated to a 2% larger size, and it eases back when the drag ends.
    val scale by animateFloatAsState(
        targetValue = if (isDragging) 1.02f else 1.0f,
        label = "SortPhraseItemScale"
    )
    Row(
        modifier = Modifier
            .graphicsLayer {
                if (isDragging) {
                    translationY = dragOffsetY
                }
                scaleX = scale
                scaleY = scale
            }
            .background(Color.White)
            .fillMaxWidth()
            // Keyed to the slot, not the phrase: a swap puts another phrase in this slot and must
            // not restart the handler, which would cancel the drag.
            .pointerInput(Unit) {
                // The drag needs a long press first, so a plain vertical swipe is not taken as a
                // drag. A cancelled drag is handled like an ended one, so the drag state is always
                // reset.
                detectDragGesturesAfterLongPress(
                    onDragStart = { onDragStart() },
                    onDragEnd = { onDragEnd() },
                    onDragCancel = { onDragEnd() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        onDrag(dragAmount.y)
                    }
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val content = entity.phraseContent ?: ""
        // A media phrase with a blank caption shows a fixed placeholder label instead of an empty
        // row.
        val text = if (entity.contentType == 2 && content.isBlank()) "图片" else content
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = themeColors.textColor,
            fontSize = 15.sp
        )
        Image(
            painter = painterResource(id = R.drawable.ic_drag_handle),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
    }
}

// ---- Media download ----
private suspend fun downloadToCache(context: Context, url: String): PendingCommonMedia? {
    // Anything not starting with an http or https scheme is treated as a local path. It is
    // returned in place only when it exists and is readable, otherwise null.
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        val local = File(url)
        if (local.exists() && local.canRead()) return PendingCommonMedia(local.absolutePath, isVideoUrl(url))
        return null
    }

    val isVideo = isVideoUrl(url)
    val path = url.substringBefore('?')
    // The extension is the text after the last dot of the url without its query, cut at the first
    // character that is not a letter or digit, with a fallback by type. For example,
    // ".../clip.MP4?t=1" gives "MP4" and is detected as video.
    val ext = path.substringAfterLast('.', if (isVideo) "mp4" else "jpg")
        .takeWhile { it.isLetterOrDigit() }
        .ifBlank { if (isVideo) "mp4" else "jpg" }

    // Files go to a fixed subfolder of the app cache. The result of mkdirs is not checked.
    val dir = File(context.cacheDir, "common_phrase_media").apply { mkdirs() }
    // The name combines the current time with the url's hash.
    val file = File(dir, "cp_${System.currentTimeMillis()}_${url.hashCode()}.$ext")
    // An existing readable file with this name is reused without downloading.
    if (file.exists() && file.canRead()) return PendingCommonMedia(file.absolutePath, isVideo)

    // The download manager reports completion through a callback; bridge it on the IO dispatcher
    val success = withContext(Dispatchers.IO) {
        // Suspends until the download manager's completion callback reports success or failure.
        // The callback's flag becomes the result.
        suspendCancellableCoroutine<Boolean> { cont ->
            MessageFileManager.download(url, dir.absolutePath, file.name) { ok ->
                cont.resume(ok)
            }
        }
    }
    // A failed download yields null, and the send loop then skips this phrase.
    if (!success) return null

    // Returns the path the download manager was asked to write to, with the video flag taken from
    // the url.
    return PendingCommonMedia(file.absolutePath, isVideo)
}

// ---- Helpers ----
private fun sendIds(phrases: SnapshotStateList<VeltaVanEntity>, vm: FenbeTraViewModel) {
    // Sends the ids in the current drag order as a sort intent. Sort mode is left when the view
    // model emits an event, not here.
    vm.dispatchIntent(EditorEvent.Sort(phrases.map { it.id }))
}

/**
 * Strips the query, lowercases, and matches one of six video suffixes. For example, "A.MOV?x=1" is
 * true and "a.jpg" is false.
 */
fun isVideoUrl(url: String): Boolean {
    val l = url.substringBefore('?').lowercase()
    return l.endsWith(".mp4") || l.endsWith(".mov") || l.endsWith(".mkv") ||
            l.endsWith(".avi") || l.endsWith(".webm") || l.endsWith(".3gp")
}

/**
 * Each press closes exactly one layer, in fixed priority: add menu, manage menu, delete dialog,
 * sort mode. Only when none is open does the page pop.
 */
private fun handleBackPress(
    bulk: SnapshotStateList<VeltaVanEntity>,
    navState: NavState,
    isAddMenuOpen: MutableState<Boolean>,
    isManageMenuOpen: MutableState<Boolean>,
    isDeleteConfirmOpen: MutableState<Boolean>,
    isSortMode: MutableState<Boolean>,
    draggingIndex: MutableState<Int?>,
    dragOffset: MutableFloatState
) {

    if (isAddMenuOpen.value) {
        isAddMenuOpen.value = false
        return
    }
    if (isManageMenuOpen.value) {
        isManageMenuOpen.value = false
        return
    }
    if (isDeleteConfirmOpen.value) {
        isDeleteConfirmOpen.value = false
        return
    }
    // Leaving sort mode this way discards the reordered copy without sending it, and clears any
    // drag in progress.
    if (isSortMode.value) {
        isSortMode.value = false
        draggingIndex.value = null
        dragOffset.floatValue = 0f
        bulk.clear()
        return
    }
    navState.pop()
}

/**
 * Moves one element to a new position, and callers only move it by one slot.
 */
private fun reorderItems(list: SnapshotStateList<VeltaVanEntity>, from: Int, to: Int) {
    if (from == to) return
    if (from !in list.indices) return
    // Target index is clamped against the size before the item is removed
    val t = to.coerceIn(0, list.lastIndex)
    // Removes first, then inserts at the clamped target. For example, [A,B,C] moved from 0 to 1
    // becomes [B,C] and then [B,A,C].
    val m = list.removeAt(from)
    list.add(t, m)
}

/**
 * Sets the flag directly for an immediate checkbox update. The select-all effect then recomputes
 * it from the id sets.
 */
private fun selectFiltered(
    selectedPhrases: MutableState<List<VeltaVanEntity>>,
    selectAll: MutableState<Boolean>,
    state: State<FenbeTraState>,
    checked: Boolean
) {
    selectAll.value = checked
    // Selecting all assigns the state's current phrase list itself, so later sends follow list
    // order.
    selectedPhrases.value = if (checked) state.value.phrases else emptyList()
}

/**
 * Enters sort mode from the current phrase list and resets selection, so nothing chosen before
 * sorting is still pending once sort mode ends.
 */
private fun restoreItems(
    bulk: SnapshotStateList<VeltaVanEntity>,
    selectedPhrases: MutableState<List<VeltaVanEntity>>,
    state: State<FenbeTraState>,
    isSortMode: MutableState<Boolean>,
    selectAll: MutableState<Boolean>
) {
    val phrases = state.value.phrases
    // Clearing first keeps a repeated entry from duplicating phrases in the working copy.
    bulk.clear(); bulk.addAll(phrases)
    isSortMode.value = true
    selectAll.value = false
    selectedPhrases.value = emptyList()
}

/** The body text size of the rows' labels. */
private fun bodyFontSize() = 15.sp
