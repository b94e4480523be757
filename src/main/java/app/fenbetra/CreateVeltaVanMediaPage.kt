/*
 * Screen for creating or editing a single image or video phrase entry, driven by an
 * activity-scoped FenbeTraViewModel. On open it resets local state and dispatches Init. A picked
 * file's local path is kept in phraseTextState until the user taps Done. Done first dispatches
 * UploadImage and raises loadingState, then an effect watching the upload flags dispatches
 * SubmitClick once an uploaded URL is present. When the view model emits EditorSaved, the screen
 * pops itself from navigation.
 */
package app.fenbetra

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.video.VideoFrameDecoder
import coil3.video.videoFrameMillis
import com.luck.picture.lib.config.SelectMimeType
import app.veltavan.editor.FenbeTraViewModel
import app.veltavan.editor.EditorEvent
import app.veltavan.editor.FenbeTraEvent
import app.route.useNavState
import ui.theme.LocalExtendedColors
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.util4.safeClickable as clickableBlock
import app.picture.PictureSelectorHelper
import com.talbezo.zhiliao.R
import unnamed.BaseScreen

@Composable
fun CreateVeltaVanMediaPage(editId: Int? = null,initialText: String = "",initialImageUrl: String = "") {
    val navigator = useNavState()
    val context = LocalContext.current
    // The hosting context must be a ComponentActivity; the cast throws otherwise.
    val activity = context as ComponentActivity
    // Scoping to the activity lets this view model outlive the screen and be shared with any other
    // screen in the activity that asks the same way, which is why Init is dispatched on every
    // entry.
    val vm: FenbeTraViewModel = hiltViewModel(activity)
    val state by vm.uiState.collectAsState()
    val ext = LocalExtendedColors.current

    // 状态
    var phraseTextState = remember{mutableStateOf("") }
    // Set on Done when a local file must be uploaded first, and cleared by the watcher effect or
    // the delete icon; it is what lets the watcher effect tell an upload it must finish from any
    // other upload.
    val loadingState = remember{mutableStateOf(false)}

    // Duration in milliseconds as reported by the picker; it is only displayed when
    // showVideoPreview is true.
    var videoDuration by remember { mutableLongStateOf(0L) }
    var showVideoPreview by remember { mutableStateOf(false) }

    // 支持视频帧解码的图片加载器，用于显示视频封面
    val videoImageLoader = remember(activity) {
        ImageLoader.Builder(context)
            .components { add(VideoFrameDecoder.Factory()) }
            .build()
    }

    // Reopening with different arguments clears all local picker and upload state before the view
    // model is re-initialised.
    LaunchedEffect(editId, initialText, initialImageUrl) {
        phraseTextState.value = ""
        loadingState.value = false
        videoDuration=0
        showVideoPreview=false
        vm.dispatchIntent(EditorEvent.Init(editId, initialText, 2, initialImageUrl))
    }

    // The Unit key starts one collector for the lifetime of this composition; Sorted is ignored
    // here.
    LaunchedEffect(Unit) {
        vm.events.collect {
            when (it) {
                FenbeTraEvent.EditorSaved -> navigator.popLast()
                FenbeTraEvent.Sorted -> Unit
            }
        }
    }
    // Second half of Done: with loadingState true, when isUploading goes back to false and
    // imageUrl is non-blank, submit exactly once, because loadingState is cleared first. If the
    // upload ends with a blank URL, only the loading flag is dropped and nothing is submitted.
    LaunchedEffect(state.editor.isUploading, state.editor.imageUrl, loadingState.value) {
        if (loadingState.value) {
            if (!state.editor.isUploading) {
                if (state.editor.imageUrl.isNotBlank()) {
                    loadingState.value = false
                    vm.dispatchIntent(EditorEvent.SubmitClick)
                } else {
                    loadingState.value = false
                }
            }
        }
    }

    // The picker allows one item of any mime type; only the first result is used, and a blank path
    // keeps the previous selection. Errors are ignored.
    fun openMediaPicker(){
        PictureSelectorHelper.openPicker(
            activity, 1, SelectMimeType.ofAll(),
            onResult = { list ->
                val media = list.firstOrNull()
                val path = media?.realPath ?: ""
                if (path.isBlank()) return@openPicker
                phraseTextState.value=path
                showVideoPreview=media?.mimeType?.startsWith("video") ==true
                videoDuration=media?.duration ?: 0L

            },
            onError = {

            }
        )
    }

    BaseScreen(vm, Color.White) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader(
                title = if (editId != null) "编辑图片/视频常用语" else "新建图片/视频常用语",
                actions = {
                    val enable = phraseTextState.value.isNotBlank()||state.editor.imageUrl.isNotBlank()
                    val uploading = loadingState.value||state.editor.isUploading||state.editor.isSaving
                    Text(
                        text = if (uploading) "上传中..." else "完成",
                        color = if (enable&&!uploading) ext.brand.primary else ext.disabled,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clickableBlock {
                                if (enable&&!uploading) {
                                    // 尚未上传时先上传本地文件，上传完成后再提交
                                    if (phraseTextState.value.isNotBlank()) {
                                        loadingState.value = true
                                        vm.dispatchIntent(
                                            EditorEvent.UploadImage(
                                                phraseTextState.value
                                            )
                                        )
                                    } else {
                                        // With no local pick, the existing imageUrl is submitted
                                        // as is.
                                        vm.dispatchIntent(EditorEvent.SubmitClick)
                                    }
                                }
                            })
                },
                backgroundColor = Color.White,
                backIcon = R.drawable.ic_back
            )
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // 上传按钮区域
                Box(
                    modifier = Modifier.size(100.dp).clip(RoundedCornerShape(8.dp)).clickable { openMediaPicker() },
                    contentAlignment = Alignment.Center
                ) {
                    // A freshly picked local file is shown in preference to the stored URL.
                    val mediaPath = phraseTextState.value.ifBlank { state.editor.imageUrl }
                    if (mediaPath.isBlank()) {
                        Image(painterResource(R.drawable.ic_add_media), contentDescription = null)
                    } else {
                        Box {
                            Image(
                                painterResource(R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(20.dp)
                                    .align(Alignment.TopEnd)
                                    .zIndex(10f)
                                    .clickableBlock {
                                        // ClearMedia must also be sent, otherwise mediaPath would
                                        // fall back to the old imageUrl and the media would
                                        // reappear.
                                        loadingState.value = false
                                        phraseTextState.value = ""
                                        showVideoPreview = false
                                        videoDuration = 0L
                                        vm.dispatchIntent(EditorEvent.ClearMedia)
                                    }
                            )
                            // The frame decoder is used only for a local video; a stored URL
                            // always goes through the default loader.
                            if (showVideoPreview && phraseTextState.value.isNotBlank()) {
                                // Rebuilt only when the path changes; 0 ms requests the first
                                // frame as the cover.
                                val request = remember(phraseTextState.value) {
                                    ImageRequest.Builder(context)
                                        .data(phraseTextState.value)
                                        .videoFrameMillis(0L)
                                        .build()
                                }
                                AsyncImage(
                                    model = request,
                                    contentDescription = null,
                                    imageLoader = videoImageLoader,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                AsyncImage(
                                    model = mediaPath,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            // 视频时长
                            if (showVideoPreview) {
                                // Duration badge overlaid at the bottom-left of the tile.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(start = 10.dp, bottom = 10.dp)
                                ) {
                                    Image(
                                        painterResource(R.drawable.ic_video),
                                        contentDescription = null,
                                        modifier = Modifier.width(16.dp)
                                    )
                                    Spacer(Modifier.width(6.dp))
                                    Text("${formatDuration(videoDuration)}", color = Color.White, fontSize = 12.sp, lineHeight = 12.sp)
                                }

                            }
                        }
                    }
                }
                Spacer(Modifier.height(10.dp))
                // 提示
                Text("注：可添加图片/视频，一条仅支持单图片和单视频~", color = androidx.compose.ui.graphics.Color(0xFF999999), fontSize = 12.sp)
            }

        }
        // Visible under the same three flags that block Done; the empty onDismiss handler does
        // nothing when a dismissal is requested.
        LoadingDialog(visible = loadingState.value||state.editor.isUploading||state.editor.isSaving, message = "上传中...", onDismiss = {})

    }
}
/**
 * Integer division drops partial seconds and negatives clamp to zero. For example 125500 ms gives
 * 125 s, which shows as "02:05". Minutes are not wrapped into hours, so 3725000 ms gives "62:05";
 * padStart only pads and never truncates, so 100 minutes or more shows three digits.
 */
fun formatDuration(durationMs: Long): String {
    val totalSeconds = (durationMs / 1000).coerceAtLeast(0)
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
}
