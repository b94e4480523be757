/*
 * Renders the paged favorites screen: a search box, a tab row and a horizontal pager with one
 * filtered list per tab. FavoritesPage turns the search text and the selected tab into a query. It
 * asks FavoritesViewModel for a paging flow and hands the items to FavoritesListPage, which draws
 * one FavoriteItem per entity. Each item parses its stored raw and content data once. It picks a
 * preview by itemType, and on a tap either navigates, downloads and opens a cached file, or opens
 * a moment. A long press asks for delete confirmation. The helpers below resolve links, sender
 * names, HTML escaping and message lookup.
 */
package app.favorites.preview

import android.widget.Toast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.talbezo.zhiliao.R
import app.config.AppConfig
import app.favorites.FavoritesViewModel
import app.favorites.components.CompositeRecordContentItem
import app.favorites.components.ContentData
import app.favorites.components.FavoriteCard
import app.favorites.components.FavoritesPagerTabRow
import app.favorites.components.FileContentItem
import app.favorites.components.ImageContentItem
import app.favorites.components.MomentContentItem
import app.favorites.components.TextContentItem
import app.favorites.components.VideoContentItem
import app.favorites.components.VoiceContentItem
import app.favorites.components.parseContent
import app.route.Destination
import app.route.useNavState
import app.util4.FileOpenUtils
import app.util4.JsonUtils
import app.util4.MessageFileManager
import unnamed.BaseScreen as ExtendApp
import app.ui.components.EmptyState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.SearchViewCenter
import ui.theme.LocalExtendedColors

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation

import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

import java.io.File
import java.util.Date

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

import cn.wildfirechat.remote.GetOneMessageCallback
import cn.wildfirechat.remote.ChatManager

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FavoriteItem(entity: FavoritesEntity) {
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    val navState = useNavState()
    val scope = rememberCoroutineScope()
    val viewModel: FavoritesViewModel = hiltViewModel()
    var showDetail by remember { mutableStateOf(false) }
    // Parsing runs again only when rawData or contentData change, so recomposition does not repeat
    // the work.
    val contentData = remember(entity.rawData, entity.contentData) {
        parseContent(entity.rawData, entity.contentData)
    }
    val date = Date(entity.createdAt)
    // The lookup goes through ChatManager, so it is keyed on the three fields it reads and reruns
    // only when one of them changes.
    val senderName = remember(entity.senderId, entity.convType, entity.convTarget) {
        getSenderDisplayName(entity)
    }
    FavoriteCard(
        Modifier.combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onLongClick = { showDetail = true },
            onClick = {
                when (entity.itemType) {
                    // Text, voice and image favorites open the generic preview screen, and so does
                    // any type not matched below.
                    1,2,3-> navState.push(
                        Destination.FavoritesPreviewDestination(
                            item = entity
                        )
                    )
                    5 -> {
                        // Types 5 and 6 are handled separately further down; for a file, a blank
                        // link means the tap does nothing.
                        val link = getLink(contentData,entity)
                        if(link.isNotBlank()){
                            // The title falls back from the entity title to the parsed title to a
                            // fixed label, whether the entity title is null or blank.
                            val title = entity.title?.ifBlank {
                                contentData.title.ifBlank { "文件" }
                            } ?: contentData.title.ifBlank { "文件" }
                            val cacheDir = context.cacheDir.absolutePath
                            // The cache name joins messageUid and the title with both slash kinds
                            // replaced, so the title cannot form a subdirectory. For example, uid
                            // 42 with title "a/b.pdf" gives "42-a_b.pdf".
                            val mediaId = entity.messageUid.toString()+"-"+title.replace('/', '_').replace('\\', '_')
                            val previewFile = File(cacheDir, mediaId)
                            // An existing file is taken as already downloaded and is opened
                            // straight away; otherwise a download into the same cache path starts,
                            // so a later tap finds it.
                            if(previewFile.exists()){
                                // 使用系统应用打开文件
                                try {
                                    context.startActivity(FileOpenUtils.openFile(context, previewFile))
                                } catch (e: Exception) {
                                    // A failure while building or starting the open intent, such
                                    // as no app able to handle the file, only shows a toast.
                                    Toast.makeText(context, "无法打开文件", Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                Toast.makeText(context, "文件下载中...", Toast.LENGTH_SHORT).show()
                                MessageFileManager.download(link, cacheDir,mediaId,FileDownloadCallback(context))
                            }
                        }
                    }
                    6,11 -> navState.push(
                        Destination.FavoritesPreviewDestination(
                            item = entity
                        )
                    )
                    1004 -> {
                        // If the moment JSON fails to decode, the tap does nothing, because the
                        // failure becomes null rather than an error.
                        val moment = runCatching {
                            JsonUtils.json.decodeFromString<MomentRecommendEntity>(entity.contentData)
                        }.getOrNull()
                        if (moment != null) {
                            navState.push(Destination.MomentDetail(moment))
                        }
                    }
                    else -> navState.push(
                        Destination.FavoritesPreviewDestination(
                            item = entity
                        )
                    )
                }
            }
        ),
        senderName,
        date,
        entity.itemType,
    ) {
        when (entity.itemType) {
            1 -> {  // TEXT
                // A text favorite prefers the parsed title, then the content, then a localized
                // placeholder when both are blank.
                val content = contentData.title.ifBlank { contentData.content }
                TextContentItem(content.ifBlank { stringResource(R.string.empty_content_placeholder) })
            }

            2 -> {  // VOICE
                VoiceContentItem()
            }

            3 -> {  // IMAGE
                val link = getLink(contentData,entity)
                ImageContentItem(link)
            }

            5 -> {  // FILE
                val title = entity.title?.ifBlank { contentData.title.ifBlank { "文件" } }
                    ?: contentData.title.ifBlank { "文件" }
                // The second argument is passed empty, so only the name is shown.
                FileContentItem(title, "")
            }

            6 -> {  // VIDEO
                val link = getLink(contentData,entity)
                // The same link is passed twice, as both of the first two arguments.
                VideoContentItem(link, link, "")
            }

            11 -> {  // COMPOSITE
                // A composite favorite shows the parsed content as its title, falling back to the
                // entity title, and lists the parsed nested messages.
                val title = contentData.content.ifBlank { entity.title ?: "" }
                CompositeRecordContentItem(title, contentData.messages)
            }

            1004 -> {
                val moment = runCatching {
                    JsonUtils.json.decodeFromString<MomentRecommendEntity>(entity.contentData)
                }.getOrNull()
                if (moment != null) {
                    // The cover is the first media's thumbnail, or that media's full URL when the
                    // thumbnail is blank. With no media, or a null thumbnail, it is empty.
                    val covers = moment.medias.firstOrNull()?.thumbnailUrl?.ifBlank {
                        moment.medias.firstOrNull()?.url ?: ""
                    } ?: ""
                    // With no cover the moment is shown as text; blank moment text is replaced by
                    // a fixed tag.
                    if (covers.isBlank())
                        TextContentItem(moment.content.ifBlank { "[动态]" })
                    else
                        MomentContentItem(covers,moment.content)
                } else {
                    TextContentItem("[动态]")
                }
            }

            else -> {  // OTHER
                val content = contentData.title.ifBlank { contentData.content }
                TextContentItem(content.ifBlank { stringResource(R.string.empty_content_placeholder) })
            }
        }
    }
    // The dialog is always in the tree; showDetail controls whether it shows, and confirming
    // clears the flag before the view model deletes by id.
    HintDialog(
        showDetail,
        stringResource(R.string.favorite_delete_confirm),
        onCancel = { showDetail = false },
        onConfirm = {
            showDetail = false
            viewModel.deleteFavorite(entity.id)
        }
    )
}

@Composable
private fun FavoritesListPage(
    items: LazyPagingItems<FavoritesEntity>,
) {
    val colors = LocalExtendedColors.current
    val listState = rememberLazyListState()
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Rows are keyed by entity id, so rows keep their identity when pages load or an entry
            // is deleted. Null placeholder slots draw nothing.
            items(
                count = items.itemCount,
                key = items.itemKey { it.id },
            ) { index ->
                items[index]?.let { entity ->
                    FavoriteItem(entity)
                }
            }
            // 列表底部的追加加载提示
            item {
                // The footer item is always present, but it shows a spinner only while the next
                // page is appending.
                if (items.loadState.append is LoadState.Loading) {
                    Box(
                        modifier = Modifier.fillMaxWidth().background(colors.colorScheme.background),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
        // 处理加载状态
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // The full-screen states for a refresh (spinner, error or empty) are overlaid only
                // when no items are loaded, so a refresh over an existing list leaves it visible.
                if(items.itemCount==0){
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }

            is LoadState.Error -> {
                if(items.itemCount==0){
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        EmptyState("", "")
                    }
                }
            }

            else -> {
                if(items.itemCount==0){
                    EmptyState("", "暂无收藏")
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, FlowPreview::class)
@Composable
fun FavoritesPage() {
    val colors = LocalExtendedColors.current
    val viewModel: FavoritesViewModel = hiltViewModel()
    val query by viewModel.query.collectAsState()
    val refreshCount by viewModel.refreshCounts.collectAsState()
    val searchState = rememberTextFieldState()
    // tags and types are parallel lists: the pager page index picks the tab label and the type
    // filter at the same position, and an empty type means all types. Both lists must keep the
    // same order and length.
    val tags = remember { listOf("全部","文本","图片","语音","视频","文件","动态") }
    val types = remember { listOf("","1","3","2","6","5","1004") }
    val pagerState = rememberPagerState(pageCount = { tags.size })
    // 搜索输入防抖后更新查询条件
    LaunchedEffect(Unit) {
        // Text changes are turned into strings and repeats are dropped. A query reaches the view
        // model only after 300 ms with no typing.
        snapshotFlow { searchState.text }
            .map { it.toString() }
            .distinctUntilChanged()
            .debounce(300)
            .collect { viewModel.search(it) }
    }
    ExtendApp(viewModel) {
        Column(modifier = Modifier.fillMaxSize().background(colors.colorScheme.background)) {
            NormalHeader(stringResource(R.string.favorites_title))
            Box(modifier = Modifier.background(colors.barBackground)) {
                SearchViewCenter(
                    state = searchState,
                    modifier = Modifier.padding(15.dp,10.dp)
                )
            }
            Column(modifier = Modifier.background(colors.barBackground)) {
                FavoritesPagerTabRow(tags,pagerState)
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) {
                // A new refreshCount value throws away the current list composition and builds a
                // new one, which requests a new paging flow.
                key(refreshCount) {
                    // Each page asks for favorites filtered by the current keyword and its own
                    // type, with a page size of 20.
                    FavoritesListPage(items = viewModel.pagedFavorites(query.keyword, types[it], 20).collectAsLazyPagingItems())
                }
            }
        }
    }
}



// ================================
// 工具函数
// ================================

/**
 * 解析收藏的rawData与contentData为ContentData
 */

private fun parseContent(entity: FavoritesEntity): ContentData {
    // This overload only unpacks the entity and delegates to the two-argument parseContent.
    val urls = entity.rawData
    val medias = entity.contentData
    return parseContent(urls,medias)
}

private fun getLink(contentData: ContentData,entity: FavoritesEntity):String{
    // Each blank value falls through to the next one: parsed url, parsed backupUrl, entity url,
    // then entity sourceUrl. For example, a blank url and a backupUrl "b" give "b". A null entity
    // url goes straight to sourceUrl.
    return contentData.url.ifBlank { contentData.backupUrl }
        .ifBlank { entity.url?.ifBlank { entity.sourceUrl } ?: entity.sourceUrl }
}

/**


 * 对文本进行 HTML 转义
 * @param text 原始文本
 * @return HTML 转义后的文本
 */
fun escapeHtml(text: String): String {
    // Empty input is returned as is, with no builder allocated.
    if (text.isEmpty()) return text

    // The 16 extra characters leave room for a few entities before the builder grows. For example,
    // "a<b" becomes "a&lt;b".
    val result = StringBuilder(text.length + 16)
    // Each of the five special characters is replaced, including the ampersand. Text that already
    // holds entities is therefore escaped again, as "&amp;" becomes "&amp;amp;".
    for (i in text.indices) {
        when (val c = text[i]) {
            '&' -> result.append("&amp;")
            '<' -> result.append("&lt;")
            '>' -> result.append("&gt;")
            '"' -> result.append("&quot;")
            '\'' -> result.append("&#39;")
            else -> result.append(c)
        }
    }
    return result.toString()
}


/**
 * 获取发送者显示名称
 * 根据会话类型和发送者ID，获取对应的显示名称
 */
private fun getSenderDisplayName(entity: FavoritesEntity): String {
    // For a group conversation the name comes from the group rather than from the sender. For all
    // other types it comes from senderId.
    val sender = entity.senderId
    val manager = ChatManager.Instance()
    return (if(entity.convType == Conversation.ConversationType.Group.value){
        val group = manager.getGroupInfo(entity.convTarget, false)
        // If the group info is not available, the raw convTarget id is shown instead.
        if (group != null) manager.getGroupDisplayName(group) else entity.convTarget
    }else sender.let { id ->
        if (id.isBlank()) "" else manager.getUserDisplayName(manager.getUserInfo( id, false))
    }) ?: ""
}

private suspend fun fetchMessage(messageId: Long): Message? {
    // A locally stored message is returned at once; only a local miss falls through to the remote
    // fetch.
    ChatManager.Instance().getMessage(messageId)?.let { return it }
    // The callback-based fetch is suspended on, so the caller waits for the single callback or for
    // cancellation.
    return suspendCancellableCoroutine { cont ->
        ChatManager.Instance().fetchMessage(messageId, object : GetOneMessageCallback {
            override fun onSuccess(message: Message) {
                // The isActive check skips resuming a continuation that has already been
                // cancelled. The empty lambda is the cancellation handler for the value passed to
                // resume.
                if (cont.isActive) cont.resume(message) { _ -> }
            }

            override fun onFail(errorCode: Int) {
                // A failed fetch resumes with null, so callers get no message rather than an
                // exception.
                if (cont.isActive) cont.resume(null) { _ -> }
            }
        })
    }
}
