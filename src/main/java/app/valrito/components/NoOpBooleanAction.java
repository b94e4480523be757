/*
 * A one-argument function that takes a Boolean, unboxes it and returns Unit without using it; the
 * sign-in card stores the shared INSTANCE as the default switch callback.
 */
package app.valrito.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanAction extends Lambda implements Function1<Boolean, Unit> {

    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    public NoOpBooleanAction(int arity) {
        super(arity);
    }

    public final void onChanged(boolean z11) {
    }

    @Override
    public Unit invoke(Boolean bool) {
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
