/*
 * Builds a rules sheet: it reads the extended theme colours, wraps a fixed Chinese rules text
 * about a points check-in activity in a content lambda, and hands that lambda, a title and the
 * caller's onDismiss to ValriToBottomSheet. The outer method uses the changed bits to decide
 * whether to run its body or call g0. Afterwards it attaches a Restart object that repeats the
 * same call with the same onDismiss.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;

import c4.a0_2;
import c4.k0_2;

import d60.y2_2;

import d70.a_2;
import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import le0.l_2;
import le0.m_2;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.y_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.FontSizes;

@s1_2("SMAP\nValriToPointRuleBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointRuleBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRuleBottomSheetKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,41:1\n75#2:42\n*S KotlinDebug\n*F\n+ 1 ValriToPointRuleBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRuleBottomSheetKt\n*L\n19#1:42\n*E\n")
public final class ValriToPointRuleBottomSheetKt {
    @y_2(applier = "androidx.compose.ui.UiComposable")
    @k0_2(
        endOffset = 1632,
        key = -1569194169,
        startOffset = 582
    )
    @q_2
    public static final void valriToPointRuleBottomSheet(@l_2 a_2<y2_2> onDismiss, @m_2 h0_2 composer, int changed) {
        // Bits 0–1 of dirty feed the z check. For example, changed 0 with U(onDismiss) false gives
        // dirty 2, so (dirty & 3) != 2 is false and z receives false.
        int dirty;
        // -1569194169 is the same key as in the k0_2 annotation and the Q call below.
        h0_2 restartedComposer = composer.p(-1569194169);
        // When bits 1–2 of changed are clear, U is asked about onDismiss and 4 or 2 is merged in.
        // Otherwise the caller's bits are used unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.U(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartedComposer.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1569194169, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointRuleBottomSheet (ValriToPointRuleBottomSheet.kt:17)");
            }
            // Read once per run of the body. RuleContent captures this instance, so the text
            // colour is the one current when the outer body ran.
            ThemeColors themeColors = restartedComposer.Z(ThemeKt.getLocalExtendedColors());
            // Content lambda for the sheet. Its invoke repeats the outer pattern with its own key
            // and its own changed bits, so the rules text has its own run-or-g0 decision.
            @s1_2("SMAP\nValriToPointRuleBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointRuleBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRuleBottomSheetKt$ValriToPointRuleBottomSheet$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,41:1\n118#2:42\n118#2:43\n*S KotlinDebug\n*F\n+ 1 ValriToPointRuleBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRuleBottomSheetKt$ValriToPointRuleBottomSheet$1\n*L\n24#1:42\n36#1:43\n*E\n")
            final class RuleContent extends o0_2 implements p_2 {
                /**
                 * The 2 matches the two arguments of the bridging invoke below.
                 */
                public RuleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the generic arguments and returns y2_2.a, as a p_2 invoke must
                    // return an Object.
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                @y_2(
                    applier = "androidx.compose.ui.UiComposable"
                )
                @k0_2(
                    endOffset = 1630,
                    key = 2113768073,
                    startOffset = 792
                )
                @q_2
                public final void invoke(h0_2 contentComposer, int contentChanged) {
                    if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(2113768073, contentChanged, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointRuleBottomSheet.<anonymous> (ValriToPointRuleBottomSheet.kt:23)");
                        }
                        g0_2.a_2 companion = g0_2.q0;
                        // The font size starts from 20 and goes through FontSizes.scaled. The line
                        // height comes from 28 via b0_2.m. Both are passed to the text call along
                        // with themeColors.textColor.
                        long fontSize = FontSizes.scaled(companion, 20, contentComposer, 6, 14);
                        long lineHeight = b0_2.m(28);
                        long textColor = themeColors.textColor;
                        // The rules string goes out with a modifier built from the companion
                        // through c8_2.w (with 12 among its values) and then w5_2.m, whose second
                        // argument comes from w5_2.f.
                        g60_2.t("1、活动时间：即日起至2026年12月31日24点。\n2、活动玩法：每日15点后支付50积分即可参与次日打卡挑战，所支付积分将投入到积分奖池内，次日7:00-14:00打卡成功，可随机瓜分当日所有积分奖池。\n3、积分奖池说明：积分奖池内的积分总额分为两部分，用户投入；用户与用户所支付积分；系统奖励。每新增一个成功报名打卡挑战的用户，系统会额外再自动投入50积分。\n4、未在次日7:00-14:00时间内进行打卡用户，视为打卡失败，其所支付积分不退回，将作为奖励，瓜分给成功打卡的用户，打卡失败用户不可参与当日奖励池的分配。\n5、每日瓜分的积分池奖励，将于每日15:00开始结算，并发放到用户积分账户。\n6、相同星河账号、手机号、设备号等均视为同一用户，每人每天最多参与1次。如果出现违规行为(如作弊领取，恶意套现等)，将取消用户的活动资格，同时有权撤销违规交易，收回相关奖品；必要时将追究违规用户的法律责任。",
                                w5_2.m(c8_2.w(companion, 0.0F, 0.0F, 0.0F, 12, 7, null), w5_2.f(0, contentComposer, 0, 1), false, null,
                                        false, 14, null), textColor, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                                null, null, contentComposer, 24576, 48, 260072);
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        // Returning here keeps the g0 call for the case where the z check fails.
                        return;
                    }
                    contentComposer.g0();
                }
            }
            // Shifting dirty left by 3 and masking with 112 moves onDismiss's bits into the second
            // parameter slot, matching its position after the title; for example, dirty 4 becomes
            // 32. a0_2.e wraps the content under key 2113768073, the same key the content's own
            // invoke uses.
            ValriToBottomSheetKt.ValriToBottomSheet("规则说明", onDismiss, a0_2.e(2113768073, true, new RuleContent(), restartedComposer, 54), restartedComposer, (dirty << 3) & 112 | 390);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            restartedComposer.g0();
        }
        // When t returns a group, a Restart is attached to it. When it returns null, nothing is
        // attached.
        s7_2 endRestartGroup = restartedComposer.t();
        if (endRestartGroup != null) {
            // Lets the runtime re-run this composable when its group is recomposed.
            final class Restart extends o0_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    // Re-enters with the captured onDismiss and the original changed with bit 0
                    // set before r6_2.a. The force argument is not used.
                    ValriToPointRuleBottomSheetKt.valriToPointRuleBottomSheet(onDismiss, restartComposer, r6_2.a(changed | 1));
                }
            }
            // The Restart is stored in field d after casting the group to q6_2.
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }
}
