/*
 * A zero-argument callback that does nothing and returns Unit.a. AppLockContent stores its shared
 * INSTANCE when onClose is defaulted.
 */
package unnamed;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public final void invokeUnit() {
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
