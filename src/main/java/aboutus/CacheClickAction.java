/*
 * Click handler for the cache-management menu row: each call navigates the captured NavState to
 * Destination.CacheManagePage, and it keeps no other state.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import app.route.Destination;
import app.route.NavState;

public final class CacheClickAction extends Lambda implements Function0 {
    public final NavState $navState;

    public CacheClickAction(NavState navState) {
        super(0);
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        this.$navState.navigate(Destination.CacheManagePage.INSTANCE);
    }
}
