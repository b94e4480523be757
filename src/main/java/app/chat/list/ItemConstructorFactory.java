package app.chat.list;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem;

import e70.m0_2;
import e70.o0_2;

import java.lang.reflect.Constructor;

/**
 * Turns a single-UiMessage constructor into a factory function. One instance is shared by every
 * content-type key its item class lists.
 */
public final class ItemConstructorFactory extends o0_2<MessageUiItem> implements d70.l_2<UiMessage, MessageUiItem> {
   public final Constructor<? extends MessageUiItem> constructor;

   public ItemConstructorFactory(Constructor<? extends MessageUiItem> constructor) {
      super(1);
      this.constructor = constructor;
   }

   @Override
   public final MessageUiItem invoke(UiMessage message) {
      try {
         m0_2.p(message, "message");
         // Reflection failures, including a constructor's own exception wrapped in
         // InvocationTargetException, reach the caller unchecked and unwrapped.
         Object created = this.constructor.newInstance(message);
         m0_2.o(created, "newInstance(...)");
         return (MessageUiItem)created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
