/*
 * Copies the loaded user's unique number to the clipboard as plain text labelled message, then
 * toasts a copied notice.
 */
package app.userinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.core2.R as Resources2

internal class CopyUniqueNumberAction(
    private val context: Context,
    private val state: State<UserInfoUiState>
) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText("message", state.value.entity?.uniqueNumber?.toString() ?: "")
        )
        // The toast shows even if no clipboard manager was found; when the entity is null, an
        // empty string is copied.
        Toast.makeText(context, Resources2.StringIds.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}
