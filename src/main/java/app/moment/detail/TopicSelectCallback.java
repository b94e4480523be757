/*
 * The click handler SelectTopicPage remembers and passes to HotTopicsList. It forwards the chosen
 * topic to the stored callback and then calls popLast on the stored NavState.
 */
package app.moment.detail;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import app.route.NavState;

public final class TopicSelectCallback extends o0_2 implements l_2 {
    public final l_2<TopicEntity, y2_2> $onTopicClick;
    public final NavState $navState;

    public TopicSelectCallback(l_2<? super TopicEntity, y2_2> onTopicClick, NavState navState) {
        super(1);
        this.$onTopicClick = (l_2<TopicEntity, y2_2>) onTopicClick;
        this.$navState = navState;
    }

    public final void onTopicSelected(TopicEntity topic) {
        m0_2.p(topic, "topic");
        this.$onTopicClick.invoke(topic);
        // This runs after the callback, so the callback receives the topic before the last entry
        // is popped.
        this.$navState.popLast();
    }

    @Override
    public Object invoke(Object o) {
        onTopicSelected((TopicEntity) o);
        return y2_2.a;
    }
}
