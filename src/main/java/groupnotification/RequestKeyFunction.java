/*
 * Supplies the lazy-list key for each join request. ListContent wraps it in ItemKeyAdapter.
 */
package groupnotification;

import cn.wildfirechat.model.JoinGroupRequest;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class RequestKeyFunction extends Lambda<Object> implements Function1<JoinGroupRequest, Object> {
   public static final RequestKeyFunction INSTANCE = new RequestKeyFunction(1);

   public RequestKeyFunction() {
      super(1);
   }

   // List item key built from the request's identifying fields.
   @Override
   public final Object invoke(JoinGroupRequest it) {
      Intrinsics.p(it, "it");
      // Example: groupId g1, memberId u2, requestUserId u3 and timestamp 100 give "g1_u2_u3_100".
      // Requests equal in all four fields get the same key.
      return it.groupId + "_" + it.memberId + "_" + it.requestUserId + "_" + it.timestamp;
   }

   public RequestKeyFunction(int arity) {
      super(arity);
   }
}
