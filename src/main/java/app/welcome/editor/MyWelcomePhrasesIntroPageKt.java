/*
 * Draws the welcome-phrases intro screen with Compose. MyWelcomePhrasesIntroPage passes a prebuilt
 * content lambda to BaseFullScreen. WelcomeIntroItem lays out a full-width column holding a title,
 * a spacer of height 6 and a description, coloured from the theme's extended colours. Each
 * composable opens a restart group and runs its body only when its change flags or the composer
 * require it; otherwise it skips to the group end. After closing the group it stores a lambda in
 * the returned scope, so Compose can call the composable again with the same arguments when that
 * scope is invalidated.
 */
package app.welcome.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import runtimeinternal.FunctionKeyMeta;

import stdlib.Unit;

import functions.Function0;
import functions.Function2;

import jvminternal.Lambda;

import unit.TextUnitKt;

import node.ComposeUiNode;

import annotations.Nullable;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;

public final class MyWelcomePhrasesIntroPageKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 2227, key = -1710455423, startOffset = 964)
    public static final void MyWelcomePhrasesIntroPage(@Nullable Composer composer, int changed) {
        // The group key matches the key in FunctionKeyMeta, which lets the composer match this
        // call to the slots it recorded earlier.
        Composer restarted = composer.startRestartGroup(-1710455423);
        // The body runs when any change bit is set, or when bit 1 asks for it; otherwise the
        // composer may keep the previous output.
        if (restarted.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1710455423, changed, -1, "com.sample.app.presentation.pages.settings.welcome.MyWelcomePhrasesIntroPage (MyWelcomePhrasesIntroPage.kt:24)");
            }
            ThemeColors themeColors = (ThemeColors) restarted.consume(ThemeKt.getLocalExtendedColors());
            ComposableSingletons$MyWelcomePhrasesIntroPageKt.INSTANCE.getClass();
            // The page content is the cached singleton lambda, so the same instance reaches
            // BaseFullScreen on every recomposition.
            BaseScreenKt.BaseFullScreen(null, ComposableSingletons$MyWelcomePhrasesIntroPageKt.introContent, restarted, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the nodes this group emitted last time.
            restarted.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during the body can invalidate it, and
        // then no restart lambda is stored.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class IntroPageRestart extends Lambda implements Function2 {
                public IntroPageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // OR-ing bit 1 into the original flags forces the re-run to execute instead of
                    // skipping.
                    MyWelcomePhrasesIntroPageKt.MyWelcomePhrasesIntroPage(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            IntroPageRestart restart = new IntroPageRestart();
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 2755, key = 506086801, startOffset = 2249)
    public static final void WelcomeIntroItem(String title, String description, Composer composer, int changed) {
        int dirty;
        // The group key matches the key in FunctionKeyMeta, which lets the composer find this
        // call's recorded state.
        Composer restarted = composer.startRestartGroup(506086801);
        // Record for each parameter whether it changed, so unchanged calls can be skipped.
        if ((changed & 6) == 0) {
            // When the caller gives no information about title, the composer compares it with the
            // stored value: 4 means changed, 2 means unchanged.
            dirty = (restarted.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Description uses the same scheme shifted up three bits: 32 means changed, 16 means
            // unchanged.
            dirty |= restarted.changed(description) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the low "unchanged" bit of each parameter. For example, both
        // unchanged with no force bit gives 2|16 = 18, so the body may be skipped. A changed title
        // gives 4|16 = 20, which masks to 16 and forces execution.
        if (restarted.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(506086801, dirty, -1, "com.sample.app.presentation.pages.settings.welcome.WelcomeIntroItem (MyWelcomePhrasesIntroPage.kt:68)");
            }
            ThemeColors themeColors = (ThemeColors) restarted.consume(ThemeKt.getLocalExtendedColors());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical top = Arrangement.Top;
            Alignment.Companion.getClass();
            // The column stacks children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.Start, restarted, 0);
            // The 64-bit composite key hash is folded to an int because the node stores an int
            // key.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.Constructor;
            // Emitting a layout node needs an applier; without one, invalidApplier reports the
            // error and nothing below runs.
            if (restarted.getApplier() != null) {
                restarted.startReusableNode();
                // On first composition a new node is built with the factory; on recomposition the
                // existing node is reused.
                if (restarted.getInserting()) {
                    restarted.createNode(factory);
                } else {
                    restarted.useNode();
                }
                // Each Updater.set writes to the node only when the value differs from the one it
                // last wrote.
                Updater.set(restarted, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                Updater.set(restarted, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                Updater.set(restarted, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
                Updater.init(restarted, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
                Updater.set(restarted, materialized, ComposeUiNode.Companion.SetModifier);
                // (dirty & 14) passes the title's change bits through as Text's first-parameter
                // bits, so Text can skip when the title is unchanged.
                TextKt.Text(title, null, themeColors.textPrimary, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, (dirty & 14) | 24576, 0, 262122);
                SpacerKt.Spacer(SizeKt.height(companion, 6), restarted, 6);
                // (dirty >> 3) & 14 moves the description's change bits down into Text's
                // first-parameter slot. This call also sets a line height of 22 sp.
                TextKt.Text(description, null, themeColors.textSecondary, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, restarted, ((dirty >> 3) & 14) | 24576, 48, 260074);
                restarted.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class IntroItemRestart extends Lambda implements Function2 {
                public IntroItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    MyWelcomePhrasesIntroPageKt.WelcomeIntroItem(title, description, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            IntroItemRestart restart = new IntroItemRestart();
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }

    // Public entry point that forwards to WelcomeIntroItem.
    public static final void accessWelcomeIntroItem(String title, String description, Composer composer, int changed) {
        WelcomeIntroItem(title, description, composer, changed);
    }
}
