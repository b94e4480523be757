/*
 * Wraps onDismiss in its own callback object for the cancel button. invoke_2 runs it, and invoke
 * always returns y2_2.a.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class DismissLambda extends o0_2 implements d70.a_2<y2_2> {
    public final d70.a_2<y2_2> $onDismiss;

    public DismissLambda(d70.a_2<y2_2> function0) {
        super(0);
        this.$onDismiss = function0;
    }

    @Override
    public y2_2 invoke() {
        invoke_2();
        return y2_2.a;
    }

    public final void invoke_2() {
        this.$onDismiss.invoke();
    }
}
