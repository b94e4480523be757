/*
 * Wraps a no-argument callback as an action object: invoke runs the stored val$onDismiss, then
 * returns y2_2.a.
 */
package sydatia;

import d60.y2_2;

import e70.o0_2;

public final class CallbackAction extends o0_2 implements d70.a_2 {
    public final d70.a_2<y2_2> val$onDismiss;

    public CallbackAction(d70.a_2<y2_2> function0) {
        super(0);
        val$onDismiss = function0;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        val$onDismiss.invoke();
    }
}
