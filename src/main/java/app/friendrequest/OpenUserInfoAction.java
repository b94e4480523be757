/*
 * Row click handler: given a FriendRequest, it pushes a user-info destination onto the NavState
 * with the request's target, EnterSource.FriendRequest and the request's reason. ItemContent
 * rebuilds it whenever the NavState changes.
 */
package app.friendrequest;

import app.route.Destination;
import app.route.NavState;

import app.userinfo.EnterSource;

import cn.wildfirechat.model.FriendRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class OpenUserInfoAction extends Lambda implements Function1 {
    public final NavState $navState;

    public OpenUserInfoAction(NavState navState) {
        super(1);
        this.$navState = navState;
    }

    public final void open(FriendRequest req) {
        Intrinsics.p(req, "req");
        String target = req.target;
        // A request with a null target pushes nothing.
        if (target != null) {
            this.$navState.push(new Destination.UserInfoPage(target, EnterSource.FriendRequest, null, req.reason, 4, null));
        }
    }

    @Override
    public Object invoke(Object req) {
        open((FriendRequest) req);
        return Unit.a;
    }
}
