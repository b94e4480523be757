/*
 * Renders RealNameVerifiedPage as a three-argument callable. Its invoke casts and unboxes its
 * arguments, and content calls the page with null, the composer, 0 and 1 between guarded trace
 * calls.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import aboutus.RealNameVerifiedPageKt;

public final class RouteLambda18 extends Lambda implements q_2 {
    public static final RouteLambda18 INSTANCE = new RouteLambda18(3);

    public RouteLambda18() {
        super(3);
    }

    @c4.k0_2(endOffset = 64364, key = 1703753572, startOffset = 64302)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        // Only the first argument is checked here; the Composer comes from invoke's cast, so a
        // wrong type fails there before content begins.
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1703753572, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1703753572.<anonymous> (Route.kt:1529)");
        }
        RealNameVerifiedPageKt.RealNameVerifiedPage(null, composer, 0, 1);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda18(int i) {
        super(i);
    }
}
