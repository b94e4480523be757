/*
 * Renders ProfileBackgroundSelectPage when invoked with three arguments: invoke casts the second
 * to Composer and converts the third with intValue, and content calls the page with 0 between
 * guarded trace calls.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.profile.tags.ProfileBackgroundSelectPageKt;

public final class RouteLambda21 extends Lambda implements q_2 {
    /**
     * Holds the single instance, made with arity 3; since the class keeps no other state, reusing
     * it for every call behaves the same as building new ones.
     */
    public static final RouteLambda21 INSTANCE = new RouteLambda21(3);

    public RouteLambda21() {
        super(3);
    }

    @c4.k0_2(endOffset = 69944, key = -527009381, startOffset = 69875)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-527009381, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-527009381.<anonymous> (Route.kt:1691)");
        }
        ProfileBackgroundSelectPageKt.ProfileBackgroundSelectPage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda21(int i) {
        super(i);
    }
}
