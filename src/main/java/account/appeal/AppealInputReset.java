/*
 * Callback given to submitAppeal as its last argument; invoking it runs goBack on the NavState
 * captured when the submit action was built.
 */
package account.appeal;

import d60.y2_2;

import e70.o0_2;

import app.route.NavState;

public final class AppealInputReset extends o0_2 implements d70.a_2 {
    public final NavState $navState;

    public AppealInputReset(NavState navState) {
        super(0);
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        goBack();
        return y2_2.a;
    }

    // Pops two entries off the navigation stack
    public final void goBack() {
        this.$navState.popLast();
        this.$navState.popLast();
    }
}
