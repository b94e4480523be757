/*
 * Shows a chosen chat background image full-screen and saves it when the header's confirm text is
 * tapped. A storage key is taken from the conversation, or the fixed "global" key when the
 * conversation is null. On tap, ChatBackgroundStore.saveBackground runs on the IO dispatcher from
 * a remembered coroutine scope. A saving flag blocks repeat taps and greys the text until the call
 * returns. Success shows a toast and pops this page from the navigation stack; failure shows the
 * error message and stays.
 */
package app.channel.chatsetting

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.store.ChatBackgroundStore
import app.route.useNavState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coil3.compose.AsyncImage
import app.viewmodel.BaseViewModel
import unnamed.BaseScreen
import ui.theme.LocalExtendedColors

@Composable
fun ChatBackgroundPreviewPage(conversation: Conversation?, previewPath: String) {
    val navState = useNavState()
    val context = LocalContext.current
    val colors = LocalExtendedColors.current
    val scope = rememberCoroutineScope()

    // Keyed on the conversation, so the key is recomputed only when a different conversation
    // object is passed in.
    val backgroundKey = remember(conversation) {
        if (conversation == null) {
            "global"
        } else {
            ChatBackgroundStore.joinKey(conversation.type, conversation.target, conversation.line)
        }
    }
    // Held only in this composition, so it starts as false again if the page leaves and re-enters
    // composition.
    var saving by remember { mutableStateOf(false) }

    BaseScreen<BaseViewModel>(null, Color.Black) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // Crop scaling fills the whole screen, so the edges of an image whose aspect ratio
            // differs from the screen's are cut off.
            AsyncImage(
                model = previewPath,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            NormalHeader(
                title = "预览",
                rightContent = {
                    Text(
                        text = "完成",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .noRippleClickable {
                                // Ignoring taps while a save is in flight keeps the same image
                                // from being written twice at once.
                                if (saving) return@noRippleClickable
                                saving = true
                                scope.launch {
                                    // The store call returns a Result, which is then handled in
                                    // the scope's own context once the IO work finishes.
                                    val result = withContext(Dispatchers.IO) {
                                        ChatBackgroundStore.saveBackground(context, backgroundKey, previewPath)
                                    }
                                    // Cleared before the result is handled, so after a failure the
                                    // text is enabled again for a retry.
                                    saving = false
                                    result.onSuccess {
                                        Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show()
                                        // The page closes only after a successful save.
                                        navState.popLast()
                                    }.onFailure { e ->
                                        Toast.makeText(context, e.message ?: "保存失败", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                        color = if (saving) colors.textDisabled else colors.primary,
                        fontSize = 14.sp
                    )
                }
            )
        }
    }
}
