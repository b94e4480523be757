/*
 * Builds a remembered tap handler that sends ChatAction.ItemClick, carrying the wrapped Message,
 * to the view model.
 */
package app.chat.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.ChatAction
import app.chat.ChatViewModel
import com.talbezo.zhiliao.data.entity.UiMessage

/**
 * 创建消息点击 Lambda
 */
@Composable
fun MessageTapAction(
    viewModel: ChatViewModel,  // ✅ 传入 ViewModel
    message: UiMessage        // ✅ 传入 Message
): () -> Unit {
    // Keyed on message and viewModel, so a change to either yields a new lambda.
    return remember(message, viewModel) {
        {
            viewModel.handleIntent(ChatAction.ItemClick(message.message))
        }
    }
}
