/*
 * Per-row content for the like list. It reads the notification at the given position, draws a
 * divider above every row but the first, maps the entity into a UserMomentsNotifyItem, and shows
 * that item with a remembered click callback that opens the moment. The Function4 bridge unboxes
 * its arguments, and the composable body first folds the index's change state into the flags
 * before it runs or skips. Rows whose item is not loaded yet emit nothing.
 */
package app.moments.notify;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.paging.compose.LazyPagingItems;

import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import app.route.NavState;
import ui.theme.ThemeColors;

@SourceDebugExtension("SMAP\nUserMomentsLikeList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt$UserMomentsLikeList$2$1$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,92:1\n123#2:93\n1#3:94\n1047#4,6:95\n*S KotlinDebug\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt$UserMomentsLikeList$2$1$2\n*L\n42#1:93\n58#1:95,6\n*E\n")
public final class LikeItemContent extends Lambda implements Function4 {
    /**
     * Captured from the list: the paging items supply each row, the colours supply the divider,
     * and the navigation state is the click target.
     */
    public final ThemeColors val$colors;
    public final NavState val$navState;
    public final LazyPagingItems<MomentLikeNotificationEntity> val$notifications;

    public LikeItemContent(LazyPagingItems<MomentLikeNotificationEntity> notifications, ThemeColors themeColors, NavState navState) {
        super(4);
        this.val$notifications = notifications;
        this.val$colors = themeColors;
        this.val$navState = navState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 2752, key = -500779896, startOffset = 1635)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "$this$items");
        // When the caller has not reported the index's state in bits 16 and 32, the composer is
        // asked: a changed index sets 32 and an unchanged one sets 16.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body runs unless ($dirty & 145) equals 144; with $changed = 0 and an unchanged
        // index, $dirty is 16, and 16 & 145 = 16, so it runs.
        if ($composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-500779896, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsLikeList.<anonymous>.<anonymous>.<anonymous> (UserMomentsLikeList.kt:40)");
            }
            // Unlike peek, get reports the access to the paging items, which can start loading
            // nearby pages; it returns null for a position that is not loaded yet.
            MomentLikeNotificationEntity item2 = this.val$notifications.get(index);
            if (item2 == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
            } else {
                // Divider above every row except the first
                if (index != 0) {
                    // The two branches open replace groups with different keys, so the composer
                    // tracks the divider layout and the no-divider layout as separate groups.
                    $composer.startReplaceGroup(-213139708);
                    DividerKt.h(null, (float) 0.5, this.val$colors.dividerColor, $composer, 48, 1);
                } else {
                    $composer.startReplaceGroup(1982661306);
                }
                $composer.endReplaceGroup();
                // A positive comment id marks a like on a comment. The row then gets the comment
                // label and the comment text as its preview; otherwise it gets the moment label
                // and the moment text. A blank preview text or a blank image snapshot becomes
                // null.
                boolean isCommentLike = item2.getCommentId() > 0L;
                UserMomentsNotifyItem ui = new UserMomentsNotifyItem(String.valueOf(item2.getId()), item2.getFromUserNickname(), item2.getFromUserAvatar(), String.valueOf(item2.getSubType()), item2.getCreatedAt(), false, isCommentLike ? "赞了你的评论" : "赞了你的动态", null, isCommentLike ? StringsKt.isBlank(item2.getCommentContent()) ? null : item2.getCommentContent() : StringsKt.isBlank(item2.getMomentContent()) ? null : item2.getMomentContent(), StringsKt.isBlank(item2.getMomentImageSnapshot()) ? null : item2.getMomentImageSnapshot(), null, 1152, null);
                Object key1 = this.val$navState;
                Object key2 = item2;
                NavState navState = this.val$navState;
                // The bitwise or makes both changed checks run every time. The click callback is
                // rebuilt only when the navigation state or the item changed, or when nothing is
                // remembered yet; otherwise the same instance is reused.
                boolean it$iv = $composer.changed(key1) | $composer.changed(key2);
                Object value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = new LikeClickLambda(navState, item2);
                    $composer.updateRememberedValue(value$iv);
                }
                Function0 onClick = (Function0) value$iv;
                UserMomentsNotifyComponentsKt.UserMomentsNotifyListItem(ui, false, false, onClick, null, $composer, 432, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
