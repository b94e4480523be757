package app.chat.inputpanel

import android.content.Context
import app.emoji.EmojiManageViewModel
import androidx.activity.ComponentActivity

/**
 * 数据处理：按编号下载表情包
 */
class DurationCallback(
    private val viewModel: EmojiManageViewModel,
    private val context: Context,
) : (Long) -> Unit {

    override operator fun invoke(p1: Long) = handleDuration(p1)

    private fun handleDuration(id: Long) {
        // The context must be a ComponentActivity, or the cast throws. The Long is passed as the package id.
        viewModel.downloadPackage((context as ComponentActivity).applicationContext, id)
    }

}
