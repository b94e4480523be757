/*
 * A zero-argument function that does nothing and returns Unit; its shared INSTANCE is the
 * remembered default onAction for notification list items.
 */
package app.moments.notify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public final void call() {}

    public NoOpAction(int arity) {
        super(arity);
    }
}
