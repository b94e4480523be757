/*
 * String callback that shows the received message as a short toast through the captured context.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast

/**
 * 消息消费者: 弹 Toast。
 */
class ShareToastConsumer(
    private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
