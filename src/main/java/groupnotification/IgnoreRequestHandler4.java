/*
 * No-op item-click callback for pager page 2, the othersInviteList page. invoke returns after the
 * Intrinsics.p call, so tapping a row does nothing. GroupRequestPagerPage stores the shared
 * INSTANCE.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class IgnoreRequestHandler4 extends Lambda implements Function1 {
   public static final IgnoreRequestHandler4 INSTANCE = new IgnoreRequestHandler4(1);

   public IgnoreRequestHandler4() {
      super(1);
   }

   public final void invoke(JoinGroupRequest it) {
      Intrinsics.p(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JoinGroupRequest) o);
      return Unit.a;
   }

   public IgnoreRequestHandler4(int arity) {
      super(arity);
   }
}
