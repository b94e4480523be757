/*
 * Adapts the view model's accept call to a one-argument function: the row's accept button passes a
 * request's target string, and accept forwards that string to FriendRequestViewModel.accept and
 * returns Unit.
 */
package app.friendrequest;

import app.friendrequest2.FriendRequestViewModel;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class AcceptAction extends Lambda implements Function1 {
    public final FriendRequestViewModel $viewModel;

    public AcceptAction(FriendRequestViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    public final void accept(String target) {
        Intrinsics.p(target, "target");
        this.$viewModel.accept(target);
    }

    @Override
    public Object invoke(Object target) {
        accept((String) target);
        return Unit.a;
    }
}
