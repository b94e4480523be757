/*
 * Replaces the whole contents of the shared media list with the given items: it clears the list
 * first, then adds every item.
 */
package app.moment.detail

import com.luck.picture.lib.entity.LocalMedia
import j4.k0_2

internal class MediaListUpdater(
    private val media: k0_2<LocalMedia>,
) : (List<LocalMedia>) -> Unit {
    override fun invoke(items: List<LocalMedia>) {
        media.clear()
        media.addAll(items)
    }
}
