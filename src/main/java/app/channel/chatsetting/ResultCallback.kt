package app.channel.chatsetting

import android.content.Context
import android.widget.Toast
import cn.wildfirechat.remote.GeneralCallback

/**
 * A success is ignored; a failure is told by a toast with its error code.
 */
internal class ResultCallback(private val context: Context) : GeneralCallback {
    override fun onFail(error: Int) {
        Toast.makeText(context, "清空聊天记录失败($error)", Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
        return
    }
}
