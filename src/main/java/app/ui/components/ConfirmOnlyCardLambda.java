/*
 * Builds the body of the single-button hint card as Compose layout nodes: a full-width column
 * holding a title, centered content text, a horizontal divider and one clickable confirm box whose
 * label is drawn in brand.primary. HintDialogKt2.HintDialogConfirmOnly creates it with the title,
 * theme colors, content and onConfirm, and wraps it with c4.a0_2.e under key -1103283351, the same
 * key on the annotation and passed to Q here. Both nodes, the column and the confirm box, go
 * through one sequence: read a key hash, the local map and the materialized modifier, check s(),
 * call j0 or E, then push the policy, local map, key hash and modifier through Updater.
 */
package app.ui.components;

import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import h5.ComposeUiNode;

import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.Updater;

import app.core2.Resources2;

import ui.theme.ThemeColors;

import unnamed.ComposeOutline;

/**
 * Passes 3 to the Lambda base, matching the three parameters of the bridge invoke; the four
 * captured values are set once in the constructor and copied to locals at the top of invoke.
 */
@SourceDebugExtension("SMAP\nHintDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialogConfirmOnly$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,185:1\n87#2:186\n84#2,9:187\n94#2:268\n81#3,6:196\n88#3,6:211\n81#3,6:239\n88#3,6:254\n96#3:263\n96#3:267\n402#4,9:202\n411#4:217\n402#4,9:245\n411#4,3:260\n412#4,2:265\n1#5:218\n118#6:219\n118#6:220\n118#6:221\n118#6:222\n118#6:223\n1047#7,6:224\n70#8:230\n68#8,8:231\n77#8:264\n*S KotlinDebug\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialogConfirmOnly$1$1\n*L\n142#1:186\n142#1:187,9\n142#1:268\n142#1:196,6\n142#1:211,6\n167#1:239,6\n167#1:254,6\n167#1:263\n142#1:267\n142#1:202,9\n142#1:217\n167#1:245,9\n167#1:260,3\n142#1:265,2\n151#1:219\n159#1:220\n163#1:221\n164#1:222\n171#1:223\n172#1:224,6\n167#1:230\n167#1:231,8\n167#1:264\n*E\n")
public final class ConfirmOnlyCardLambda extends Lambda implements Function3 {
    public final String $title;
    /**
     * Supplies titleText, bodyText, divider and brand.primary, the only colors this card reads.
     */
    public final ThemeColors $colors;
    public final String $content;
    /**
     * Attached to the confirm box through a cached ConfirmOnlyConfirmAction; invoke never calls it
     * directly.
     */
    public final Function0<Unit> $onConfirm;

    public ConfirmOnlyCardLambda(String title, ThemeColors colors, String content, Function0<Unit> onConfirm) {
        super(3);
        this.$title = title;
        this.$colors = colors;
        this.$content = content;
        this.$onConfirm = onConfirm;
    }

    @c4.k0_2(endOffset = 7266, key = -1103283351, startOffset = 5475)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(androidx.compose.foundation.layout.s0_2 $this$Card, Composer $composer, int $changed) {
        // The card scope is used only for this Intrinsics.p check and never read afterwards.
        Intrinsics.p($this$Card, "$this$Card");
        // The body runs only when z accepts; its first argument is false when changed & 0x11
        // equals 16, for example changed = 16 gives 16 & 0x11 = 16. In the other case only g0 is
        // called at the end and no text, divider or action is built.
        if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
            // G guards the Q and P calls, so the key -1103283351 and the source label are only
            // passed along when it returns true.
            if (ComposerKt.G()) {
                ComposerKt.Q(-1103283351, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.HintDialogConfirmOnly.<anonymous>.<anonymous> (HintDialog.kt:141)");
            }
            androidx.compose.ui.e_2.a.getClass();
            // The column aligns children with topCenter, and fillMaxWidth (s9_2.h of the base
            // modifier) becomes its modifier; modifier itself stays the bare base and is reused
            // for every child below.
            androidx.compose.ui.e_2.b_2 topCenter = androidx.compose.ui.e_2.a_2.o;
            androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 fillMaxWidth = s9_2.h(modifier, 0.0F, 1, null);
            // Fields are copied to locals once so every child in this pass reads the same values.
            String title = $title;
            ThemeColors themeColors = $colors;
            String content = $content;
            Function0<Unit> onConfirm = $onConfirm;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, topCenter, $composer, 48);
            int columnKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, fillMaxWidth);
            ComposeUiNode.x1.getClass();
            // nodeConstructor and the handlers fetched below are pulled once and reused for the
            // confirm box node as well.
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.a_2.b_5;
            // If s() returns null the method calls a0_2.r and throws, so no node is started in
            // that case.
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            // m() picks between building a fresh node from nodeConstructor with j0 and calling E
            // instead.
            if ($composer.m()) {
                $composer.j0(nodeConstructor);
            } else {
                $composer.E();
            }
            // The column applies its handlers in a fixed order: measure policy, local map, key
            // hash, reuse, then modifier; the confirm box keeps the same order, with
            // ComposeOutline.setKeyHashAndReuse taking the key-hash and reuse handlers together.
            Function2<ComposeUiNode, androidx.compose.ui.layout.f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.a_2.f_4;
            Updater.o($composer, columnLocalMap, setLocalMap);
            Integer columnKey = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
            Updater.o($composer, columnKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.a_2.k;
            Updater.l($composer, applyReuse);
            Function2<ComposeUiNode, androidx.compose.ui.g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o($composer, columnModifier, setModifier);
            // A blank title falls back to the default hint title
            $composer.w0(-1049819787);
            String shownTitle = la0.r0_2.Q3(title) ? m5.i_2.d(Resources2.StringIds.hintTitle, $composer, 0) : title;
            $composer.o0();
            // Every text in this card, title, content and confirm label, passes 17 to f6.b0_2.m
            // for its size.
            long titleSize = f6.b0_2.m(17);
            u5.v0_2.e.getClass();
            // fontWeight is shared by the title and the confirm label; the content call passes
            // null in that slot.
            u5.v0_2 fontWeight = u5.v0_2.y;
            long titleColor = themeColors.titleText;
            g60_2.t(shownTitle, c8_2.w(modifier, 0.0F, 16, 0.0F, 0.0F, 13, null), titleColor, null, titleSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 262056);
            long contentSize = f6.b0_2.m(17);
            long contentColor = themeColors.bodyText;
            b6.l_2.b.getClass();
            int textAlignCenter = b6.l_2.e;
            float sidePadding;
            // sidePadding is assigned inside the call, so 32 reaches both the second and fourth
            // arguments of c8_2.w with 27 between them; the result is then widened by s9_2.h and
            // the text gets textAlignCenter.
            g60_2.t(content, s9_2.h(c8_2.w(modifier, sidePadding = 32, 27, sidePadding, 0.0F, 8, null), 0.0F, 1, null),
                    contentColor, null, contentSize, null, null, null, 0L, null, new b6.l_2(textAlignCenter), 0L, 0,
                    false, 0, 0, null, null, $composer, 24576, 0, 261096);
            // Divider with thickness 1 in themeColors.divider; its c8_2.w value 34 sits in the
            // same slot as the title's 16.
            be_2.h(c8_2.w(modifier, 0.0F, 34, 0.0F, 0.0F, 13, null), 1, themeColors.divider, $composer, 54, 0);
            androidx.compose.ui.e_2 boxAlignment = androidx.compose.ui.e_2.a_2.f;
            // The confirm box takes s9_2.h and then 56 through s9_2.i, the same values
            // HintDialogCardLambda gives its button row.
            androidx.compose.ui.g0_2 confirmModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 56);
            // The stored action is kept only when v0 returns false and S yields something other
            // than the Composer.a_2.b marker; if either test fails, a new ConfirmOnlyConfirmAction
            // is built and handed to G. With confirmChanged false and a stored wrapper present,
            // the block breaks early and the old wrapper is reused.
            boolean confirmChanged = $composer.v0(onConfirm);
            Object confirmAction = $composer.S();
            confirmCache: {
                if (!confirmChanged) {
                    Composer.a.getClass();
                    if (confirmAction != Composer.a_2.b) {
                        break confirmCache;
                    }
                }
                confirmAction = new ConfirmOnlyConfirmAction(onConfirm);
                $composer.G(confirmAction);
            }
            // The cached action is the click handler given to w1_2.s; apart from the modifier
            // every other argument stays at its default.
            androidx.compose.ui.g0_2 confirmClickable = w1_2.s(confirmModifier, false, null, null, null,
                    (Function0) confirmAction, 15, null);
            androidx.compose.ui.layout.f1_2 confirmBoxPolicy = androidx.compose.foundation.layout.c0_2.k(boxAlignment,
                    false);
            int confirmKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap confirmLocalMap = $composer.D();
            androidx.compose.ui.g0_2 confirmMaterialized = androidx.compose.ui.n_2.n($composer, confirmClickable);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeConstructor);
            } else {
                $composer.E();
            }
            Updater.o($composer, confirmBoxPolicy, setMeasurePolicy);
            Updater.o($composer, confirmLocalMap, setLocalMap);
            ComposeOutline.setKeyHashAndReuse(confirmKeyHash, $composer, setKeyHash, $composer, applyReuse);
            Updater.o($composer, confirmMaterialized, setModifier);
            // The label comes from the confirm string resource and uses brand.primary with the
            // title's fontWeight.
            String confirmText = m5.i_2.d(Resources2.StringIds.confirm, $composer, 0);
            long confirmSize = f6.b0_2.m(17);
            g60_2.t(confirmText, null, themeColors.brand.primary, null, confirmSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            // Closes the remaining layout nodes
            if (androidx.compose.material3.h_2.a($composer)) {
                ComposerKt.P();
            }
            // Returning here keeps the g0 call reserved for the rejected branch.
            return;
        }
        $composer.g0();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for untyped callers: casts the scope and composer, unboxes changed from a Number,
        // and returns Unit.a.
        invoke((androidx.compose.foundation.layout.s0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }
}
