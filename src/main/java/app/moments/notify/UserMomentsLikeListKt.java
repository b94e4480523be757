/*
 * Composable list of like notifications backed by paging items, plus the conversion that turns one
 * notification into a recommend entity for the detail screen. UserMomentsLikeList reads the theme
 * colours and the navigation state. It then shows either an empty-state message or a LazyColumn,
 * whose content lambda builds one row per position through LikeIdLambda and LikeItemContent and a
 * trailing loading item through LikeHeaderContent. Both paths end the restart group and register a
 * block that calls the function again with the same arguments.
 */
package app.moments.notify;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendAuthorEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendMediaEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.NavState;
import app.route.NavStateKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nUserMomentsLikeList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,92:1\n75#2:93\n1047#3,6:94\n1#4:100\n*S KotlinDebug\n*F\n+ 1 UserMomentsLikeList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsLikeListKt\n*L\n28#1:93\n36#1:94,6\n*E\n")
public final class UserMomentsLikeListKt {
    public static final MomentRecommendEntity toRecommendEntityBridge(MomentLikeNotificationEntity $this$toRecommendEntity) {
        return toRecommendEntity($this$toRecommendEntity);
    }

    /**
     * Builds a recommend entity from only what the notification holds: the moment uuid, the
     * liker's id as author id, the moment text, the creation time, at most one media entry, and an
     * author made from the liker's id, nickname and avatar. All other arguments stay at zero,
     * null, false or their defaults.
     */
    public static final MomentRecommendEntity toRecommendEntity(MomentLikeNotificationEntity entity) {
        List mediaList = null;
        String momentUuid = entity.getMomentUuid();
        String fromUserId = entity.getFromUserId();
        String momentContent = entity.getMomentContent();
        String createdAt = entity.getCreatedAt();
        String momentImageSnapshot = entity.getMomentImageSnapshot();
        // A blank snapshot counts as absent; for example, "  " becomes null, so medias ends up as
        // the empty list instead of a single media entry.
        boolean z = StringsKt.isBlank(momentImageSnapshot);
        if (z) {
            momentImageSnapshot = null;
        }
        if (momentImageSnapshot != null) {
            mediaList = CollectionsKt.listOf(new MomentRecommendMediaEntity(0L, 0, momentImageSnapshot, momentImageSnapshot, 0, 0, 0, null, null, 499, null));
        }
        List medias = mediaList == null ? EmptyList.INSTANCE : mediaList;
        MomentRecommendAuthorEntity author = new MomentRecommendAuthorEntity(entity.getFromUserId(), entity.getFromUserNickname(), entity.getFromUserAvatar(), false, false, null, 0, 0, null, 504, null);
        return new MomentRecommendEntity(null, momentUuid, fromUserId, momentContent, null, null, 0, 0, 0, 0, null, 0, createdAt, null, false, 0, false, medias, false, false, 0, 0, author, null, null, null, null, null, null, 532541425, null);
    }

    @FunctionKeyMeta(endOffset = 3118, key = -854015894, startOffset = 1063)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserMomentsLikeList(@NotNull final LazyPagingItems<MomentLikeNotificationEntity> notifications, @Nullable Composer $composer, final int $changed) {
        int $dirty2 = $changed;
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        // Each path below reaches endRestartGroup exactly once: the empty branch ends the group
        // and returns early, while the list branch and the skip path share the call at the end.
        Composer $composer3 = $composer.startRestartGroup(-854015894);
        // If the caller left the notifications slot (bits 2 and 4) open, it is filled in by
        // changed or by changedInstance depending on bit 8, giving 4 when the value changed and 2
        // when it did not.
        if (($changed & 6) == 0) {
            $dirty2 = ((($changed & 8) == 0 ? $composer3.changed(notifications) : $composer3.changedInstance(notifications)) ? 4 : 2) | $changed;
        }
        ScopeUpdateScope endRestartGroup;
        // With the unchanged value 2 in the low bits, ($dirty2 & 3) equals 2 and the composer may
        // skip; a change gives 4, and 4 & 3 = 0, so the body runs.
        if ($composer3.shouldExecute(($dirty2 & 3) != 2, $dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-854015894, $dirty2, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsLikeList (UserMomentsLikeList.kt:26)");
            }
            final ThemeColors colors = $composer3.consume(ThemeKt.getLocalExtendedColors());
            final NavState nav = NavStateKt.useNavState($composer3, 0);
            // The empty message needs both zero items and a refresh that is not loading; during
            // the first load the count is 0 but the list branch runs and shows an empty LazyColumn
            // instead.
            if (notifications.getItemCount() == 0 && !(notifications.getLoadState().getRefresh() instanceof LoadState.Loading)) {
                $composer3.startReplaceGroup(1399035284);
                UserMomentsNotifyComponentsKt.UserMomentsNotifyEmpty("暂无点赞", null, $composer3, 6, 2);
                $composer3.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endRestartGroup = $composer3.endRestartGroup();
                // Only a non-null scope gets a restart block.
                if (endRestartGroup != null) {
                    // Recomposes the empty state with the same arguments
                    final class EmptyRecomposeBlock extends Lambda implements Function2 {
                        EmptyRecomposeBlock() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer, int force) {
                            // $changed | 1 sets the low bit that shouldExecute later receives as
                            // its second argument.
                            UserMomentsLikeList(notifications, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        }
                    }
                    ((RecomposeScopeImpl) endRestartGroup).d = new EmptyRecomposeBlock();
                    return;
                }
                return;
            }
            // An empty replace group with its own key keeps the group layout of this branch
            // distinct from that of the empty-state branch.
            $composer3.startReplaceGroup(1399100632);
            $composer3.endReplaceGroup();
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier backgroundModifier = BackgroundKt.d(fillModifier, Color.g, null, 2, null);
            // The notifications count as changed when the flags already say so (bits 2 and 4
            // masked by 14 equal 4) or, with bit 8 set, when changedInstance reports a new
            // instance.
            boolean notificationsChanged = ($dirty2 & 14) == 4 || ($dirty2 & 8) != 0 && $composer3.changedInstance(notifications);
            // The content lambda is remembered and rebuilt only when the colours, the
            // notifications or the navigation state changed, or on first composition; the bitwise
            // or keeps the colours and navigation checks running every time.
            boolean it$iv = $composer3.changedInstance(colors) | notificationsChanged | $composer3.changed(nav);
            Object value$iv = $composer3.rememberedValue();
            if (it$iv || value$iv == Composer.Companion.getEmpty()) {
                final class ListContent extends Lambda implements Function1 {
                    ListContent() {
                        super(1);
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // The count, key factory and row content are read each time LazyColumn
                        // runs this lambda, not when it is remembered.
                        int count = notifications.getItemCount();
                        LikeIdLambda keyFactory = new LikeIdLambda(notifications);
                        LikeItemContent itemContent = new LikeItemContent(notifications, colors, nav);
                        // The row lambda is wrapped with key -500779896, the same key that its
                        // composable body declares, and the content-type argument is left at its
                        // default.
                        LazyListScope.items$default($this$LazyColumn, count, keyFactory, null, new ComposableLambdaImpl(-500779896, true, itemContent), 4, null);
                        // Loading indicator at the end while the next page is fetched
                        if (notifications.getLoadState().getAppend() instanceof LoadState.Loading) {
                            LikeHeaderContent footer = new LikeHeaderContent(colors);
                            // Added after the rows, so it is the last entry; it has no key and no
                            // content type.
                            LazyListScope.item$default($this$LazyColumn, null, null, new ComposableLambdaImpl(123969946, true, footer), 3, null);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return Unit.INSTANCE;
                    }
                }
                value$iv = new ListContent();
                $composer3.updateRememberedValue(value$iv);
            }
            // The background modifier and the remembered content lambda are the only non-default
            // arguments.
            LazyDslKt.LazyColumn(backgroundModifier, null, null, false, null, null, null, false, null, (Function1) value$iv, $composer3, 6, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposes this list with the same arguments
        final class RecomposeBlock extends Lambda implements Function2 {
            RecomposeBlock() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                UserMomentsLikeList(notifications, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        ((RecomposeScopeImpl) endRestartGroup).d = new RecomposeBlock();
    }
}
