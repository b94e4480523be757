/*
 * Renders one row of the tip notification list. For a given index it reads the entity from
 * $notifications and draws a thin divider above every row except the first. It then maps the
 * entity into a NotifyItem and passes that to UserMomentsNotifyItem together with a cached
 * RewardClickAction. Nothing is drawn for a null entry, and n unpacks its four untyped arguments
 * before calling renderItem.
 */
package app.moments.notify;

import androidx.compose.foundation.lazy.i_2;
import androidx.compose.material3.be_2;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity;

import d60.y2_2;

import d70.r_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import la0.r0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

import app.route.NavState;
import ui.theme.ThemeColors;

@s1_2("SMAP\nUserMomentsRewardList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt$UserMomentsRewardList$2$1$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,91:1\n123#2:92\n1#3:93\n1047#4,6:94\n*S KotlinDebug\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt$UserMomentsRewardList$2$1$2\n*L\n42#1:92\n57#1:94,6\n*E\n")
public final class ItemContent extends o0_2 implements r_2 {
    public final ie.b_2<MomentTipNotificationEntity> $notifications;
    public final NavState $navState;
    public final ThemeColors $themeColors;

    /**
     * Arguments arrive in the order notifications, theme colors, navigation state, which differs
     * from the field order, so callers must pass them as ItemContent(notifications, colors,
     * navState).
     */
    public ItemContent(ie.b_2<MomentTipNotificationEntity> v, ThemeColors value, NavState state) {
        super(4);
        $notifications = v;
        $themeColors = value;
        $navState = state;
    }

    @k0_2(endOffset = 2617, key = 92745224, startOffset = 1635)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void renderItem(i_2 $this$items, int index, h0_2 $composer, int $changed) {
        int $dirty = $changed;
        m0_2.p($this$items, "$this$items");
        // index is checked through $composer.g only when bits 48 of $changed are clear; a true
        // result adds 32 to $dirty, a false one adds 16.
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(index) ? 32 : 16;
        }

        // The body runs unless $dirty holds bits 128 and 16 without bit 1: for example, $dirty 144
        // gives 144 & 145 == 144 and goes to g0, while $dirty 160 gives 128 and renders.
        if ($composer.z(($dirty & 145) != 144, $dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(92745224, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsRewardList.<anonymous>.<anonymous>.<anonymous> (UserMomentsRewardList.kt:40)");
            }

            MomentTipNotificationEntity entity = $notifications.f(index);
            // A null entry from f(index) renders nothing for this row; it only calls j0_2.P when
            // j0_2.G() holds, matching the j0_2.Q call above.
            if (entity == null) {
                if (j0_2.G()) {
                    j0_2.P();
                }

            } else {
                // Divider between items, none above the first one
                if (index != 0) {
                    // Both branches call w0, each with a different constant, and then share the
                    // single o0 call after the if, so the two calls stay paired on either path.
                    $composer.w0(-1066149756);
                    be_2.h(null, (float) 0.5, $themeColors.divider, $composer, 48, 1);
                } else {
                    $composer.w0(1309153594);
                }
                $composer.o0();

                // id and type are turned into text with String.valueOf because NotifyItem receives
                // them as strings.
                String id = String.valueOf(entity.getId());
                String nickname = entity.getFromUserNickname();
                String avatar = entity.getFromUserAvatar();
                String type = String.valueOf(entity.getType());
                String createdAt = entity.getCreatedAt();
                String content = entity.getMomentContent();
                // When r0_2.Q3 returns true for the content or the snapshot, null is passed in its
                // place instead of the string.
                String contentOrNull = r0_2.Q3(content) ? null : content;
                String snapshot = entity.getMomentImageSnapshot();
                String snapshotOrNull = r0_2.Q3(snapshot) ? null : snapshot;
                Double tipAmount = entity.getTipAmount();
                // The label text is the same for every row, and the remaining constants are passed
                // unchanged.
                NotifyItem item = new NotifyItem(id, nickname, avatar, type, createdAt, false,
                        "打赏了你的动态", null, contentOrNull, snapshotOrNull, tipAmount, 160, null);

                // The non-short-circuit | makes both v0 calls run every time. A new
                // RewardClickAction is built and stored with G only when either call returns true
                // or S() yields h0_2.a_2.b; otherwise the stored handler is reused.
                boolean invalid = $composer.v0($navState) | $composer.v0(entity);
                NavState navState = $navState;
                Object onClick = $composer.S();
                if (invalid || onClick == h0_2.a_2.b) {
                    onClick = new RewardClickAction(navState, entity);
                    $composer.G(onClick);
                }

                // onClick is held as Object, so it is cast to d70.a_2, which RewardClickAction
                // implements.
                UserMomentsNotifyComponentsKt.UserMomentsNotifyItem(item, false, true, (d70.a_2) onClick, null, $composer, 432, 16);
                if (j0_2.G()) {
                    j0_2.P();
                }
            }
        } else {
            $composer.g0();
        }
    }

    @Override
    public Object n(Object var1, Object var2, Object var3, Object var4) {
        this.renderItem((i_2) var1, ((Number) var2).intValue(), (h0_2) var3, ((Number) var4).intValue());
        return y2_2.a;
    }
}
