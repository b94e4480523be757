/*
 * Supplies the ContentTransform for the send/add button switch in LanveLiaPanel, which stores
 * INSTANCE once and passes it to AnimatedContentKt.b. invoke joins two enter pieces with c and two
 * exit pieces with d, then hands both results to AnimatedContentKt.f.
 */
package app.lanvelia;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import f2.o_2;

public final class ContentTransitionSpec extends o0_2<ContentTransform>
        implements l_2<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    public static final ContentTransitionSpec INSTANCE = new ContentTransitionSpec(1);

    public ContentTransitionSpec() {
        super(1);
    }

    // Fade and scale between the send button and the menu button
    @Override
    public final ContentTransform invoke(AnimatedContentTransitionScope<Boolean> $this$AnimatedContent) {
        m0_2.p($this$AnimatedContent, "$this$AnimatedContent");
        // All four pieces share o_2.t(150, 0, null, 6, null), and the two calls taking 0.9F use
        // the same value, so changing the timing means editing four calls.
        return AnimatedContentKt.f(EnterExitTransitionKt.p(o_2.t(150, 0, null, 6, null), 0.0F, 2, null)
                .c(EnterExitTransitionKt.v(o_2.t(150, 0, null, 6, null), 0.9F, 0L, 4, null)),
                EnterExitTransitionKt.r(o_2.t(150, 0, null, 6, null), 0.0F, 2, null)
                .d(EnterExitTransitionKt.x(o_2.t(150, 0, null, 6, null), 0.9F, 0L, 4, null)));
    }

    public ContentTransitionSpec(int arity) {
        super(arity);
    }
}
