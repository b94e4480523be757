/*
 * Same shape as AcceptAction but for refusing: invoke casts its argument to String, and reject
 * passes that target to FriendRequestViewModel.rejectFriendRequest. ItemContent builds it per view
 * model, and the row's reject button calls it.
 */
package app.friendrequest;

import app.friendrequest2.FriendRequestViewModel;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class RejectAction extends Lambda implements Function1 {
    public final FriendRequestViewModel $viewModel;

    public RejectAction(FriendRequestViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    public final void reject(String target) {
        Intrinsics.p(target, "target");
        this.$viewModel.rejectFriendRequest(target);
    }

    @Override
    public Object invoke(Object target) {
        reject((String) target);
        return Unit.a;
    }
}
