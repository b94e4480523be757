/*
 * A one-argument callback that casts its argument to String and passes it to acceptText, which
 * only calls Intrinsics.p, then returns Unit.a. AppLockContent uses INSTANCE when onKey is
 * defaulted.
 */
package unnamed;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer(1);

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        acceptText((String) obj);
        return Unit.a;
    }

    public final void acceptText(String it) {
        Intrinsics.p(it, "it");
    }

    public NoOpStringConsumer(int arity) {
        super(arity);
    }
}
