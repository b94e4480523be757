/*
 * Action that does nothing when invoked; FeedbackPage stores its shared INSTANCE and passes it as
 * the third argument of LoadingDialog.
 */
package app.feedback;

import d60.y2_2;

import e70.o0_2;

public final class EmptyAction extends o0_2 implements d70.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invoke2() {
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
