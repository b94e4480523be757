/*
 * No-op callback used as onReject on pager page 1, the myApplyList page. Its invoke does nothing
 * with the request past the Intrinsics.p call, and GroupRequestPagerPage stores the shared
 * INSTANCE once.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class IgnoreRequestHandler2 extends Lambda implements Function1 {
   public static final IgnoreRequestHandler2 INSTANCE = new IgnoreRequestHandler2(1);

   public IgnoreRequestHandler2() {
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

   public IgnoreRequestHandler2(int arity) {
      super(arity);
   }
}
