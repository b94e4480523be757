/*
 * Shows the lottery prize list page for the destination's args.
 */
package app.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lottery.LotteryPrizeListPage

@Composable
internal inline fun RouteActionContent2(
    destination: Destination.LotteryPrizeList,
    chatRecord: ChatRecordItem,
) {
    // The return callback is remembered per chatRecord, so recompositions reuse one lambda until
    // the record changes.
    LotteryPrizeListPage(
        destination.args,
        onReturnChatMessage = remember(chatRecord) {
            {
                chatRecord.onClick()
            }
        },
    )
}
