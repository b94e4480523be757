/*
 * Wraps one reflective constructor as a Function1 from UiMessage to MessageUiItem.
 * MessageComposableRegistry stores one of these per content-type key and calls it to build a fresh
 * item for each message.
 */
package app.chat.list;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Constructor;

public final class ItemConstructorFactory extends Lambda<MessageUiItem> implements Function1<UiMessage, MessageUiItem> {
   /**
    * A public constructor taking exactly one UiMessage, as found by registerItemClass; the same
    * constructor may sit behind several factories, one per key.
    */
   public final Constructor<? extends MessageUiItem> constructor;

   public ItemConstructorFactory(Constructor<? extends MessageUiItem> constructor) {
      super(1);
      this.constructor = constructor;
   }

   @Override
   public final MessageUiItem invoke(UiMessage message) {
      try {
         Intrinsics.checkNotNullParameter(message, "message");
         Object created = this.constructor.newInstance(message);
         Intrinsics.checkNotNullExpressionValue(created, "newInstance(...)");
         return (MessageUiItem)created;
      } catch (Throwable thrown) {
         // Reflection failures, and any exception from the item constructor (which newInstance
         // wraps in InvocationTargetException), are rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
