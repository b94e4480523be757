/*
 * Holds one shared composable lambda that draws the send-message button content inside a row
 * scope. It wraps SendMessageButton.INSTANCE in a ComposableLambdaImpl, so callers reuse this one
 * instance.
 */
package app.userinfo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambdas INSTANCE = new ComposableLambdas(0);
    /**
     * The key passed here is the same key that appears in the FunctionKeyMeta on
     * SendMessageButton.drawButton. The false argument marks the lambda as untracked.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> sendMessageButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(-1370863518, false, SendMessageButton.INSTANCE);

    public ComposableLambdas() {
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSendMessageButton() {
        return sendMessageButton;
    }

    public ComposableLambdas(int i) {
    }
}
