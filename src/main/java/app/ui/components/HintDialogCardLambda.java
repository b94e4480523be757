/*
 * Builds the body of the two-button hint card as Compose layout nodes: a full-width column with
 * the hintTitle string, centered content, a horizontal divider and a row of two boxes, cancel and
 * confirm, separated by a vertical divider. HintDialogKt2.HintDialog creates it and wraps it with
 * c4.a0_2.e under key -732613972, the key also on the annotation and passed to Q. Each box's click
 * handler is a cached CardCancelAction or CardConfirmAction. All four nodes, the column, the row
 * and the two boxes, use the same read, check, create and update sequence with handlers fetched
 * once for the column.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;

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
 * Passes 3 to the Lambda base, matching the bridge invoke's three parameters; unlike
 * ConfirmOnlyCardLambda it carries no title, since the title always comes from a resource.
 */
@SourceDebugExtension("SMAP\nHintDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialog$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,185:1\n87#2:186\n84#2,9:187\n94#2:345\n81#3,6:196\n88#3,6:211\n81#3,6:233\n88#3,6:248\n81#3,6:270\n88#3,6:285\n96#3:294\n81#3,6:312\n88#3,6:327\n96#3:336\n96#3:340\n96#3:344\n402#4,9:202\n411#4:217\n402#4,9:239\n411#4:254\n402#4,9:276\n411#4,3:291\n402#4,9:318\n411#4,3:333\n412#4,2:338\n412#4,2:342\n118#5:218\n118#5:219\n118#5:220\n118#5:221\n118#5:222\n118#5:296\n99#6:223\n96#6,9:224\n106#6:341\n1047#7,6:255\n1047#7,6:297\n70#8:261\n68#8,8:262\n77#8:295\n70#8:303\n68#8,8:304\n77#8:337\n*S KotlinDebug\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialog$1$1\n*L\n54#1:186\n54#1:187,9\n54#1:345\n54#1:196,6\n54#1:211,6\n79#1:233,6\n79#1:248,6\n84#1:270,6\n84#1:285,6\n84#1:294\n99#1:312,6\n99#1:327,6\n99#1:336\n79#1:340\n54#1:344\n54#1:202,9\n54#1:217\n79#1:239,9\n79#1:254\n84#1:276,9\n84#1:291,3\n99#1:318,9\n99#1:333,3\n79#1:338,2\n54#1:342,2\n63#1:218\n71#1:219\n75#1:220\n76#1:221\n82#1:222\n98#1:296\n79#1:223\n79#1:224,9\n79#1:341\n89#1:255,6\n104#1:297,6\n84#1:261\n84#1:262,8\n84#1:295\n99#1:303\n99#1:304,8\n99#1:337\n*E\n")
public final class HintDialogCardLambda extends Lambda implements Function3 {
    // Supplies titleText, bodyText (content and cancel label), divider (both dividers) and
    // brand.primary (confirm label).
    public final ThemeColors $colors;
    public final String $content;
    // Each callback is wrapped in its own cached action object and attached to its box; invoke
    // never calls either one directly.
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onConfirm;

    public HintDialogCardLambda(ThemeColors colors, String content, Function0<Unit> onCancel,
            Function0<Unit> onConfirm) {
        super(3);
        this.$colors = colors;
        this.$content = content;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
    }

    @c4.k0_2(endOffset = 4727, key = -732613972, startOffset = 1964)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(androidx.compose.foundation.layout.s0_2 $this$Card, Composer $composer, int $changed) {
        // The card scope is used only for this Intrinsics.p check and is not read again.
        Intrinsics.p($this$Card, "$this$Card");
        // The body runs only when z accepts; its first argument is false when changed & 0x11
        // equals 16, for example changed = 16. In the other case only g0 is called and nothing
        // below is built.
        if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
            // G guards Q and P, so the key -732613972 and the source label are passed only when it
            // returns true.
            if (ComposerKt.G()) {
                ComposerKt.Q(-732613972, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.HintDialog.<anonymous>.<anonymous> (HintDialog.kt:53)");
            }
            androidx.compose.ui.e_2.a.getClass();
            // The column aligns children with topCenter, and fillMaxWidth becomes its modifier;
            // modifier stays the bare base reused by every child.
            androidx.compose.ui.e_2.b_2 topCenter = androidx.compose.ui.e_2.a_2.o;
            androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 fillMaxWidth = s9_2.h(modifier, 0.0F, 1, null);
            // Fields are copied to locals once so every child in this pass reads the same values.
            ThemeColors themeColors = $colors;
            String content = $content;
            Function0<Unit> onCancel = $onCancel;
            Function0<Unit> onConfirm = $onConfirm;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, topCenter, $composer, 48);
            int columnKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, fillMaxWidth);
            ComposeUiNode.x1.getClass();
            // nodeConstructor and the handlers below are fetched once and reused for the row and
            // both boxes.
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
            // hash, reuse, modifier; later nodes keep the order and merge the middle two with
            // ComposeOutline.setKeyHashAndReuse.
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
            // Unlike the confirm-only card, the title is always the hintTitle resource and the
            // caller cannot replace it.
            String title = m5.i_2.d(Resources2.StringIds.hintTitle, $composer, 0);
            // Every text in this card passes 17 to f6.b0_2.m; fontWeight is shared by the title
            // and both button labels, while the content passes null in that slot.
            long titleSize = f6.b0_2.m(17);
            u5.v0_2.e.getClass();
            u5.v0_2 fontWeight = u5.v0_2.y;
            long titleColor = themeColors.titleText;
            g60_2.t(title, c8_2.w(modifier, 0.0F, 16, 0.0F, 0.0F, 13, null), titleColor, null, titleSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 262056);
            long contentSize = f6.b0_2.m(17);
            long contentColor = themeColors.bodyText;
            b6.l_2.b.getClass();
            int textAlignCenter = b6.l_2.e;
            float sidePadding;
            // sidePadding is assigned inside the call, so 32 reaches both the second and fourth
            // arguments of c8_2.w with 27 between; s9_2.h then widens it and the text gets
            // textAlignCenter.
            g60_2.t(content, s9_2.h(c8_2.w(modifier, sidePadding = 32, 27, sidePadding, 0.0F, 8, null), 0.0F, 1, null),
                    contentColor, null, contentSize, null, null, null, 0L, null, new b6.l_2(textAlignCenter), 0L, 0,
                    false, 0, 0, null, null, $composer, 24576, 0, 261096);
            // dividerThickness 1 is shared by this horizontal divider under the content and the
            // vertical one between the buttons, both drawn in themeColors.divider.
            androidx.compose.ui.g0_2 dividerModifier = c8_2.w(modifier, 0.0F, 34, 0.0F, 0.0F, 13, null);
            float dividerThickness = 1;
            be_2.h(dividerModifier, dividerThickness, themeColors.divider, $composer, 54, 0);
            // Button row: cancel | divider | confirm
            androidx.compose.ui.g0_2 rowModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 56);
            androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b,
                    androidx.compose.ui.e_2.a_2.k, $composer, 0);
            int rowKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap rowLocalMap = $composer.D();
            androidx.compose.ui.g0_2 rowMaterialized = androidx.compose.ui.n_2.n($composer, rowModifier);
            // Same s() check, node creation and handler order as the column, for the row node.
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
            Updater.o($composer, rowMeasurePolicy, setMeasurePolicy);
            Updater.o($composer, rowLocalMap, setLocalMap);
            ComposeOutline.setKeyHashAndReuse(rowKeyHash, $composer, setKeyHash, $composer, applyReuse);
            Updater.o($composer, rowMaterialized, setModifier);
            // rowScope is passed to e9_2.p for both boxes with 1.0F and false, then s9_2.d is
            // applied, so cancel and confirm boxes receive identical layout arguments.
            g9_2 rowScope = g9_2.a;
            androidx.compose.ui.e_2 boxAlignment = androidx.compose.ui.e_2.a_2.f;
            androidx.compose.ui.g0_2 cancelModifier = s9_2.d(e9_2.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1,
                    null);
            // The stored CardCancelAction is kept only when v0(onCancel) returns false and S
            // yields something other than the Composer.a_2.b marker; otherwise a new wrapper is
            // built and handed to G. This decision is independent of the confirm block, so a true
            // v0 for onCancel alone rebuilds only the cancel wrapper.
            boolean cancelChanged = $composer.v0(onCancel);
            Object cancelAction = $composer.S();
            cancelCache: {
                if (!cancelChanged) {
                    Composer.a.getClass();
                    if (cancelAction != Composer.a_2.b) {
                        break cancelCache;
                    }
                }
                cancelAction = new CardCancelAction(onCancel);
                $composer.G(cancelAction);
            }
            // The cached action is the click handler given to w1_2.s; the box's policy comes from
            // c0_2.k with boxAlignment.
            androidx.compose.ui.g0_2 cancelClickable = w1_2.s(cancelModifier, false, null, null, null,
                    (Function0) cancelAction, 15, null);
            androidx.compose.ui.layout.f1_2 cancelBoxPolicy = androidx.compose.foundation.layout.c0_2.k(boxAlignment,
                    false);
            int cancelKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap cancelLocalMap = $composer.D();
            androidx.compose.ui.g0_2 cancelMaterialized = androidx.compose.ui.n_2.n($composer, cancelClickable);
            // Same s() check, node creation and handler order as the row, for the cancel box.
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
            Updater.o($composer, cancelBoxPolicy, setMeasurePolicy);
            Updater.o($composer, cancelLocalMap, setLocalMap);
            ComposeOutline.setKeyHashAndReuse(cancelKeyHash, $composer, setKeyHash, $composer, applyReuse);
            Updater.o($composer, cancelMaterialized, setModifier);
            // The cancel label comes from the cancel string resource and is drawn in bodyText, not
            // the brand color used for confirm.
            String cancelText = m5.i_2.d(Resources2.StringIds.cancel, $composer, 0);
            long cancelSize = f6.b0_2.m(17);
            g60_2.t(cancelText, null, themeColors.bodyText, null, cancelSize, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            $composer.I();
            // be_2.k receives a null modifier with the shared dividerThickness and divider color,
            // placed between the two boxes in the row.
            be_2.k(null, dividerThickness, themeColors.divider, $composer, 48, 1);
            androidx.compose.ui.g0_2 confirmModifier = s9_2.d(e9_2.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1,
                    null);
            // Same caching rule as the cancel block, decided by v0(onConfirm) on its own.
            boolean confirmChanged = $composer.v0(onConfirm);
            Object confirmAction = $composer.S();
            confirmCache: {
                if (!confirmChanged) {
                    Composer.a.getClass();
                    if (confirmAction != Composer.a_2.b) {
                        break confirmCache;
                    }
                }
                confirmAction = new CardConfirmAction(onConfirm);
                $composer.G(confirmAction);
            }
            androidx.compose.ui.g0_2 confirmClickable = w1_2.s(confirmModifier, false, null, null, null,
                    (Function0) confirmAction, 15, null);
            androidx.compose.ui.layout.f1_2 confirmBoxPolicy = androidx.compose.foundation.layout.c0_2.k(boxAlignment,
                    false);
            int confirmKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            CompositionLocalMap confirmLocalMap = $composer.D();
            androidx.compose.ui.g0_2 confirmMaterialized = androidx.compose.ui.n_2.n($composer, confirmClickable);
            // Same s() check, node creation and handler order as the cancel box, for the confirm
            // box.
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
            // The confirm label comes from the confirm string resource and is drawn in
            // brand.primary with the shared fontWeight.
            String confirmText = m5.i_2.d(Resources2.StringIds.confirm, $composer, 0);
            long confirmSize = f6.b0_2.m(17);
            g60_2.t(confirmText, null, themeColors.brand.primary, null, confirmSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            // Closes the remaining layout nodes
            if (y10_2.a($composer)) {
                ComposerKt.P();
            }
            return;
        }
        // Reached only when z rejects; no text, divider or action object is touched in that case.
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
