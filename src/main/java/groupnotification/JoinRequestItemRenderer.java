/*
 * Draws one lazy-list row per index for JoinApplyContent. It reads the request at that index, gets
 * the member's user info through UserViewModelKt.rememberUserInfo, and passes both to
 * JoinGroupRequestItem with the callbacks captured when the list content was built.
 */
package groupnotification;

import androidx.compose.foundation.lazy.i_2;

import c4.k0_2;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;
import d70.r_2;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import java.util.List;

import m3.Composable;
import m3.Composer;
import m3.ComposerKt;

import app.viewmodel.UserViewModelKt;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$JoinApplyContent$2$1\n*L\n1#1,523:1\n145#2,10:524\n*E\n")
public final class JoinRequestItemRenderer implements r_2 {
   /**
    * Captured from ListContent. $requests must be the list whose size was given to the items call,
    * or get(index) can go out of range.
    */
   public final List $requests;
   public final Function1 $onAccept;
   public final Function1 $onReject;
   public final boolean $isMyApply;
   public final Function1 $onItemClick;

   public JoinRequestItemRenderer(List requests, Function1 onAccept, Function1 onReject, boolean isMyApply, Function1 onItemClick) {
      this.$requests = requests;
      this.$onAccept = onAccept;
      this.$onReject = onReject;
      this.$isMyApply = isMyApply;
      this.$onItemClick = onItemClick;
   }

   @k0_2(endOffset = 8862, key = 802480018, startOffset = 8824)
   @Composable
   public final void invoke(i_2 $this$items, int index, Composer composer, int changed) {
      int dirty;
      // Bit 4 or 2 records the item-scope check and bit 32 or 16 the index check. The first
      // argument below is false only when (dirty & 0x93) equals 0x92: both low bits set and bit 0
      // clear.
      if ((changed & 6) == 0) {
         dirty = (composer.v0($this$items) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(index) ? 32 : 16;
      }
      if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.Q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }
         JoinGroupRequest request = (JoinGroupRequest) this.$requests.get(index);
         composer.w0(-482129762);
         String memberId = request.memberId;
         Intrinsics.o(memberId, "memberId");
         // Actions show only for someone else's request still at status 0. With isMyApply false,
         // status 0 gives buttons and status 1 gives a label; with isMyApply true, every row gets
         // a label.
         GroupNotificationPageKt.JoinGroupRequestItem(request, UserViewModelKt.rememberUserInfo(memberId, composer, 0), this.$onAccept, this.$onReject,
               !this.$isMyApply && request.status == 0, this.$onItemClick, composer, 0);
         composer.o0();
         if (ComposerKt.G()) {
            ComposerKt.P();
         }
         return;
      }
      composer.g0();
   }

   @Override
   public Object n(Object o, Object o1, Object o2, Object o3) {
      this.invoke((i_2) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
      return Unit.a;
   }
}
