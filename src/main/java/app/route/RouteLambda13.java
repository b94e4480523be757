/*
 * Shows the exchange record page when the three-argument invoke runs: the second and third
 * arguments are cast to Composer and int, content traces around ExchangeRecordPage, and Unit.a
 * comes back.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.profile.points.ExchangeRecordPageKt;

public final class RouteLambda13 extends Lambda implements q_2 {
    public static final RouteLambda13 INSTANCE = new RouteLambda13(3);

    public RouteLambda13() {
        super(3);
    }

    @c4.k0_2(endOffset = 66912, key = -376743329, startOffset = 66852)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-376743329, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-376743329.<anonymous> (Route.kt:1603)");
        }
        // ExchangeRecordPage takes an extra leading argument, given null here, and a trailing 1;
        // nothing from the caller reaches either slot.
        ExchangeRecordPageKt.ExchangeRecordPage(null, composer, 0, 1);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda13(int i) {
        super(i);
    }
}
