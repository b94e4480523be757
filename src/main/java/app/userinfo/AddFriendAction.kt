/*
 * Click handler that checks the group's friend-adding rule first and then the target's, showing a
 * short toast for the first rule that applies.
 */
package app.userinfo

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class AddFriendAction(
    private val groupAllowsAddFriend: Boolean,
    private val context: Context,
    private val targetForbidsAddFriend: Boolean,
    private val showLeaveDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!groupAllowsAddFriend) {
            Toast.makeText(context, "该群不允许互相添加好友", Toast.LENGTH_SHORT).show()
        } else if (targetForbidsAddFriend) {
            Toast.makeText(context, "对方不允许加为好友", Toast.LENGTH_SHORT).show()
        } else {
            // Reached only when neither restriction applies, so the group rule's toast wins if
            // both hold.
            setShowLeaveDialog(showLeaveDialog, true)
        }
    }
}
