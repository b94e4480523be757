/*
 * Builds a rules page from two navigation callbacks by handing a fixed title and a content lambda
 * to MallRulePageScaffold. The content shows two fixed MallRuleSection blocks and then two
 * full-width columns built the same way. Each column has a heading, a gap, and a built string
 * whose link part carries a remembered listener, GrowthGuideClickListener in the first column and
 * CyveTraClickListener in the second. Both columns share the modifier companion, the arrangement,
 * the alignment and the node setter lambdas. The page registers a restart lambda that calls itself
 * with the same two callbacks.
 */
package app.level;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import app.ui.components.SpacerLayouts;

import app.coupon.ui.MallRulePageScaffoldKt;
import app.coupon.ui.MallRuleSection;

import d60.y2_2;

import d70.a_2;
import d70.p_2;

import f6.b0_2;

import h5.g_2;

import le0.l_2;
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

import q5.c0_2;
import q5.d0_2;
import q5.f_2;
import q5.z3_2;

import u5.v0_2;

import unnamed.ComposeNodeUpdates;

public final class LeaderboardRulePageKt {
    /**
     * The changed argument packs per-parameter bits: bits 1–2 (mask 6) describe
     * onNavigateToGrowthGuide, bits 4–5 (mask 48) describe onNavigateToCyveTraRule, and bit 0 is
     * forwarded to z; dirty is built from it before anything else runs.
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void LeaderboardRulePage(@l_2 final a_2<y2_2> onNavigateToGrowthGuide, @l_2 final a_2<y2_2> onNavigateToCyveTraRule, @m_2 h0_2 composer, final int changed) {
        int dirty;
        h0_2 composerStartRestartGroup = composer.p(-303042159);
        // Only when the caller left bits 1–2 unset does composer.U decide them: 4 when U returns
        // true, 2 otherwise, OR-ed onto changed; otherwise changed is used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.U(onNavigateToGrowthGuide) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule for the second callback, one slot higher: 32 when U reports true, 16
        // otherwise.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.U(onNavigateToCyveTraRule) ? 32 : 16;
        }
        // The mask 19 keeps bits 0, 1 and 4, so the first argument is false only when dirty holds
        // exactly 2 and 16 with bit 0 clear; e.g. changed 0 and both U calls false give dirty 18,
        // 18 & 19 == 18, so z gets false and 0; when z returns false only g0 runs and no content
        // is emitted.
        if (!composerStartRestartGroup.z((dirty & 19) != 18, dirty & 1)) {
            composerStartRestartGroup.g0();
        } else {
            // The Q call here and the P call after the scaffold are both gated by j0_2.G, so they
            // stay paired; Q reuses the group key passed to composer.p.
            if (j0_2.G()) {
                j0_2.Q(-303042159, dirty, -1, "com.example.app.presentation.pages.profile.level.LeaderboardRulePage (LeaderboardRulePage.kt:27)");
            }
            // The content lambda is wrapped by c4.a0_2.e under its own key with true, and 54 is
            // passed both to that wrapper and to MallRulePageScaffold.
            MallRulePageScaffoldKt.MallRulePageScaffold("\u6392\u884c\u8bf4\u660e", (p_2) c4.a0_2.e(-1138251410, true, new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The untyped invoke unboxes the Number into an int and forwards to the typed
                    // invoke, then returns the y2_2.a value.
                    invoke((h0_2) obj, ((Number) obj2).intValue());
                    return y2_2.a;
                }

                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 innerComposer, int innerChanged) {
                    // Same skip rule as the outer function, on two bits: the check fails only when
                    // innerChanged & 3 equals 2.
                    if (!innerComposer.z((innerChanged & 3) != 2, innerChanged & 1)) {
                        innerComposer.g0();
                        return;
                    }
                    if (j0_2.G()) {
                        j0_2.Q(-1138251410, innerChanged, -1, "com.example.app.presentation.pages.profile.level.LeaderboardRulePage.<anonymous> (LeaderboardRulePage.kt:29)");
                    }
                    // Two rule sections with fixed title and body strings, each rendered by
                    // MallRuleSectionBlock with flags 0; they come before both columns.
                    MallRulePageScaffoldKt.MallRuleSectionBlock(new MallRuleSection("\u53c2\u4e0e\u6392\u884c\u699c\u6392\u540d\u6761\u4ef6",
                            "1\u3001\u4e0a\u699c\u7528\u6237\u8bf7\u89c4\u8303\u4f7f\u7528\u7528\u6237\u6635\u79f0\u3001\u5934\u50cf\u3001\u7b7e\u540d\u7b49\u4fe1\u606f\uff1b\n2\u3001\u4e0a\u699c\u7528\u6237\u7981\u6b62\u51fa\u73b0\u8fdd\u89c4\u8fdd\u6cd5\uff0c\u5e7f\u544a\u4fe1\u606f\u7b49\u5185\u5bb9\uff1b\u7981\u6b62\u4f7f\u7528\u7b2c\u4e09\u65b9\u8f6f\u4ef6\u6216\u5176\u5b83\u4e0d\u6b63\u5f53\u624b\u6bb5\u5237\u7ecf\u9a8c\u884c\u4e3a\uff1b\n3\u3001\u82e5\u53d1\u73b0\u4ee5\u4e0a\u884c\u4e3a\u4e00\u5f8b\u53d6\u6d88\u4e0a\u699c\u8d44\u683c\uff0c\u60c5\u8282\u4e25\u91cd\u8005\u4f1a\u505a\u6c38\u4e45\u5c01\u7981\u8d26\u53f7\u5904\u7406\u3002"),
                            innerComposer, 0);
                    MallRulePageScaffoldKt.MallRuleSectionBlock(new MallRuleSection("\u6392\u884c\u699c\u6392\u540d\u6761\u4ef6",
                            "\u65e5\u699c\uff1a\u6839\u636e\u7528\u6237\u5f53\u65e5\u6240\u83b7\u53d6\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d\n\u5468\u699c\uff1a\u6839\u636e\u7528\u6237\u5f53\u5468\u6240\u83b7\u53d6\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d\n\u603b\u699c\uff1a\u6839\u636e\u7528\u6237\u83b7\u53d6\u5168\u90e8\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d"),
                            innerComposer, 0);
                    g0_2.a_2 modifierCompanion = g0_2.q0;
                    // smallGap (4) sits between the sections and each column, and largeGap (8)
                    // between a column heading and its link text; both are reused by the second
                    // column.
                    float smallGap = 4;
                    v9_2.a(s9_2.i(modifierCompanion, smallGap), innerComposer, 6);
                    g0_2 modifierFillMaxWidth = s9_2.h(modifierCompanion, 0.0F, 1, null);
                    a_2<y2_2> onGrowthGuide = onNavigateToGrowthGuide;
                    t_2.n_2 verticalArrangement = t_2.d;
                    e_2.b_2 horizontalAlignment = e_2.a_2.n;
                    // Everything the node needs is computed before it is emitted: the measure
                    // policy from the shared arrangement and alignment, the key hash from a0_2.l,
                    // the local map from D, and the materialized full-width modifier.
                    f1_2 measurePolicyColumnMeasurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, innerComposer, 0);
                    int keyHash = Long.hashCode(a0_2.l(innerComposer, 0));
                    z0_2 currentCompositionLocalMap = innerComposer.D();
                    g0_2 modifierMaterializeModifier = n_2.n(innerComposer, modifierFillMaxWidth);
                    a_2<g_2> constructor = g_2.a_2.b_5;
                    // When s() returns null, a0_2.r() is called and then throw null raises a
                    // NullPointerException if r returns, so no node is started.
                    if (innerComposer.s() == null) {
                        a0_2.r();
                        throw null;
                    }
                    // After Y, m() selects between creating a node with the shared constructor via
                    // j0 and taking the E branch; either way the setters below then run on that
                    // node.
                    innerComposer.Y();
                    if (innerComposer.m()) {
                        innerComposer.j0(constructor);
                    } else {
                        innerComposer.E();
                    }
                    // The setter calls run in a fixed order: measure policy, composition locals,
                    // key hash with the reconcile step, then the modifier; the second column
                    // reuses these same setter lambdas.
                    p_2<g_2, f1_2, y2_2> setMeasurePolicy = g_2.a_2.g_4;
                    u9_2.o(innerComposer, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
                    p_2<g_2, z0_2, y2_2> setResolvedCompositionLocals = g_2.a_2.f_4;
                    u9_2.o(innerComposer, currentCompositionLocalMap, setResolvedCompositionLocals);
                    Integer boxedKeyHash = keyHash;
                    p_2<g_2, Integer, y2_2> setCompositeKeyHash = g_2.a_2.j;
                    u9_2.o(innerComposer, boxedKeyHash, setCompositeKeyHash);
                    d70.l_2<g_2, y2_2> reconcile = g_2.a_2.k;
                    u9_2.l(innerComposer, reconcile);
                    p_2<g_2, g0_2, y2_2> setModifier = g_2.a_2.d_4;
                    u9_2.o(innerComposer, modifierMaterializeModifier, setModifier);
                    long sectionTitleSize = b0_2.m(15);
                    v0_2 bold = v0_2.w;
                    g60_2.t("\u5982\u4f55\u83b7\u53d6\u7ecf\u9a8c\u503c", null, p2_2.d(4281545523L), null, sectionTitleSize, null,
                            bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597830, 0, 262058);
                    float largeGap = 8;
                    v9_2.a(s9_2.i(modifierCompanion, largeGap), innerComposer, 6);
                    // w0 opens a group under a fixed key and o0 closes it after the string is
                    // built, so the remembered listener sits inside that group.
                    innerComposer.w0(1663031690);
                    f_2.b_2 builder = new f_2.b_2(0, 1, null);
                    builder.n("\u70b9\u51fb\u67e5\u770b");
                    // The listener is created and stored with G only when v0 reports a different
                    // callback or the slot returned by S holds the h0_2.a_2.b sentinel; otherwise
                    // the stored instance is reused, so a stable callback keeps the same listener
                    // across runs.
                    boolean callbackChanged = innerComposer.v0(onGrowthGuide);
                    Object rememberedListener = innerComposer.S();
                    if (callbackChanged || rememberedListener == h0_2.a_2.b) {
                        rememberedListener = new GrowthGuideClickListener(onGrowthGuide);
                        innerComposer.G(rememberedListener);
                    }
                    // The nested try/finally pops the style index and then the link index even if
                    // appending the text throws, so the builder unwinds in the reverse of push
                    // order.
                    int linkIndex = builder.w(new c0_2.a_2("GROWTH_GUIDE", null, (d0_2) rememberedListener, 2, null));
                    try {
                        // Only the first z3_2 argument is given a value; 65534 is the mask passed
                        // for the remaining defaults.
                        int styleIndex = builder.z(new z3_2(p2_2.d(4279800063L), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 65534, null));
                        try {
                            builder.n("\u300a\u661f\u6865\u6210\u957f\u4f53\u7cfb\u300b");
                        } finally {
                            builder.u(styleIndex);
                        }
                    } finally {
                        builder.u(linkIndex);
                    }
                    // C turns the builder into the f_2 passed to g60_2.u, so any push left open
                    // above would carry into it.
                    f_2 annotatedString = builder.C();
                    innerComposer.o0();
                    long bodySize = b0_2.m(13);
                    long bodyLineHeight = b0_2.m(22);
                    // Body text uses 13 for size and 22 for line height via b0_2.m, with flags
                    // 24960, 48 and 522218.
                    g60_2.u(annotatedString, null, p2_2.d(4288256409L), null, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false,
                            0, 0, null, null, null, innerComposer, 24960, 48, 522218);
                    // Closes the first column and adds the gap before the second one
                    SpacerLayouts.endNodeWithSpacer(innerComposer, modifierCompanion, smallGap, innerComposer, 6);
                    // The second column repeats the first column's steps with a different heading,
                    // group key, link tag and listener type.
                    g0_2 modifierFillMaxWidth2 = s9_2.h(modifierCompanion, 0.0F, 1, null);
                    a_2<y2_2> onCyveTraRule = onNavigateToCyveTraRule;
                    f1_2 measurePolicyColumnMeasurePolicy2 = p0_2.b(verticalArrangement, horizontalAlignment, innerComposer, 0);
                    int keyHash2 = Long.hashCode(a0_2.l(innerComposer, 0));
                    z0_2 currentCompositionLocalMap2 = innerComposer.D();
                    g0_2 modifierMaterializeModifier2 = n_2.n(innerComposer, modifierFillMaxWidth2);
                    if (innerComposer.s() == null) {
                        a0_2.r();
                        throw null;
                    }
                    innerComposer.Y();
                    if (innerComposer.m()) {
                        innerComposer.j0(constructor);
                    } else {
                        innerComposer.E();
                    }
                    u9_2.o(innerComposer, measurePolicyColumnMeasurePolicy2, setMeasurePolicy);
                    u9_2.o(innerComposer, currentCompositionLocalMap2, setResolvedCompositionLocals);
                    // Here the key hash and the reconcile step go through
                    // ComposeNodeUpdates.applyCompositeKeyHash, given the same setter and
                    // reconcile lambdas that the first column passed to u9_2.
                    ComposeNodeUpdates.applyCompositeKeyHash(keyHash2, innerComposer, setCompositeKeyHash, innerComposer, reconcile);
                    u9_2.o(innerComposer, modifierMaterializeModifier2, setModifier);
                    long sectionTitleSize2 = b0_2.m(15);
                    g60_2.t("\u7ecf\u9a8c\u52b5\u4f7f\u7528\u9650\u5236", null, p2_2.d(4281545523L), null, sectionTitleSize2, null,
                            bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597830, 0, 262058);
                    v9_2.a(s9_2.i(modifierCompanion, largeGap), innerComposer, 6);
                    // A different group key from the first column keeps the two remembered
                    // listeners in separate groups.
                    innerComposer.w0(180783424);
                    f_2.b_2 builder2 = new f_2.b_2(0, 1, null);
                    builder2.n("\u70b9\u51fb\u67e5\u770b");
                    boolean callbackChanged2 = innerComposer.v0(onCyveTraRule);
                    Object rememberedListener2 = innerComposer.S();
                    if (callbackChanged2 || rememberedListener2 == h0_2.a_2.b) {
                        rememberedListener2 = new CyveTraClickListener(onCyveTraRule);
                        innerComposer.G(rememberedListener2);
                    }
                    // The tag EXPERIENCE_COUPON tells this link apart from GROWTH_GUIDE; the
                    // listener cast to d0_2 is the third argument.
                    int linkIndex2 = builder2.w(new c0_2.a_2("EXPERIENCE_COUPON", null, (d0_2) rememberedListener2, 2, null));
                    try {
                        int styleIndex2 = builder2.z(new z3_2(p2_2.d(4279800063L), 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, null, 65534, null));
                        try {
                            builder2.n("\u300a\u7ecf\u9a8c\u5238\u89c4\u5219\u300b");
                        } finally {
                            builder2.u(styleIndex2);
                        }
                    } finally {
                        builder2.u(linkIndex2);
                    }
                    f_2 annotatedString2 = builder2.C();
                    innerComposer.o0();
                    long bodySize2 = b0_2.m(13);
                    long bodyLineHeight2 = b0_2.m(22);
                    g60_2.u(annotatedString2, null, p2_2.d(4288256409L), null, bodySize2, null, null, null, 0L, null, null, bodyLineHeight2, 0,
                            false, 0, 0, null, null, null, innerComposer, 24960, 48, 522218);
                    innerComposer.I();
                    if (j0_2.G()) {
                        j0_2.P();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 54);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
        // t() returns null when there is no scope to update, and then no restart lambda is set.
        s7_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.t();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Lets the runtime recompose this page with the same arguments
            ((q6_2) scopeUpdateScopeEndRestartGroup).d = new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((h0_2) obj, ((Number) obj2).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 innerComposer, int innerChanged) {
                    // Bit 0 is set before r6_2.a; e.g. changed 0 becomes r6_2.a(1), so the rerun
                    // always passes bit 0 to z.
                    LeaderboardRulePageKt.LeaderboardRulePage(onNavigateToGrowthGuide, onNavigateToCyveTraRule, innerComposer, r6_2.a(changed | 1));
                }
            };
        }
    }
}
