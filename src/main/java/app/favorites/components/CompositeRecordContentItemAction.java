/*
 * Adapts a no-argument Unit action to Kotlin's Function0 as a Lambda of arity 0: invoke runs the
 * stored action through perform and returns Unit.INSTANCE.
 */
package app.favorites.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositeRecordContentItemAction extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public CompositeRecordContentItemAction(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$action.invoke();
    }
}
