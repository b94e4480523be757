/*
 * Holds one NavState and, when invoked, pushes Destination.Lottery.INSTANCE onto it, returning
 * y2_2.a; the page builds one for its lottery action button.
 */
package sydatia;

import d60.y2_2;

import e70.o0_2;

import app.route.Destination;
import app.route.NavState;

public final class EventDispatchAction extends o0_2 implements d70.a_2 {
    public final NavState $navState;

    public EventDispatchAction(NavState $navState) {
        super(0);
        this.$navState = $navState;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        this.$navState.push(Destination.Lottery.INSTANCE);
    }
}
