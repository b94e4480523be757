/*
 * Adapts the caller's onClick to a zero-argument Kotlin function: invoke runs callOnClick, which
 * calls onClick once, then returns Unit.
 */
package app.ui.loginhint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public CancelActionLambda(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        callOnClick();
        return Unit.INSTANCE;
    }

    public final void callOnClick() {
        this.onClick.invoke();
    }
}
