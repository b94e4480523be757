/*
 * Composable lambda body that draws the text label of a send-message button inside a Button's row
 * scope. ComposableLambdas wraps INSTANCE under the same key. Compose calls invoke, which unboxes
 * the generic arguments and forwards them to drawButton.
 */
package app.userinfo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendMessageButton extends Lambda implements Function3 {
    public static final SendMessageButton INSTANCE = new SendMessageButton(3);

    public SendMessageButton() {
        super(3);
    }

    @FunctionKeyMeta(key = -1370863518, endOffset = 40892, startOffset = 40546)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void drawButton(RowScope scope, Composer key0, int $changed) {
        // The receiver is the button's RowScope. A null receiver fails at once and the error names
        // the parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The body runs unless ($changed & 0x11) is exactly 16. For example, $changed = 16 gives
        // 16 and lets the composer skip, while 17 or 0 give 17 or 0 and run the body. When it
        // skips, skipToGroupEnd keeps the output already composed.
        if (key0.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // Trace events are emitted only while a trace is in progress. The start call here is
            // paired with the end call after the text.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1370863518, $changed, -1, "com.talbezo.zhiliao.presentation.pages.user.userinfo.ComposableSingletons$UserInfoPageKt.lambda$-1370863518.<anonymous> (UserInfoPage.kt:846)");
            }
            // The label is 17 sp, uses the weight from FontWeight.i(), and takes its color from
            // the current MaterialTheme color scheme.
            long fontSize = TextUnitKt.getSp(17);
            FontWeight fontWeight = FontWeight.i();
            // Draws the fixed label "发消息". The composer is passed through so the text joins this
            // composition group.
            TextKt.t("发消息", null, MaterialTheme.INSTANCE.getColorScheme(key0, MaterialTheme.$stable).b, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, key0, 1597446, 0, 262058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            key0.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the untyped Function3 arguments. A changed value that is not a Number would
        // throw ClassCastException.
        drawButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public SendMessageButton(int i) {
        super(i);
    }
}
