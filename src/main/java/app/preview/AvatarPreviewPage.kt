/*
 * Shows a full-screen avatar for a user, group or channel, and lets the viewer save it or, when
 * allowed, replace it with a cropped photo. AvatarPreviewPage reads the current portrait from one
 * of three activity-scoped view models, chosen by kind, and lets a locally held path override it
 * so a new image appears without waiting for that state to refresh. The header's menu button opens
 * a bottom sheet. Picking or taking a photo goes through pickFromAlbum or takePhoto into
 * cropAndUpload, which pushes a crop page and uploads the result through the view model that
 * matches the kind. The uploading flag is shared with the header, which hides the menu button
 * while it is set.
 */
package app.preview

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.wildfirechat.model.Conversation
import app.chat.settings.ChannelAction
import app.chat.settings.ChannelChatSettingViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import app.picture.PictureSelectorHelper
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.NavState
import app.route.useNavState as currentNavState
import unnamed.BaseFullScreen as ScreenContainer
import app.util4.ImageUtils
import app.util4.noRippleClickable
import app.widget.BottomSheetMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@Composable
internal fun AvatarPreviewPage(title: String, allowChange: Boolean, kind: GroupKind? = GroupKind.USER, conversation: cn.wildfirechat.model.Conversation? = null) {
    val context = LocalContext.current
    val activity = context as ComponentActivity
    // Passing the activity as owner makes these view models activity-scoped, so this page reads
    // and updates the same instances as other screens hosted by the same activity.
    val vm: ProfileViewModel = hiltViewModel(activity)
    val groupVm: GroupViewModel = hiltViewModel(activity)
    val channelVm: ChannelChatSettingViewModel = hiltViewModel(activity)
    val userState by vm.state.collectAsStateWithLifecycle()
    val groupState by groupVm.stateFlow.collectAsStateWithLifecycle()
    val channelState by channelVm.uiState.collectAsStateWithLifecycle()
    val navState = currentNavState()
    // Holds a locally chosen source: the cropped file path while uploading, then the returned URL;
    // null means fall back to the view-model portrait.
    val path = remember { mutableStateOf<String?>(null) }
    val uploading = remember { mutableStateOf(false) }
    val showAvatarSheet = remember { mutableStateOf(false) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val isGroup = kind == GroupKind.GROUP
    val isChannel = kind == GroupKind.CHANNEL
    // Only the view model matching kind is read; for example, with kind CHANNEL the user and group
    // portraits are ignored even if set.
    val portrait: String? = when {
        isGroup -> groupState.groupInfo?.portrait
        isChannel -> channelState.channelInfo?.portrait
        else -> userState.portrait
    }
    // Precedence is local path, then view-model portrait, then an empty string. After a successful
    // group upload, path shows the returned URL even if groupState has not refreshed yet.
    val showPortrait: String = path.value ?: portrait ?: ""

    // 进入页面时拉取一次群/频道信息
    LaunchedEffect(isGroup, isChannel, conversation?.target) {
        if (isGroup && conversation != null) {
            groupVm.dispatchIntent(GroupAction.Init(conversation))
        }
        if (isChannel && conversation != null) {
            channelVm.handleIntent(ChannelAction.Init(conversation))
        }
    }

    // The item order defines the indices handled in onClick below. With changes allowed, 0 is
    // album, 1 is camera and 2 is save; otherwise the only item, save, is index 0.
    val actions = remember(allowChange) { if (allowChange) listOf("从相册选择", "拍照", "保存图片") else listOf("保存图片") }

    ScreenContainer<app.viewmodel.BaseViewModel>(null) {
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Header(
                title = title,
                navState = navState,
                uploading = uploading.value,
                onAction = { showAvatarSheet.value = true }
            )

            // Restarts the image composable whenever the source string changes, so switching from
            // the local file to the uploaded URL builds a fresh image node instead of updating the
            // old one.
            key(showPortrait) {
                AsyncImage(model = showPortrait, contentDescription = "view avatar", modifier = Modifier.fillMaxWidth().weight(1f))
            }
        }
    }

    BottomSheetMenu(
        visible = showAvatarSheet.value,
        items = actions,
        onDismiss = { showAvatarSheet.value = false },
        onClick = { index ->
            if (!allowChange) {
                // In read-only mode the list holds only the save item, so index 0 is the only one
                // acted on.
                if (index == 0) saveImage(scope, context, showPortrait)
            } else {
                when (index) {
                    0 -> pickFromAlbum(context, navState, title, isGroup, conversation, activity, groupVm, isChannel, channelVm, vm, uploading, path)
                    1 -> takePhoto(context, navState, title, isGroup, conversation, activity, groupVm, isChannel, channelVm, vm, uploading, path)
                    2 -> saveImage(scope, context, showPortrait)
                }
            }
        }
    )
}

@Composable
private fun Header(title: String, navState: NavState, uploading: Boolean, onAction: () -> Unit) {
    Box(
        modifier = Modifier.statusBarsPadding().height(44.dp).fillMaxWidth().background(Color.Transparent),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 44dp tap target pops the last destination from the shared navigation state.
        Box(modifier = Modifier.size(44.dp).noRippleClickable { navState.popLast() }, contentAlignment = Alignment.Center) {
            Image(painter = painterResource(R.drawable.ic_back), contentDescription = null, modifier = Modifier.padding(12.dp))
        }
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Box(modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterEnd)) {
            // While uploading, the more icon is not drawn, so the sheet cannot be reopened to
            // start a second pick or upload.
            if (!uploading) {
                Image(
                    painter = painterResource(R.drawable.ic_more_24),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(end = 12.dp).size(24.dp).noRippleClickable { onAction() }
                )
            }
        }
    }
}

private fun pickFromAlbum(context: Context, navState: NavState, title: String, isGroup: Boolean, conversation: cn.wildfirechat.model.Conversation?, activity: ComponentActivity, groupVm: GroupViewModel, isChannel: Boolean, channelVm: ChannelChatSettingViewModel, vm: ProfileViewModel, uploading: MutableState<Boolean>, path: MutableState<String?>) {
    // Returns without action if the context is not a ComponentActivity, since the picker needs one
    // as its host.
    val host = context as? ComponentActivity ?: return
    // Only the first result is used. A missing result or a blank path ends the flow without
    // opening the crop page.
    PictureSelectorHelper.pick(host, maxCount = 1, onResult = { res ->
        val p = res.firstOrNull()?.let { PictureSelectorHelper.getPath(it) }.orEmpty()
        if (p.isNotBlank()) cropAndUpload(navState, title, isGroup, conversation, activity, groupVm, isChannel, channelVm, vm, uploading, path, p)
    }, onCancel = {})
}

private fun takePhoto(context: Context, navState: NavState, title: String, isGroup: Boolean, conversation: cn.wildfirechat.model.Conversation?, activity: ComponentActivity, groupVm: GroupViewModel, isChannel: Boolean, channelVm: ChannelChatSettingViewModel, vm: ProfileViewModel, uploading: MutableState<Boolean>, path: MutableState<String?>) {
    val host = context as? ComponentActivity ?: return
    // Same result handling as pickFromAlbum: the first result's path goes to cropping, and a blank
    // one is dropped.
    PictureSelectorHelper.takePhoto(host, onResult = { res ->
        val p = res.firstOrNull()?.let { PictureSelectorHelper.getPath(it) }.orEmpty()
        if (p.isNotBlank()) cropAndUpload(navState, title, isGroup, conversation, activity, groupVm, isChannel, channelVm, vm, uploading, path, p)
    }, onCancel = {})
}

private fun saveImage(scope: CoroutineScope, context: Context, portrait: String) {
    // Runs in the page's composition scope, so it is cancelled if the page leaves composition. The
    // saving toast always appears; the success toast appears only when saveModelToAlbum returns
    // true, and a false result shows nothing more.
    scope.launch {
        val ctx = context
        Toast.makeText(ctx, ctx.getString(R.string.saving_image), Toast.LENGTH_SHORT).show()
        val ok = saveModelToAlbum(portrait)
        if (ok) Toast.makeText(ctx, ctx.getString(R.string.save_image_success), Toast.LENGTH_LONG).show()
    }
}

private fun cropAndUpload(navState: NavState, title: String, isGroup: Boolean, conversation: cn.wildfirechat.model.Conversation?, activity: ComponentActivity, groupVm: GroupViewModel, isChannel: Boolean, channelVm: ChannelChatSettingViewModel, vm: ProfileViewModel, uploading: MutableState<Boolean>, path: MutableState<String?>, src: String) {
    // Pushes the crop page with the source path and a fallback title, "裁剪头像", used when the given
    // title is blank. The callback runs with the cropped output path.
    navState.push(Destination.AvatarCenterCropPage(src, title.ifBlank { "裁剪头像" }) { outAbsolute ->
        // Set while the cropped file uploads: the header hides the change menu until it ends.
        uploading.value = true
        if (isGroup) {
            // Without a conversation, the upload is skipped: the flags are reset and an error
            // toast is shown, so the header's menu returns.
            if (conversation == null) { uploading.value = false; path.value = null; Toast.makeText(activity, "群会话参数异常", Toast.LENGTH_SHORT).show(); return@AvatarCenterCropPage }
            // Shows the cropped local file right away, before the upload finishes.
            path.value = outAbsolute
            // A non-blank url replaces the local path. A null or blank url clears path, so the
            // display falls back to the view-model portrait and a failure toast is shown.
            groupVm.updateGroupPortrait(outAbsolute) { url ->
                uploading.value = false
                if (!url.isNullOrBlank()) { path.value = url; Toast.makeText(activity, "更新头像成功", Toast.LENGTH_SHORT).show() }
                else { path.value = null; Toast.makeText(activity, "更新头像失败", Toast.LENGTH_SHORT).show() }
            }
            // Returning here keeps a group upload from also running through the channel and user
            // branches below.
            return@AvatarCenterCropPage
        }
        if (isChannel) {
            if (conversation == null) { uploading.value = false; path.value = null; Toast.makeText(activity, "频道参数异常", Toast.LENGTH_SHORT).show(); return@AvatarCenterCropPage }
            path.value = outAbsolute
            channelVm.updateChannelPortrait(outAbsolute) { url ->
                uploading.value = false
                if (!url.isNullOrBlank()) { path.value = url; Toast.makeText(activity, "更新头像成功", Toast.LENGTH_SHORT).show() }
                else { path.value = null; Toast.makeText(activity, "更新头像失败", Toast.LENGTH_SHORT).show() }
            }
            return@AvatarCenterCropPage
        }
        // Reached only when kind is neither group nor channel, so the cropped file goes to the
        // user's profile. The false argument is passed as it stands.
        path.value = outAbsolute
        vm.updatePortrait(outAbsolute, false) { url ->
            uploading.value = false
            if (!url.isNullOrBlank()) { path.value = url; Toast.makeText(activity, "更新头像成功", Toast.LENGTH_SHORT).show() }
            else { path.value = null; Toast.makeText(activity, "更新头像失败", Toast.LENGTH_SHORT).show() }
        }
    })
}
