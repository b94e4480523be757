/*
 * Completion callback handed to submitFeedback. When invoked, it removes the last entry from the
 * navigation state it was built with.
 */
package app.feedback;

import d60.y2_2;

import e70.o0_2;

import app.route.NavState;

public final class SubmitDoneHandler extends o0_2 implements d70.a_2 {
    public final NavState $navState;

    public SubmitDoneHandler(NavState navState) {
        super(0);
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return y2_2.a;
    }

    public final void invoke2() {
        this.$navState.popLast();
    }
}
