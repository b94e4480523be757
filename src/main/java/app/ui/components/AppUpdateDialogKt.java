/*
 * Shows an update prompt for an AppVersionEntity under the Compose runtime. It converts the notes
 * text and caches a dismiss action that calls function0 only when getForceUpdate() is false. It
 * then hands DialogContent to DialogManagerKt.TrackedDialog, with its first two flags set to
 * !getForceUpdate(). DialogContent lays out a column of title, label, notes and a button row; the
 * row holds a later button wired straight to function0 for optional updates only, plus a download
 * button backed by a cached DownloadLinkAction. The bits in i and i3 decide whether cached actions
 * are rebuilt and whether the body runs at all, and every pass ends by registering RecomposeAction
 * so the function can be called again with the same arguments.
 */
package app.ui.components;

import android.content.Context;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.u3_2;
import androidx.compose.material3.v3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import com.talbezo.zhiliao.data.entity.AppVersionEntity;

import d60.y2_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

public final class AppUpdateDialogKt {
    @c4.k0_2(endOffset = 4049, key = -40079418, startOffset = 1297)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AppUpdateDialog(@le0.l_2 AppVersionEntity appVersionEntity, @le0.l_2 d70.a_2<y2_2> function0, @le0.m_2 m3.h0_2 composer, int i) {
        // i3 starts as the caller's flags and gains two bits per parameter below; bit 0 passes
        // through unchanged.
        int i3 = i;
        m3.h0_2 composerP = composer.p(-40079418);
        // Only when bits 1–2 of i are zero is appVersionEntity checked, adding 4 if the call
        // returns true and 2 otherwise; function0 follows the same pattern at bits 4–5 with 32 and
        // 16.
        if ((i & 6) == 0) {
            i3 |= composerP.v0(appVersionEntity) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i3 |= composerP.U(function0) ? 32 : 16;
        }
        // With i = 0 and both checks false, i3 becomes 2 | 16 = 18, so (i3 & 19) != 18 is false
        // and the else branch with g0 runs instead of the body; a true check (4 | 16 = 20) or bit
        // 0 set makes the expression true.
        if (composerP.z((i3 & 19) != 18, i3 & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-40079418, i3, -1, "com.talbezo.zhiliao.presentation.components.AppUpdateDialog (AppUpdateDialog.kt:34)");
            }
            // Colours and Context are read before any node is built, and the local classes below
            // capture both.
            final ThemeColors color = (ThemeColors) composerP.Z(ThemeKt.getLocalExtendedColors());
            final Context context = (Context) composerP.Z(AndroidCompositionLocals_androidKt.c());
            // Notes arrive with escaped line breaks
            final String strB2 = la0.k0_2.B2(appVersionEntity.getUpdateNotes(), "\\n", "\n", false, 4, null);
            // z2 is true when the appVersionEntity bits equal 4 or the function0 bits equal 32,
            // which is what the checks above set when they return true; the dismiss action is then
            // rebuilt so it captures the current values.
            boolean z2 = ((i3 & 14) == 4) | ((i3 & 112) == 32);
            Object objS = composerP.S();
            // A stored value equal to the marker m3.h0_2.a_2.b also leads to a new DismissAction.
            if (z2 || objS == m3.h0_2.a_2.b) {
                // A mandatory update cannot be dismissed
                final class DismissAction extends e70.o0_2 implements d70.a_2 {
                    public DismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    /**
                     * For a forced update this body does nothing, so the dismiss callback given to
                     * TrackedDialog can never reach function0 in that case.
                     */
                    public final void invoke_2() {
                        if (!appVersionEntity.getForceUpdate()) {
                            function0.invoke();
                        }
                    }
                }
                objS = new DismissAction();
                // Later passes reuse the object returned by S() unless z2 or the marker test
                // triggers a rebuild.
                composerP.G(objS);
            }
            d70.a_2 function02 = (d70.a_2) objS;
            // DialogContent is the two-argument body passed to TrackedDialog at the end; its key
            // -1381020094 matches both its annotation and the c4.a0_2.e call that wraps it.
            final class DialogContent extends e70.o0_2 implements d70.p_2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                @c4.k0_2(endOffset = 4047, key = -1381020094, startOffset = 1768)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(m3.h0_2 composer1, int changed) {
                    // Same skip rule as the outer function: when bits 0–1 of changed equal 2, the
                    // first argument is false and g0 at the end runs instead of the layout.
                    if (composer1.z((changed & 3) != 2, changed & 1)) {
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(-1381020094, changed, -1,
                                    "com.talbezo.zhiliao.presentation.components.AppUpdateDialog.<anonymous> (AppUpdateDialog.kt:43)");
                        }
                        androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
                        // The background uses color.surface, full-width sizing from s9_2.h and a
                        // shape built from 16.
                        androidx.compose.ui.g0_2 backgroundModifier = androidx.compose.foundation.x_2.c(s9_2.h(companion, 0.0F, 1, null),
                                color.surface, u2.o_2.h(16));
                        // The same 20 is passed as the second padding value and as the gap above
                        // the button row, so changing it moves both.
                        float spacing = 20;
                        androidx.compose.ui.g0_2 paddedModifier = c8_2.t(backgroundModifier, 24, spacing);

                        // Column holding title, notes and buttons
                        androidx.compose.foundation.layout.t_2.n_2 verticalArrangement = androidx.compose.foundation.layout.t_2.d;
                        // The column measure policy combines arrangement t_2.d with alignment n
                        // from androidx.compose.ui.e_2.a_2.
                        androidx.compose.ui.layout.f1_2 columnPolicy = androidx.compose.foundation.layout.p0_2.b(verticalArrangement,
                                androidx.compose.ui.e_2.a_2.n, composer1, 0);
                        int columnKeyHash = Long.hashCode(m3.a0_2.l(composer1, 0));
                        m3.z0_2 columnLocals = composer1.D();
                        androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n(composer1, paddedModifier);
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        if (composer1.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        // Node setup keeps a fixed order: j0 with nodeFactory or E runs depending
                        // on m(), then the measure policy, locals, key hash, apply callback and
                        // modifier are written; the row below repeats the same sequence with the
                        // same setters.
                        composer1.Y();
                        if (composer1.m()) {
                            composer1.j0(nodeFactory);
                        } else {
                            composer1.E();
                        }
                        d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(composer1, columnPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
                        u9_2.o(composer1, columnLocals, setLocals);
                        // The key hash is boxed because its setter takes an Integer.
                        Integer columnKeyHashBoxed = columnKeyHash;
                        d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(composer1, columnKeyHashBoxed, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> applyNode = h5.g_2.a_2.k;
                        u9_2.l(composer1, applyNode);
                        d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(composer1, columnModifier, setModifier);
                        androidx.compose.foundation.layout.u0_2 columnScope = androidx.compose.foundation.layout.u0_2.a;
                        // The title is a fixed prefix string followed directly by
                        // getLatestVersion(), with no other formatting.
                        String title = "\u53d1\u73b0\u65b0\u7248\u672c " + appVersionEntity.getLatestVersion();
                        long titleSize = f6.b0_2.m(17);
                        u5.v0_2 titleWeight = u5.v0_2.y;
                        g60_2.t(title, null, color.textPrimary, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer1, 1597440, 0, 262058);
                        // A value of 12 separates the title from the notes label, and the 4 two
                        // calls later separates the label from the notes.
                        v9_2.a(s9_2.i(companion, 12), composer1, 6);
                        long labelSize = f6.b0_2.m(13);
                        g60_2.t("\u66f4\u65b0\u5185\u5bb9\uff1a", null, color.textSecondary, null, labelSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer1, 24582, 0, 262122);
                        v9_2.a(s9_2.i(companion, 4), composer1, 6);
                        long notesSize = f6.b0_2.m(13);
                        long notesColor = color.textPrimary;
                        // A line height of 20 against a font size of 13 leaves extra room between
                        // note lines.
                        long notesLineHeight = f6.b0_2.m(20);
                        // Notes take the remaining height and scroll
                        g60_2.t(strB2,
                                columnScope.h(w5_2.m(s9_2.h(companion, 0.0F, 1, null), w5_2.f(0, composer1, 0, 1), false, null, false, 14,
                                null), 1.0F, false), notesColor, null, notesSize, null, null, null, 0L, null, null, notesLineHeight, 0, false, 0, 0,
                                null, null, composer1, 24576, 48, 260072);
                        v9_2.a(s9_2.i(companion, spacing), composer1, 6);

                        // Row of buttons
                        androidx.compose.ui.g0_2 rowModifier = s9_2.h(companion, 0.0F, 1, null);
                        // The row uses arrangement t_2.b and alignment k and takes the full width,
                        // like the column.
                        androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b,
                                androidx.compose.ui.e_2.a_2.k, composer1, 0);
                        int rowKeyHash = Long.hashCode(m3.a0_2.l(composer1, 0));
                        m3.z0_2 rowLocals = composer1.D();
                        androidx.compose.ui.g0_2 rowMaterialized = androidx.compose.ui.n_2.n(composer1, rowModifier);
                        if (composer1.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer1.Y();
                        if (composer1.m()) {
                            composer1.j0(nodeFactory);
                        } else {
                            composer1.E();
                        }
                        u9_2.o(composer1, rowPolicy, setMeasurePolicy);
                        u9_2.o(composer1, rowLocals, setLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        u9_2.o(composer1, rowKeyHashBoxed, setKeyHash);
                        u9_2.l(composer1, applyNode);
                        u9_2.o(composer1, rowMaterialized, setModifier);
                        g9_2 rowScope = g9_2.a;
                        // Only optional updates get the later button, and it calls function0
                        // directly rather than through DismissAction.
                        if (!appVersionEntity.getForceUpdate()) {
                            // Each branch pairs its own key, 1201353907 or 1201741190, with an o0
                            // call, so both paths make a balanced sequence of calls.
                            composer1.w0(1201353907);
                            // The later and download buttons receive modifiers built the same way
                            // with 1.0F; when the update is forced, the download button is alone
                            // in the row.
                            androidx.compose.ui.g0_2 laterModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                            u3_2 laterColors = v3_2.a.G(0L, color.textSecondary, 0L, 0L, composer1, v3_2.r << 12, 13);
                            d4_2.p(function0, laterModifier, false, null, laterColors, null, null, null, null, j_2.b_5, composer1, 805306368, 492);
                            // The call with 8 sits between the two buttons and exists only
                            // alongside the later button.
                            v9_2.a(s9_2.B(companion, 8), composer1, 6);
                            composer1.o0();
                        } else {
                            composer1.w0(1201741190);
                            composer1.o0();
                        }
                        // The non-short-circuit | makes both checks run on every pass; a true
                        // result from either, or the marker in the slot, rebuilds the
                        // DownloadLinkAction with the current entity and Context.
                        boolean changedInputs = composer1.v0(appVersionEntity) | composer1.U(context);
                        Object remembered = composer1.S();
                        if (changedInputs || remembered == m3.h0_2.a_2.b) {
                            remembered = new DownloadLinkAction(appVersionEntity, context);
                            composer1.G(remembered);
                        }
                        d70.a_2 onDownload = (d70.a_2) remembered;
                        androidx.compose.ui.g0_2 downloadModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                        u2.n_2 downloadShape = u2.o_2.h(8);
                        u3_2 downloadColors = v3_2.a.b(color.palette.primary, 0L, 0L, 0L, composer1, v3_2.r << 12, 14);
                        d4_2.g(onDownload, downloadModifier, false, downloadShape, downloadColors, null, null, null, null, j_2.c, composer1, 805306368, 484);
                        if (androidx.compose.material3.h_2.a(composer1)) {
                            m3.j0_2.P();
                        }
                        return;
                    }
                    composer1.g0();
                }
            }
            // Both dialog flags are !getForceUpdate(), so a forced update turns them off while
            // function02 also ignores dismissal; the third flag is always false.
            DialogManagerKt.TrackedDialog(function02, new j6.l_2(!appVersionEntity.getForceUpdate(), !appVersionEntity.getForceUpdate(), false, 4, null), 0L,
                    (d70.p_2) c4.a0_2.e(-1381020094, true, new DialogContent(), composerP, 54), composerP, 3072, 4);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            composerP.g0();
        }
        // This runs after both the full and the skipped path, so a re-run is registered either way
        // whenever t() returns non-null.
        s7_2 scopeUpdateScopeT = composerP.t();
        if (scopeUpdateScopeT != null) {
            final class RecomposeAction extends e70.o0_2 implements d70.p_2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer4, int changed) {
                    // The re-run reuses the captured entity and callback and passes i with bit 0
                    // set through r6_2.a.
                    AppUpdateDialogKt.AppUpdateDialog(appVersionEntity, function0, composer4, r6_2.a(i | 1));
                }
            }
            ((q6_2) scopeUpdateScopeT).d = new RecomposeAction();
        }
    }
}
