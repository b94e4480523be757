/*
 * No-op callback used as onAccept on pager page 1, the myApplyList page. invoke takes a
 * JoinGroupRequest and does nothing beyond the Intrinsics.p call. GroupRequestPagerPage reuses the
 * shared INSTANCE.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class IgnoreRequestHandler extends Lambda implements Function1 {
   public static final IgnoreRequestHandler INSTANCE = new IgnoreRequestHandler(1);

   public IgnoreRequestHandler() {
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

   public IgnoreRequestHandler(int arity) {
      super(arity);
   }
}
