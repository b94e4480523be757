/*
 * Renders one row of the friend request list. For a given index it takes that FriendRequest, looks
 * up the sender's user info, builds reject, accept and open callbacks, and hands them all to
 * FriendRequestPageKt.FriendRequestItem. Each callback is kept across passes and rebuilt only when
 * the view model or NavState it captures changes. The requests list is the one LazyListContent
 * used for the row count.
 */
package app.friendrequest;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.friendrequest2.FriendRequestViewModel;

import app.route.NavState;

import app.viewmodel.UserViewModelKt;

import c4.FunctionKeyMeta;

import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.UserInfo;

import d60.Unit;

import d70.Function1;
import d70.r_2;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import java.util.List;

import m3.Composable;
import m3.Composer;
import m3.ComposerKt;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$2$1\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,523:1\n87#2,5:524\n94#2:535\n97#2:542\n109#2,2:549\n1047#3,6:529\n1047#3,6:536\n1047#3,6:543\n*S KotlinDebug\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$2$1\n*L\n91#1:529,6\n94#1:536,6\n97#1:543,6\n*E\n")
public final class ItemContent implements r_2 {
    public final List $requests;
    public final FriendRequestViewModel $viewModel;
    public final NavState $navState;

    public ItemContent(List requests, FriendRequestViewModel viewModel, NavState navState) {
        this.$requests = requests;
        this.$viewModel = viewModel;
        this.$navState = navState;
    }

    /**
     * The key 802480018 is the one LazyListContent passes to ComposableLambdaImpl; the two must
     * match.
     */
    @FunctionKeyMeta(endOffset = 8862, key = 802480018, startOffset = 8824)
    @Composable
    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each parameter gets a change field. When the caller left it zero, v0 and g fill it: 4 or
        // 2 for itemScope, 32 or 16 for index.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. z gets false only when exactly bits 1, 4 and 7 of
        // those are set, giving dirty & 0x93 = 146 (2 + 16 + 128).
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The request is read by index from the captured list; an index beyond the list makes
            // get throw IndexOutOfBoundsException.
            FriendRequest request = (FriendRequest) this.$requests.get(index);
            composer.w0(38080415);
            String target = request.target;
            Intrinsics.o(target, "target");
            // User info is looked up by the request's target; if it is null, FriendRequestItem
            // falls back to its own getUserInfo lookup.
            UserInfo info = UserViewModelKt.observeUserInfo(target, composer, 0);
            // Reject and accept callbacks depend only on the view model. Each is rebuilt only when
            // U reports a change or the slot read back equals the empty marker.
            boolean rejectChanged = composer.U(this.$viewModel);
            Object rejectSlot = composer.S();
            rejectCached: {
                if (!rejectChanged) {
                    Composer.a.getClass();
                    if (rejectSlot != Composer.a_2.b) {
                        break rejectCached;
                    }
                }
                rejectSlot = new RejectAction(this.$viewModel);
                composer.G(rejectSlot);
            }
            Function1 onReject = (Function1) rejectSlot;
            boolean acceptChanged = composer.U(this.$viewModel);
            Object acceptSlot = composer.S();
            acceptCached: {
                if (!acceptChanged) {
                    Composer.a.getClass();
                    if (acceptSlot != Composer.a_2.b) {
                        break acceptCached;
                    }
                }
                acceptSlot = new AcceptAction(this.$viewModel);
                composer.G(acceptSlot);
            }
            Function1 onAccept = (Function1) acceptSlot;
            // The row click callback captures only NavState and follows the same rebuild rule,
            // using v0.
            boolean clickChanged = composer.v0(this.$navState);
            Object clickSlot = composer.S();
            clickCached: {
                if (!clickChanged) {
                    Composer.a.getClass();
                    if (clickSlot != Composer.a_2.b) {
                        break clickCached;
                    }
                }
                clickSlot = new OpenUserInfoAction(this.$navState);
                composer.G(clickSlot);
            }
            // changed is 0, so FriendRequestItem computes every parameter's change field itself.
            FriendRequestPageKt.FriendRequestItem(request, info, onReject, onAccept, (Function1) clickSlot, composer, 0);
            composer.o0();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            return;
        }
        composer.g0();
    }

    /**
     * Generic four-argument entry point: unboxes index and changed and forwards them to
     * renderItem.
     */
    @Override
    public Object n(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
