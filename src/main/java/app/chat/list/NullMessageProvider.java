/*
 * Both provideMessage and invoke return null; as the LocalMessageProvider default in
 * MessageLocals, this means readers of that slot may get no UiMessage.
 */
package app.chat.list;

import com.talbezo.zhiliao.data.entity.UiMessage;

import e70.o0_2;

public final class NullMessageProvider extends o0_2 implements d70.a_2 {
   public static final NullMessageProvider INSTANCE = new NullMessageProvider(0);

   public NullMessageProvider() {
      super(0);
   }

   public final UiMessage provideMessage() {
      return (UiMessage)null;
   }

   @Override
   public Object invoke() {
      return null;
   }

   public NullMessageProvider(int arity) {
      super(arity);
   }
}
