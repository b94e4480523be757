/*
 * Renders a privilege comparison screen in Compose for a given image URL. ComparisonPage derives
 * dirty bits from the URL, sets the status bar style and hands a PageContent lambda to
 * BaseFullScreen. PageContent builds an outer column holding a header and a weighted, scrollable
 * inner column, which contains a clipped box with the image and a trailing spacer. Each node is
 * opened, configured through u9_2 updates and closed with I() in strict nesting order. When the
 * composer returns a restart scope, a RecomposeLambda that calls ComparisonPage again with the
 * same URL is attached to it.
 */
package app.vip;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;

import app.ui.components.NormalHeaderKt;
import app.ui.components.SystemBarsKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import unnamed.BaseScreenKt;
import unnamed.ComposeNodeHelper;

public final class VipPrivilegeComparisonKt {

    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ComparisonPage(@le0.l_2 final String benefitsUrt, @le0.m_2 h0_2 composer, final int $changed) {
        m0_2.p(benefitsUrt, "benefitsUrt");
        // The key -1140665735 is also the one reported to j0_2.Q below, tying the group to its
        // trace entry.
        h0_2 $composer = composer.p(-1140665735);
        int dirty = $changed;
        // The URL is checked with v0 only when bits 6 of $changed are clear: true adds 4 and false
        // adds 2, so $changed 0 becomes dirty 4 or dirty 2.
        if (($changed & 6) == 0) {
            dirty |= $composer.v0(benefitsUrt) ? 4 : 2;
        }
        // With dirty 2 the first argument is false, since 2 & 3 equals 2, and the body is replaced
        // by g0; with dirty 4 it is true.
        if ($composer.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1140665735, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPrivilegeComparisonPage (VipPrivilegeComparisonPage.kt:29)");
            }
            ThemeColors colors = $composer.Z(ThemeKt.getLocalThemeColors());
            SystemBarsKt.StatusBarStyle(true, null, $composer, 6, 2);

            // Local class capturing the final benefitsUrt parameter; a fresh instance is made on
            // each run of the body and passed to BaseFullScreen below.
            final class PageContent extends o0_2 implements d70.p_2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((h0_2) p1, ((Number) p2).intValue());
                    return y2_2.a;
                }

                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 $composer2, int $changed2) {
                    // The body runs unless $changed2 & 3 equals 2; otherwise g0 runs at the end.
                    if ($composer2.z(($changed2 & 3) != 2, $changed2 & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(1915500947, $changed2, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPrivilegeComparisonPage.<anonymous> (VipPrivilegeComparisonPage.kt:35)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 fillMaxSize = s9_2.f(modifierCompanion, 0.0F, 1, null);
                        // One background color is shared by the outer column and the header, so
                        // the two match.
                        long backgroundColor = n2_2.g;
                        g0_2 columnModifier = androidx.compose.foundation.x_2.d(fillMaxSize, backgroundColor, null, 2, null);
                        String url = benefitsUrt;
                        androidx.compose.foundation.layout.t_2.n_2 verticalArrangement = androidx.compose.foundation.layout.t_2.d;
                        // The arrangement and alignment are reused for the inner column's policy
                        // as well.
                        androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.n;

                        // Outer column: header followed by the scrollable content.
                        androidx.compose.ui.layout.f1_2 columnPolicy = p0_2.b(verticalArrangement, horizontalAlignment, $composer2, 0);
                        // Same node setup sequence as the item lambdas in VipPageComposables:
                        // hash, locals, materialized modifier, the null guard on s(), then Y.
                        int hashCode = Long.hashCode(m3.a0_2.l($composer2, 0));
                        z0_2 localMap = $composer2.D();
                        g0_2 materialized = androidx.compose.ui.n_2.n($composer2, columnModifier);
                        d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
                        if ($composer2.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        $composer2.Y();
                        if ($composer2.m()) {
                            $composer2.j0(constructor);
                        } else {
                            $composer2.E();
                        }
                        // The setters are kept in locals because the inner column and the image
                        // box reuse them.
                        d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o($composer2, columnPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o($composer2, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o($composer2, keyHash, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> init = h5.g_2.a_2.k;
                        u9_2.l($composer2, init);
                        d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o($composer2, materialized, setModifier);
                        // The scope object is needed by s0_2.n below to apply the 1.0 weight to
                        // the inner column.
                        u0_2 columnScope = u0_2.a;
                        // The title is a fixed escaped literal, and the header's modifier carries
                        // the same background as the column.
                        NormalHeaderKt.NormalHeader("\u7279\u6743\u5bf9\u6bd4", null, false,
                                yb_2.D(androidx.compose.foundation.x_2.d(modifierCompanion, backgroundColor, null, 2, null)), 0L, 0L, 0.0F, 0, null,
                                null, $composer2, 6, 1014);

                        // Inner column: weighted, vertically scrollable, holds the image.
                        g0_2 scrollModifier = c8_2.s(w5_2.m(s0_2.n(columnScope, modifierCompanion, 1.0F, false, 2, null), w5_2.f(0, $composer2, 0, 1), false,
                                null, false, 14, null), 15);
                        // Same arrangement and alignment as the outer column, so both stack their
                        // children the same way.
                        androidx.compose.ui.layout.f1_2 innerPolicy = p0_2.b(verticalArrangement, horizontalAlignment, $composer2, 0);
                        int hashCode1 = Long.hashCode(m3.a0_2.l($composer2, 0));
                        z0_2 localMap1 = $composer2.D();
                        g0_2 materialized1 = androidx.compose.ui.n_2.n($composer2, scrollModifier);
                        // Each nested node repeats the s() null guard before opening.
                        if ($composer2.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        $composer2.Y();
                        if ($composer2.m()) {
                            $composer2.j0(constructor);
                        } else {
                            $composer2.E();
                        }
                        u9_2.o($composer2, innerPolicy, setMeasurePolicy);
                        u9_2.o($composer2, localMap1, setLocalMap);
                        // The outer column used separate u9_2 calls for the hash and init steps;
                        // this node routes them through ComposeNodeHelper with the same setters.
                        ComposeNodeHelper.updateKeyHashAndInit(hashCode1, $composer2, setKeyHash, $composer2, init);
                        u9_2.o($composer2, materialized1, setModifier);

                        // Clipped box around the benefits image.
                        g0_2 imageBoxModifier = androidx.compose.ui.draw.l_2.a(s9_2.h(modifierCompanion, 0.0F, 1, null), u2.o_2.h(10));
                        androidx.compose.ui.layout.f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
                        int hashCode2 = Long.hashCode(m3.a0_2.l($composer2, 0));
                        z0_2 localMap2 = $composer2.D();
                        g0_2 materialized2 = androidx.compose.ui.n_2.n($composer2, imageBoxModifier);
                        if ($composer2.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        $composer2.Y();
                        if ($composer2.m()) {
                            $composer2.j0(constructor);
                        } else {
                            $composer2.E();
                        }
                        u9_2.o($composer2, boxPolicy, setMeasurePolicy);
                        u9_2.o($composer2, localMap2, setLocalMap);
                        ComposeNodeHelper.updateKeyHashAndInit(hashCode2, $composer2, setKeyHash, $composer2, init);
                        u9_2.o($composer2, materialized2, setModifier);
                        // The captured url is the first argument, and the image gets the same
                        // s9_2.h modifier as its box.
                        androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.e;
                        sg.z_2.a(url, null, s9_2.h(modifierCompanion, 0.0F, 1, null), null, null, null, contentScale, 0.0F, null, 0, false, $composer2,
                                1573296, 0, 1976);
                        // Closes the image box, so the spacer that follows sits after it inside
                        // the scrolling column.
                        $composer2.I();
                        v9_2.a(s9_2.i(modifierCompanion, 30), $composer2, 6);
                        // These two calls close the inner column and then the outer one; removing
                        // or reordering any I() would leave the nodes mismatched.
                        $composer2.I();
                        $composer2.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    $composer2.g0();
                }
            }

            // PageContent is wrapped with key 1915500947, the same key its body reports to j0_2.Q.
            BaseScreenKt.BaseFullScreen(null, (d70.p_2) c4.a0_2.e(1915500947, true, new PageContent(), $composer, 54), $composer, 54);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            $composer.g0();
        }
        // A null result from t() leaves nothing to attach the re-run to, so the block below is
        // skipped.
        s7_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends o0_2 implements d70.p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((h0_2) p1, ((Number) p2).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 $composer3, int $force) {
                    // The re-run passes the original $changed with bit 1 set, not dirty: $changed
                    // 0 passes r6_2.a(1).
                    VipPrivilegeComparisonKt.ComparisonPage(benefitsUrt, $composer3, r6_2.a($changed | 1));
                }
            }
            // The lambda is stored on the scope's d field after the cast to q6_2, and only when
            // t() returned a scope.
            RecomposeLambda recomposeLambda = new RecomposeLambda();
            ((q6_2) endRestartGroup).d = recomposeLambda;
        }
    }
}
