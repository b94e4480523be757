/*
 * Builds the tip notification list and maps a tip notification into the entity used by the moment
 * detail destination. UserMomentsRewardList reads theme colors and navigation state, then shows
 * either an empty placeholder or a lazy column. The column's rows come from ItemKey and
 * ItemContent, and a ListFooter is added while notifications.i().c is an x0_2.b_2. The column's
 * content lambda is cached on the composer, and a restart callback re-calls the function with the
 * same notifications.
 */
package app.moments.notify;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.lazy.h_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;

import c4.k0_2;
import c4.z_2;

import com.talbezo.zhiliao.data.entity.MomentRecommendAuthorEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendMediaEntity;
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity;

import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.s1_2;

import f60.i0_2;

import ge.x0_2;

import java.util.List;

import la0.r0_2;

import le0.l_2;
import le0.m_2;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.y_2;

import app.route.NavState;
import app.route.NavStateKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@s1_2("SMAP\nUserMomentsRewardList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n75#2:92\n1047#3,6:93\n1#4:99\n*S KotlinDebug\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt\n*L\n28#1:92\n36#1:93,6\n*E\n")
public final class UserMomentsRewardListKt {
   @k0_2(endOffset = 2983, key = -823363350, startOffset = 1062)
   @q_2
   @y_2(applier = "androidx.compose.ui.UiComposable")
   public static final void UserMomentsRewardList(@l_2 ie.b_2<MomentTipNotificationEntity> notifications, @m_2 h0_2 $composer, int $changed) {
      m0_2.p(notifications, "notifications");
      h0_2 composer = $composer.p(-823363350);
      int $dirty = $changed;
      // When bits 6 of $changed are clear, bit 8 selects either v0 or U to test notifications,
      // adding 4 to $dirty on true and 2 on false; for example, $changed 0 with a true result
      // gives $dirty 4.
      if (($changed & 6) == 0) {
         $dirty |= (($changed & 8) == 0 ? composer.v0(notifications) : composer.U(notifications)) ? 4 : 2;
      }

      // Rendering is skipped only when ($dirty & 3) equals 2: $dirty 2 goes to g0, while 4 or 5
      // render.
      if (composer.z(($dirty & 3) != 2, $dirty & 1)) {
         if (j0_2.G()) {
            j0_2.Q(-823363350, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsRewardList (UserMomentsRewardList.kt:26)");
         }

         final ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
         final NavState navState = NavStateKt.useNavState(composer, 0);
         // Empty state only when nothing is loaded and the first page isn't still loading
         if (notifications.g() == 0 && !(notifications.i().a instanceof x0_2.b_2)) {
            // Each branch calls w0 with its own constant and then o0; the list branch calls o0 at
            // once, before building the column.
            composer.w0(-259059468);
            UserMomentsNotifyComponentsKt.UserMomentsNotifyEmpty("暂无打赏", null, composer, 6, 2);
            composer.o0();
            if (j0_2.G()) {
               j0_2.P();
            }
         } else {
            composer.w0(-258994120);
            composer.o0();
            g0_2 fillModifier = s9_2.f(g0_2.q0, 0.0F, 1, null);
            g0_2 modifier = x_2.d(fillModifier, n2_2.g, null, 2, null);
            // invalid starts true when ($dirty & 14) is 4, or when bit 8 is set and
            // U(notifications) returns true. The non-short-circuit | then makes the U(colors) and
            // v0(navState) calls always run.
            boolean invalid = ($dirty & 14) == 4 || ($dirty & 8) != 0 && composer.U(notifications);

            invalid = composer.U(colors) | invalid | composer.v0(navState);
            // A new content lambda is built and stored with G only when invalid is true or S()
            // returns h0_2.a_2.b; otherwise the stored one is reused.
            Object listContent = composer.S();
            if (invalid || listContent == h0_2.a_2.b) {
               listContent = new d70.l_2() {
                  public final void content(b1_2 $this$LazyColumn) {
                     m0_2.p($this$LazyColumn, "$this$LazyColumn");
                     // The row count is read from notifications.g() each time the lambda runs.
                     // Both z_2 wrappers use the same numbers as the k0_2 keys on ItemContent and
                     // ListFooter.
                     b1_2.q($this$LazyColumn, notifications.g(), new ItemKey(notifications), null, new z_2(92745224, true, new ItemContent(notifications, colors, navState)), 4, null);
                     // Loading footer while the next page is appending
                     if (notifications.i().c instanceof x0_2.b_2) {
                        b1_2.e($this$LazyColumn, null, null, new z_2(964903450, true, new ListFooter(colors)), 3, null);
                     }
                  }

                  @Override
                  public Object invoke(Object o) {
                     content((b1_2) o);
                     return y2_2.a;
                  }
               };
               composer.G(listContent);
            }

            // listContent is cast to d70.l_2 because S() and the local variable are typed as
            // Object.
            h_2.h(modifier, null, null, false, null, null, null, false, null, (d70.l_2) listContent, composer, 6, 510);
            if (j0_2.G()) {
               j0_2.P();
            }
         }
      } else {
         composer.g0();
      }

      // A restart callback is set whether the body rendered or was skipped, provided t() returns a
      // scope; the callback re-calls UserMomentsRewardList with the same notifications and
      // r6_2.a($changed | 1).
      s7_2 scope = composer.t();
      if (scope != null) {
         ((q6_2) scope).d = new p_2() {
            @Override
            public Object invoke(Object o, Object o1) {
               this.invoke((h0_2) o, ((Number) o1).intValue());
               return y2_2.a;
            }

            public final void invoke(h0_2 $composer, int changed) {
               UserMomentsRewardListKt.UserMomentsRewardList(notifications, $composer, r6_2.a($changed | 1));
            }
         };
      }

   }

   /**
    * Fills the id from getMomentUuid and builds the author from the sender's id, nickname and
    * avatar. A snapshot for which r0_2.Q3 returns false becomes the single media entry, passed
    * twice to MomentRecommendMediaEntity.
    */
   public static final MomentRecommendEntity toRecommendEntity(MomentTipNotificationEntity $this$toRecommendEntity) {
      String id = $this$toRecommendEntity.getMomentUuid();
      String userId = $this$toRecommendEntity.getFromUserId();
      String text = $this$toRecommendEntity.getMomentContent();
      String createdAt = $this$toRecommendEntity.getCreatedAt();
      String snapshot = $this$toRecommendEntity.getMomentImageSnapshot();
      boolean blank = r0_2.Q3(snapshot);
      List mediaList = null;
      // A snapshot for which Q3 returns true is discarded, so mediaList stays null.
      if (blank) {
         snapshot = null;
      }

      if (snapshot != null) {
         mediaList = i0_2.l(new MomentRecommendMediaEntity(0L, 0, snapshot, snapshot, 0, 0, 0, null, null, 499, null));
      }

      // Without a media entry the cover list falls back to f60.x0_2.d instead of null; for
      // example, when Q3 returns true, coverList is f60.x0_2.d.
      List coverList = mediaList == null ? f60.x0_2.d : mediaList;
      MomentRecommendAuthorEntity author = new MomentRecommendAuthorEntity($this$toRecommendEntity.getFromUserId(), $this$toRecommendEntity.getFromUserNickname(), $this$toRecommendEntity.getFromUserAvatar(), false, false, null, 0, 0, null, 504, null);
      // Every other field gets a constant. The id here comes from getMomentUuid, while ItemContent
      // builds its NotifyItem from getId.
      return new MomentRecommendEntity(null, id, userId, text, null, null, 0, 0, 0, 0, null, 0, createdAt, null, false, 0, false, coverList, false, false, 0, 0, author, null, null, null, null, null, null, 532541425, null);
   }
}
