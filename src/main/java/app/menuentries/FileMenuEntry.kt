package app.menuentries

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatViewModel
import app.chat.conversationKey
import app.chat.inputpanel.FilePickCallback
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import com.talbezo.zhiliao.R
import java.io.File

/**
 * "文件": picks any file with the system picker, copies it into the cache under its own name and
 * sends it as a file message (FilePickCallback), then closes the panel. Nothing picked sends nothing.
 */
@Composable
fun FileMenuEntry(env: MenuItemsProvider): MenuEntry {
    val viewModel: ChatViewModel = hiltViewModel(key = conversationKey(env.conversation))
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToCache(env.context, it) }?.let {
            FilePickCallback(env.conversation, env.chatController, viewModel)(it.absolutePath)
        }
        env.onDone()
    }
    val onClick: (MenuItemsProvider) -> Unit = remember(launcher) { { _ -> launcher.launch("*/*") } }
    return MenuEntry("file", "文件", R.drawable.ic_file, 50, null, onClick)
}

/** The picked content as a file of the cache, under its display name; null when it cannot be read. */
internal fun copyToCache(context: Context, uri: Uri): File? = runCatching {
    val name = (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: uri.lastPathSegment)
        ?.substringAfterLast('/')
        ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
        ?: "file"
    val target = File(File(context.cacheDir, "picked_files").apply { mkdirs() }, name)
    context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
    target
}.getOrNull()
