/*
 * Composes a sign-in card item as two nested Compose UI layout nodes: an outer column, stacked
 * from the top and centred horizontally, holds a filled rounded box and then the day text. The box
 * is an inner column, centred on both axes, that shows the icon above the point text. Each call
 * compares its seven parameters with the previous composition and packs the results into a `dirty`
 * bitmask, which decides whether the body runs or is skipped. Composition must also emit the two
 * nodes in nested start/end order. After the group ends, the method registers a restart block that
 * calls it again with the same arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import annotations.NotNull;
import annotations.Nullable;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.SourceDebugExtension;

import kotlin.Unit;

import meta.FunctionKeyMeta;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResourcesKt;

import runtime.ComposablesKt;
import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import unit.TextUnitKt;

import unnamed.LayoutHelpers;
import unnamed.NodeHelpers;

@SourceDebugExtension("SMAP\nValriToSignInCardItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToSignInCardItem.kt\ncom/example/app/presentation/pages/valrito/components/ValriToSignInCardItemKt\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,60:1\n87#2:61\n84#2,9:62\n87#2,6:96\n94#2:129\n94#2:134\n81#3,6:71\n88#3,6:86\n81#3,6:102\n88#3,6:117\n96#3:128\n96#3:133\n402#4,9:77\n411#4:92\n402#4,9:108\n411#4:123\n412#4,2:126\n412#4,2:131\n118#5:93\n118#5:94\n118#5:95\n118#5:124\n118#5:125\n118#5:130\n*S KotlinDebug\n*F\n+ 1 ValriToSignInCardItem.kt\ncom/example/app/presentation/pages/valrito/components/ValriToSignInCardItemKt\n*L\n33#1:61\n33#1:62,9\n34#1:96,6\n34#1:129\n33#1:134\n33#1:71,6\n33#1:86,6\n34#1:102,6\n34#1:117,6\n34#1:128\n33#1:133\n33#1:77,9\n33#1:92\n34#1:108,9\n34#1:123\n34#1:126,2\n33#1:131,2\n36#1:93\n37#1:94\n38#1:95\n42#1:124\n43#1:125\n51#1:130\n*E\n")
public final class ValriToSignInCardItemKt {
    /**
     * `changed` carries three flag bits per parameter, starting at bit 1, for the caller's
     * knowledge of each argument; `defaults` bit 0 says the caller left `modifier` at its default.
     */
    @FunctionKeyMeta(endOffset = 2006, key = 1945481486, startOffset = 912)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToSignInCardItem(@Nullable Modifier modifier, int icon, @NotNull String pointText,
            @NotNull String dayText, long backgroundColor, long pointTextColor, long dayTextColor,
            @Nullable Composer composer, int changed, int defaults) {
        // `flags` starts from the caller's bits and gains a changed-or-same result for each
        // parameter the caller left undecided.
        int flags = changed;
        Intrinsics.checkNotNullParameter(pointText, "pointText");
        Intrinsics.checkNotNullParameter(dayText, "dayText");
        // The group key equals the `key` in `@FunctionKeyMeta`, so this call's slot data is found
        // again on recomposition.
        Composer restartComposer = composer.startRestartGroup(1945481486);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with both slot bits (6), so it counts as unchanged in
            // the skip test.
            flags = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // 4 marks the modifier as different from last time and 2 as the same; the later slots
            // use the same pattern moved left by three bits each, e.g. 32/16 for `icon`.
            flags = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            flags |= restartComposer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= restartComposer.changed(pointText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= restartComposer.changed(dayText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= restartComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        // The `pointTextColor` slot starts at bit 16, so 131072 means changed and 65536 means
        // unchanged.
        int dirty = (0x30000 & changed) == 0 ? flags | (restartComposer.changed(pointTextColor) ? 131072 : 65536) : flags;
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(dayTextColor) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the low bit of each of the seven slots. If every argument is
        // the same or static, the masked value is exactly 0x92492 (599186) and the body may be
        // skipped; any changed argument clears its low bit and forces a run, as does bit 0.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is only substituted once the body is known to run.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1945481486, dirty, -1,
                        "com.example.app.presentation.pages.valrito.components.ValriToSignInCardItem (ValriToSignInCardItem.kt:31)");
            }
            Alignment.Companion.getClass();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
            Arrangement.INSTANCE.getClass();
            // Outer column holding the icon box and the day text
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, restartComposer, 48);
            // The key hash, locals and materialised modifier are read before the node is started,
            // so they describe this call's position and not the child node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be emitted, so composition stops here.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The first composition creates the layout node; later ones reuse the node already in
            // the slot table.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // `Updater.set` only invokes the setter when the node is new or the value differs from
            // the stored one.
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(restartComposer, localMap, setLocals);
            Integer boxedHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            Updater.set(restartComposer, boxedHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeferredRecreate = ComposeUiNode.Companion.ApplyOnDeferredRecreate;
            Updater.init(restartComposer, applyOnDeferredRecreate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(restartComposer, materializedModifier, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // Inner column: colored rounded box with the icon and the point text
            Modifier boxModifier = BackgroundKt.background(SizeKt.height(SizeKt.width(companion, 40), 60), backgroundColor,
                    RoundedCornerShapeKt.RoundedCornerShape(4));
            // The inner node is set up the same way, reusing the setters taken for the outer node.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, restartComposer, 54);
            int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, innerPolicy, setMeasurePolicy);
            Updater.set(restartComposer, innerLocalMap, setLocals);
            NodeHelpers.setHashAndInit(innerKeyHash, restartComposer, setCompositeKeyHash, restartComposer, applyOnDeferredRecreate);
            Updater.set(restartComposer, innerModifier, setModifier);
            // Shifting by 3 moves the `icon` bits (4 to 6) into the first-parameter slot (bits 1
            // to 3), e.g. changed 32 becomes 4.
            ImageKt.Image(PainterResourcesKt.painterResource(icon, restartComposer, dirty >> 3 & 0xe), null,
                    SizeKt.size(companion, 24), null, null, 0.0F, null, restartComposer, Painter.$stable | 0x1b0, 120);
            // The returned long is used as the point text's font size; the line height is fixed at
            // 14 sp.
            long pointFontSize = LayoutHelpers.spacerThenTextSize(companion, 6, restartComposer, 6, 12);
            long pointLineHeight = TextUnitKt.getSp(14);
            int shiftedDirty = dirty >> 9;
            // `dirty >> 6 & 0xe` passes the `pointText` flags as Text's first slot, and `dirty >>
            // 9 & 0x380` moves the `pointTextColor` bits (16 to 18) into the third slot (7 to 9).
            TextKt.Text(pointText, null, pointTextColor, null, pointFontSize, null, null, null, 0L, null, null, pointLineHeight,
                    0, false, 0, 0, null, null, restartComposer,
                    dirty >> 6 & 0xe | 0x6000 | shiftedDirty & 0x380, 48, 260074);
            // Closing the inner node here makes the day text a child of the outer column, below
            // the box, not a third item inside it.
            restartComposer.endNode();
            // The day text reads its flags from bits 10 to 12 and its colour flags from bits 19 to
            // 21, and takes a 17 sp line height.
            TextKt.Text(dayText, null, dayTextColor, null, LayoutHelpers.spacerThenTextSize(companion, 8, restartComposer, 6, 12),
                    null, null, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, null, restartComposer,
                    shiftedDirty & 0xe | 0x6000 | dirty >> 12 & 0x380, 48, 260074);
            // Closes the outer column; each start must be matched before the restart group ends.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the stored output is kept and the group is skipped whole.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the body read nothing that can invalidate it, so no restart block is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            // Re-invokes this composable on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Bit 0 is set on the caller's original `changed` before `updateChangedFlags`,
                    // so the re-run reaches the body instead of being skipped by the test above.
                    ValriToSignInCardItemKt.ValriToSignInCardItem(restartModifier, icon, pointText, dayText,
                            backgroundColor, pointTextColor, dayTextColor, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            RestartLambda restartBlock = new RestartLambda();
            ((RecomposeScopeImpl) scope).block = restartBlock;
        }
    }
}
