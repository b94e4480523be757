/*
 * Handles the end of a voice recording and always resets the recording flag, the current
 * RecordAction and the stored Offset first. It then sends the recorded file as a voice message
 * when the action was Send. When the recording finished as TooShort, it shows a toast instead.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.chat.ChatController
import app.chat.list.FinishReason
import app.chat.list.RecordAction
import app.chat.list.RecordResult
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class VoiceRecordResultAction(
    private val controller: ChatController,
    private val conversation: Conversation,
    private val context: Context,
    private val flag: MutableState<Boolean>,
    private val action: MutableState<RecordAction?>,
    private val section: MutableState<Offset>,
) : (RecordResult) -> Unit {
    override fun invoke(result: RecordResult) {
        flag.value = false
        action.value = null
        section.value = Offset.Unspecified
        val file = result.file
        // A Send result with no file falls through to the TooShort check.
        if (result.action == RecordAction.Send && file != null) {
            controller.sendVoice(conversation, Uri.fromFile(file), result.durationSec)
        } else if (result.reason == FinishReason.TooShort) {
            Toast.makeText(context, "\u8BF4\u8BDD\u65F6\u95F4\u592A\u77ED", Toast.LENGTH_SHORT).show()
        }
    }
}
