/*
 * Error callback for bindInviter that shows each received message as a short Android toast on the
 * given context.
 */
package app.invite

import android.content.Context
import android.widget.Toast

class InviteFriendBindError(private val context: Context) : (String) -> Unit {
    override fun invoke(msg: String) {
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }
}
