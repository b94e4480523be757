/*
 * Chooses the rows of the topics lazy list from the count g() and the i() states, building row
 * renderers bound to the captured topics, colours and click callback. SelectTopicPageKt remembers
 * one instance and passes it as the list content. The states checked are x0_2.b_2 and x0_2.a_2 on
 * i().a, and x0_2.b_2 on i().c.
 */
package app.moment.detail;

import androidx.compose.foundation.lazy.b1_2;

import c4.z_2;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import ge.x0_2;

import ui.theme.ThemeColors;

public final class HotTopicsLazyColumn extends o0_2 implements l_2 {
    public final ie.b_2<TopicEntity> $topics;
    public final ThemeColors $colors;
    public final l_2<TopicEntity, y2_2> $onTopicClick;

    public HotTopicsLazyColumn(ie.b_2<TopicEntity> topics, ThemeColors themeColors, l_2<? super TopicEntity, y2_2> onTopicClick) {
        super(1);
        this.$topics = topics;
        this.$colors = themeColors;
        this.$onTopicClick = (l_2<TopicEntity, y2_2>) onTopicClick;
    }

    /**
     * Traced cases: count 0 with a = b_2 gives one HotTopicsHeaderItem row. Count 0 with a neither
     * b_2 nor a_2 gives the shared empty lambda. Count 0 with a = a_2 gives no topic rows and then
     * the error row. Count 5 with a not a_2 and c = b_2 gives five rows and then EmptyTopicsItem.
     */
    public final void populateLazyColumn(b1_2 $this$LazyColumn) {
        m0_2.p($this$LazyColumn, "$this$LazyColumn");
        if (this.$topics.i().a instanceof x0_2.b_2 && this.$topics.g() == 0) {
            HotTopicsHeaderItem headerItem = new HotTopicsHeaderItem(this.$colors);
            // The z_2 key equals the key in HotTopicsHeaderItem's annotation. The keys 2087119328
            // and 1304972536 below are paired the same way with their renderers.
            b1_2.e($this$LazyColumn, null, null, new z_2(337680718, true, headerItem), 3, null);
            return;
        }
        if (this.$topics.g() == 0 && !(this.$topics.i().a instanceof x0_2.a_2)) {
            SelectTopicPageSingletons.INSTANCE.getClass();
            b1_2.e($this$LazyColumn, null, null, SelectTopicPageSingletons.selectTopicEmptyLambda, 3, null);
            return;
        }
        int itemCount = this.$topics.g();
        TopicItemsSection topicItems = new TopicItemsSection(this.$topics, this.$onTopicClick);
        b1_2.q($this$LazyColumn, itemCount, null, null, new z_2(2087119328, true, topicItems), 6, null);
        // The trailing row is either the error lambda or EmptyTopicsItem, never both.
        if (this.$topics.i().a instanceof x0_2.a_2) {
            SelectTopicPageSingletons.INSTANCE.getClass();
            b1_2.e($this$LazyColumn, null, null, SelectTopicPageSingletons.selectTopicErrorLambda, 3, null);
        } else if (this.$topics.i().c instanceof x0_2.b_2) {
            EmptyTopicsItem emptyItem = new EmptyTopicsItem(this.$colors);
            b1_2.e($this$LazyColumn, null, null, new z_2(1304972536, true, emptyItem), 3, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        populateLazyColumn((b1_2) o);
        return y2_2.a;
    }
}
