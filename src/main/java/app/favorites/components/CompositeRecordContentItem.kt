package app.favorites.components

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import app.viewmodel.rememberObservedUsers
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContentMediaType
import cn.wildfirechat.message.MessagePayload
import cn.wildfirechat.remote.ChatManager
import org.json.JSONArray
import org.json.JSONObject
import ui.theme.LocalExtendedColors

/** The first lines of a merged-forward record and whether it holds more. */
data class CompositePreview(val lines: List<String>, val hasMore: Boolean)

/**
 * A merged-forward record: its title, then "name: digest" for its first three messages and "..."
 * when it holds more. In card style it sits in a rounded card that answers [onClick].
 */
@Composable
fun CompositeRecordContentItem(title: String, binaryContentBase64: String, cardStyle: Boolean = false, onClick: (() -> Unit)? = null) {
    val colors = LocalExtendedColors.current
    val senders = remember(binaryContentBase64) { decodeSenderList(binaryContentBase64) }
    val users = rememberObservedUsers(senders)
    // The resolver gives "" when the user is unknown or has no display name.
    val compositePreview = remember(binaryContentBase64, users) {
        buildCompositePreview(binaryContentBase64) { users[it]?.displayName ?: "" }
    }
    if (cardStyle) {
        val spacing = 8.dp
        val click = if (onClick == null) Modifier else Modifier.noRippleClickable(onClick)
        Box(Modifier.fillMaxWidth().padding(spacing).clip(RoundedCornerShape(spacing)).background(colors.palette.cardBackground).then(click).padding(12.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
                Text(title, color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                for (line in compositePreview.lines) {
                    Text(line, color = colors.textSecondary, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                if (compositePreview.hasMore) Text("...", color = colors.textSecondary, fontSize = 12.sp)
            }
        }
    } else {
        Column {
            Text(title, color = colors.textPrimary, fontSize = 16.sp)
            Spacer(Modifier.height(10.dp))
            for (line in compositePreview.lines) {
                Text(line, color = colors.textSecondary, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            if (compositePreview.hasMore) Text("...", color = colors.textSecondary, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}

private fun messagesOf(str: String): JSONArray =
    // Flag 2 is Base64.NO_WRAP; the bytes are read as UTF-8 JSON. A payload without "ms" gives an empty array.
    JSONObject(String(Base64.decode(str, 2), Charsets.UTF_8)).optJSONArray("ms") ?: JSONArray()

// The non-blank "from" ids of the "ms" entries in array order; empty for blank or broken input.
fun decodeSenderList(str: String): List<String> {
    if (str.isBlank()) return emptyList()
    return runCatching {
        val messages = messagesOf(str)
        (0 until messages.length()).mapNotNull { messages.optJSONObject(it)?.optString("from")?.takeIf { s -> s.isNotBlank() } }
    }.getOrElse { emptyList() }
}

// Turns the first three "ms" entries into "name: digest" lines; hasMore reflects the raw array
// length. A failure on any entry gives an empty preview.
fun buildCompositePreview(str: String, nameResolver: (String) -> String): CompositePreview {
    if (str.isBlank()) return CompositePreview(emptyList(), false)
    return runCatching {
        val messages = messagesOf(str)
        val length = messages.length()
        val lines = (0 until minOf(length, 3)).mapNotNull { i ->
            val message = messages.optJSONObject(i) ?: return@mapNotNull null
            val sender = message.optString("from")
            // Content fields are copied from the short JSON keys as stored.
            val payload = MessagePayload()
            payload.type = message.optInt("ctype")
            payload.searchableContent = message.optString("csc")
            payload.pushContent = message.optString("cpc")
            payload.pushData = message.optString("cpd")
            payload.content = message.optString("cc")
            if (message.has("cbc")) payload.binaryContent = Base64.decode(message.optString("cbc"), 2)
            payload.mentionedType = message.optInt("cmt")
            payload.extra = message.optString("ce")
            val mediaType = message.optInt("mt", -1)
            if (mediaType >= 0) payload.mediaType = MessageContentMediaType.mediaType(mediaType)
            payload.remoteMediaUrl = message.optString("mru")
            val content = ChatManager.Instance().messageContentFromPayload(payload, sender)
            val chatMessage = Message().also { it.sender = sender; it.content = content }
            // Falls back to the sender id when no display name is known.
            val shownName = nameResolver(sender).ifBlank { sender }
            shownName + ": " + content.digest(chatMessage)
        }
        CompositePreview(lines, length > 3)
    }.getOrElse { CompositePreview(emptyList(), false) }
}
