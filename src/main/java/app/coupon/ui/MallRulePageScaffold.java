/*
 * Builds a rules page in Jetpack Compose. CommonMallRulePage turns a list of MallRuleSection
 * values into one content lambda and hands it, with the title, to MallRulePageScaffold. The
 * scaffold sets the status bar style, draws a NormalHeader and runs that content inside a
 * vertically scrolling column. MallRuleSectionBlock renders a single section. Each of the three
 * composables opens a restart group, packs its parameters' change state into a $dirty bit mask,
 * skips its body when the Composer allows, and registers a lambda that calls it again with the
 * same arguments. All colors come from the ThemeColors provided through
 * ThemeKt.getLocalExtendedColors().
 */
package app.coupon.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.x_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.sc_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.components.NormalHeaderKt;
import app.ui.components.SystemBarsKt;

import h5.g_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import m3.u9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u5.v0_2;

import unnamed.NodeUpdater;

/**
 * Holds only static composables and keeps no fields, so all state between calls lives in the
 * Composer.
 */
public final class MallRulePageScaffold {
    /**
     * Renders the sections in list order through MallRuleSectionBlock and, when showDivider is
     * true, calls sc_2.a between neighbouring sections. A set bit 4 in defaults means the caller
     * omitted showDivider.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CommonMallRulePage(@NotNull final String title, @NotNull final List<MallRuleSection> sections, boolean showDivider, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sections, "sections");
        // The group key must stay the same across compositions of this call site, and it matches
        // the key given to traceEventStart below.
        Composer startedComposer = composer.startRestartGroup(1489900355);
        int $dirty;
        // Each parameter owns a slot in $dirty: title uses 2/4 (mask 6), sections 16/32 (mask 48)
        // and showDivider 128/256 (mask 384). The value is only compared when the caller left the
        // slot at zero. A result of 4, 32 or 256 means changed, and 2, 16 or 128 means unchanged.
        if ((changed & 6) == 0) {
            $dirty = (startedComposer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares by reference, so a new list holding equal sections still
            // counts as changed.
            $dirty |= startedComposer.changedInstance(sections) ? 32 : 16;
        }
        int showDividerDefault = defaults & 4;
        // An omitted showDivider fills its whole slot with 384, and the argument is then forced to
        // true inside the body, whatever value was passed.
        if (showDividerDefault != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= startedComposer.changed(showDivider) ? 256 : 128;
        }
        // Mask 147 is 128+16+2+1. The body may be skipped only when all three slots report
        // unchanged and bit 0 is clear, giving exactly 146. For example, a changed title (4
        // instead of 2) gives 148, so the body runs.
        if (startedComposer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (showDividerDefault != 0) {
                showDivider = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489900355, $dirty, -1, "com.example.app.presentation.pages.profile.mall.components.CommonMallRulePage (MallRulePageScaffold.kt:73)");
            }
            // Copied into a final local so SectionsContent captures the value after the default
            // has been applied.
            final boolean dividerEnabled = showDivider;

            // Lists every section, separated by dividers when enabled.
            final class SectionsContent extends Lambda implements Function2 {
                public SectionsContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int flags) {
                    // Mask 3 covers bit 0 and the 1-bit of flags. A value of exactly 2 lets the
                    // Composer skip this lambda.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(326851296, flags, -1, "com.example.app.presentation.pages.profile.mall.components.CommonMallRulePage.<anonymous> (MallRulePageScaffold.kt:75)");
                        }
                        List<MallRuleSection> list = sections;
                        boolean divider = dividerEnabled;
                        int index = 0;
                        // An empty list draws nothing, and the scaffold then shows only the header
                        // above an empty scrolling area.
                        for (Object obj : list) {
                            int index2 = index + 1;
                            // Guards the manually counted index against wrapping past
                            // Integer.MAX_VALUE before it is compared with the last index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Passing 0 as changed makes MallRuleSectionBlock compare the section
                            // itself, using MallRuleSection.equals.
                            MallRulePageScaffold.MallRuleSectionBlock((MallRuleSection) obj, composer, 0);
                            // The last index is skipped, so n sections get n-1 separators. For
                            // example, with 3 sections the call runs after index 0 and index 1
                            // only.
                            if (divider && index != CollectionsKt.getLastIndex(list)) {
                                // Both branches open a replace group with their own key, so
                                // switching between them replaces that slot instead of shifting
                                // the later sections' state.
                                composer.startReplaceGroup(-1439481908);
                                sc_2.a(Modifier.Companion, 4, composer, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1439412716);
                                composer.endReplaceGroup();
                            }
                            index = index2;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            // The remembered lambda reuses key 326851296 so its instance survives recomposition.
            // Flag 54 passes the Composer and the tracked-lambda marker. The mask $dirty & 14
            // forwards the title slot, and 48 fills the content slot so the scaffold does not
            // compare the lambda.
            MallRulePageScaffold(title, (Function2) ComposableLambdaKt.rememberComposableLambda(326851296, true, new SectionsContent(), startedComposer, 54), startedComposer, $dirty & 14 | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Captured after the default is applied, so the restart call receives the resolved value.
        final boolean resolvedShowDivider = showDivider;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startedComposer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // lambda is stored.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartCommonMallRulePage extends Lambda implements Function2 {
                public RestartCommonMallRulePage() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // ORing 1 into changed sets bit 0 on the restart call, and defaults is passed
                    // unchanged so an omitted showDivider again resolves to true.
                    MallRulePageScaffold.CommonMallRulePage(title, sections, resolvedShowDivider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartCommonMallRulePage());
        }
    }

    /**
     * Frames a page: it styles the status bar, shows title in a NormalHeader and runs content
     * inside a scrolling column whose children are spaced 16 apart.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void MallRulePageScaffold(@NotNull final String title, @NotNull final Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(82943859);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (startedComposer.changed(title) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 is 16+2+1. Skipping needs both title and content to read unchanged and bit 0 to
        // be clear, giving 18.
        if (startedComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(82943859, $dirty, -1, "com.example.app.presentation.pages.profile.mall.components.MallRulePageScaffold (MallRulePageScaffold.kt:34)");
            }
            // The same ThemeColors supply the status bar, header, gradient and card colors, so all
            // of them change together with the theme.
            ThemeColors extendedColors = startedComposer.consume(ThemeKt.getLocalExtendedColors());
            long statusBarColor = extendedColors.surface;
            // The status bar uses the surface color, which is also the header's color below.
            SystemBarsKt.StatusBarStyle(true, new Color(statusBarColor), startedComposer, 6, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column gets the theme's gradient color through x_2.d, applied on top of
            // s9_2.f.
            Modifier modifier = x_2.d(s9_2.f(companion, 0.0f, 1, null), extendedColors.gradient.color, null, 2, null);
            t_2 arrangement = t_2.a;
            t_2.n_2 top = t_2.d;
            e_2.b_2 start = e_2.a_2.n;
            // Children of the outer column are arranged from the top and aligned to the start.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, startedComposer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap compositionLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startedComposer, modifier);
            Function0<g_2> constructor = g_2.a_2.b_5;
            // Nodes can only be emitted when the Composer has an applier, so composing without one
            // fails here instead of building a broken tree.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new node is created from the constructor, and on later passes
            // the existing node is reused.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Function2<g_2, MeasurePolicy, Unit> setMeasurePolicy = g_2.a_2.g_4;
            // Measure policy, composition locals and the key hash are applied before initNode
            // runs, and the modifier is applied last.
            u9_2.o(startedComposer, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            Function2<g_2, CompositionLocalMap, Unit> setResolvedCompositionLocals = g_2.a_2.f_4;
            u9_2.o(startedComposer, compositionLocalMap, setResolvedCompositionLocals);
            Function2<g_2, Integer, Unit> setCompositeKeyHash = g_2.a_2.j;
            u9_2.o(startedComposer, currentCompositeKeyHash, setCompositeKeyHash);
            Function1<g_2, Unit> initNode = g_2.a_2.k;
            u9_2.l(startedComposer, initNode);
            Function2<g_2, Modifier, Unit> setModifier = g_2.a_2.d_4;
            u9_2.o(startedComposer, modifierMaterializeModifier, setModifier);
            long headerColor = extendedColors.surface;
            long headerContentColor = extendedColors.onSurface;
            // The header's color and content color reuse surface and onSurface. The mask $dirty &
            // 14 passes title's change bits on as the header's first slot.
            NormalHeaderKt.NormalHeader(title, null, false, yb_2.D(x_2.d(companion, headerColor, null, 2, null)), headerColor, headerContentColor, 0.0f, 0, new Color(headerContentColor), null, startedComposer, $dirty & 14, 710);
            // rememberScrollState starts at 0 and keeps the scroll position across recompositions.
            // The scroll area uses the cardBackground color through x_2.d.
            Modifier modifierVerticalScroll = x_2.d(ScrollKt.verticalScroll$default(s9_2.f(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, startedComposer, 0, 1), false, null, false, 14, null), extendedColors.cardBackground, null, 2, null);
            float spacing = 16;
            Modifier modifierPadding = c8_2.t(modifierVerticalScroll, 15, spacing);
            // arrangement.G receives the 16 used for spacing, so the children are separated by
            // that amount.
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.G(spacing), start, startedComposer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap compositionLocalMap2 = startedComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(startedComposer, modifierPadding);
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            u9_2.o(startedComposer, measurePolicyColumnMeasurePolicy2, setMeasurePolicy);
            u9_2.o(startedComposer, compositionLocalMap2, setResolvedCompositionLocals);
            // NodeUpdater.setCompositeKeyHash performs the key hash and initNode steps that the
            // outer column did as two separate calls.
            NodeUpdater.setCompositeKeyHash(currentCompositeKeyHash2, startedComposer, setCompositeKeyHash, startedComposer, initNode);
            u9_2.o(startedComposer, modifierMaterializeModifier2, setModifier);
            // Shifting $dirty right by 3 moves content's slot (16/32) into the lowest parameter
            // slot (2/4) expected by the content lambda.
            content.invoke(startedComposer, ($dirty >> 3) & 14);
            // The first endNode closes the inner scrolling column and the second closes the outer
            // one, matching the two startReusableNode calls.
            startedComposer.endNode();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startedComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartMallRulePageScaffold extends Lambda implements Function2 {
                public RestartMallRulePageScaffold() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Replays the call with the original title and content, with bit 0 set in
                    // changed.
                    MallRulePageScaffold.MallRulePageScaffold(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartMallRulePageScaffold());
        }
    }

    /**
     * Shows one section as a column: the title always, and the content text below it only when
     * content is not blank.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MallRuleSectionBlock(@NotNull final MallRuleSection section, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(section, "section");
        Composer startedComposer = composer.startRestartGroup(-1254165615);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (startedComposer.changed(section) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Only the section slot and bit 0 are checked. A value of exactly 2 means the section is
        // equal to the previous one, and the block is skipped.
        if (startedComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1254165615, $dirty, -1, "com.example.app.presentation.pages.profile.mall.components.MallRuleSectionBlock (MallRulePageScaffold.kt:87)");
            }
            ThemeColors extendedColors = startedComposer.consume(ThemeKt.getLocalExtendedColors());
            Modifier.Companion companion = Modifier.Companion;
            // The column's width comes from s9_2.h, and its children are stacked from the top and
            // aligned to the start.
            Modifier modifierFillMax = s9_2.h(companion, 0.0f, 1, null);
            t_2.n_2 top = t_2.d;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, e_2.a_2.n, startedComposer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap compositionLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startedComposer, modifierFillMax);
            Function0<g_2> constructor = g_2.a_2.b_5;
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            u9_2.o(startedComposer, measurePolicyColumnMeasurePolicy, g_2.a_2.g_4);
            u9_2.o(startedComposer, compositionLocalMap, g_2.a_2.f_4);
            u9_2.o(startedComposer, currentCompositeKeyHash, g_2.a_2.j);
            u9_2.l(startedComposer, g_2.a_2.k);
            u9_2.o(startedComposer, modifierMaterializeModifier, g_2.a_2.d_4);
            String titleText = section.title;
            long titleFontSize = TextUnitKt.getSp(15);
            v0_2 titleFontWeight = v0_2.w;
            // The title is drawn at 15 sp in the onSurface color with font weight v0_2.w.
            g60_2.t(titleText, null, extendedColors.onSurface, null, titleFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 1597440, 0, 262058);
            // Blank content, such as "" or "   ", leaves only the title. Otherwise s9_2.i(8)
            // separates the title from the content text.
            if (!StringsKt.isBlank(section.content)) {
                startedComposer.startReplaceGroup(-449425235);
                SpacerKt.Spacer(s9_2.i(companion, 8), startedComposer, 6);
                String contentText = section.content;
                long contentFontSize = TextUnitKt.getSp(13);
                long contentLineHeight = TextUnitKt.getSp(22);
                // The content text is drawn at 13 sp with a 22 sp line height in the
                // onSurfaceVariant color.
                g60_2.t(contentText, null, extendedColors.onSurfaceVariant, null, contentFontSize, null, null, null, 0L, null, null, contentLineHeight, 0, false, 0, 0, null, null, startedComposer, 24576, 48, 260074);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-449184985);
                startedComposer.endReplaceGroup();
            }
            // Closes the column node opened above, after both text branches.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startedComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartMallRuleSectionBlock extends Lambda implements Function2 {
                public RestartMallRuleSectionBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-invokes with the captured section and bit 0 set in changed.
                    MallRulePageScaffold.MallRuleSectionBlock(section, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartMallRuleSectionBlock());
        }
    }
}
