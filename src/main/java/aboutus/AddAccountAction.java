/*
 * Zero-argument action that pushes a Destination.Login entry, built with the fixed argument
 * "addAccount", onto the stored NavState each time it runs. invoke() calls run() and returns
 * y2_2.a.
 */
package aboutus;

import app.route.Destination;
import app.route.NavState;

import d60.y2_2;

import e70.o0_2;

public final class AddAccountAction extends o0_2 implements d70.a_2 {
    public final NavState navState;

    public AddAccountAction(NavState navState) {
        super(0);
        this.navState = navState;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        this.navState.push(new Destination.Login("addAccount"));
    }
}
