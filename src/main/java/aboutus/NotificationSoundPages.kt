/*
 * Lets the user choose an incoming-call ringtone or a message notification sound from a fixed list
 * of raw audio resources, and plays a preview of each one when it is tapped. Both public pages
 * pass a remembered option list, plus a getter and a setter on NotificationSoundStore, into one
 * shared private composable. That composable turns the stored resource name into a list index for
 * the check mark. If the stored name is not in the list, it saves the first option instead. It
 * keeps one MediaPlayer, replaces it on every tap and releases it when the page leaves
 * composition.
 */
package aboutus

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.store.NotificationSoundStore
import com.talbezo.zhiliao.R
import app.viewmodel.BaseViewModel
import unnamed.BaseFullScreen
import app.ui.components.NormalHeader
import app.util4.noRippleClickable as simpleClickable
import ui.theme.LocalExtendedColors

@Composable
fun IncomingCallRingPage() {
    // The list is remembered, so the same instance is passed on each recomposition and the
    // LaunchedEffect keyed on it does not restart for that reason.
    val options = rememberIncomingCallRingOptions()
    NotificationSoundSelectPage(
        title = "来电铃声",
        options = options,
        getSelected = { NotificationSoundStore.getIncomingCallRingRes() },
        onSelect = { NotificationSoundStore.setIncomingCallRingRes(it) }
    )
}

/** 消息提示音选择，与来电铃声共用同一 UI (NotificationSoundSelectPage) */
@Composable
fun ReceiveMsgNotificationPage() {
    val options = rememberReceiveMsgNotificationOptions()
    NotificationSoundSelectPage(
        title = "消息提示音",
        options = options,
        getSelected = { NotificationSoundStore.getReceiveMsgNotificationRes() },
        onSelect = { NotificationSoundStore.setReceiveMsgNotificationRes(it) }
    )
}

/**
 * 通用铃声选择页：列表来自 [options]（条目 + 选中对勾）。
 * 点击项切换选中项并播放预览；用于来电铃声、消息提示音等。
 */
@Composable
private fun NotificationSoundSelectPage(
    title: String,
    options: List<NotificationSoundOption>,
    getSelected: () -> String,
    onSelect: (String) -> Unit
) {
    val context = LocalContext.current
    val colors = LocalExtendedColors.current
    // This is read again on every recomposition, and the value keys the effect below, so a changed
    // stored name moves the check mark.
    val selectedResName = getSelected()
    // This holds at most one preview player, so a new tap can stop the sound that is still
    // playing.
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    // The value stays 0 until the effect first runs, so the first frame puts the check on the
    // first row.
    val selectedIndex = remember { mutableIntStateOf(0) }

    LaunchedEffect(options, selectedResName) {
        // An empty list returns here before options[0] is indexed, which would otherwise throw. No
        // rows are drawn in that case.
        if (options.isEmpty()) return@LaunchedEffect
        val idx = options.indexOfFirst { it.resName == selectedResName }
        // For example, a stored "incoming_call_ring3" gives index 3, so the fourth row is checked.
        // An unknown name gives -1, which falls back to 0.
        selectedIndex.value = if (idx >= 0) idx else 0
        // This is true exactly when the index lookup above found nothing. The fallback option is
        // then written back, so the store and the check mark agree.
        if (options.none { it.resName == selectedResName }) {
            onSelect(options[selectedIndex.value].resName)
        }
    }

    // The Unit key means this runs only when the page leaves composition, not on recomposition. It
    // releases the last preview player.
    DisposableEffect(Unit) {
        onDispose {
            player.value?.release()
            player.value = null
        }
    }

    BaseFullScreen<BaseViewModel>(null) {
        Column(Modifier.fillMaxSize().background(colors.colorScheme.background)) {
            NormalHeader(title = title, modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(colors.contentBackground)
            ) {
                options.forEachIndexed { index, item ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .simpleClickable {
                                // The local index is set first, so the check moves at once without
                                // waiting for the store value to be read back.
                                selectedIndex.value = index
                                onSelect(item.resName)
                                // The previous player is released before the new one is created,
                                // so two previews never overlap and the old player's resources are
                                // freed.
                                player.value?.release()
                                // MediaPlayer.create returns null when the resource cannot be
                                // prepared. In that case start is skipped and the stored player
                                // becomes null.
                                val mp = MediaPlayer.create(context, item.resId)
                                mp?.start()
                                player.value = mp
                            }
                            .padding(horizontal = 15.dp, vertical = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            item.name,
                            modifier = Modifier.weight(1f),
                            color = colors.textPrimary,
                            fontSize = 16.sp
                        )
                        // The Spacer has the same 20dp size as the check icon, so the weighted
                        // label keeps the same width whether or not its row is selected.
                        if (selectedIndex.value == index) {
                            Image(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                        } else {
                            Spacer(Modifier.size(20.dp))
                        }
                    }
                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = colors.divider
                    )
                }
            }
        }
    }
}

/**
 * The remember call has no keys, so this list is built once and then kept while the caller stays
 * in composition. List order matters: the first entry is the fallback used when the stored name
 * matches no entry.
 */
@Composable
fun rememberIncomingCallRingOptions(): List<NotificationSoundOption> = remember {
    listOf(
        NotificationSoundOption("默认", "incoming_call_ring", R.raw.incoming_call_ring),
        NotificationSoundOption("带神秘色彩来电铃声.mp3", "incoming_call_ring1", R.raw.incoming_call_ring1),
        NotificationSoundOption("抖音神曲巴巴巴雷.mp3", "incoming_call_ring2", R.raw.incoming_call_ring2),
        NotificationSoundOption("欢快铃声.mp3", "incoming_call_ring3", R.raw.incoming_call_ring3),
        NotificationSoundOption("机铃声来电了创意短视频场面出现(综艺音效的声音).mp3", "incoming_call_ring4", R.raw.incoming_call_ring4),
        NotificationSoundOption("来自星星的你来电铃声.mp3", "incoming_call_ring5", R.raw.incoming_call_ring5),
        NotificationSoundOption("明亮又欢快的一段手机铃声.mp3", "incoming_call_ring6", R.raw.incoming_call_ring6),
        NotificationSoundOption("那年夏天宁静的海铃声配乐.mp3", "incoming_call_ring7", R.raw.incoming_call_ring7),
        NotificationSoundOption("七夕浪漫纯音乐手机铃声.mp3", "incoming_call_ring8", R.raw.incoming_call_ring8),
        NotificationSoundOption("西游记猪八戒背媳妇(铃声音乐版).mp3", "incoming_call_ring9", R.raw.incoming_call_ring9)
    )
}

/** 消息提示音选项，与来电铃声相同格式 */
@Composable
fun rememberReceiveMsgNotificationOptions(): List<NotificationSoundOption> = remember {
    // This is built and remembered the same way as the ringtone list. The first entry is again the
    // fallback for an unknown stored name.
    listOf(
        NotificationSoundOption("默认", "receive_msg_notification", R.raw.receive_msg_notification),
        NotificationSoundOption("打脸打耳光女人动手吵架.mp3", "receive_msg_notification1", R.raw.receive_msg_notification1),
        NotificationSoundOption("惊反转音效.mp3", "receive_msg_notification2", R.raw.receive_msg_notification2),
        NotificationSoundOption("可爱搞怪卡通综艺音效素材.mp3", "receive_msg_notification3", R.raw.receive_msg_notification3),
        NotificationSoundOption("实用卡通音效的音效.mp3", "receive_msg_notification4", R.raw.receive_msg_notification4),
        NotificationSoundOption("突然冒出蹦的一声音效.mp3", "receive_msg_notification5", R.raw.receive_msg_notification5),
        NotificationSoundOption("小惊喜出现的欢快音效.mp3", "receive_msg_notification6", R.raw.receive_msg_notification6)
    )
}
