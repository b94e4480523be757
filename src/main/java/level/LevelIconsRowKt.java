/*
 * Draws a horizontal run of level icons for a score as a composable. LevelCalculator turns the
 * score into crown, sun, moon and star counts, and the images are emitted in that order at a fixed
 * size, with spacers between them. maxIcons caps how many images appear, and a "..." text follows
 * the last image when the counts add up to more than that cap. The LevelIconInfo for a score is
 * remembered across recompositions. The changed and defaults bit masks feed the check that chooses
 * between running the body and the skip branch, and a lambda stored in the scope at the end calls
 * the function again with the same arguments.
 */
package level;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.h_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import app.core2.Resources2;

import b6.z_2;

import c4.k0_2;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import h5.g_2;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import app.util4.LevelCalculator;
import app.util4.LevelIconInfo;

@s1_2("SMAP\nLevelIconsRow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LevelIconsRow.kt\ncom/sample/messenger/presentation/pages/profile/level/components/LevelIconsRowKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,115:1\n118#2:116\n118#2:117\n1047#3,6:118\n70#4:124\n68#4,8:125\n77#4:195\n81#5,6:133\n88#5,6:148\n81#5,6:166\n88#5,6:181\n96#5:190\n96#5:194\n402#6,9:139\n411#6:154\n402#6,9:172\n411#6,3:187\n412#6,2:192\n99#7:155\n95#7,10:156\n106#7:191\n*S KotlinDebug\n*F\n+ 1 LevelIconsRow.kt\ncom/sample/messenger/presentation/pages/profile/level/components/LevelIconsRowKt\n*L\n40#1:116\n41#1:117\n45#1:118,6\n49#1:124\n49#1:125,8\n49#1:195\n49#1:133,6\n49#1:148,6\n53#1:166,6\n53#1:181,6\n53#1:190\n49#1:194\n49#1:139,9\n49#1:154\n53#1:172,9\n53#1:187,3\n49#1:192,2\n53#1:155\n53#1:156,10\n53#1:191\n*E\n")
public final class LevelIconsRowKt {
    /**
     * The defaults mask selects default values: bit 2 gives iconSize 16, bit 4 gives iconSpacing
     * 2, bit 8 gives maxIcons 100 and bit 16 gives modifier g0_2.q0; bit 1 is never read, so score
     * has no default.
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    @k0_2(key = -1846670938, startOffset = 1081, endOffset = 3960)
    public static final void LevelIconsRow(int score, float iconSize, float iconSpacing, int maxIcons, @m_2 g0_2 modifier, @m_2 h0_2 composer, int changed, int defaults) {
        int dirty;
        float iconSize2;
        float iconSpacing2;
        int maxIcons2;
        g0_2 modifier2;
        final int finalMaxIcons;
        final float finalIconSize;
        final float finalIconSpacing;
        final g0_2 finalModifier;
        h0_2 startedComposer = composer.p(-1846670938);
        // changed gives each parameter a slot: score uses bits 1–2 (mask 6), iconSize 4–5 (48),
        // iconSpacing 7–8 (384), maxIcons 10–11 (3072) and modifier 13–14 (24576). A slot the
        // caller already filled is copied as is. An empty slot is filled from the composer's g, e
        // or v0 answer, where true sets the upper bit (4, 32, 256, 2048, 16384) and false sets the
        // lower bit (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty = (startedComposer.g(score) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets both bits of its slot set without consulting the composer;
        // its actual value is only chosen inside the body.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.e(iconSize) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.e(iconSpacing) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.g(maxIcons) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            modifier2 = modifier;
        } else if ((changed & 24576) == 0) {
            modifier2 = modifier;
            dirty |= startedComposer.v0(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // The mask 9363 keeps bit 0 plus the lower bit of every slot, so the first argument is
        // false only when bit 0 is clear and every lower bit is set. For example, if all five
        // answers are false, dirty is 2|16|128|1024|8192 = 9362 and the check is false. A true
        // answer for score instead gives 9364, which masks to 9360 and makes the check true.
        if (startedComposer.z((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 2) != 0) {
                iconSize2 = 16.0f;
            } else {
                iconSize2 = iconSize;
            }
            if ((defaults & 4) != 0) {
                iconSpacing2 = 2.0f;
            } else {
                iconSpacing2 = iconSpacing;
            }
            if ((defaults & 8) != 0) {
                maxIcons2 = 100;
            } else {
                maxIcons2 = maxIcons;
            }
            if ((defaults & 16) != 0) {
                modifier2 = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(-1846670938, dirty, -1, "com.sample.messenger.presentation.pages.profile.level.components.LevelIconsRow (LevelIconsRow.kt:43)");
            }
            // Mask 14 covers score's bits 1–3, and only the value 4 (bit 2 set, bits 1 and 3
            // clear) counts as changed.
            boolean scoreChanged = (dirty & 14) == 4;
            Object remembered = startedComposer.S();
            // getLevelIcon reruns only when score's field marks it changed or the slot is empty.
            // Otherwise the stored LevelIconInfo is reused.
            if (scoreChanged || remembered == h0_2.a_2.b) {
                remembered = LevelCalculator.INSTANCE.getLevelIcon(score);
                startedComposer.G(remembered);
            }
            final LevelIconInfo levelIconInfo = (LevelIconInfo) remembered;
            // total is the uncapped number of icons the score calls for, and exceeds compares that
            // number with the cap.
            final int total = levelIconInfo.crownCount + levelIconInfo.sunCount + levelIconInfo.moonCount + levelIconInfo.starCount;
            final boolean exceeds = total > maxIcons2;
            // The outer node takes the caller's modifier, while the inner node uses the plain
            // g0_2.q0. Every icon and spacer starts from that plain modifier, with iconSize or
            // iconSpacing applied through s9_2.
            g0_2.a_2 emptyModifier = g0_2.q0;
            f1_2 boxMeasurePolicy = c0_2.k(e_2.a_2.f, false);
            int boxKeyHash = Long.hashCode(a0_2.l(startedComposer, 0));
            z0_2 boxLocals = startedComposer.D();
            g0_2 boxModifier = n_2.n(startedComposer, modifier2);
            d70.a_2<g_2> constructor = g_2.a_2.b_5;
            if (startedComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(constructor);
            } else {
                startedComposer.E();
            }
            p_2<g_2, f1_2, y2_2> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(startedComposer, boxMeasurePolicy, setMeasurePolicy);
            p_2<g_2, z0_2, y2_2> setLocals = g_2.a_2.f_4;
            u9_2.o(startedComposer, boxLocals, setLocals);
            p_2<g_2, Integer, y2_2> setKeyHash = g_2.a_2.j;
            u9_2.o(startedComposer, Integer.valueOf(boxKeyHash), setKeyHash);
            l_2<g_2, y2_2> applyKeyHash = g_2.a_2.k;
            u9_2.l(startedComposer, applyKeyHash);
            p_2<g_2, g0_2, y2_2> setModifier = g_2.a_2.d_4;
            u9_2.o(startedComposer, boxModifier, setModifier);
            e_2.c_2 verticalAlignment = e_2.a_2.l;
            t_2.f_2 horizontalArrangement = t_2.f;
            f1_2 rowMeasurePolicy = b9_2.e(horizontalArrangement, verticalAlignment, startedComposer, 54);
            int rowKeyHash = Long.hashCode(a0_2.l(startedComposer, 0));
            z0_2 rowLocals = startedComposer.D();
            g0_2 rowModifier = n_2.n(startedComposer, emptyModifier);
            if (startedComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(constructor);
            } else {
                startedComposer.E();
            }
            u9_2.o(startedComposer, rowMeasurePolicy, setMeasurePolicy);
            u9_2.o(startedComposer, rowLocals, setLocals);
            // The row's key hash is set through this helper, which receives the same setKeyHash
            // and applyKeyHash objects that the box passes to u9_2.
            unnamed.ComposeOutlines.setCompositeKeyHash(rowKeyHash, startedComposer, setKeyHash, startedComposer, applyKeyHash);
            u9_2.o(startedComposer, rowModifier, setModifier);
            // This outer group stays open until after the ellipsis decision. Each icon kind then
            // gets its own group, which is opened before its loop and closed after it, so every w0
            // is matched by one o0.
            startedComposer.w0(1565319167);
            startedComposer.w0(1574514416);
            // Icons are drawn in order crown, sun, moon, star until maxIcons is reached.
            int crownCount = levelIconInfo.crownCount;
            // count is shared by all four loops, so the cap limits the combined run rather than
            // each kind separately. Each loop checks count before drawing, so with a non-negative
            // cap it never passes maxIcons2.
            int count = 0;
            for (int i = 0; i < crownCount; i++) {
                // The break leaves only this kind's loop; each later loop starts with the same
                // count and breaks on its first pass.
                if (count >= maxIcons2) {
                    break;
                }
                r3_2.d(m5.e_2.c(Resources2.DrawableIds.crown, startedComposer, 0), "皇冠", s9_2.w(emptyModifier, iconSize2), null, null, 0.0f, null, startedComposer, w4.e_2.m | 48, 120);
                count++;
                // A spacer follows an icon only when more icons are due and the cap is not yet
                // reached, so no spacer trails the last image. For example, crown 1 and moon 2
                // give a total of 3: with maxIcons 100, spacers follow counts 1 and 2 but not 3.
                // With maxIcons 2, the first moon gets no spacer and the second moon is dropped.
                if (count < total && count < maxIcons2) {
                    // Each branch opens a group under its own key, and both branches share the o0
                    // that follows, so the calls stay paired whichever branch runs.
                    startedComposer.w0(1448947318);
                    v9_2.a(s9_2.B(emptyModifier, iconSpacing2), startedComposer, 0);
                } else {
                    startedComposer.w0(1967734262);
                }
                startedComposer.o0();
            }
            startedComposer.o0();
            startedComposer.w0(1574529357);
            int sunCount = levelIconInfo.sunCount;
            for (int i = 0; i < sunCount; i++) {
                if (count >= maxIcons2) {
                    break;
                }
                r3_2.d(m5.e_2.c(Resources2.DrawableIds.sun, startedComposer, 0), "太阳", s9_2.w(emptyModifier, iconSize2), null, null, 0.0f, null, startedComposer, w4.e_2.m | 48, 120);
                count++;
                if (count < total && count < maxIcons2) {
                    startedComposer.w0(658052991);
                    v9_2.a(s9_2.B(emptyModifier, iconSpacing2), startedComposer, 0);
                } else {
                    startedComposer.w0(-1075153395);
                }
                startedComposer.o0();
            }
            startedComposer.o0();
            startedComposer.w0(1574544207);
            int moonCount = levelIconInfo.moonCount;
            for (int i = 0; i < moonCount; i++) {
                if (count >= maxIcons2) {
                    break;
                }
                r3_2.d(m5.e_2.c(Resources2.DrawableIds.moon, startedComposer, 0), "月亮", s9_2.w(emptyModifier, iconSize2), null, null, 0.0f, null, startedComposer, w4.e_2.m | 48, 120);
                count++;
                if (count < total && count < maxIcons2) {
                    startedComposer.w0(-677320706);
                    v9_2.a(s9_2.B(emptyModifier, iconSpacing2), startedComposer, 0);
                } else {
                    startedComposer.w0(477934958);
                }
                startedComposer.o0();
            }
            startedComposer.o0();
            startedComposer.w0(1574559119);
            int starCount = levelIconInfo.starCount;
            // Star is the last kind in the run; once this loop ends, count equals the number of
            // images drawn.
            for (int i = 0; i < starCount; i++) {
                if (count >= maxIcons2) {
                    break;
                }
                r3_2.d(m5.e_2.c(Resources2.DrawableIds.star, startedComposer, 0), "星星", s9_2.w(emptyModifier, iconSize2), null, null, 0.0f, null, startedComposer, w4.e_2.m | 48, 120);
                count++;
                if (count < total && count < maxIcons2) {
                    startedComposer.w0(-2012694435);
                    v9_2.a(s9_2.B(emptyModifier, iconSpacing2), startedComposer, 0);
                } else {
                    startedComposer.w0(2031022319);
                }
                startedComposer.o0();
            }
            startedComposer.o0();
            // The "..." appears only when exceeds holds and count has reached maxIcons2. For
            // example, maxIcons 0 with any icons due draws no image and shows only "...".
            if (!exceeds || count < maxIcons2) {
                startedComposer.w0(1567479494);
                startedComposer.o0();
            } else {
                startedComposer.w0(1567207097);
                // The value passed to b0_2.v scales with iconSize: the default of 16 gives 12.8.
                g60_2.t("...", null, n2_2.e, null, b0_2.v(4294967296L, iconSize2 * 0.8f), null, null, null, 0L, null, null, 0L, z_2.c, false, 1, 0, null, null, startedComposer, 390, 24960, 241642);
                startedComposer.o0();
            }
            startedComposer.o0();
            if (h_2.a(startedComposer)) {
                j0_2.P();
            }
            // These finals feed the lambda below, so the next call gets the resolved values. The
            // unchanged defaults mask goes along with them, which makes the body pick the same
            // defaults again.
            finalMaxIcons = maxIcons2;
            finalIconSpacing = iconSpacing2;
            finalIconSize = iconSize2;
            finalModifier = modifier2;
        } else {
            // In the skip branch, g0 is called and nothing is emitted. The raw arguments,
            // including any unresolved defaults, are kept for the lambda.
            startedComposer.g0();
            finalMaxIcons = maxIcons;
            finalIconSize = iconSize;
            finalIconSpacing = iconSpacing;
            finalModifier = modifier2;
        }
        // When t() returns a scope, a lambda is stored in its d field. That lambda calls
        // LevelIconsRow again with the same score and values, passes changed with bit 0 set
        // (through r6_2.a), and keeps defaults unchanged.
        s7_2 scope = startedComposer.t();
        if (scope != null) {
            final class RowLambda extends o0_2 implements p_2 {
                public RowLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Adapts the generic two-argument call by unboxing the second argument to an
                    // int, and returns y2_2.a.
                    invoke((h0_2) obj, ((Number) obj2).intValue());
                    return y2_2.a;
                }

                /**
                 * force is not read; the captured changed and defaults values are used instead.
                 */
                public final void invoke(h0_2 innerComposer, int force) {
                    LevelIconsRowKt.LevelIconsRow(score, finalIconSize, finalIconSpacing, finalMaxIcons, finalModifier, innerComposer, r6_2.a(changed | 1), defaults);
                }
            }
            RowLambda updater = new RowLambda();
            ((q6_2) scope).d = updater;
        }
    }
}
