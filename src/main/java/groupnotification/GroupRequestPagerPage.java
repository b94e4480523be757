/*
 * Builds the body of one pager page from its index: it picks which request list of the current
 * GroupNotificationUiState to show and which callbacks to give JoinApplyContent. Page 0 shows
 * joinApplyList with view-model accept and reject handlers and a click that opens the applicant's
 * user page. Page 1 shows myApplyList with no-op handlers, and page 2 shows othersInviteList with
 * view-model handlers and a no-op click. Pages 1 and 2 pass isMyApply true and page 0 leaves it to
 * its default of false, so only page 0 rows with status 0 get action buttons.
 */
package groupnotification;

import com.talbezo.zhiliao.R;

import c4.k0_2;

import cn.wildfirechat.model.JoinGroupRequest;

import d60.Unit;

import d70.Function1;
import d70.r_2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.List;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.State;

import m5.i_2;

import app.route.NavState;

import app.pager.a1_2;

import app.notification2.GroupNotificationUiState;
import app.notification2.GroupNotificationViewModel;

@SourceDebugExtension("SMAP\nGroupNotificationPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$GroupNotificationPage$1$1$2\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,262:1\n1047#2,6:263\n1047#2,6:269\n1047#2,6:275\n1047#2,6:281\n1047#2,6:287\n1047#2,6:293\n1047#2,6:299\n1047#2,6:305\n1047#2,6:311\n*S KotlinDebug\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$GroupNotificationPage$1$1$2\n*L\n93#1:263,6\n94#1:269,6\n96#1:275,6\n107#1:281,6\n108#1:287,6\n111#1:293,6\n115#1:299,6\n116#1:305,6\n119#1:311,6\n*E\n")
public final class GroupRequestPagerPage extends Lambda implements r_2 {
   /**
    * All three fields are captured from GroupNotificationPage. uiState's value is read inside
    * invoke rather than at construction, so each call sees the current lists.
    */
   public final GroupNotificationViewModel $viewModel;
   public final NavState $navState;
   public final State<GroupNotificationUiState> $uiState;

   public GroupRequestPagerPage(GroupNotificationViewModel viewModel, NavState navState, State<GroupNotificationUiState> uiState) {
      super(4);
      this.$viewModel = viewModel;
      this.$navState = navState;
      this.$uiState = uiState;
   }

   @k0_2(endOffset = 5386, key = -1550196641, startOffset = 3706)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(a1_2 $this$HorizontalPager, int page, Composer composer, int changed) {
      Intrinsics.p($this$HorizontalPager, "$this$HorizontalPager");
      if (ComposerKt.G()) {
         ComposerKt.Q(-1550196641, changed, -1,
               "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.GroupNotificationPage.<anonymous>.<anonymous>.<anonymous> (GroupNotificationPage.kt:89)");
      }
      // Any index other than 0, 1 or 2 opens and closes an empty group and draws nothing.
      if (page != 0) {
         if (page != 1) {
            if (page != 2) {
               composer.w0(1876854531);
               composer.o0();
            } else {
               composer.w0(614717970);
               List<JoinGroupRequest> requests = ((GroupNotificationUiState) this.$uiState.getValue()).othersInviteList;
               // The accept handler is rebuilt when composer.U(viewModel) returns true or the
               // stored value equals Composer.a_2.b; otherwise the stored instance is reused. The
               // reject handler below follows the same rule.
               boolean acceptInvalid = composer.U(this.$viewModel);
               GroupNotificationViewModel acceptViewModel = this.$viewModel;
               Object accept = composer.S();
               l1: {
                  if (!acceptInvalid) {
                     Composer.a.getClass();
                     if (accept != Composer.a_2.b) {
                        break l1;
                     }
                  }
                  accept = new ApproveRequestHandler2(acceptViewModel);
                  composer.G(accept);
               }
               Function1 onAccept = (Function1) accept;
               boolean rejectInvalid = composer.U(this.$viewModel);
               GroupNotificationViewModel rejectViewModel = this.$viewModel;
               Object reject = composer.S();
               l2: {
                  if (!rejectInvalid) {
                     Composer.a.getClass();
                     if (reject != Composer.a_2.b) {
                        break l2;
                     }
                  }
                  reject = new RejectRequestHandler2(rejectViewModel);
                  composer.G(reject);
               }
               Function1 onReject = (Function1) reject;
               // Pages 0 and 2 share the R.string.no_join_requests text for an empty list.
               String emptyText = i_2.d(R.string.no_join_requests, composer, 0);
               Object itemClick = composer.S();
               Composer.a.getClass();
               // The no-op click has no inputs, so it is stored only when the value read back
               // equals Composer.a_2.b.
               if (itemClick == Composer.a_2.b) {
                  itemClick = IgnoreRequestHandler4.INSTANCE;
                  composer.G(itemClick);
               }
               // Flags 221184 (0x36000) set 0x6000 for the literal true and 0x30000 for the stored
               // click callback. Default mask 0 keeps isMyApply at the true that is passed.
               GroupNotificationPageKt.JoinApplyContent(requests, onAccept, onReject, emptyText, true, (Function1) itemClick, composer, 221184, 0);
               composer.o0();
            }
         } else {
            composer.w0(614707154);
            List<JoinGroupRequest> requests = ((GroupNotificationUiState) this.$uiState.getValue()).myApplyList;
            // All three callbacks on this page are no-op singletons, each stored once, so neither
            // the row nor its buttons act on the request.
            Object accept = composer.S();
            Composer.a.getClass();
            Object empty = Composer.a_2.b;
            if (accept == empty) {
               accept = IgnoreRequestHandler.INSTANCE;
               composer.G(accept);
            }
            Function1 onAccept = (Function1) accept;
            Object reject = composer.S();
            if (reject == empty) {
               reject = IgnoreRequestHandler2.INSTANCE;
               composer.G(reject);
            }
            Function1 onReject = (Function1) reject;
            Object itemClick = composer.S();
            if (itemClick == empty) {
               itemClick = IgnoreRequestHandler3.INSTANCE;
               composer.G(itemClick);
            }
            // This page uses a literal empty text rather than a resource. Flags 224688 (0x36db0)
            // fill the fields of parameters two to six, so JoinApplyContent skips its checks for
            // them and compares only the requests list.
            GroupNotificationPageKt.JoinApplyContent(requests, onAccept, onReject, "\u6682\u65e0\u6211\u7684\u5165\u7fa4\u7533\u8bf7", true, (Function1) itemClick, composer,
                  224688, 0);
            composer.o0();
         }
      } else {
         composer.w0(614682548);
         List<JoinGroupRequest> requests = ((GroupNotificationUiState) this.$uiState.getValue()).joinApplyList;
         boolean acceptInvalid = composer.U(this.$viewModel);
         GroupNotificationViewModel acceptViewModel = this.$viewModel;
         Object accept = composer.S();
         l3: {
            if (!acceptInvalid) {
               Composer.a.getClass();
               if (accept != Composer.a_2.b) {
                  break l3;
               }
            }
            accept = new ApproveRequestHandler(acceptViewModel);
            composer.G(accept);
         }
         Function1 onAccept = (Function1) accept;
         boolean rejectInvalid = composer.U(this.$viewModel);
         GroupNotificationViewModel rejectViewModel = this.$viewModel;
         Object reject = composer.S();
         l4: {
            if (!rejectInvalid) {
               Composer.a.getClass();
               if (reject != Composer.a_2.b) {
                  break l4;
               }
            }
            reject = new RejectRequestHandler(rejectViewModel);
            composer.G(reject);
         }
         Function1 onReject = (Function1) reject;
         String emptyText = i_2.d(R.string.no_join_requests, composer, 0);
         // The click handler depends only on NavState, which is checked with composer.v0 rather
         // than U.
         boolean navInvalid = composer.v0(this.$navState);
         NavState navState = this.$navState;
         Object itemClick = composer.S();
         l5: {
            if (!navInvalid) {
               Composer.a.getClass();
               if (itemClick != Composer.a_2.b) {
                  break l5;
               }
            }
            itemClick = new GroupApplyHandler(navState);
            composer.G(itemClick);
         }
         // Flags 0 make JoinApplyContent check every argument itself. Default mask 16 marks
         // isMyApply as omitted, so it becomes false and pending rows get accept and reject
         // buttons.
         GroupNotificationPageKt.JoinApplyContent(requests, onAccept, onReject, emptyText, false, (Function1) itemClick, composer, 0, 16);
         composer.o0();
      }
      if (ComposerKt.G()) {
         ComposerKt.P();
      }
   }

   /**
    * Entry through the r_2 interface: it unboxes the page index and changed flags and forwards
    * them to invoke.
    */
   @Override
   public Object n(Object o, Object o1, Object o2, Object o3) {
      this.invoke((a1_2) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
      return Unit.a;
   }
}
