/*
 * Keeps one shared composable lambda, content, built once in the static initializer by wrapping
 * LazyItemContent.INSTANCE in z_2 under key -1003656494. When invoked for a lazy list item,
 * LazyItemContent draws a spacer sized 10, or skips its group if the composer allows. The trace
 * calls around the drawing run only when j0_2.G() returns true, and each start call is paired with
 * an end call.
 */
package app.groupactivity.stats;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.g0_2;

import c4.k0_2;
import c4.z_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import le0.l_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

public final class SolroRoComposables {
    @l_2
    public static final SolroRoComposables INSTANCE;
    /**
     * Static and not final, so it can be replaced at runtime; getContent returns whatever value it
     * holds at the time of the call.
     */
    @l_2
    public static q_2<LazyItemScope, h0_2, Integer, y2_2> content;

    @l_2
    public final q_2<LazyItemScope, h0_2, Integer, y2_2> getContent() {
        return content;
    }

    public SolroRoComposables() {
    }

    public SolroRoComposables(int i) {
    }

    static {
        // Built with the int constructor, which does nothing beyond the no-argument one.
        INSTANCE = new SolroRoComposables(0);
        // The key given to z_2 is the same one used in the @k0_2 annotation and the Q trace call,
        // so all three refer to the same group.
        content = (q_2<LazyItemScope, h0_2, Integer, y2_2>) (q_2) new z_2(-1003656494, false, LazyItemContent.INSTANCE);
    }

    @s1_2("SMAP\nGroupMemberActivityStatsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupMemberActivityStatsPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/solroro/ComposableSingletons$GroupMemberActivityStatsPageKt$lambda$-1003656494$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,299:1\n118#2:300\n*S KotlinDebug\n*F\n+ 1 GroupMemberActivityStatsPage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/solroro/ComposableSingletons$GroupMemberActivityStatsPageKt$lambda$-1003656494$1\n*L\n163#1:300\n*E\n")
    public static final class LazyItemContent
    extends o0_2
    implements q_2 {
        /**
         * Single shared instance, the one the content lambda wraps.
         */
        public static final LazyItemContent INSTANCE = new LazyItemContent(3);

        @k0_2(endOffset = 6228, key = -1003656494, startOffset = 6142)
        @m3.q_2
        @y_2(applier = "androidx.compose.ui.UiComposable")
        public final void Content(LazyItemScope $this$item, h0_2 composer, int $changed) {
            m0_2.p($this$item, "$this$item");
            // Draws the spacer unless the composer allows skipping this group.
            if (composer.z(($changed & 0x11) != 16, $changed & 1)) {
                // The start and end trace calls are guarded by the same j0_2.G() check, so Q and P
                // always run in pairs.
                if (j0_2.G()) {
                    j0_2.Q(-1003656494, $changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chatsetting.solroro.ComposableSingletons$GroupMemberActivityStatsPageKt.lambda$-1003656494.<anonymous> (GroupMemberActivityStatsPage.kt:162)");
                }
                v9_2.a(s9_2.i(g0_2.q0, 10), composer, 6);
                if (j0_2.G()) {
                    j0_2.P();
                }
                return;
            }
            // Reached only when the skip check fails; the composer's g0 is called and nothing is
            // drawn.
            composer.g0();
        }

        @Override
        public Object invoke(Object lazyItemScope, Object object, Object object2) {
            // Unpacks the untyped arguments, turning the third into an int through Number, and
            // returns y2_2.a as the lambda result.
            this.Content((LazyItemScope)lazyItemScope, (h0_2)object, ((Number)object2).intValue());
            return y2_2.a;
        }

        public LazyItemContent() {
            super(3);
        }

        public LazyItemContent(int i) {
            super(i);
        }
    }
}
