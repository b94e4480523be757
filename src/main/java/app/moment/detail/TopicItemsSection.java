/*
 * Renders one topic row per index for the lazy list HotTopicsLazyColumn builds with count g(). The
 * four-argument n unpacks scope, index, composer and mask and forwards to renderItems. renderItems
 * looks the topic up by index, remembers a TopicClickAction bound to it, and calls TopicItem.
 */
package app.moment.detail;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import d60.y2_2;

import d70.l_2;
import d70.r_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

import topics.TopicItemKt;

@s1_2("SMAP\nSelectTopicPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3$1$1$2\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,159:1\n1047#2,6:160\n*S KotlinDebug\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3$1$1$2\n*L\n89#1:160,6\n*E\n")
public final class TopicItemsSection extends o0_2 implements r_2 {
    public final ie.b_2<TopicEntity> $topics;
    public final l_2<TopicEntity, y2_2> $onTopicClick;

    public TopicItemsSection(ie.b_2<TopicEntity> topics, l_2<? super TopicEntity, y2_2> onTopicClick) {
        super(4);
        this.$topics = topics;
        this.$onTopicClick = (l_2<TopicEntity, y2_2>) onTopicClick;
    }

    /**
     * Key 2087119328 must match the key HotTopicsLazyColumn passes to z_2 for this renderer.
     */
    @k0_2(endOffset = 3984, key = 2087119328, startOffset = 3740)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void renderItems(androidx.compose.foundation.lazy.i_2 $this$items, int index, h0_2 composer, int changed) {
        m0_2.p($this$items, "$this$items");
        // When bits 4–5 are clear, the index slot is filled with 32 or 16 from g(index).
        if ((changed & 0x30) == 0) {
            changed |= composer.g(index) ? 32 : 16;
        }
        // Example: changed = 16 gives 16 & 0x91 = 16, which is not 144, so the row renders. Only
        // bits 7 and 4 set with bit 0 clear give false.
        if (composer.z((changed & 0x91) != 144, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(2087119328, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.HotTopicsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectTopicPage.kt:86)");
            }
            // f(index) may return null. That branch opens and closes an empty group under its own
            // key, keeping the null and non-null cases apart.
            TopicEntity topicEntity = this.$topics.f(index);
            if (topicEntity != null) {
                composer.w0(-869534033);
                // The action is rebuilt when the callback or the topic reports a change, so an
                // index that now holds a different topic gets a fresh action.
                boolean invalid = composer.v0(this.$onTopicClick) | composer.U(topicEntity);
                Object rememberedValue = composer.S();
                if (invalid || rememberedValue == h0_2.a_2.b) {
                    rememberedValue = new TopicClickAction(this.$onTopicClick, topicEntity);
                    composer.G(rememberedValue);
                }
                TopicItemKt.TopicItem(topicEntity, (d70.a_2) rememberedValue, composer, TopicEntity.$stable);
                composer.o0();
            } else {
                composer.w0(-869423518);
                composer.o0();
            }
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object n(Object o, Object o1, Object o2, Object o3) {
        renderItems((androidx.compose.foundation.lazy.i_2) o, ((Number) o1).intValue(), (h0_2) o2, ((Number) o3).intValue());
        return y2_2.a;
    }
}
