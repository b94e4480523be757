/*
 * Syncs the given remote paths, then appends the local emoji file list; both use the application
 * context.
 */
package app.chat.inputpanel

import android.content.Context
import app.util4.EmojiAssetStore

internal class CachedListLoader(
    private val context: Context,
    private val paths: List<String>
) {
    suspend fun load(): List<String> {
        val remote = EmojiAssetStore.syncRemoteEmojis(context.applicationContext, paths)
        // Plain concatenation keeps remote entries first and keeps any duplicates.
        return remote + EmojiAssetStore.listLocalEmojiFiles(context.applicationContext)
    }
}
