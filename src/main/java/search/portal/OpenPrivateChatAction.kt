/*
 * Opens a one-to-one chat with a contact found by the search, as a single-type Conversation
 * targeting the contact's user id.
 */
package search.portal

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

class OpenPrivateChatAction(
    private val nav: NavState,
    private val item: SearchPortalItem,
) : Function0<Unit> {
    override fun invoke() {
        val navState = nav
        // The cast throws ClassCastException for any item kind other than ContactItem, so this
        // action must only be built for contact items.
        val currentItem = item as SearchPortalItem.ContactItem
        val conversation = Conversation(
            Conversation.ConversationType.Single,
            currentItem.userInfo.uid,
            0,
        )
        navState.push(
            route = Destination.ConversationPage(
                conversation = conversation,
            ),
        )
    }
}
