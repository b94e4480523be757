/*
 * Click action for the header's records text: each run pushes Destination.MyPointsStats onto the
 * NavState captured when ExchangeRecordsSection built it.
 */
package app.profile.points;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import app.route.Destination;
import app.route.NavState;

public final class onRecordsClick extends Lambda implements Function0 {
    public final NavState $navState;

    public onRecordsClick(NavState navState) {
        super(0);
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.a;
    }

    public final void navigate() {
        this.$navState.push(Destination.MyPointsStats.INSTANCE);
    }
}
