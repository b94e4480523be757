/*
 * Stores the user's chosen sound resource names in MmkvStore, one for incoming message
 * notifications and one for incoming call rings. The setters replace a blank name with the
 * built-in default, so a value written through them is never blank. getReceiveMsgNotificationResId
 * turns the stored message name into a resource id; the ring name has no such mapping here.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core2.Resources2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
@SourceDebugExtension(
   value = {"SMAP\nNotificationSoundStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotificationSoundStore.kt\ncom/ydou/zhiliao/data/local/NotificationSoundStore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,49:1\n1#2:50\n*E\n"}
)
public final class NotificationSoundStore {
   // The getters read these key constants while the setters use equal literals, so both must
   // change together.
   @NotNull
   public static final String incomingCallRingResKey = "incoming_call_ring_res_name";
   @NotNull
   public static final String receiveMsgResKey = "receive_msg_notification_res_name";
   @NotNull
   public static final String DefaultRingRes = "incoming_call_ring";
   @NotNull
   public static final String defaultReceiveMsgNotificationRes = "receive_msg_notification";
   public static final int $stable = 0;
   @NotNull
   public static final NotificationSoundStore INSTANCE;

   public NotificationSoundStore() {
   }

   @NotNull
   public final String getReceiveMsgNotificationRes() {
      // Returns the default name when the key is absent. A stored value is returned as is, even if
      // it is not one of the built-in names.
      MmkvStore store = MmkvStore.INSTANCE;
      String key = receiveMsgResKey;
      String defaultRes = defaultReceiveMsgNotificationRes;
      return store.getString(key, defaultRes);
   }

   public final void setReceiveMsgNotificationRes(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      MmkvStore store = MmkvStore.INSTANCE;
      String key = "receive_msg_notification_res_name";
      String resName = value;
      // isBlank treats empty and whitespace-only strings alike, so "" and "  " both store
      // "receive_msg_notification".
      if (StringsKt.isBlank(value)) {
         resName = "receive_msg_notification";
      }

      store.putString(key, resName);
   }

   // Matching is exact and case-sensitive, so a name with different case or surrounding spaces
   // also falls through to the default id.
   public final int getReceiveMsgNotificationResId() {
      // 说明：业务层保存的是“资源名”字符串（例如 "receive_msg_notification1"），
      // 而通知播放需要对应的资源 ID。这里只映射内置资源，
      // 未知值时回退到默认提示音。
      switch (this.getReceiveMsgNotificationRes()) {
         case "receive_msg_notification1":
            return Resources2.DimenIds.receive_msg_notification1;
         case "receive_msg_notification2":
            return Resources2.DimenIds.receive_msg_notification2;
         case "receive_msg_notification3":
            return Resources2.DimenIds.receive_msg_notification3;
         case "receive_msg_notification4":
            return Resources2.DimenIds.receive_msg_notification4;
         case "receive_msg_notification5":
            return Resources2.DimenIds.receive_msg_notification5;
         case "receive_msg_notification6":
            return Resources2.DimenIds.receive_msg_notification6;
         default:
            return Resources2.DimenIds.receive_msg_notification;
      }
   }

   @NotNull
   public final String getIncomingCallRingRes() {
      MmkvStore store = MmkvStore.INSTANCE;
      String key = incomingCallRingResKey;
      return store.getString(key, "incoming_call_ring");
   }

   public final void setIncomingCallRingRes(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      MmkvStore store = MmkvStore.INSTANCE;
      String key = "incoming_call_ring_res_name";
      String resName = value;
      // Same blank rule as the message setter, falling back to "incoming_call_ring".
      if (StringsKt.isBlank(value)) {
         resName = "incoming_call_ring";
      }

      store.putString(key, resName);
   }

   static {
      NotificationSoundStore instance = new NotificationSoundStore();
      INSTANCE = instance;
   }
}
