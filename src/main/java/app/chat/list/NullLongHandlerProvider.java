/*
 * Both provideLongHandler and invoke return null; as the LocalLongHandler default in
 * MessageLocals, this means the Long handler may be absent.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class NullLongHandlerProvider extends o0_2 implements d70.a_2 {
   public static final NullLongHandlerProvider INSTANCE = new NullLongHandlerProvider(0);

   public NullLongHandlerProvider() {
      super(0);
   }

   public final d70.l_2<Long, y2_2> provideLongHandler() {
      return null;
   }

   @Override
   public Object invoke() {
      return null;
   }

   public NullLongHandlerProvider(int arity) {
      super(arity);
   }
}
