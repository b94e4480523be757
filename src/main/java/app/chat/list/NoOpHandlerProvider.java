/*
 * Supplies the shared NoOpHandler.INSTANCE from both provideNoOpHandler and invoke; MessageLocals
 * uses it as the LocalItemClickHandler default, so that default ignores the event.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class NoOpHandlerProvider extends o0_2 implements d70.a_2 {
   public static final NoOpHandlerProvider INSTANCE = new NoOpHandlerProvider(0);

   public NoOpHandlerProvider() {
      super(0);
   }

   public final d70.l_2<q4.j_2, y2_2> provideNoOpHandler() {
      return NoOpHandler.INSTANCE;
   }

   @Override
   public Object invoke() {
      return NoOpHandler.INSTANCE;
   }

   public NoOpHandlerProvider(int arity) {
      super(arity);
   }
}
