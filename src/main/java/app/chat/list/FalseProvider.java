/*
 * Supplies Boolean.FALSE from both provideFalse and invoke; MessageLocals uses INSTANCE as the
 * source of LocalBooleanFlag's default.
 */
package app.chat.list;

import e70.o0_2;

public final class FalseProvider extends o0_2 implements d70.a_2 {
   public static final FalseProvider INSTANCE = new FalseProvider(0);

   public FalseProvider() {
      super(0);
   }

   public final Boolean provideFalse() {
      return Boolean.FALSE;
   }

   @Override
   public Object invoke() {
      return Boolean.FALSE;
   }

   public FalseProvider(int arity) {
      super(arity);
   }
}
