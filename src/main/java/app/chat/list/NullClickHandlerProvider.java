/*
 * Provides no message-click handler: provideClickHandler and invoke both return null.
 * MessageLocals makes this the LocalMessageClickHandler default, so code reading that slot must
 * allow for a missing handler.
 */
package app.chat.list;

import com.talbezo.zhiliao.data.entity.UiMessage;

import d60.y2_2;

import e70.o0_2;

public final class NullClickHandlerProvider extends o0_2 implements d70.a_2 {
   public static final NullClickHandlerProvider INSTANCE = new NullClickHandlerProvider(0);

   public NullClickHandlerProvider() {
      super(0);
   }

   public final d70.l_2<UiMessage, y2_2> provideClickHandler() {
      return null;
   }

   @Override
   public Object invoke() {
      return null;
   }

   public NullClickHandlerProvider(int arity) {
      super(arity);
   }
}
