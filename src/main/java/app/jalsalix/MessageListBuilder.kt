/*
 * Fills a lazy list from the current UI state. It adds one row per multicast history entry, then a
 * footer item driven by the state, then a fixed closing item. Each row is given five action
 * objects built from the navigation state, context, chat controller, view model, search text and
 * dialog flag. The selection action shares the search text and dialog flag with the dialog
 * actions.
 */
package app.jalsalix

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ChatController
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import ui.theme.ThemeColors

class MessageListBuilder(
    private val state: State<JalsaLixUiState>,
    private val navState: NavState,
    private val context: Context,
    private val chatController: ChatController,
    private val viewModel: JalsaLixViewModel,
    private val searchText: MutableState<String>,
    private val dialogVisible: MutableState<Boolean>,
    private val themeColors: ThemeColors
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        // State is read once per invocation, so the count, keys, content types and rows all index
        // the same snapshot of histories.
        val currentState = state.value
        val list: List<MsgMulticastHistoryEntity> = currentState.histories
        
        p1.items(
            count = list.size,
            key = IndexedItemMapper(MessageIdSelector, list),
            contentType = { index: Int ->
                NullMapper(list[index])
            }
        ) { index: Int ->
            val item = list[index]
            
            // New action instances are built for every composed row, and some of them capture that
            // row's item.
            HistoryRenderItem(
                item,
                SendUrlAction(navState),
                SendUrlActionAlt(navState),
                PlayVoiceMessage(item, context, chatController),
                ShowRecipientsAction(item, context, navState, viewModel),
                SelectMessageAction(item, searchText, dialogVisible)
            )

        }
        
        p1.item {
            JalsaLixListItem(
                state, themeColors
            )
        }
        
        p1.item(
            content = `ComposableSingletons$JalsaLixPageKt`.itemContent
        )
    }
}
