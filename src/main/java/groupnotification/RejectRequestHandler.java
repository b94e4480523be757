/*
 * Reject callback for pager page 0. GroupRequestPagerPage keeps one per view model, and each row's
 * reject button calls it with that row's request.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import app.notification2.GroupNotificationViewModel;

public final class RejectRequestHandler extends Lambda implements Function1 {
   public final GroupNotificationViewModel $viewModel;

   public RejectRequestHandler(GroupNotificationViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   public final void invoke(JoinGroupRequest request) {
      Intrinsics.p(request, "request");
      // Same call as the accept handler but with true as the third argument. Mask 4 leaves the
      // null argument to its default.
      GroupNotificationViewModel.handleRequest$default(this.$viewModel, request, true, null, 4, null);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JoinGroupRequest) o);
      return Unit.a;
   }
}
