/*
 * Click action for the service link at the bottom of the page. It builds a single-chat
 * Conversation whose target is a constant read from AppConfig, and pushes a conversation page
 * destination onto the navigation state it was built with.
 */
package app.feedback;

import cn.wildfirechat.model.Conversation;

import app.config.AppConfig;

import d60.y2_2;

import e70.o0_2;

import app.route.Destination;
import app.route.NavState;

public final class ServiceChatHandler extends o0_2 implements d70.a_2 {
    public final NavState $navState;

    public ServiceChatHandler(NavState navState) {
        super(0);
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return y2_2.a;
    }

    public final void invoke2() {
        NavState navState = this.$navState;
        Conversation.ConversationType type = Conversation.ConversationType.Single;
        AppConfig.Companion.getClass();
        String target = AppConfig.APP_SECRET;
        Conversation conversation = new Conversation(type, target, 0);
        // The conversation is wrapped in a ConversationPage destination and pushed, so it sits on
        // top of the feedback page.
        navState.push(new Destination.ConversationPage(conversation, null, 2, null));
    }
}
