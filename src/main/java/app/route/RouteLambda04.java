/*
 * Wraps the invite page as a reusable three-argument function object: invoke forwards to content,
 * which calls invitePage between optional trace calls and produces no value beyond Unit.a.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import welfare.invite.InvitePageKt;

public final class RouteLambda04 extends Lambda implements q_2 {
    public static final RouteLambda04 INSTANCE = new RouteLambda04(3);

    public RouteLambda04() {
        super(3);
    }

    /**
     * The key, -118153630, is the same number passed to traceEventStart below; the offsets span 64
     * (57295 minus 57231).
     */
    @c4.k0_2(endOffset = 57295, key = -118153630, startOffset = 57231)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-118153630, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-118153630.<anonymous> (Route.kt:1328)");
        }
        InvitePageKt.invitePage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda04(int i) {
        super(i);
    }
}
