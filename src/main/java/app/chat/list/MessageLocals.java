/*
 * Holds seven shared k6_2 slots for the chat list: the current UiMessage, a boolean flag, an
 * action, and message-click, item-click, Long and String handlers. Each is built once in the
 * static block from an i9_2 around a provider singleton, which supplies its default. The message
 * and the message, Long and String handlers default to null, the flag to Boolean.FALSE, item
 * clicks to NoOpHandler and the action to EmptyAction. The getters return these same field
 * objects.
 */
package app.chat.list;

import com.talbezo.zhiliao.data.entity.UiMessage;

import d60.y2_2;

import m3.i9_2;
import m3.k6_2;

public final class MessageLocals {
   @le0.l_2
   public static final k6_2<d70.l_2<q4.j_2, y2_2>> LocalItemClickHandler;
   @le0.l_2
   public static final k6_2<d70.l_2<Long, y2_2>> LocalLongHandler;
   @le0.l_2
   public static final k6_2<UiMessage> LocalMessageProvider;
   @le0.l_2
   public static final k6_2<Boolean> LocalBooleanFlag;
   @le0.l_2
   public static final k6_2<d70.a_2<y2_2>> LocalActionProvider;
   @le0.l_2
   public static final k6_2<d70.l_2<String, y2_2>> LocalStringHandler;
   @le0.l_2
   public static final k6_2<d70.l_2<UiMessage, y2_2>> LocalMessageClickHandler;

   static {
      // Slots whose default is null need a null check before their handler is called; the
      // item-click and action slots instead default to objects that can be invoked directly.
      LocalMessageClickHandler = new i9_2<>(NullClickHandlerProvider.INSTANCE, 0);
      LocalItemClickHandler = new i9_2<>(NoOpHandlerProvider.INSTANCE, 0);
      LocalBooleanFlag = new i9_2<>(FalseProvider.INSTANCE, 0);
      LocalActionProvider = new i9_2<>(EmptyActionProvider.INSTANCE, 0);
      LocalLongHandler = new i9_2<>(NullLongHandlerProvider.INSTANCE, 0);
      LocalStringHandler = new i9_2<>(NullStringHandlerProvider.INSTANCE, 0);
      LocalMessageProvider = new i9_2<>(NullMessageProvider.INSTANCE, 0);
   }

   @le0.l_2
   public static final k6_2<UiMessage> getLocalMessageProvider() {
      return LocalMessageProvider;
   }

   @le0.l_2
   public static final k6_2<d70.a_2<y2_2>> getLocalActionProvider() {
      return LocalActionProvider;
   }

   @le0.l_2
   public static final k6_2<d70.l_2<UiMessage, y2_2>> getLocalMessageClickHandler() {
      return LocalMessageClickHandler;
   }

   @le0.l_2
   public static final k6_2<d70.l_2<q4.j_2, y2_2>> getLocalItemClickHandler() {
      return LocalItemClickHandler;
   }

   @le0.l_2
   public static final k6_2<d70.l_2<Long, y2_2>> getLocalLongHandler() {
      return LocalLongHandler;
   }

   @le0.l_2
   public static final k6_2<d70.l_2<String, y2_2>> getLocalStringHandler() {
      return LocalStringHandler;
   }

   @le0.l_2
   public static final k6_2<Boolean> getLocalBooleanFlag() {
      return LocalBooleanFlag;
   }
}
