/*
 * Reject callback for pager page 2, the othersInviteList page. GroupRequestPagerPage builds it and
 * passes it through JoinApplyContent as onReject.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import app.notification2.GroupNotificationViewModel;

public final class RejectRequestHandler2 extends Lambda implements Function1 {
   public final GroupNotificationViewModel $viewModel;

   public RejectRequestHandler2(GroupNotificationViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   public final void invoke(JoinGroupRequest request) {
      Intrinsics.p(request, "request");
      // Identical to RejectRequestHandler: true as the third argument, with mask 4 leaving the
      // null argument to its default.
      GroupNotificationViewModel.handleRequest$default(this.$viewModel, request, true, null, 4, null);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JoinGroupRequest) o);
      return Unit.a;
   }
}
