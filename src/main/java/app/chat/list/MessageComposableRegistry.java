/*
 * Maps message content types to item classes and renders each message with the item built for it.
 * registerDefaults fills the static itemFactories map once, reading each item class's
 * MessageContentType annotation to find its content classes and their ContentTag type numbers.
 * createMessageItem looks a message's type up in that map and falls back to TextItem, and
 * RenderMessage builds that item and calls its Content. The map and the initialized flag are
 * static, so every instance shares them.
 */
package app.chat.list;

import c4.k0_2;
import c4.z0_2;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ArticlesItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.AudioItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ClickableUserNotificationItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.CompositeItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FileItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FriendVerificationNotificationItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ImageItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LinkItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LocationItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MomentShareItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.NotificationItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RecallItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RewardItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RewardNotificationItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.StickerItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.TextItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.UserCardItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.VideoItem;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.VoipItem;

import d60.y2_2;

import e70.m0_2;
import e70.m1_2;
import e70.n1_2;
import e70.o0_2;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

@z0_2(parameters = 0)
public final class MessageComposableRegistry {
   @le0.l_2
   public static final MessageComposableRegistry INSTANCE;
   /**
    * Keys are the cn.wildfirechat.message.core.ContentTag type() values of each content class. The first factory registered for a
    * key wins; later ones for the same key are ignored.
    */
   @le0.l_2
   public static final Map<Integer, d70.l_2<UiMessage, MessageUiItem>> itemFactories;
   /**
    * Set only after every default class has registered; volatile so the unlocked check in
    * registerDefaults sees the write made by the registering thread.
    */
   public static volatile boolean initialized;

   public static final int $stable;

   static {
      MessageComposableRegistry registry = new MessageComposableRegistry(0);
      INSTANCE = registry;
      itemFactories = new LinkedHashMap<>();
      $stable = 8;
   }

   public MessageComposableRegistry() {
   }

   public MessageComposableRegistry(int marker) {
   }

   @k0_2(
      endOffset = 5036,
      key = 471967251,
      startOffset = 4867
   )
   @m3.q_2
   public final void RenderMessage(@le0.l_2 final UiMessage message, @le0.m_2 h0_2 $composer, final int $changed) {
      m0_2.p(message, "message");
      $composer = $composer.p(471967251);
      int $dirty = $changed;
      // The 6 mask covers the message bits; when the caller left them 0 they are worked out here:
      // 4 if $composer.U(message) is true, else 2.
      if ((($changed & 6) == 0)) {
         int messageBits;
         if (($composer.U(message))) {
            messageBits = 4;
         } else {
            messageBits = 2;
         }

         $dirty = $changed | messageBits;
      }

      // The 48 mask does the same for this: 32 if $composer.U(this) is true, else 16.
      if ((($changed & 48) == 0)) {
         int thisBits;
         if (($composer.U(this))) {
            thisBits = 32;
         } else {
            thisBits = 16;
         }

         $dirty |= thisBits;
      }

      // Only bits 0, 1 and 4 survive the 19 mask. With message bits 2, this bits 16 and bit 0
      // clear, 18 & 19 = 18, so the first argument is false; with message bits 4 it is 20 & 19 =
      // 16 and true. When z returns false, g0 runs instead of the body.
      if ($composer.z((($dirty & 19) != 18), $dirty & 1)) {
         if (j0_2.G()) {
            j0_2.Q(471967251, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.MessageComposableRegistry.RenderMessage (MessageComposableRegistry.kt:90)");
         }

         message.getMessage().content.getMessageContentType();
         // A new item is built each time this body runs, then drawn with the same composer and 0.
         MessageUiItem item = createMessageItem(message);
         item.Content($composer, 0);
         if (j0_2.G()) {
            j0_2.P();
         }
      } else {
         $composer.g0();
      }

      // If t returns a scope, its d field gets a lambda that calls RenderMessage again with the
      // same message.
      s7_2 scope = $composer.t();
      if (scope != null) {
         final class RenderMessageLambda extends o0_2 implements d70.p_2 {
            RenderMessageLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((h0_2) composer, ((Number) changed).intValue());
               return y2_2.a;
            }

            public final void invoke(h0_2 composer, int changed) {
               // Passes the original $changed, not $dirty, with bit 0 set, through r6_2.a.
               MessageComposableRegistry.this.RenderMessage(message, composer, r6_2.a($changed | 1));
            }
         }

         ((q6_2) scope).d = new RenderMessageLambda();
      }

   }

   /**
    * Calls registerDefaults first, so the map is filled even if initialize was never called. A
    * type with no factory, or a factory that returns null, yields a TextItem wrapping the message,
    * so the result is never null. A factory that throws propagates its exception.
    */
   @le0.l_2
   public final MessageUiItem createMessageItem(@le0.l_2 UiMessage message) {
      m0_2.p(message, "message");
      registerDefaults();
      int type = message.getMessage().content.getMessageContentType();
      d70.l_2<UiMessage, MessageUiItem> factory = itemFactories.get(type);
      MessageUiItem item;
      if (factory != null) {
         item = factory.invoke(message);
      } else {
         item = null;
      }

      if (item == null) {
         item = new TextItem(message);
      }

      return item;
   }

   /**
    * The volatile flag skips the lock once set, and the second check inside stops a thread that
    * waited on the lock from registering again. Order matters because the first class to claim a
    * key keeps it: ClickableUserNotificationItem wins over NotificationItem and TextItem for any
    * key they share. If a registration throws, initialized stays false and the next call retries,
    * keeping the keys already added.
    */
   public final void registerDefaults() {
      if (initialized) {
         return;
      }
      synchronized (this) {
         if (!initialized) {
            MessageComposableRegistry registry = INSTANCE;
            registry.registerItemClass(m1_2.d(ClickableUserNotificationItem.class));
            n1_2 factory = m1_2.a;
            registry.registerItemClass(factory.d(NotificationItem.class));
            registry.registerItemClass(factory.d(FriendVerificationNotificationItem.class));
            registry.registerItemClass(factory.d(TextItem.class));
            registry.registerItemClass(factory.d(ImageItem.class));
            registry.registerItemClass(factory.d(StickerItem.class));
            registry.registerItemClass(factory.d(VideoItem.class));
            registry.registerItemClass(factory.d(AudioItem.class));
            registry.registerItemClass(factory.d(FileItem.class));
            registry.registerItemClass(factory.d(LocationItem.class));
            registry.registerItemClass(factory.d(UserCardItem.class));
            registry.registerItemClass(factory.d(CompositeItem.class));
            registry.registerItemClass(factory.d(RecallItem.class));
            registry.registerItemClass(factory.d(RewardItem.class));
            registry.registerItemClass(factory.d(RewardNotificationItem.class));
            registry.registerItemClass(factory.d(VoipItem.class));
            registry.registerItemClass(factory.d(MomentShareItem.class));
            registry.registerItemClass(factory.d(LinkItem.class));
            registry.registerItemClass(factory.d(ArticlesItem.class));
            // Set last, so the unlocked fast path never sees true before every registration above
            // has finished.
            initialized = true;
         }
      }

   }

   /**
    * Fills the map now instead of on the first createMessageItem; later calls return at the flag
    * check.
    */
   public final void initialize() {
      this.registerDefaults();
   }

   /**
    * Reads MessageContentType from the class obtained through c70.b_2.e. The class needs a public
    * constructor taking one UiMessage; getConstructor otherwise throws NoSuchMethodException,
    * which is rethrown unchecked. Each listed content class must carry ContentTag, and its type()
    * becomes a key mapped to a factory around that constructor. A missing ContentTag throws after
    * earlier keys from the same call were already stored.
    */
   public final void registerItemClass(@le0.l_2 o70.d_2<? extends MessageUiItem> itemClass) {
      try {
         m0_2.p(itemClass, "itemClass");
         MessageContentType annotation = c70.b_2.e(itemClass).getAnnotation(MessageContentType.class);
         if (annotation == null) {
            throw new IllegalArgumentException(i0.b_2.a("Missing @MessageContentType on ", itemClass.c0()));
         }

         Constructor constructor = c70.b_2.e(itemClass).getConstructor(UiMessage.class);
         for (o70.d_2 contentType : m1_2.f(annotation.value())) {
            cn.wildfirechat.message.core.ContentTag contentTag = (cn.wildfirechat.message.core.ContentTag) c70.b_2.e(contentType).getAnnotation(cn.wildfirechat.message.core.ContentTag.class);
            if (contentTag == null) {
               throw new IllegalArgumentException(i0.b_2.a("Missing @ContentTag on ", contentType.c0()));
            }

            int key = contentTag.type();
            // A null from get means the key is absent, since only non-null factories are stored.
            if (itemFactories.get(key) == null) {
               itemFactories.put(key, new ItemConstructorFactory(constructor));
            }
         }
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
