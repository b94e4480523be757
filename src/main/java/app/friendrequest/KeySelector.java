/*
 * Builds each list row's key as target, then "_", then the request's hashCode; for example target
 * "u7" with hashCode 31 gives "u7_31". Instance is the shared copy that LazyListContent uses.
 */
package app.friendrequest;

import cn.wildfirechat.model.FriendRequest;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class KeySelector extends Lambda<Object> implements Function1<FriendRequest, Object> {
    public static final KeySelector Instance = new KeySelector(1);

    public KeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(FriendRequest it) {
        Intrinsics.p(it, "it");
        String target = it.target;
        Intrinsics.m(target);
        return target + "_" + it.hashCode();
    }

    public KeySelector(int arity) {
        super(arity);
    }
}
