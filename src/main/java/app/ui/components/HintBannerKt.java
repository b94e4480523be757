/*
 * Shows one hint string inside a banner box as a marquee line of 13 sp text in the theme's text
 * color. The function opens a restart group and compares the hint with the previous composition to
 * decide whether the body can be skipped. When the body runs, it emits a single layout node whose
 * only child is the marquee text. At the end it registers a restart block so the runtime can run
 * it again with the same hint whenever the group is invalidated.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import b6.TextAlign;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import q5.TextStyle;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension({"SMAP\nHintBanner.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintBanner.kt\ncom/sample/pilot/presentation/components/HintBannerKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,43:1\n75#2:44\n118#3:45\n70#4:46\n68#4,8:47\n77#4:80\n81#5,6:55\n88#5,6:70\n96#5:79\n402#6,9:61\n411#6,3:76\n*S KotlinDebug\n*F\n+ 1 HintBanner.kt\ncom/sample/pilot/presentation/components/HintBannerKt\n*L\n24#1:44\n29#1:45\n25#1:46\n25#1:47,8\n25#1:80\n25#1:55,6\n25#1:70,6\n25#1:79\n25#1:61,9\n25#1:76,3\n*E\n"})
public final class HintBannerKt {
    @FunctionKeyMeta(endOffset = 1375, key = -1004145035, startOffset = 828)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void HintBanner(@NotNull String hint, @Nullable Composer $composer, int $changed) {
        // dirty starts from the caller's flags. Bit 0 is a force flag, and bits 1-3 describe hint:
        // within that slot, 2 means unchanged and 4 means changed.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(hint, "hint");
        Composer composer = $composer.startRestartGroup(-1004145035);
        // When the caller left hint's slot at 0 (uncertain), the composer compares hint with the
        // value it stored last time and records the result itself.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(hint) ? 4 : 2) | $changed;
        }
        // Example: with an unchanged hint and no force bit, dirty is 2, so dirty & 3 equals 2 and
        // the body may be skipped. With a changed hint, dirty is 4, dirty & 3 is 0, and the body
        // runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1004145035, dirty, -1, "com.sample.pilot.presentation.components.HintBanner (HintBanner.kt:22)");
            }
            // Reading the extended colors through the composition local ties this group to them,
            // so a theme change recomposes the banner.
            ThemeColors extendedColors = composer.consume(ThemeKt.getLocalExtendedColors());
            Modifier modifierHeight = SizeKt.i(BackgroundKt.d(SizeKt.h(Modifier.Companion,
                    0.0F, 1, null), ColorKt.Color(4294180095L), null, 2, null), 34);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                    false);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierHeight);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, invalidApplier throws, so the
            // statement after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting. On later passes the existing
            // node is reused, and only its properties are rewritten below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each Updater call writes one property into the current node, so these calls must
            // stay between startReusableNode and endNode.
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.o(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.o(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            long fontSize = TextUnitKt.getSp(13);
            long textColor = extendedColors.text.color;
            int textAlign = TextAlign.e;
            // dirty & 0xe moves hint's change bits into MarqueeText's first-parameter slot, which
            // lets the child skip its own work when the hint has not changed.
            MarqueeTextKt.MarqueeText(hint, 0.0F, 0,
                    new TextStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0,
                    0L, null, null, null, 0, 0, null, 16744444, null), true, composer, dirty & 0xe | 0x6000, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping moves the composer to the end of the group, leaving the node and its text
            // exactly as they were last composed.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. When it returns
        // null, there is nothing to re-run.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object changed) {
                    invoke((Composer) innerComposer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // Or-ing 1 into the original flags sets the force bit, so the re-run executes
                    // its body instead of skipping it even though hint compares equal.
                    HintBannerKt.HintBanner(hint, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) endRestartGroup).d = restart;
        }
    }
}
