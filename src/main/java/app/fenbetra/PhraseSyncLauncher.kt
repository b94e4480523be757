/*
 * Sends the selected entities to chat inside a launched coroutine. The trimmed, non-blank content
 * of contentType 1 entities is sent as texts. Image URLs are downloaded to cache and sent as
 * media. The last destination is popped only when something was sent.
 */
package app.fenbetra

import android.content.Context
import androidx.compose.runtime.State
import app.chat.ChatController
import app.chat.PendingCommonMedia
import app.route.NavState
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhraseSyncLauncher(
    private val scope: CoroutineScope,
    private val selectedItems: State<List<VeltaVanEntity>>,
    private val chatController: ChatController,
    private val navState: NavState,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The selection is read once, when the coroutine body runs, and that snapshot is used
            // for both texts and media.
            val list = selectedItems.value
            // For example, contents " hi " and "  " give the texts ["hi"], because the blank one
            // is dropped after trimming.
            val texts = list
                .asSequence()
                .filter(ImageTypeCheck)
                .map(PhraseContentTrimmer)
                .filter(NonBlankCheck)
                .toList()

            val medias = mutableListOf<PendingCommonMedia>()

            val urls = list
                .asSequence()
                .filter(ImageCandidateCheck)
                .mapNotNull(ImageUrlSelector)
            // Downloads run one after another in order. A URL whose download returns null is
            // skipped and not retried.
            for (u in urls) {
                val m = downloadToCache(context, u)
                if (m != null) medias.add(m)
            }

            // Texts are sent before media, and an empty group is not sent at all.
            if (texts.isNotEmpty()) chatController.sendTexts(texts)
            if (medias.isNotEmpty()) chatController.sendMedias(medias)

            // If nothing survived filtering and downloading, the current screen stays open.
            val shouldPop = texts.isNotEmpty() || medias.isNotEmpty()
            if (shouldPop) navState.popLast()
        }
    }
}
