/*
 * Builds a static rules page in Compose. renderRulePage wraps its content in BaseScreen, and the
 * RulePageContent lambda emits an outer column. That column holds a header and a scrollable card
 * column with two titled sections of rule lines, each line drawn by ruleText. Both composables
 * open a restart group, use their change flags to decide whether to run or skip, and register a
 * scope that calls them again with the force bit set. Theme colors are read once from
 * LocalExtendedColors and shared with the lambda through the captured colors value.
 */
package groupcapacity;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import app.ui.components.NormalHeaderKt;

import h5.ComposeUiNode;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import u2.RoundedCornerShapeKt;

import u5.FontWeight;

import unnamed.BaseScreenKt;
import unnamed.NodeSetKt;
import unnamed.ThemeSizesKt;

@SourceDebugExtension({"SMAP\nGroupCapacityRulePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupCapacityRulePage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/GroupCapacityRulePageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,82:1\n75#2:83\n75#2:84\n118#3:85\n*S KotlinDebug\n*F\n+ 1 GroupCapacityRulePage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/GroupCapacityRulePageKt\n*L\n26#1:83\n71#1:84\n79#1:85\n*E\n"})
public final class GroupCapacityRulePageKt {
    // Forwards its arguments unchanged to ruleText, so ruleText's own restart group interprets the
    // caller's change flags; no group is opened here.
    public static final void showRuleText(final String $text, Composer $composer, int $changed) {
        ruleText($text, $composer, $changed);
    }

    // Emits one rule line. It records in $dirty whether text changed and skips the body when
    // allowed; otherwise it passes the text, secondaryText, getSp(15) and getSp(24) to TextKt.t.
    // Every call in this page passes $changed = 6, so text counts as already known and
    // composer.changed is not asked for those calls.
    @FunctionKeyMeta(endOffset = 2999, key = -1284046792, startOffset = 2699)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ruleText(final String text, Composer $composer, final int $changed) {
        // The group key equals the FunctionKeyMeta key; endRestartGroup below closes the group on
        // both the run path and the skip path.
        Composer $composer2 = $composer.startRestartGroup(-1284046792);
        int $dirty;
        String text2;
        // Bits 1-2 hold the change state of text, and when both are zero the composer is asked.
        // Example: $changed = 0 with an equal text gives $dirty = 2, a changed text gives $dirty =
        // 4, and $changed = 6 keeps $dirty = 6.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
            text2 = text;
        } else {
            text2 = text;
            $dirty = $changed;
        }
        // The body runs when the low two bits are not exactly 2. Traced: $dirty = 4 gives 0 and
        // runs, $dirty = 3 runs, and $dirty = 2 or 6 gives 2, so the composer may skip.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String text3 = text2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284046792, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chatsetting.groupcapacity.RuleText (GroupCapacityRulePage.kt:69)");
            }
            // Read with consume, so a change to the extended-colors local recomposes this line.
            ThemeColors colors = $composer2.consume(ThemeKt.getLocalExtendedColors());
            // ($dirty & 14) forwards the three change bits of text to the callee, so the callee
            // can skip as well.
            TextKt.t(text3, PaddingKt.w(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 10, 7, null), colors.secondaryText, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 24624, 48, 260072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    // The restart re-enters ruleText with the original text and the force bit ORed
                    // in, so the restarted call does not skip itself.
                    ruleText(text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Page entry with no parameters, so the force bit is its only change information. All layout
    // is delegated to BaseScreen with a remembered RulePageContent lambda.
    @FunctionKeyMeta(endOffset = 2677, key = 696725096, startOffset = 1029)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void renderRulePage(@Nullable Composer $composer, final int $changed) {
        Composer $composer2;
        Composer $composer3 = $composer.startRestartGroup(696725096);
        // With no parameters, any nonzero $changed runs the body, and $changed = 0 lets the
        // composer skip.
        if ($composer3.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(696725096, $changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chatsetting.groupcapacity.GroupCapacityRulePage (GroupCapacityRulePage.kt:24)");
            }
            // Captured as final so RulePageContent can read primaryText for both section titles
            // without consuming the local again.
            final ThemeColors colors = $composer3.consume(ThemeKt.getLocalExtendedColors());
            @SourceDebugExtension({"SMAP\nGroupCapacityRulePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupCapacityRulePage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/GroupCapacityRulePageKt$GroupCapacityRulePage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,82:1\n87#2:83\n84#2,9:84\n87#2:118\n84#2,9:119\n94#2:156\n94#2:160\n81#3,6:93\n88#3,6:108\n81#3,6:128\n88#3,6:143\n96#3:155\n96#3:159\n402#4,9:99\n411#4:114\n402#4,9:134\n411#4:149\n412#4,2:153\n412#4,2:157\n118#5:115\n118#5:116\n118#5:117\n118#5:150\n118#5:151\n118#5:152\n*S KotlinDebug\n*F\n+ 1 GroupCapacityRulePage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chatsetting/groupcapacity/GroupCapacityRulePageKt$GroupCapacityRulePage$1\n*L\n28#1:83\n28#1:84,9\n34#1:118\n34#1:119,9\n34#1:156\n28#1:160\n28#1:93,6\n28#1:108,6\n34#1:128,6\n34#1:143,6\n34#1:155\n28#1:159\n28#1:99,9\n28#1:114\n34#1:134,9\n34#1:149\n34#1:153,2\n28#1:157,2\n38#1:115\n39#1:116\n40#1:117\n48#1:150\n53#1:151\n60#1:152\n*E\n"})
            final class RulePageContent extends Lambda implements Function2 {
                public RulePageContent() {
                    super(2);
                }

                // Untyped Function2 entry: unboxes the flags and returns Unit.
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 2675, key = -1686363460, startOffset = 1150)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int changed) {
                    // Same skip test as in ruleText: changed = 0 or 3 runs the body, and only a
                    // value whose bits 0-1 equal 2 may skip.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1686363460, changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chatsetting.groupcapacity.GroupCapacityRulePage.<anonymous> (GroupCapacityRulePage.kt:27)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The outer column fills the screen and gets a fixed ARGB background
                        // color. The modifier is built before the node so it can be materialized
                        // below.
                        Modifier modifierBackground = BackgroundKt.d(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), ColorKt.Color(4294309626L), null, 2, null);
                        ThemeColors themeColors = colors;
                        Arrangement.Vertical verticalArrangement = Arrangement.d;
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                        // The arrangement and alignment chosen here are reused for the card
                        // column, so changing them changes both layouts.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        // The key hash is a long, folded to an int with Long.hashCode because the
                        // node setter takes an Integer.
                        int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.n(composer, modifierBackground);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                        // Layout nodes can only be emitted through a UI applier
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On the first composition a node is created from Constructor; later
                        // passes reuse the existing node, and the setters below run in both cases.
                        // The node stays open until the second endNode, so every child emitted
                        // before then lands inside this column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        // Each property goes to Updater with its matching ComposeUiNode setter, in
                        // this order: measure policy, locals, key hash, the k function, then the
                        // modifier. The card node reuses the same setter objects.
                        Updater.o(composer, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                        Updater.o(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
                        Integer compositeKeyHash = currentCompositeKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        Updater.o(composer, compositeKeyHash, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                        Updater.l(composer, nodeUpdate);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
                        Updater.o(composer, materializedModifier, setModifier);
                        // The header is the first child of the outer column, above the card. Mask
                        // 1022 sets default bits 1 through 9, so every argument after the title
                        // takes its default.
                        NormalHeaderKt.NormalHeader("\u7fa4\u5bb9\u91cf\u5361\u8bf4\u660e", null, false, null, 0L, 0L, 0.0f, 0, null, null, composer, 6, 1022);
                        // The card chain starts from a full-size modifier passed through
                        // ScrollKt.m with a remembered scroll state, so the scroll position
                        // survives recomposition; 15 then goes to PaddingKt.s.
                        Modifier scrollModifier = PaddingKt.s(ScrollKt.m(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), 15);
                        long cardColor = Color.g;
                        float f = 16;
                        // cardColor and a shape built from f = 16 go to BackgroundKt.c. f is
                        // reused with f1 = 18 for PaddingKt.t, and f1 again feeds the second
                        // title's size call.
                        Modifier cardBackground = BackgroundKt.c(scrollModifier, cardColor, RoundedCornerShapeKt.h(f));
                        float f1 = 18;
                        Modifier cardModifier = PaddingKt.t(cardBackground, f, f1);
                        // Second column node. It is nested in the outer one because the outer node
                        // has not been ended yet, and it follows the same create-or-reuse steps.
                        MeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int cardCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap cardCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedCardModifier = ComposedModifierKt.n(composer, cardModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.o(composer, cardMeasurePolicy, setMeasurePolicy);
                        Updater.o(composer, cardCompositionLocalMap, setResolvedCompositionLocals);
                        // Here the key hash and the k function go through one
                        // NodeSetKt.setCompositeKeyHash call, instead of the two separate Updater
                        // calls used for the outer node.
                        NodeSetKt.setCompositeKeyHash(cardCompositeKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                        Updater.o(composer, materializedCardModifier, setModifier);
                        long titleFontSize = TextUnitKt.getSp(17);
                        FontWeight titleFontWeight = FontWeight.y;
                        // First section title, built from a fixed string, primaryText, getSp(17)
                        // and FontWeight.y. The second title reuses the same flags and weight.
                        TextKt.t("\u4e00\u3001\u4f7f\u7528\u89c4\u5219", null, themeColors.primaryText, null, titleFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                        float f2 = 14;
                        // A spacer of f2 = 14 separates each title from its rule lines.
                        SpacerKt.Spacer(SizeKt.i(companion, f2), composer, 6);
                        // Four numbered rule lines, each a separate ruleText call with flags 6, so
                        // each can skip on recomposition as traced in ruleText.
                        ruleText("1. \u5347\u7ea7\u5361\u8d2d\u4e70\u540e\u81ea\u52a8\u7ed1\u5b9a\u5bf9\u5e94\u7fa4\u7ec4\uff0c\u5373\u65f6\u751f\u6548\uff0c\u6269\u5bb9\u4e0a\u9650\u6c38\u4e45\u6709\u6548\u3002", composer, 6);
                        ruleText("2. \u652f\u6301\u53e0\u52a0\u8d2d\u4e70\uff0c\u6700\u7ec8\u7fa4\u5bb9\u91cf\u4ee5\u6700\u9ad8\u6863\u4f4d\u4e3a\u51c6\u3002", composer, 6);
                        ruleText("3. \u4ec5\u9650\u5f53\u524d\u7fa4\u7ec4\u4f7f\u7528\uff0c\u4e0d\u53ef\u8f6c\u8d60\u3001\u4e0d\u53ef\u62c6\u5206\u3001\u4e0d\u53ef\u9000\u6b3e\u3002", composer, 6);
                        ruleText("4. \u79ef\u5206\u652f\u4ed8\u4ec5\u62b5\u6263\u5b9e\u4ed8\u91d1\u989d\uff0c\u4e0d\u5f71\u54cd\u5bb9\u91cf\u751f\u6548\u3002", composer, 6);
                        // The second title's size comes from ThemeSizesKt.spacerThenFontSize with
                        // f1 and 17, not from the direct getSp(17) used for the first title.
                        long noticeFontSize = ThemeSizesKt.spacerThenFontSize(companion, f1, composer, 6, 17);
                        TextKt.t("\u4e8c\u3001\u6ce8\u610f\u4e8b\u9879", null, themeColors.primaryText, null, noticeFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                        SpacerKt.Spacer(SizeKt.i(companion, f2), composer, 6);
                        ruleText("1. \u8d2d\u4e70\u524d\u8bf7\u786e\u8ba4\u7fa4\u7ec4\u4fe1\u606f\uff0c\u9009\u9519\u7fa4\u7ec4\u65e0\u6cd5\u66f4\u6539\u3002", composer, 6);
                        ruleText("2. \u652f\u4ed8\u6210\u529f\u663e\u793a\u201c\u8d2d\u4e70\u6210\u529f\u201d\u5373\u4e3a\u751f\u6548\uff0c\u672a\u751f\u6548\u53ef\u5237\u65b0\u6216\u8054\u7cfb\u5ba2\u670d\u3002", composer, 6);
                        ruleText("3. \u6269\u5bb9\u540e\u53ef\u76f4\u63a5\u6dfb\u52a0\u6210\u5458\uff0c\u65e0\u9700\u989d\u5916\u64cd\u4f5c\u3002", composer, 6);
                        // The first endNode closes the card column and the second closes the outer
                        // column. Dropping either one would leave a node open.
                        composer.endNode();
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            $composer2 = $composer3;
            // The lambda is remembered under the same key as its FunctionKeyMeta, so BaseScreen
            // gets one stable instance across recompositions.
            BaseScreenKt.BaseScreen(null, Color.g, (Function2) ComposableLambdaKt.rememberComposableLambda(-1686363460, true, new RulePageContent(), $composer3, 54), $composer3, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2 = $composer3;
            $composer2.skipToGroupEnd();
        }
        // Same restart registration as in ruleText: a later invalidation calls renderRulePage
        // again with the force bit set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    renderRulePage((Composer) obj, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
