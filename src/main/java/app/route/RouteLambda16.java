/*
 * Emits the system notice page when called with three arguments: invoke casts the second to
 * Composer and unboxes the third, and content calls systemNoticePage between guarded trace calls
 * before returning.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import presentation.notice.SystemNoticePageKt;

public final class RouteLambda16 extends Lambda implements q_2 {
    public static final RouteLambda16 INSTANCE = new RouteLambda16(3);

    public RouteLambda16() {
        super(3);
    }

    @c4.k0_2(endOffset = 59415, key = -1279550651, startOffset = 59357)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1279550651, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1279550651.<anonymous> (Route.kt:1388)");
        }
        SystemNoticePageKt.systemNoticePage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Returns Unit.a whatever the page does, so callers of this three-argument function get no
        // result from the page itself.
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda16(int i) {
        super(i);
    }
}
