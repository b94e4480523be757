/*
 * Item-click callback for pager page 0. Tapping a join request row opens the user info page of the
 * member who applied, tagged with EnterSource.GroupApply. GroupRequestPagerPage keeps one instance
 * per NavState.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import app.route.Destination;
import app.route.NavState;

import app.userinfo.EnterSource;

public final class GroupApplyHandler extends Lambda implements Function1 {
   public final NavState $navState;

   public GroupApplyHandler(NavState navState) {
      super(1);
      this.$navState = navState;
   }

   public final void invoke(JoinGroupRequest request) {
      Intrinsics.p(request, "request");
      NavState navState = this.$navState;
      String memberId = request.memberId;
      Intrinsics.o(memberId, "memberId");
      EnterSource source = EnterSource.GroupApply;
      // Mask 12 sets bits 2 and 3, so the two null arguments take their defaults.
      navState.navigate(new Destination.UserInfoPage(memberId, source, null, null, 12, null));
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JoinGroupRequest) o);
      return Unit.a;
   }
}
