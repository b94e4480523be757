/*
 * Handles a picked duration index: it lowers the flag, stores the option's second component as a
 * Long under the key, and copies that value into durationFlag.
 */
package app.channel.chatsetting

import app.chat.store.AutoClearStore
import androidx.compose.runtime.MutableState

internal class MuteDurationSelectedHandler(
    private val key: String?,
    private val flag: MutableState<Boolean>,
    private val durationFlag: MutableState<Long>
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        setHistoryClear(flag, false)
        // An index outside DURATION_OPTIONS throws here, after the flag is already false.
        val opt = AutoClearStore.DURATION_OPTIONS.get(it)
        val ms = (opt.second as Number).toLong()
        AutoClearStore.setDuration(key!!, ms)
        setMuteDurationValue(durationFlag, ms)
    }
}
