/*
 * Maps each downloaded package id in the current UI state to that package's file list, read
 * through the application context.
 */
package app.chat.inputpanel

import android.content.Context
import androidx.compose.runtime.State
import app.emoji.EmojiManageUiState
import app.util4.EmojiAssetStore

internal class ContactNamesMapper(
    private val state: State<EmojiManageUiState>,
    private val context: Context
) {
    suspend fun map(): Map<Long, List<String>> {
        val ids = state.value.downloadedPackageIds
        val entries = ids.map { id ->
            id to EmojiAssetStore.listPackageFiles(context.applicationContext, id)
        }
        // If an id repeats, its last list wins; no ids gives an empty map.
        return entries.toMap()
    }
}
