/*
 * Renders the emoji management page when invoked. Its invoke turns the third argument into an int
 * and calls content, which emits EmojiManagePage between a guarded traceEventStart and a guarded
 * closing call.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.chat.inputpanel.EmojiManagePageKt;

public final class RouteLambda11 extends Lambda implements q_2 {
    public static final RouteLambda11 INSTANCE = new RouteLambda11(3);

    public RouteLambda11() {
        super(3);
    }

    @c4.k0_2(endOffset = 49525, key = 661780046, startOffset = 49468)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(661780046, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$661780046.<anonymous> (Route.kt:1114)");
        }
        // The incoming int i goes only to traceEventStart; the page always receives 0, whatever
        // value the caller passed.
        EmojiManagePageKt.EmojiManagePage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda11(int i) {
        super(i);
    }
}
