/*
 * Accept callback for pager page 0. GroupRequestPagerPage keeps one per view model, and
 * JoinGroupRequestItem calls it from the accept button with that row's request.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import app.notification2.GroupNotificationViewModel;

public final class ApproveRequestHandler extends Lambda implements Function1 {
   public final GroupNotificationViewModel $viewModel;

   public ApproveRequestHandler(GroupNotificationViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   public final void invoke(JoinGroupRequest request) {
      Intrinsics.p(request, "request");
      // Passes false as the third argument, where RejectRequestHandler passes true. Mask 4 lets
      // the null argument take its declared default.
      GroupNotificationViewModel.handleRequest$default(this.$viewModel, request, false, null, 4, null);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JoinGroupRequest) o);
      return Unit.a;
   }
}
