/*
 * Calls ContactGroupManagePage through a three-argument function object. The bridge invoke casts
 * composer to h0_2 and unboxes changed, then calls the typed invoke. The typed invoke checks `it`,
 * optionally starts a trace, calls the page and closes the trace under the same j0_2.G() test.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import contact.grouping.ContactGroupManagePageKt;

public final class RouteLambda1088 extends o0_2 implements q_2 {
    public static final RouteLambda1088 INSTANCE = new RouteLambda1088(3);

    public RouteLambda1088() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 48625, key = -1845076174, startOffset = 48561)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key matches the one in the k0_2 annotation on this method.
            j0_2.Q(-1845076174, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1845076174.<anonymous> (Route.kt:1088)");
        }
        // The first argument is null, followed by the literals 0 and 1; $changed is not passed on.
        ContactGroupManagePageKt.ContactGroupManagePage(null, $composer, 0, 1);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1088(int arity) {
        super(arity);
    }
}
