/*
 * Shows the result of a friend request as a short toast: one message on success, one for error
 * code 16, and the request_failed string for any other code.
 */
package app.userinfo

import android.content.Context
import android.widget.Toast
import app.core2.R as Resources2
import cn.wildfirechat.remote.GeneralCallback

class FriendRequestCallback(
    private val context: Context
) : GeneralCallback {

    override fun onSuccess() {
        Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show()
    }

    override fun onFail(errorCode: Int) {
        if (errorCode == 16) {
            Toast.makeText(context, "你添加好友请求已发出，请勿重复添加！", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(Resources2.StringIds.request_failed), Toast.LENGTH_SHORT).show()
        }

    }
}
