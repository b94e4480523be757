/*
 * Both provideStringHandler and invoke return null, making the LocalStringHandler default in
 * MessageLocals an absent String handler that callers have to check for.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class NullStringHandlerProvider extends o0_2 implements d70.a_2 {
   public static final NullStringHandlerProvider INSTANCE = new NullStringHandlerProvider(0);

   public NullStringHandlerProvider() {
      super(0);
   }

   public final d70.l_2<String, y2_2> provideStringHandler() {
      return null;
   }

   @Override
   public Object invoke() {
      return null;
   }

   public NullStringHandlerProvider(int arity) {
      super(arity);
   }
}
