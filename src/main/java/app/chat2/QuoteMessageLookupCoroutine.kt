package app.chat2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class QuoteMessageLookupCoroutine(
    private val savedId: Long,
    private val context: Context,
    private val state: MutableState<Long?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val existing = ChatManager.Instance().getMessageByUid(savedId)
        // A local copy counts only when its local id is above zero; otherwise it is fetched first.
        if (existing != null && existing.messageId > 0L) {
            resolveQuote(context, state, savedId)
            return
        }
        // Not available locally: wait for the fetch to finish, successful or not
        suspendCancellableCoroutine<Unit> { continuation ->
            ChatManager.Instance().fetchMessage(savedId, ContinuationSendCallback(continuation))
        }
        // Runs whether the fetch succeeded or failed; resolveQuote re-reads the message.
        resolveQuote(context, state, savedId)
    }

    private companion object {
        fun resolveQuote(
            context: Context,
            state: MutableState<Long?>,
            savedId: Long,
        ) {
            // A missing message or a local id of zero shows a toast and leaves state unchanged.
            val messageId = ChatManager.Instance().getMessageByUid(savedId)?.messageId ?: 0L
            if (messageId > 0L) {
                state.value = messageId
                return
            }
            Toast.makeText(context, context.getString(R.string.quote_message_not_found), Toast.LENGTH_SHORT).show()
        }
    }
}
