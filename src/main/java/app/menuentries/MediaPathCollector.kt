package app.menuentries

import app.chat.inputpanel.MenuItemsProvider

/**
 * Collects the real paths of PictureSelector results,
 * then dispatches them via [dispatchMediaPaths].
 */
class MediaPathCollector(
    private val env: MenuItemsProvider,
) : Function1<java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>, Unit> {
    override fun invoke(
        medias: java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>,
    ) {
        val paths = mutableListOf<String>()
        for (media in medias) {
            // Items without a real path are dropped; an empty result is still dispatched, so
            // onDone still runs.
            media.realPath?.let { paths.add(it) }
        }
        dispatchMediaPaths(env, paths)
    }
}
