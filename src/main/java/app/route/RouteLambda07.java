/*
 * Shows the app lock reset code page through a three-argument callable; content traces around one
 * AppLockResetCodePage call, and invoke returns Unit.a after it.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.lock.page.AppLockResetCodePageKt;

public final class RouteLambda07 extends Lambda implements q_2 {
    public static final RouteLambda07 INSTANCE = new RouteLambda07(3);

    public RouteLambda07() {
        super(3);
    }

    @c4.k0_2(endOffset = 62644, key = 65908548, startOffset = 62582)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(65908548, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$65908548.<anonymous> (Route.kt:1479)");
        }
        // This page takes a leading argument, given null here, and a trailing 1 after the composer
        // and 0, so its argument list differs from the plain composer-and-0 page calls elsewhere
        // in this package.
        AppLockResetCodePageKt.AppLockResetCodePage(null, composer, 0, 1);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda07(int i) {
        super(i);
    }
}
