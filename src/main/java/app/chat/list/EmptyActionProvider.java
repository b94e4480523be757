/*
 * Supplies the shared EmptyAction.INSTANCE from both provideAction and invoke. MessageLocals uses
 * it as the default source for LocalActionProvider, so that default is an action that does
 * nothing.
 */
package app.chat.list;

import d60.y2_2;

import e70.o0_2;

public final class EmptyActionProvider extends o0_2 implements d70.a_2 {
   public static final EmptyActionProvider INSTANCE = new EmptyActionProvider(0);

   public EmptyActionProvider() {
      super(0);
   }

   public final d70.a_2<y2_2> provideAction() {
      return EmptyAction.INSTANCE;
   }

   @Override
   public Object invoke() {
      return EmptyAction.INSTANCE;
   }

   public EmptyActionProvider(int arity) {
      super(arity);
   }
}
