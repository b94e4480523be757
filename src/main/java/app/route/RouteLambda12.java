/*
 * Displays the growth value page through a shared callable of arity 3. Its invoke delegates to
 * content, which calls GrowthValuePage once per invocation inside optional tracing and then yields
 * Unit.a.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.vip.GrowthValuePageKt;

public final class RouteLambda12 extends Lambda implements q_2 {
    public static final RouteLambda12 INSTANCE = new RouteLambda12(3);

    public RouteLambda12() {
        super(3);
    }

    /**
     * The offsets run from 67732 to 67789, a span of 57, and the key equals the number traced in
     * content.
     */
    @c4.k0_2(endOffset = 67789, key = -1245754525, startOffset = 67732)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1245754525, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1245754525.<anonymous> (Route.kt:1628)");
        }
        GrowthValuePageKt.GrowthValuePage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda12(int i) {
        super(i);
    }
}
