/*
 * Item-click handler that does nothing: handle only passes its argument to m0_2.p, and invoke
 * casts to q4.j_2, calls handle and returns y2_2.a.
 */
package app.chat.list;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;

public final class NoOpHandler extends o0_2 implements d70.l_2 {
   public static final NoOpHandler INSTANCE = new NoOpHandler(1);

   public NoOpHandler() {
      super(1);
   }

   public final void handle(q4.j_2 it) {
      m0_2.p(it, "it");
   }

   @Override
   public Object invoke(Object it) {
      handle((q4.j_2) it);
      return y2_2.a;
   }

   public NoOpHandler(int arity) {
      super(arity);
   }
}
