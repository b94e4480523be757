/*
 * Draws two Compose rows: FindItem shows an icon, a title and a trailing image, with the whole row
 * calling onClick through noRippleClickable, while FindItemSwitch puts styledSwitch where the
 * trailing image would be and leaves clicks to the switch. Both read ThemeColors from the
 * LocalExtendedColors composition local for the row background and title color. Each function
 * packs per-parameter change flags into dirty and skips its body when shouldExecute reports
 * nothing to do. Otherwise it emits one row layout node holding its children in order, then
 * registers a lambda so the restart group can call it again with the same arguments.
 */
package find.components;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import app.ui.components.MenuItemKt;
import app.ui.components.SpacedColors;

import h5.ComposeUiNode;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import le0.NotNull;
import le0.Nullable;

import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.Composable;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;
import m3.ComposableTarget;
import m3.CompositionLocalMap;

import m5.PainterResources_androidKt;

import app.util4.ModifierUtilsKt;

import com.talbezo.zhiliao.R;

import u2.o_2;

import painter.Painter;

@SourceDebugExtension("SMAP\nFindItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FindItem.kt\ncom/example/app/presentation/pages/find/components/FindItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,64:1\n75#2:65\n75#2:108\n118#3:66\n118#3:67\n118#3:68\n118#3:101\n118#3:102\n118#3:103\n118#3:109\n118#3:110\n118#3:143\n118#3:144\n99#4:69\n96#4,9:70\n106#4:107\n99#4:111\n96#4,9:112\n106#4:148\n81#5,6:79\n88#5,6:94\n96#5:106\n81#5,6:121\n88#5,6:136\n96#5:147\n402#6,9:85\n411#6:100\n412#6,2:104\n402#6,9:127\n411#6:142\n412#6,2:145\n*S KotlinDebug\n*F\n+ 1 FindItem.kt\ncom/example/app/presentation/pages/find/components/FindItemKt\n*L\n29#1:65\n49#1:108\n33#1:66\n34#1:67\n36#1:68\n39#1:101\n40#1:102\n42#1:103\n53#1:109\n55#1:110\n58#1:143\n59#1:144\n30#1:69\n30#1:70,9\n30#1:107\n50#1:111\n50#1:112,9\n50#1:148\n30#1:79,6\n30#1:94,6\n30#1:106\n50#1:121,6\n50#1:136,6\n50#1:147\n30#1:85,9\n30#1:100\n30#1:104,2\n50#1:127,9\n50#1:142\n50#1:145,2\n*E\n")
public final class FindItemKt {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @FunctionKeyMeta(endOffset = 1800, key = -1853542897, startOffset = 1106)
    public static final void FindItem(final int icon, @NotNull final String title, @NotNull final Function0<Unit> onClick, @Nullable Composer composer, final int changed) {
        // dirty merges the caller's changed bits with the composer's own comparisons: each
        // parameter owns a 3-bit slot, icon at bits 1-3, title at bits 4-6 and onClick at bits
        // 7-9, while bit 0 is carried over from changed in both branches.
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(-1853542897);
        // A zero slot in changed means the caller did not report this parameter, so the composer
        // compares it itself, writing 4 for changed and 2 for same; a non-zero slot is kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = (groupComposer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // changedInstance compares the lambda by identity, so a new onClick lambda on each
            // composition counts as changed and sets 256.
            dirty |= groupComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each slot, and 146 (2+16+128) is the value when all
        // three slots read "same" and bit 0 is clear. Example: icon 2, title 16, onClick 128 gives
        // 146, so the first argument is false and only dirty & 1 can force the body; if title
        // reports 32 instead, dirty is 162 and 162 & 147 = 130, which differs from 146, so the
        // body runs.
        if (groupComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1853542897, dirty, -1, "com.example.app.presentation.pages.find.components.FindItem (FindItem.kt:27)");
            }
            // background feeds the row's modifier chain and text becomes the title color.
            final ThemeColors themeColors = groupComposer.consume(ThemeKt.getLocalExtendedColors());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The chain is built innermost first: SizeKt.h, SizeKt.i with 64, then BackgroundKt.c
            // with the theme background and o_2.h(10), and noRippleClickable last, so onClick is
            // attached to the whole row.
            Modifier clickableModifier = ModifierUtilsKt.noRippleClickable(BackgroundKt.c(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), 64), themeColors.background, o_2.h(10)), onClick);
            // The same 12 is passed to PaddingKt.s for the row, to SpacedColors.fontSize, and to
            // SizeKt.w for the trailing image.
            float spacing = 12;
            Modifier paddedModifier = PaddingKt.s(clickableModifier, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.b, verticalAlignment, groupComposer, 48);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node starts so they can be written onto it right after it is created or
            // reused.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
            CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, paddedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be emitted, so invalidApplier is called and throw
            // null ends the branch; neither endNode nor traceEventEnd runs in that case.
            if (groupComposer.getApplier() != null) {
                groupComposer.startReusableNode();
                // createNode builds a new ComposeUiNode only while inserting; on later
                // recompositions useNode takes the existing node, so the setters below target it
                // either way.
                if (groupComposer.getInserting()) {
                    groupComposer.createNode(factory);
                } else {
                    groupComposer.useNode();
                }
                // These setters run before any child is composed, so the image, text and trailing
                // image that follow become this node's children until endNode closes it.
                Updater.o(groupComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                Updater.o(groupComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                Updater.o(groupComposer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
                Updater.l(groupComposer, ComposeUiNode.Companion.k);
                Updater.o(groupComposer, materialized, ComposeUiNode.Companion.SetModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // dirty & 14 hands icon's own change slot to painterResource as its first-argument
                // slot.
                Painter iconPainter = PainterResources_androidKt.painterResource(icon, groupComposer, dirty & 14);
                ImageKt.Image(iconPainter, null, SizeKt.w(modifierCompanion, 40), null, null, 0.0f, null, groupComposer, Painter.$stable | 432, 120);
                long fontSize = SpacedColors.fontSize(modifierCompanion, spacing, groupComposer, 6, 16);
                long textColor = themeColors.text;
                // dirty >> 3 & 14 moves title's slot from bits 4-6 down to bits 1-3, the slot of
                // the first argument, and weight 1f gives the title whatever width the icon and
                // trailing image leave.
                TextKt.t(title, RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, (dirty >> 3 & 14) | 24576, 0, 262120);
                // ic_trailing is a fixed resource id, so its painterResource flags are 0 rather
                // than taken from dirty.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.DrawableIds.ic_trailing, groupComposer, 0), null, SizeKt.w(modifierCompanion, spacing), null, null, 0.0f, null, groupComposer, Painter.$stable | 432, 120);
                groupComposer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-enters this function with the same arguments.
            final class FindItemKt$FindItem$3 extends Lambda implements Function2 {
                public FindItemKt$FindItem$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 1 adds bit 0 before updateChangedFlags; on re-entry that bit flows
                    // into dirty and reaches shouldExecute through dirty & 1, even when every
                    // captured argument compares equal.
                    FindItemKt.FindItem(icon, title, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            ((RecomposeScopeImpl) scope).block = new FindItemKt$FindItem$3();
        }
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @FunctionKeyMeta(endOffset = 2420, key = 1382872664, startOffset = 1814)
    public static final void FindItemSwitch(final int icon, @NotNull final String title, final boolean checked, @NotNull final Function1<? super Boolean, Unit> onClick, @Nullable Composer composer, final int changed) {
        // Four slots here: icon at bits 1-3, title at 4-6, checked at 7-9 and onClick at 10-12,
        // each filled the same way as in FindItem.
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(1382872664);
        if ((changed & 6) == 0) {
            dirty = (groupComposer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // checked is compared by value, so a flipped value sets 256 and the row and switch
            // compose again.
            dirty |= groupComposer.changed(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= groupComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of all four slots, and 1170 (2+16+128+1024) is the
        // all-same value. For example, a flipped checked gives 2|16|256|1024 = 1298, and 1298 &
        // 1171 = 1042, which differs from 1170, so the body runs.
        if (groupComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382872664, dirty, -1, "com.example.app.presentation.pages.find.components.FindItemSwitch (FindItem.kt:47)");
            }
            final ThemeColors themeColors = groupComposer.consume(ThemeKt.getLocalExtendedColors());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Same size chain as FindItem, but BackgroundKt.d gets only the theme background and
            // no noRippleClickable is added, so the row itself has no click handler and taps reach
            // onClick only through styledSwitch.
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), 64), themeColors.background, null, 2, null);
            float spacing = 12;
            Modifier paddedModifier = PaddingKt.s(backgroundModifier, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.b, verticalAlignment, groupComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
            CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, paddedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.Constructor;
            if (groupComposer.getApplier() != null) {
                groupComposer.startReusableNode();
                if (groupComposer.getInserting()) {
                    groupComposer.createNode(factory);
                } else {
                    groupComposer.useNode();
                }
                Updater.o(groupComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                Updater.o(groupComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                Updater.o(groupComposer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
                Updater.l(groupComposer, ComposeUiNode.Companion.k);
                Updater.o(groupComposer, materialized, ComposeUiNode.Companion.SetModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                ImageKt.Image(PainterResources_androidKt.painterResource(icon, groupComposer, dirty & 14), null, SizeKt.w(modifierCompanion, 40), null, null, 0.0f, null, groupComposer, Painter.$stable | 432, 120);
                long fontSize = SpacedColors.fontSize(modifierCompanion, spacing, groupComposer, 6, 16);
                long textColor = themeColors.text;
                TextKt.t(title, RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, (dirty >> 3 & 14) | 24576, 0, 262120);
                // dirty >> 6 & 126 shifts checked's slot (bits 7-9) and onClick's slot (bits
                // 10-12) down to bits 1-3 and 4-6, the slots of styledSwitch's first two
                // arguments; 126 is 14 + 112, keeping both.
                MenuItemKt.styledSwitch(checked, onClick, groupComposer, dirty >> 6 & 126);
                groupComposer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-enters this function with the same arguments.
            final class FindItemKt$FindItemSwitch$3 extends Lambda implements Function2 {
                public FindItemKt$FindItemSwitch$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-entry passes the captured checked value along with the other arguments,
                    // and adds bit 0 to changed the same way FindItem's restart does.
                    FindItemKt.FindItemSwitch(icon, title, checked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            ((RecomposeScopeImpl) scope).block = new FindItemKt$FindItemSwitch$3();
        }
    }
}
