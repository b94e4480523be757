/*
 * A zero-argument action that calls the stored onTopicClick with the stored topic.
 * TopicItemsSection remembers one per row and hands it to TopicItem. invoke performs the call and
 * returns y2_2.a.
 */
package app.moment.detail;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class TopicClickAction extends o0_2 implements d70.a_2 {
    public final l_2<TopicEntity, y2_2> $onTopicClick;
    public final TopicEntity $topic;

    public TopicClickAction(l_2<? super TopicEntity, y2_2> onTopicClick, TopicEntity topic) {
        super(0);
        this.$onTopicClick = (l_2<TopicEntity, y2_2>) onTopicClick;
        this.$topic = topic;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return y2_2.a;
    }

    public final void invokeVoid() {
        this.$onTopicClick.invoke(this.$topic);
    }
}
