/*
 * Opens a conversation found by a message search, choosing the target page by the number of
 * matches. With exactly one match whose message is present, it pushes the conversation page
 * focused on that message id. In every other case it pushes the message search page for the
 * conversation with the keyword, so the user can choose among the matches.
 */
package search.portal

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationSearchResult

class OpenSearchResultAction(
    private val result: ConversationSearchResult,
    private val nav: NavState,
    private val conversation: Conversation,
    private val keyword: String,
) : Function0<Unit> {
    override fun invoke() {
        val searchResult = result
        // A single match jumps straight to that message
        if (searchResult.marchedCount == 1) {
            val marchedMessage = searchResult.marchedMessage
            // A count of one with a null message falls through to the search page instead of
            // failing.
            if (marchedMessage != null) {
                val navState = nav
                val targetConversation = conversation
                val messageId = marchedMessage.messageId
                val pageRoute = Destination.ConversationPage(
                    conversation = targetConversation,
                    focusMessageId = messageId,
                )
                navState.push(
                    route = pageRoute,
                )
                // Returning here keeps the search page from being pushed as well.
                return
            }
        }
        val navState = nav
        val resultConversation = conversation
        val searchKeyword = keyword
        val searchRoute = Destination.SearchChatMessage(
            conversation = resultConversation,
            value = searchKeyword,
        )
        navState.push(
            route = searchRoute,
        )
    }
}
