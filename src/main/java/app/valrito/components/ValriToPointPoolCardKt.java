/*
 * Builds a Compose points-pool card and picks the text of its action button. ValriToPointPoolCard
 * first folds per-parameter change bits into $dirty and $dirty1 and fills in defaults. It then
 * emits layout nodes in a fixed order: a header row with a title and the records and rules labels,
 * a participants line, a pool area with icon, label and the formatted totalPoints, an action
 * button, and a rules line with highlighted runs. buildStatusText supplies the button text, and
 * the button's background and click handler test the same window, participation and status
 * conditions. A restart block set at the end calls the function again with the resolved arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;

import com.talbezo.zhiliao.R;
import app.util4.ModifierUtilsKt;
import ui.text.TextSpacing;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import c4.k0_2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.b0_2;

import java.util.Arrays;

import m3.Composer;
import m3.ComposerKt;
import m3.ScopeUpdateScope;
import m3.Updater;
import m3.a0_2;
import m3.q6_2;
import m3.r6_2;
import m3.y_2;
import m3.z0_2;

import q5.z3_2;

import u5.v0_2;

@SourceDebugExtension("SMAP\nValriToPointPoolCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointPoolCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointPoolCardKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n*L\n1#1,215:1\n1047#2,6:216\n1047#2,6:222\n1047#2,6:228\n1047#2,6:234\n1047#2,6:464\n75#3:240\n118#4:241\n118#4:242\n118#4:308\n118#4:309\n118#4:314\n118#4:315\n118#4:316\n118#4:414\n118#4:415\n118#4:420\n118#4:421\n118#4:422\n118#4:462\n118#4:463\n118#4:470\n118#4:506\n87#5:243\n84#5,9:244\n87#5:317\n84#5,9:318\n87#5:381\n83#5,10:382\n94#5:419\n94#5:529\n94#5:533\n81#6,6:253\n88#6,6:268\n81#6,6:286\n88#6,6:301\n96#6:312\n81#6,6:327\n88#6,6:342\n81#6,6:359\n88#6,6:374\n81#6,6:392\n88#6,6:407\n96#6:418\n81#6,6:432\n88#6,6:447\n96#6:456\n96#6:460\n81#6,6:480\n88#6,6:495\n96#6:504\n96#6:528\n96#6:532\n402#7,9:259\n411#7:274\n402#7,9:292\n411#7:307\n412#7,2:310\n402#7,9:333\n411#7:348\n402#7,9:365\n411#7:380\n402#7,9:398\n411#7:413\n412#7,2:416\n402#7,9:438\n411#7,3:453\n412#7,2:458\n402#7,9:486\n411#7,3:501\n412#7,2:526\n412#7,2:530\n99#8:275\n95#8,10:276\n106#8:313\n99#8:349\n96#8,9:350\n106#8:461\n70#9:423\n68#9,8:424\n77#9:457\n70#9:471\n68#9,8:472\n77#9:505\n1580#10:507\n1398#10,6:508\n1398#10,6:514\n1398#10,6:520\n*S KotlinDebug\n*F\n+ 1 ValriToPointPoolCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointPoolCardKt\n*L\n44#1:216,6\n45#1:222,6\n46#1:228,6\n47#1:234,6\n143#1:464,6\n49#1:240\n53#1:241\n54#1:242\n71#1:308\n73#1:309\n81#1:314\n88#1:315\n93#1:316\n104#1:414\n106#1:415\n109#1:420\n113#1:421\n114#1:422\n126#1:462\n141#1:463\n150#1:470\n165#1:506\n50#1:243\n50#1:244,9\n89#1:317\n89#1:318,9\n100#1:381\n100#1:382,10\n100#1:419\n89#1:529\n50#1:533\n50#1:253,6\n50#1:268,6\n56#1:286,6\n56#1:301,6\n56#1:312\n89#1:327,6\n89#1:342,6\n95#1:359,6\n95#1:374,6\n100#1:392,6\n100#1:407,6\n100#1:418\n110#1:432,6\n110#1:447,6\n110#1:456\n95#1:460\n134#1:480,6\n134#1:495,6\n134#1:504\n89#1:528\n50#1:532\n50#1:259,9\n50#1:274\n56#1:292,9\n56#1:307\n56#1:310,2\n89#1:333,9\n89#1:348\n95#1:365,9\n95#1:380\n100#1:398,9\n100#1:413\n100#1:416,2\n110#1:438,9\n110#1:453,3\n95#1:458,2\n134#1:486,9\n134#1:501,3\n89#1:526,2\n50#1:530,2\n56#1:275\n56#1:276,10\n56#1:313\n95#1:349\n95#1:350,9\n95#1:461\n110#1:423\n110#1:424,8\n110#1:457\n134#1:471\n134#1:472,8\n134#1:505\n167#1:507\n168#1:508,6\n170#1:514,6\n172#1:520,6\n*E\n")
public final class ValriToPointPoolCardKt {
    // $default carries one bit per parameter in declaration order, from bit 0 for totalPoints to
    // bit 11 for onCheckinClick; a set bit selects 0, false, "NONE" or a no-op singleton. $changed
    // holds a three-bit slot per parameter above bit 0. onSignupClick and onCheckinClick continue
    // in $changed1 because onRuleClick's slot already reaches bit 30.
    @k0_2(endOffset = 7055, key = -1575101816, startOffset = 1440)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToPointPoolCard(int totalPoints, int signUpCount, int expectedMaxPoints,
            boolean isParticipating, boolean isSignupWindow, boolean isCheckinWindow, @le0.m_2 String checkInStatus,
            int actualPoints, @le0.m_2 Function0<Unit> onViewRecordsClick, @le0.m_2 Function0<Unit> onRuleClick,
            @le0.m_2 Function0<Unit> onSignupClick, @le0.m_2 Function0<Unit> onCheckinClick,
            @le0.m_2 Composer $composer, int $changed, int $changed1, int $default) {
        // $dirty starts as the caller's $changed, and each block below fills one parameter's slot,
        // so a slot the caller already set is kept as given.
        int $dirty = $changed;
        Composer composer = $composer.p(-1575101816);
        // Record which arguments changed (or use defaults) since the last composition
        int totalPointsDefault = $default & 1;
        // A defaulted parameter gets both bits of its slot (6); otherwise an empty slot gets 4 or
        // 2, depending on composer.g's answer. Example: with $changed 0, no default and
        // composer.g(totalPoints) true, $dirty becomes 4.
        if (totalPointsDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.g(totalPoints) ? 4 : 2) | $changed;
        }
        // Each later slot sits three bits higher and repeats the same pattern scaled up (0x30 with
        // 32 or 16, 0x180 with 256 or 128). Booleans go through composer.c, the String through
        // composer.v0 and the callbacks through composer.U.
        int signUpCountDefault = $default & 2;
        if (signUpCountDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.g(signUpCount) ? 32 : 16;
        }
        int expectedMaxPointsDefault = $default & 4;
        if (expectedMaxPointsDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.g(expectedMaxPoints) ? 256 : 128;
        }
        int isParticipatingDefault = $default & 8;
        if (isParticipatingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.c(isParticipating) ? 2048 : 1024;
        }
        int isSignupWindowDefault = $default & 0x10;
        if (isSignupWindowDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.c(isSignupWindow) ? 16384 : 8192;
        }
        int isCheckinWindowDefault = $default & 0x20;
        if (isCheckinWindowDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.c(isCheckinWindow) ? 131072 : 65536;
        }
        int checkInStatusDefault = $default & 0x40;
        String status;
        // status holds checkInStatus on both paths so the "NONE" default can later be applied to
        // it; the button checks and the restart block read this copy.
        if (checkInStatusDefault != 0) {
            $dirty |= 0x180000;
            status = checkInStatus;
        } else {
            status = checkInStatus;
            if (($changed & 0x180000) == 0) {
                $dirty |= composer.v0(checkInStatus) ? 1048576 : 524288;
            }
        }
        // actualPoints is given no slot: bits 22-23 stay as the caller sent them, and only its
        // $default bit 0x80 is read, which is why onViewRecordsClick's slot is 0x6000000.
        int onViewRecordsClickDefault = $default & 0x100;
        if (onViewRecordsClickDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.U(onViewRecordsClick) ? 67108864 : 33554432;
        }
        int onRuleClickDefault = $default & 0x200;
        if (onRuleClickDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= composer.U(onRuleClick) ? 536870912 : 268435456;
        }
        int onSignupClickDefault = $default & 0x400;
        int $dirty1;
        // $changed is full, so onSignupClick's slot restarts at mask 6 in $dirty1 and
        // onCheckinClick's uses 0x30.
        if (onSignupClickDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.U(onSignupClick) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int onCheckinClickDefault = $default & 0x800;
        if (onCheckinClickDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.U(onCheckinClick) ? 32 : 16;
        }
        Function0<Unit> onSignupClick2;
        Function0<Unit> onCheckinClick2;
        Function0<Unit> onRuleClick2;
        Function0<Unit> onViewRecordsClick2;
        // The mask 0x12092493 picks the low bit of every tracked slot plus bit 0, and 302589074 is
        // 0x12092492. So the first argument is false only when every slot shows 2, 16, 128 and so
        // on (or the default value 6, whose low bit is also set), bit 0 is clear, and $dirty1
        // masked by 0x13 equals 18. The body runs when composer.z returns true; otherwise the else
        // branch keeps the incoming arguments.
        if (composer.z(($dirty & 0x12092493) != 302589074 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            // Defaults are written only on this path and only after the dirty bits were computed,
            // so a defaulted value is never passed to composer.g or its siblings.
            if (totalPointsDefault != 0) {
                totalPoints = 0;
            }
            if (signUpCountDefault != 0) {
                signUpCount = 0;
            }
            if (expectedMaxPointsDefault != 0) {
                expectedMaxPoints = 0;
            }
            if (isParticipatingDefault != 0) {
                isParticipating = false;
            }
            if (isSignupWindowDefault != 0) {
                isSignupWindow = false;
            }
            if (isCheckinWindowDefault != 0) {
                isCheckinWindow = false;
            }
            // A defaulted status is "NONE", which the button checks and buildStatusText treat like
            // any value other than "PENDING", "CHECKED_IN" or "MISSED".
            status = checkInStatusDefault != 0 ? "NONE" : status;
            // actualPoints defaults to 0; after this line it is only copied into the restart
            // block.
            actualPoints = ($default & 0x80) != 0 ? 0 : actualPoints;
            if (onViewRecordsClickDefault != 0) {
                // The value from composer.S is kept unless it is the Composer.a_2.b marker. In
                // that case NoOpActionOne.INSTANCE is passed to composer.G and used, so a
                // defaulted handler is never null.
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpActionOne.INSTANCE;
                    composer.G(value);
                }
                onViewRecordsClick2 = (Function0<Unit>) value;
            } else {
                onViewRecordsClick2 = onViewRecordsClick;
            }
            // The rules, signup and check-in handlers follow the same pattern with NoOpActionTwo,
            // NoOpActionThree and NoOpActionFour.
            if (onRuleClickDefault != 0) {
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpActionTwo.INSTANCE;
                    composer.G(value);
                }
                onRuleClick2 = (Function0<Unit>) value;
            } else {
                onRuleClick2 = onRuleClick;
            }
            if (onSignupClickDefault != 0) {
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpActionThree.INSTANCE;
                    composer.G(value);
                }
                onSignupClick2 = (Function0<Unit>) value;
            } else {
                onSignupClick2 = onSignupClick;
            }
            if (onCheckinClickDefault != 0) {
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpActionFour.INSTANCE;
                    composer.G(value);
                }
                onCheckinClick2 = (Function0<Unit>) value;
            } else {
                onCheckinClick2 = onCheckinClick;
            }
            // When ComposerKt.G returns true, ComposerKt.Q receives the same key as this
            // function's annotation plus both dirty words; ComposerKt.P is called near the end of
            // this branch under its own check.
            if (ComposerKt.G()) {
                ComposerKt.Q(-1575101816, $dirty, $dirty1,
                        "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointPoolCard (ValriToPointPoolCard.kt:47)");
            }
            // Every theme color below (title, secondary, primary.main) comes from this
            // ThemeColors, read through composer.Z from ThemeKt.getLocalExtendedColors().
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            // g0_2.q0 is the starting value of every modifier chain in this function.
            g0_2.a_2 modifier = g0_2.q0;
            // participating, signupWindow and the copies at the top of the remember block exist
            // because ClickActionHandler is a local class. Such a class may capture only
            // effectively final locals, and isParticipating, isSignupWindow, isCheckinWindow and
            // status are all reassigned above.
            boolean participating = isParticipating;
            g0_2 fillWidth = s9_2.h(modifier, 0.0F, 1, null);
            n2_2.b.getClass();
            long cardColor = n2_2.l();
            // tenDp (10) feeds u2.o_2.h for both the card and the button background, and both
            // spacedFontSize calls in the header.
            float tenDp = 10;
            boolean signupWindow = isSignupWindow;
            g0_2 cardBackground = x_2.c(fillWidth, cardColor, u2.o_2.h(tenDp));
            // padding (12) is reused for the pool area and the button box.
            float padding = 12;
            g0_2 cardModifier = c8_2.s(cardBackground, padding);
            t_2.a.getClass();
            t_2.n_2 top = t_2.d;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            // Each node below follows one sequence. First its policy, key hash, locals and
            // modifier are computed. If composer.s() is null, a0_2.r() runs and a null throw
            // follows. Then composer.Y() is called, and nodeFactory goes to composer.j0 when
            // composer.m() is true, else composer.E() runs. Last, policy, locals, key hash, init
            // and modifier go through Updater in that order.
            f1_2 columnPolicy = p0_2.b(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 columnLocalMap = composer.D();
            g0_2 columnModifier = androidx.compose.ui.n_2.n(composer, cardModifier);
            h5.g_2.x1.getClass();
            Function0<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // These node setters are fetched once and reused by every node emitted after the outer
            // column.
            Function2<h5.g_2, f1_2, Unit> setMeasurePolicy = h5.g_2.a_2.g_4;
            Updater.o(composer, columnPolicy, setMeasurePolicy);
            Function2<h5.g_2, z0_2, Unit> setCompositionLocals = h5.g_2.a_2.f_4;
            Updater.o(composer, columnLocalMap, setCompositionLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<h5.g_2, Integer, Unit> setCompositeKeyHash = h5.g_2.a_2.j;
            Updater.o(composer, columnKeyHashValue, setCompositeKeyHash);
            Function1<h5.g_2, Unit> initNode = h5.g_2.a_2.k;
            Updater.l(composer, initNode);
            Function2<h5.g_2, g0_2, Unit> setModifier = h5.g_2.a_2.d_4;
            Updater.o(composer, columnModifier, setModifier);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            t_2.e_2 horizontalStart = t_2.b;
            f1_2 headerRowPolicy = b9_2.e(horizontalStart, centerVertically, composer, 48);
            int headerRowKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 headerRowLocalMap = composer.D();
            g0_2 headerRowModifier = androidx.compose.ui.n_2.n(composer, modifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, headerRowPolicy, setMeasurePolicy);
            Updater.o(composer, headerRowLocalMap, setCompositionLocals);
            // setKeyHashAndInit stands in for the separate key-hash and init Updater calls the
            // outer column makes; composer is passed twice, once for each of those calls.
            unnamed.NodeUpdates.setKeyHashAndInit(headerRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, headerRowModifier, setModifier);
            g9_2 rowScope = g9_2.a;
            long titleFontSize = b0_2.m(16);
            long titleLineHeight = b0_2.m(22);
            long titleColor = colors.title;
            v0_2.e.getClass();
            v0_2 titleWeight = v0_2.i();
            g60_2.t("打卡瓜分积分", e9_2.p(rowScope, modifier, 1.0F, false, 2, null), titleColor, null, titleFontSize,
                    null, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer,
                    1597446, 48, 260008);
            long recordsFontSize = b0_2.m(12);
            long recordsColor = colors.secondary;
            // Only the records and rules labels get click handlers, through
            // ModifierUtilsKt.noRippleClickable; the "|" separator passes null as its modifier.
            g60_2.t("记录", ModifierUtilsKt.noRippleClickable(modifier, onViewRecordsClick2), recordsColor, null,
                    recordsFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582,
                    0, 262120);
            // The separator and the rules label take their font size from
            // TextSpacing.spacedFontSize with tenDp, unlike the b0_2.m(12) of the records label.
            long separatorFontSize = TextSpacing.spacedFontSize(modifier, tenDp, composer, 6, 12);
            g60_2.t("|", null, colors.secondary, null, separatorFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122);
            long rulesFontSize = TextSpacing.spacedFontSize(modifier, tenDp, composer, 6, 12);
            long rulesColor = colors.secondary;
            g60_2.t("规则", ModifierUtilsKt.noRippleClickable(modifier, onRuleClick2), rulesColor, null, rulesFontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
            // This composer.I() pairs with the header row's composer.Y().
            composer.I();
            v9_2.a(s9_2.i(modifier, 6), composer, 6);
            // Example: signUpCount 120 and expectedMaxPoints 3000 give "120人参与，预计最高分到3000积分";
            // these ints are printed without grouping, unlike totalPoints below.
            String participantsText = signUpCount + "人参与，预计最高分到" + expectedMaxPoints + "积分";
            long participantsFontSize = b0_2.m(12);
            long participantsLineHeight = b0_2.m(17);
            g60_2.t(participantsText, null, colors.secondary, null, participantsFontSize, null, null, null, 0L, null,
                    null, participantsLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
            float poolPadding = 15;
            v9_2.a(s9_2.i(modifier, poolPadding), composer, 6);
            // The pool area background is a fixed p2_2.d color rather than a theme color, with
            // padding 12 and poolPadding 15 passed to c8_2.t.
            g0_2 poolModifier = c8_2.t(x_2.d(s9_2.h(modifier, 0.0F, 1, null), p2_2.d(4294508031L), null, 2, null),
                    padding, poolPadding);
            f1_2 poolColumnPolicy = p0_2.b(top, start, composer, 0);
            int poolColumnKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 poolColumnLocalMap = composer.D();
            g0_2 poolColumnModifier = androidx.compose.ui.n_2.n(composer, poolModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, poolColumnPolicy, setMeasurePolicy);
            Updater.o(composer, poolColumnLocalMap, setCompositionLocals);
            unnamed.NodeUpdates.setKeyHashAndInit(poolColumnKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, poolColumnModifier, setModifier);
            g0_2 poolRowFillWidth = s9_2.h(modifier, 0.0F, 1, null);
            f1_2 poolRowPolicy = b9_2.e(horizontalStart, centerVertically, composer, 48);
            int poolRowKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 poolRowLocalMap = composer.D();
            g0_2 poolRowModifier = androidx.compose.ui.n_2.n(composer, poolRowFillWidth);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, poolRowPolicy, setMeasurePolicy);
            Updater.o(composer, poolRowLocalMap, setCompositionLocals);
            unnamed.NodeUpdates.setKeyHashAndInit(poolRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, poolRowModifier, setModifier);
            // The label column swaps start for e_2.a_2.o and holds the R.drawable.ic_point_pool
            // icon, sized 32 through s9_2.w, followed by the label text.
            f1_2 poolLabelPolicy = p0_2.b(top, androidx.compose.ui.e_2.a_2.o, composer, 48);
            int poolLabelKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 poolLabelLocalMap = composer.D();
            g0_2 poolLabelModifier = androidx.compose.ui.n_2.n(composer, modifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, poolLabelPolicy, setMeasurePolicy);
            Updater.o(composer, poolLabelLocalMap, setCompositionLocals);
            unnamed.NodeUpdates.setKeyHashAndInit(poolLabelKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, poolLabelModifier, setModifier);
            r3_2.d(m5.e_2.c(R.drawable.ic_point_pool, composer, 0), null, s9_2.w(modifier, 32), null, null, 0.0F, null,
                    composer, w4.e_2.m | 0x1b0, 120);
            long poolLabelFontSize = unnamed.IconTextSpacing.spacedFontSize(modifier, 2, composer, 6, 12);
            g60_2.t("今日奖池", null, colors.secondary, null, poolLabelFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122);
            // Pairs with the label column's composer.Y().
            composer.I();
            v9_2.a(s9_2.B(modifier, 28), composer, 6);
            // The amount box reuses rowScope, the same g9_2.a object as the header, with 1.0F
            // passed through e9_2.p; 8 serves both the shape call and c8_2.u.
            g0_2 amountWeight = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);
            long amountBackground = p2_2.d(4292735995L);
            float amountPadding = 8;
            g0_2 amountModifier = c8_2.u(x_2.c(amountWeight, amountBackground, u2.o_2.h(amountPadding)), 0.0F,
                    amountPadding, 1, null);
            androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
            f1_2 amountBoxPolicy = c0_2.k(center, false);
            int amountBoxKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 amountBoxLocalMap = composer.D();
            g0_2 amountBoxModifier = androidx.compose.ui.n_2.n(composer, amountModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, amountBoxPolicy, setMeasurePolicy);
            Updater.o(composer, amountBoxLocalMap, setCompositionLocals);
            unnamed.NodeUpdates.setKeyHashAndInit(amountBoxKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, amountBoxModifier, setModifier);
            // %,d inserts the default locale's grouping separator: totalPoints 1234567 shows as
            // "1,234,567" where that separator is a comma. Arrays.copyOf only copies the
            // one-element argument array.
            String formattedPoints = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(totalPoints)}, 1));
            long amountFontSize = b0_2.m(28);
            long amountLineHeight = b0_2.m(34);
            g60_2.t(formattedPoints, null, colors.primary.main, null, amountFontSize, null, v0_2.i(), null, 0L, null,
                    null, amountLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 260010);
            // The first composer.I() pairs with the amount box, the second with the pool row.
            composer.I();
            composer.I();
            float buttonSpacing = 18;
            v9_2.a(s9_2.i(modifier, buttonSpacing), composer, 6);
            int buttonEnabled;
            // The button counts as enabled in two cases: a signup window is open to a
            // non-participant, or a check-in window is open and Intrinsics.g(status, "PENDING")
            // holds. ClickActionHandler acts on the same two cases. Example: isSignupWindow true,
            // isParticipating true and isCheckinWindow false give 0, so the background takes the
            // n2_2.w variant built with 0.5F.
            if ((!signupWindow || participating) && (!isCheckinWindow || !Intrinsics.g(status, "PENDING"))) {
                buttonEnabled = 0;
            } else {
                buttonEnabled = 1;
            }
            g0_2 buttonBackground = x_2.c(s9_2.h(modifier, 0.0F, 1, null),
                    buttonEnabled != 0 ? colors.primary.main
                            : n2_2.w(colors.primary.main, 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                    u2.o_2.h(tenDp));
            // Each term is 1 when a handler input's slot holds the value written for a composer
            // answer of true: isSignupWindow 16384, isParticipating 2048, onSignupClick 4,
            // isCheckinWindow 131072, status 1048576, onCheckinClick 32. A defaulted slot (6
            // scaled to its position) never matches. Example: isParticipating flips, composer.c
            // returns true, 2048 lands in 0x1c00, the term is 1 and the handler is rebuilt.
            int buttonInputsChanged = (($dirty & 0xe000) == 16384 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (($dirty1 & 0xe) == 4 ? 1 : 0) | ((0x70000 & $dirty) == 131072 ? 1 : 0)
                    | (($dirty & 0x380000) == 1048576 ? 1 : 0) | (($dirty1 & 0x70) == 32 ? 1 : 0);
            Object onButtonClick = composer.S();
            // Reuse the remembered click handler unless one of its inputs changed
            remember: {
                // break remember leaves the stored handler in place; falling through covers both a
                // changed input and the marker returned by composer.S.
                if (buttonInputsChanged == 0) {
                    Composer.a.getClass();
                    if (onButtonClick != Composer.a_2.b) {
                        break remember;
                    }
                }
                Function0<Unit> signupAction = onSignupClick2;
                Function0<Unit> checkinAction = onCheckinClick2;
                boolean checkinWindow = isCheckinWindow;
                String currentStatus = status;
                // Signup takes precedence: if both windows are open and the user has not joined,
                // only signupAction runs. A participant in a check-in window with a "PENDING"
                // status reaches checkinAction. In any other case a tap does nothing.
                final class ClickActionHandler extends Lambda implements Function0 {
                    public ClickActionHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.a;
                    }

                    public final void invokeAction() {
                        if (signupWindow && !participating) {
                            signupAction.invoke();
                            return;
                        }
                        if (checkinWindow && Intrinsics.g(currentStatus, "PENDING")) {
                            checkinAction.invoke();
                        }
                    }
                }
                onButtonClick = new ClickActionHandler();
                composer.G(onButtonClick);
            }
            // The click handler is attached to buttonBackground before c8_2.u applies padding 12;
            // the handler is cast back to Function0 from the Object that composer.S returned.
            g0_2 buttonModifier = c8_2.u(ModifierUtilsKt.noRippleClickable(buttonBackground, (Function0) onButtonClick),
                    0.0F, padding, 1, null);
            f1_2 buttonBoxPolicy = c0_2.k(center, false);
            int buttonBoxKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 buttonBoxLocalMap = composer.D();
            g0_2 buttonBoxModifier = androidx.compose.ui.n_2.n(composer, buttonModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            Updater.o(composer, buttonBoxPolicy, setMeasurePolicy);
            Updater.o(composer, buttonBoxLocalMap, setCompositionLocals);
            unnamed.NodeUpdates.setKeyHashAndInit(buttonBoxKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Updater.o(composer, buttonBoxModifier, setModifier);
            // The button label uses the same four inputs as buttonEnabled; its color is n2_2.l(),
            // the same call that gives the card color.
            String buttonText = buildStatusText(isSignupWindow, isCheckinWindow, isParticipating, status);
            long buttonFontSize = b0_2.m(16);
            g60_2.t(buttonText, null, n2_2.l(), null, buttonFontSize, null, v0_2.i(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Pairs with the button box's composer.Y().
            composer.I();
            v9_2.a(s9_2.i(modifier, buttonSpacing), composer, 6);
            // Three runs are wrapped between z and u with a z3_2 built from colors.primary.main,
            // and the runs between them are added with n alone. u sits in finally, so each int
            // returned by z reaches u even if n throws.
            q5.f_2.b_2 rulesBuilder = new q5.f_2.b_2(0, 1, null);
            int highlightStyle = rulesBuilder.z(new z3_2(colors.primary.main, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                rulesBuilder.n("15点后");
            } finally {
                rulesBuilder.u(highlightStyle);
            }
            rulesBuilder.n("报名后，次日");
            int highlightStyle2 = rulesBuilder.z(new z3_2(colors.primary.main, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                rulesBuilder.n("14点前");
            } finally {
                rulesBuilder.u(highlightStyle2);
            }
            rulesBuilder.n("打卡，");
            int highlightStyle3 = rulesBuilder.z(new z3_2(colors.primary.main, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                rulesBuilder.n("15点");
            } finally {
                rulesBuilder.u(highlightStyle3);
            }
            rulesBuilder.n("瓜分积分");
            // C() produces the q5.f_2 that g60_2.u shows in the secondary color, with textAlign
            // b6.l_2.e and the same s9_2.h call the card starts from.
            q5.f_2 rulesText = rulesBuilder.C();
            long rulesTextFontSize = b0_2.m(12);
            long rulesTextLineHeight = b0_2.m(17);
            long rulesTextColor = colors.secondary;
            b6.l_2.b.getClass();
            int textAlign = b6.l_2.e;
            g60_2.u(rulesText, s9_2.h(modifier, 0.0F, 1, null), rulesTextColor, null, rulesTextFontSize, null, null,
                    null, 0L, null, new b6.l_2(textAlign), rulesTextLineHeight, 0, false, 0, 0, null, null, null,
                    composer, 24624, 48, 521192);
            // ComposerKt.P runs only when androidx.compose.material3.h_2.a(composer) returns true,
            // after every node of this branch.
            if (androidx.compose.material3.h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            // On this path only composer.g0() is called, and the handler variables take the raw
            // arguments for the restart block. Defaults are not applied here, but the restart
            // block passes $default unchanged, so they are applied again on its call.
            composer.g0();
            onSignupClick2 = onSignupClick;
            onViewRecordsClick2 = onViewRecordsClick;
            onRuleClick2 = onRuleClick;
            onCheckinClick2 = onCheckinClick;
        }
        // composer.t() may return null; in that case no restart block is set.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // These copies exist because RecomposeBlock is a local class, and totalPoints, status
            // and the other reassigned parameters are not effectively final.
            int lastTotalPoints = totalPoints;
            int lastSignUpCount = signUpCount;
            int lastExpectedMaxPoints = expectedMaxPoints;
            boolean lastIsParticipating = isParticipating;
            boolean lastIsSignupWindow = isSignupWindow;
            boolean lastIsCheckinWindow = isCheckinWindow;
            String lastStatus = status;
            int lastActualPoints = actualPoints;
            Function0<Unit> lastOnViewRecordsClick = onViewRecordsClick2;
            Function0<Unit> lastOnRuleClick = onRuleClick2;
            Function0<Unit> lastOnSignupClick = onSignupClick2;
            Function0<Unit> lastOnCheckinClick = onCheckinClick2;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                /**
                 * Calls ValriToPointPoolCard again with the captured values and the new composer.
                 * It passes $changed with bit 0 set and $changed1, each through r6_2.a, plus the
                 * original $default.
                 */
                public final void invoke(Composer recomposer, int changed) {
                    ValriToPointPoolCardKt.ValriToPointPoolCard(lastTotalPoints, lastSignUpCount,
                            lastExpectedMaxPoints, lastIsParticipating, lastIsSignupWindow, lastIsCheckinWindow,
                            lastStatus, lastActualPoints, lastOnViewRecordsClick, lastOnRuleClick, lastOnSignupClick,
                            lastOnCheckinClick, recomposer, r6_2.a($changed | 1), r6_2.a($changed1), $default);
                }
            }
            // The block is stored in field d of the scope, cast to q6_2.
            RecomposeBlock recomposeBlock = new RecomposeBlock();
            ((q6_2) endRestartGroup).d = recomposeBlock;
        }
    }

    // The signup window wins: participants see "已报名,待打卡" and others "50积分报名". In a check-in
    // window, a status that Intrinsics.g matches to "PENDING" gives "立即打卡", one matching
    // "CHECKED_IN" gives "已打卡，待瓜分", and anything else gives "未报名不参与瓜分". Outside both windows
    // "MISSED" is also recognised, so "MISSED" with both flags false gives "未打卡不参与瓜分", and "NONE"
    // falls to "未报名不参与瓜分".
    public static final String buildStatusText(boolean isSignupWindow, boolean isCheckinWindow, boolean isParticipating, String checkInStatus) {
        return isSignupWindow ? isParticipating ? "已报名,待打卡" : "50积分报名" : isCheckinWindow ? Intrinsics.g(checkInStatus, "PENDING") ? "立即打卡" : Intrinsics.g(checkInStatus, "CHECKED_IN") ? "已打卡，待瓜分" : "未报名不参与瓜分" : checkInStatus.equals("PENDING") ? "已报名,待打卡" : checkInStatus.equals("CHECKED_IN") ? "已打卡，待瓜分" : checkInStatus.equals("MISSED") ? "未打卡不参与瓜分" : "未报名不参与瓜分";
    }
}
