/*
 * Builds a full-screen Compose page: an outer column painted with the theme background holds a
 * header and a scrollable inner column, which holds two drawable images framed by spacers. Each
 * column node is emitted by hand: its measure policy, the current composition locals, a composite
 * key hash and a materialized modifier are computed first, then the node is created or reused and
 * those values are written onto it in a fixed order. The two column blocks nest, so they are
 * closed by two I() calls in reverse order. Afterwards the end-of-group scope, when present, gets
 * a block that calls the page again.
 */
package app.level;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.yb_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.NormalHeaderKt;
import app.ui.components.SystemBarsKt;

import d60.y2_2;

import d70.a_2;
import d70.l_2;
import d70.p_2;

import e70.o0_2;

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
import m3.z0_2;

import app.core2.Resources2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.o_2;

import unnamed.ComposeNodeUpdates;

public final class LevelAccelerationPageKt {
    /**
     * The page takes only the composer and change flags. When the check on changed passes, the
     * content is built; otherwise g0() is called on the composer and nothing new is emitted.
     */
    @q_2
    public static final void LevelAccelerationPage(@m_2 h0_2 composer, int changed) {
        h0_2 startRestartGroup = composer.p(320474585);
        if (startRestartGroup.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                // The trace call runs only when j0_2.G() is true, and is paired with the j0_2.P()
                // call at the end of the built branch.
                j0_2.Q(320474585, changed, -1, "com.example.app.presentation.pages.profile.level.LevelAccelerationPage (LevelAccelerationPage.kt:27)");
            }
            // These extended theme colors are read through a composition local; their
            // palette.background paints the outer column.
            ThemeColors themeColors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            Color.Companion.getClass();
            // Color.g is used for the status bar style, the header background and the backing
            // behind both images, so those areas share one color.
            long backgroundColor = Color.g;
            SystemBarsKt.StatusBarStyle(true, new Color(backgroundColor), startRestartGroup, 54, 0);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierD = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), themeColors.palette.background, null, 2, null);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontal = Alignment.Companion.n;
            // Both columns use this same vertical arrangement and horizontal alignment, each
            // building its own measure policy from them.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, startRestartGroup, 0);
            int iHashCode = Long.hashCode(a0_2.l(startRestartGroup, 0));
            z0_2 compositionLocalMapCurrentCompositionLocalScope = startRestartGroup.D();
            Modifier modifierMaterialize = ComposedModifierKt.n(startRestartGroup, modifierD);
            g_2.x1.getClass();
            a_2<g_2> constructor = g_2.a_2.b_5;
            // When s() returns null, a0_2.r() is called and the method throws, so the node steps
            // below never run in that case.
            if (startRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            startRestartGroup.Y();
            // m() chooses between creating a fresh node from constructor and calling E() instead;
            // the setters that follow run in both cases.
            if (startRestartGroup.m()) {
                startRestartGroup.j0(constructor);
            } else {
                startRestartGroup.E();
            }
            // The setters run in this order: measure policy, composition locals, key hash, init,
            // then modifier.
            p_2<g_2, MeasurePolicy, y2_2> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(startRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            p_2<g_2, z0_2, y2_2> setCompositionLocals = g_2.a_2.f_4;
            u9_2.o(startRestartGroup, compositionLocalMapCurrentCompositionLocalScope, setCompositionLocals);
            Integer integer = iHashCode;
            p_2<g_2, Integer, y2_2> setCompositeKeyHash = g_2.a_2.j;
            u9_2.o(startRestartGroup, integer, setCompositeKeyHash);
            l_2<g_2, y2_2> initNode = g_2.a_2.k;
            u9_2.l(startRestartGroup, initNode);
            p_2<g_2, Modifier, y2_2> setModifier = g_2.a_2.d_4;
            u9_2.o(startRestartGroup, modifierMaterialize, setModifier);
            // Color.c is passed to the header twice, once as a raw long and once wrapped in a
            // Color.
            long headerContentColor = Color.c;
            Modifier modifierD2 = BackgroundKt.d(modifierCompanion, backgroundColor, null, 2, null);
            // The header shows the fixed title on the shared background color; its modifier is the
            // background modifier passed through yb_2.D.
            NormalHeaderKt.NormalHeader("等级加速", null, false, yb_2.D(modifierD2), backgroundColor, headerContentColor, 0.0f, 0, new Color(headerContentColor), null, startRestartGroup, 100884486, 710);

            // The inner column scrolls with a scroll state remembered across recompositions,
            // starting at offset 0.
            Modifier modifierScroll = ScrollKt.m(SizeKt.f(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(vertical, horizontal, startRestartGroup, 0);
            int iHashCode2 = Long.hashCode(a0_2.l(startRestartGroup, 0));
            z0_2 compositionLocalMapCurrentCompositionLocalScope2 = startRestartGroup.D();
            Modifier modifierMaterialize2 = ComposedModifierKt.n(startRestartGroup, modifierScroll);
            if (startRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            startRestartGroup.Y();
            if (startRestartGroup.m()) {
                startRestartGroup.j0(constructor);
            } else {
                startRestartGroup.E();
            }
            u9_2.o(startRestartGroup, measurePolicyColumnMeasurePolicy2, setMeasurePolicy);
            u9_2.o(startRestartGroup, compositionLocalMapCurrentCompositionLocalScope2, setCompositionLocals);
            // This single call takes the place of the outer column's separate key-hash and init
            // steps, using the same setCompositeKeyHash and initNode.
            ComposeNodeUpdates.updateKeyHash(iHashCode2, startRestartGroup, setCompositeKeyHash, startRestartGroup, initNode);
            u9_2.o(startRestartGroup, modifierMaterialize2, setModifier);

            // spacing (12) sets the top spacer height and each image's horizontal padding;
            // smallSpacing (10) sets the gap between the images and is passed to o_2.h for each
            // image background.
            float spacing = 12;
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing), startRestartGroup, 6);
            w4.e_2 painterPainterResource = m5.e_2.c(Resources2.DrawableIds.levelAccelerationTop, startRestartGroup, 0);
            ContentScale.Companion.getClass();
            ContentScale contentScale = ContentScale.Companion.e;
            Modifier paddedModifier = c8_2.u(modifierCompanion, spacing, 0.0f, 2, null);
            float smallSpacing = 10;
            Modifier imageModifier = SizeKt.h(BackgroundKt.c(paddedModifier, backgroundColor, o_2.h(smallSpacing)), 0.0f, 1, null);
            // The flags w4.e_2.m OR 0x6030 are shared by both Image calls.
            int imageChanged = w4.e_2.m | 0x6030;
            // The image is given no content description.
            ImageKt.Image(painterPainterResource, null, imageModifier, null, contentScale, 0.0f, null, startRestartGroup, imageChanged, 104);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, smallSpacing), startRestartGroup, 6);
            ImageKt.Image(m5.e_2.c(Resources2.DrawableIds.levelAccelerationBottom, startRestartGroup, 0), null, SizeKt.h(BackgroundKt.c(c8_2.u(modifierCompanion, spacing, 0.0f, 2, null), backgroundColor, o_2.h(smallSpacing)), 0.0f, 1, null), null, contentScale, 0.0f, null, startRestartGroup, imageChanged, 104);
            // An 80-high spacer ends the scrollable content after the second image.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, 80), startRestartGroup, 6);
            // The first I() closes the inner scrolling column and the second closes the outer one.
            startRestartGroup.I();
            startRestartGroup.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            startRestartGroup.g0();
        }
        // When t() returns a scope, the restart block below is stored in its d field.
        s7_2 scopeUpdateScopeEndRestartGroup = startRestartGroup.t();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Block that re-runs this composable when its scope is invalidated
            final class RestartBlock extends o0_2 implements p_2 {
                public RestartBlock() {
                    // The arity of 2 matches the composer and flags that invoke receives.
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    // The generic entry unboxes the composer and the Number flags, then returns
                    // y2_2.a.
                    invoke((h0_2) composerObject, ((Number) flagsObject).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int flags) {
                    // The flags argument is ignored; the original changed value OR 1 is passed
                    // through r6_2.a.
                    LevelAccelerationPageKt.LevelAccelerationPage(restartComposer, r6_2.a(changed | 1));
                }
            }
            RestartBlock restartBlock = new RestartBlock();
            ((q6_2) scopeUpdateScopeEndRestartGroup).d = restartBlock;
        }
    }
}
