/*
 * Emits the message notification settings page when invoked with three arguments. After passing
 * its first argument to Intrinsics.p, content does not read it again, and it calls
 * MessageNotificationPage with the given composer and 0.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.notification.settings.MessageNotificationPageKt;

public final class RouteLambda03 extends Lambda implements q_2 {
    public static final RouteLambda03 INSTANCE = new RouteLambda03(3);

    public RouteLambda03() {
        super(3);
    }

    @c4.k0_2(endOffset = 59546, key = 650680198, startOffset = 59481)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        // The opening trace call here and the later closing call each sit behind the same
        // ComposerKt.G() check.
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(650680198, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$650680198.<anonymous> (Route.kt:1392)");
        }
        MessageNotificationPageKt.MessageNotificationPage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda03(int i) {
        super(i);
    }
}
