/*
 * Renders the add-friend verification page through a single reusable three-argument function
 * object kept in INSTANCE.
 */
package app.route;

import aboutus.AddFriendVerifyPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda10 extends Lambda implements Function3 {
    public static final RouteSingletonLambda10 INSTANCE;

    @FunctionKeyMeta(endOffset = 60275, key = 1227305569, startOffset = 60214)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Rejects a null first argument; past that check it plays no part in what is drawn.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1227305569, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1227305569.<anonymous> (Route.kt:1415)");
        }
        // Passes 0 as the page's change flags, independent of the i received here.
        AddFriendVerifyPageKt.AddFriendVerifyPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda10 instance = new RouteSingletonLambda10();
        INSTANCE = instance;
    }

    public RouteSingletonLambda10() {
        super(3);
    }

    public RouteSingletonLambda10(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casting changed through Number and then intValue accepts any boxed numeric type, so an
        // Integer 2 becomes 2. A non-Number throws ClassCastException.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
