/*
 * Renders a single-line search field: a row holding a search icon, a small gap and an editable
 * text field bound to the caller's TextFieldState. SearchViewNormal resolves its optional modifier
 * and placeholder, reads theme colors once and builds the row node. It then hands the state, a
 * text style, a cursor brush and a decorator to b1_2.D. The decorator runs inside the field's own
 * composition, shows the placeholder only while the state's text is empty, and then emits the
 * inner field. SearchViewNormal and its decorator each register a restart lambda, so the runtime
 * can rerun either one alone with the same inputs.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.l7_2;

import annotations.NotNull;
import annotations.Nullable;

import app.core2.R.DrawableIds;
import app.core2.R.StringIds;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import meta.FunctionKeyMeta;

import node.ComposeUiNode;

import painter.Painter;

import resources.PainterResources;
import resources.StringResources;

import runtime.Composable;
import runtime.ComposableInferredTarget;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerScope;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.RecomposeFlags;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import shape.CornerShapes;

import style.TextStyle;

import support.Intrinsics;
import support.Lambda;
import support.SourceDebugExtension;

import textfield.TextFieldDecorator;
import textfield.TextFieldLineLimits;
import textfield.TextFieldState;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import units.TextUnits;

import unnamed.ContentCalls;
import unnamed.NodeSetup;

@SourceDebugExtension("SMAP\nSearchViewNormal.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchViewNormal.kt\ncom/example/app/presentation/components/SearchViewNormalKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,80:1\n75#2:81\n118#3:82\n118#3:83\n118#3:84\n118#3:117\n118#3:118\n99#4:85\n96#4,9:86\n106#4:122\n81#5,6:95\n88#5,6:110\n96#5:121\n402#6,9:101\n411#6:116\n412#6,2:119\n*S KotlinDebug\n*F\n+ 1 SearchViewNormal.kt\ncom/example/app/presentation/components/SearchViewNormalKt\n*L\n37#1:81\n41#1:82\n42#1:83\n43#1:84\n50#1:117\n52#1:118\n39#1:85\n39#1:86,9\n39#1:122\n39#1:95,6\n39#1:110,6\n39#1:121\n39#1:101,9\n39#1:116\n39#1:119,2\n*E\n")
public final class SearchViewNormalKt {
    /**
     * The changed argument carries per-parameter change flags and defaults is a mask of omitted
     * arguments: value 2 means the modifier was omitted, and value 4 means the placeholder was
     * omitted, in which case the string resource search_placeholder is used instead.
     */
    @FunctionKeyMeta(endOffset = 2788, key = 589501864, startOffset = 1274)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SearchViewNormal(@NotNull final TextFieldState inputState, @Nullable androidx.compose.ui.g0_2 modifier, @Nullable String placeholder, @Nullable Composer parentComposer, final int changed, final int defaults) {
        // dirty holds a group of bits per parameter: inputState uses mask 6, modifier uses 48 and
        // placeholder uses 384. Within a group the lower bit (2, 16, 128) means unchanged and the
        // next bit (4, 32, 256) means changed, while bit 0 forces the body to run.
        int dirty;
        androidx.compose.ui.g0_2 modifier2;
        String placeholder2;
        int placeholderFlags;
        Intrinsics.checkNotNullParameter(inputState, "inputState");
        Composer composer = parentComposer.startRestartGroup(589501864);
        // The composer is asked only when the caller left inputState's bits empty; otherwise the
        // caller's flags are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(inputState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // Both modifier bits are set (16|32 = 48); because 16 is among them, an omitted
            // modifier does not by itself make the body run.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            placeholder2 = placeholder;
            // A defaulted placeholder is marked unchanged (128) without comparing it, since the
            // passed value is about to be replaced.
            if ((defaults & 4) == 0) {
                placeholderFlags = composer.changed(placeholder) ? 256 : 128;
            } else {
                placeholderFlags = 128;
            }
            dirty |= placeholderFlags;
        } else {
            placeholder2 = placeholder;
        }
        // The body is skipped only when all three unchanged bits are set and bit 0 is clear. Mask
        // 147 selects bits 1, 2, 16 and 128, and 146 is the all-unchanged, not-forced pattern. For
        // example, 2|16|128 = 146 skips, but a changed state gives 4|16|128 = 148, 148 & 147 =
        // 144, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // modifier and placeholder passed in are kept, since the restart lambda passes the
            // values resolved in the earlier pass.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is ~896, and 896 = 384|512, so this clears every placeholder flag bit;
                    // the placeholder no longer counts as a caller-supplied argument.
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    modifier2 = androidx.compose.ui.g0_2.q0;
                }
                if ((defaults & 4) != 0) {
                    // The resource lookup runs inside the defaults group, so it is repeated only
                    // when defaults are resolved again.
                    placeholder2 = StringResources.stringResource(StringIds.search_placeholder, composer, 0);
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589501864, dirty, -1, "com.example.app.presentation.components.SearchViewNormal (SearchViewNormal.kt:35)");
            }
            // themeColors is read once here; the decorator captures it for the hint color, and the
            // row uses it for background, cursor and text color.
            final ThemeColors themeColors = composer.consume(ThemeKt.getLocalExtendedColors());
            // The caller's modifier comes first, then the value 50, the theme's searchBackground
            // with a rounded shape of 10, and finally 7; the result becomes the row node's
            // modifier.
            androidx.compose.ui.g0_2 rowModifier = c8_2.s(androidx.compose.foundation.x_2.c(s9_2.i(modifier2, 50), themeColors.scheme.searchBackground,
                    CornerShapes.rounded(10)), 7);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, verticalAlignment, composer, 48);
            // The key hash, the local map and the materialized modifier are collected before the
            // node exists, so the setters below can write them into it.
            int keyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            if (composer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            // On first composition a node is created from the constructor; on later passes the
            // existing node is reused. Every setter below targets that node, so they must follow
            // createNode or useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.set(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.init(composer, ComposeUiNode.Companion.InitializeNode);
            Updater.set(composer, materialized, ComposeUiNode.Companion.SetModifier);
            // rowScope is used only to build the text field's modifier further down.
            g9_2 rowScope = g9_2.a;
            Painter iconPainter = PainterResources.painterResource(DrawableIds.ic_search, composer, 0);
            androidx.compose.ui.g0_2.a_2 emptyModifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 iconModifier = s9_2.w(emptyModifier, 16);
            int iconFlags = Painter.$stable | 432;
            // The anonymous decorator can capture only effectively final locals, and placeholder2
            // is reassigned later, so the resolved placeholder is copied into hint.
            final String hint = placeholder2;
            r3_2.d(iconPainter, "", iconModifier, null, null, 0.0f, null, composer, iconFlags, 120);
            // Emitted between the icon and the field, with a modifier built from the value 2.
            v9_2.a(s9_2.B(emptyModifier, 2), composer, 6);
            TextFieldLineLimits.SingleLine lineLimits = TextFieldLineLimits.SingleLine.INSTANCE;
            l7_2 cursorBrush = new l7_2(themeColors.scheme.cursorColor);
            long fontSize = TextUnits.sp(15);
            long textColor = themeColors.textColor;
            // Only the text color and the 15 sp size are given; the mask 16777212 (0xFFFFFC) has
            // every low 24 bit set except the first two, marking all later arguments as not
            // supplied.
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            // Draws the inner field and, while the text is empty, the placeholder behind it
            TextFieldDecorator decorator = new TextFieldDecorator() {
                @Override
                @FunctionKeyMeta(endOffset = 2676, key = 610655517, startOffset = 2154)
                @Composable
                @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
                public final void Decoration(final Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer innerParent, final int decorationChanged) {
                    int decorationDirty = decorationChanged;
                    Intrinsics.checkNotNullParameter(innerTextField, "it");
                    Composer innerComposer = innerParent.startRestartGroup(610655517);
                    if ((decorationChanged & 6) == 0) {
                        decorationDirty = (innerComposer.changedInstance(innerTextField) ? 4 : 2) | decorationChanged;
                    }
                    if ((decorationChanged & 48) == 0) {
                        decorationDirty |= innerComposer.changed(this) ? 32 : 16;
                    }
                    // Mask 19 picks the unchanged bits 2 and 16 plus force bit 1. The value 18
                    // means both inputs are unchanged and the call is not forced, which is the
                    // only case that skips.
                    if (innerComposer.shouldExecute((decorationDirty & 19) != 18, decorationDirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(610655517, decorationDirty, -1, "com.example.app.presentation.components.SearchViewNormal.<anonymous>.<no name provided>.Decoration (SearchViewNormal.kt:58)");
                        }
                        androidx.compose.ui.e_2.a.getClass();
                        androidx.compose.ui.e_2 centerStart = androidx.compose.ui.e_2.a_2.e;
                        TextFieldState state = inputState;
                        String hintText = hint;
                        ThemeColors colors = themeColors;
                        androidx.compose.ui.g0_2.a_2 boxModifierBase = androidx.compose.ui.g0_2.q0;
                        androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(centerStart, false);
                        int boxKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(innerComposer, 0));
                        CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.g0_2 boxModifier = androidx.compose.ui.n_2.n(innerComposer, boxModifierBase);
                        ComposeUiNode.companion.getClass();
                        Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.Constructor;
                        if (innerComposer.getApplier() == null) {
                            CompositionLocals.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(boxConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        // The setter lambdas are kept in locals, so the hint row below reuses them
                        // with the same constructor.
                        Function2<ComposeUiNode, androidx.compose.ui.layout.f1_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        Updater.set(innerComposer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                        Updater.set(innerComposer, boxLocals, setLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        Updater.set(innerComposer, boxKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.InitializeNode;
                        Updater.init(innerComposer, initNode);
                        Function2<ComposeUiNode, androidx.compose.ui.g0_2, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
                        Updater.set(innerComposer, boxModifier, setModifier);
                        // With text "" the hint row is emitted; once a character such as "a" is
                        // present, the else branch runs and no hint appears.
                        if (state.getValue().text.length() == 0) {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching between empty and non-empty text swaps whole groups. The
                            // else branch opens an empty group to keep this pairing.
                            innerComposer.startReplaceGroup(1830526640);
                            androidx.compose.ui.e_2.c_2 hintAlignment = androidx.compose.ui.e_2.a_2.l;
                            androidx.compose.foundation.layout.t_2.a.getClass();
                            androidx.compose.ui.layout.f1_2 hintRowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, hintAlignment, innerComposer, 48);
                            int hintRowKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(innerComposer, 0));
                            CompositionLocalMap hintRowLocals = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.g0_2 hintRowModifier = androidx.compose.ui.n_2.n(innerComposer, boxModifierBase);
                            if (innerComposer.getApplier() == null) {
                                CompositionLocals.invalidApplier();
                                throw null;
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(boxConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            Updater.set(innerComposer, hintRowPolicy, setMeasurePolicy);
                            Updater.set(innerComposer, hintRowLocals, setLocals);
                            // Passes the key hash with setKeyHash and initNode in one call, where
                            // the outer nodes use a separate set and init.
                            NodeSetup.applyKeyHashAndInit(hintRowKeyHash, innerComposer, setKeyHash, innerComposer, initNode);
                            Updater.set(innerComposer, hintRowModifier, setModifier);
                            // The hint goes to g60_2.t in the theme's hintColor at 15 sp, the same
                            // size given to the typed text style.
                            g60_2.t(hintText, null, colors.hintColor, null, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 24576, 0, 262122);
                            // The hint row node is closed before its replace group ends, so node
                            // and group nesting match.
                            innerComposer.endNode();
                            innerComposer.endReplaceGroup();
                        } else {
                            innerComposer.startReplaceGroup(1830860107);
                            innerComposer.endReplaceGroup();
                        }
                        // The inner field comes after the optional hint inside the box; mask 14
                        // forwards only innerTextField's flag bits. traceEventEnd runs only when
                        // invokeContent returns true.
                        if (ContentCalls.invokeContent(decorationDirty & 14, innerTextField, innerComposer)) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When skipped, the output from the previous pass of this decoration is
                        // kept.
                        innerComposer.skipToGroupEnd();
                    }
                    // A scope is returned only when the runtime may need to rerun this group; the
                    // lambda stored in it calls Decoration again with the same innerTextField.
                    ScopeUpdateScope scope = innerComposer.endRestartGroup();
                    if (scope != null) {
                        // Recomposes this decoration with the same content
                        final class RestartDecoration extends Lambda implements Function2 {
                            public RestartDecoration() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object composerArg, Object forceArg) {
                                invoke((Composer) composerArg, ((Number) forceArg).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer restartComposer, int force) {
                                // Bit 0 is set before updateChangedFlags, so the restarted call is
                                // treated as forced.
                                Decoration(innerTextField, restartComposer, RecomposeFlags.updateChangedFlags(decorationChanged | 1));
                            }
                        }
                        RestartDecoration restart = new RestartDecoration();
                        ((ComposerScope) scope).block = restart;
                    }
                }
            };
            // The field's modifier is built in rowScope from the empty modifier with 1.0f, then
            // passed through s9_2.d.
            androidx.compose.ui.g0_2 fieldModifier = s9_2.d(e9_2.p(rowScope, emptyModifier, 1.0f, false, 2, null), 0.0f, 1, null);
            // The value does not change, but this assignment keeps placeholder2 from being
            // effectively final, which is why the restart lambda below reads finalPlaceholder.
            placeholder2 = hint;
            // dirty & 14 forwards inputState's flags. The field receives the state, modifier,
            // style, single-line limit, cursor brush and decorator.
            androidx.compose.foundation.text.b1_2.D(inputState, fieldModifier, false, false, null, textStyle, null, null, lineLimits, null, null, cursorBrush, null, decorator, null, composer, dirty & 14 | 0x6000000, 0, 22236);
            // Closes the row node opened above, after the icon, the gap and the field have been
            // emitted into it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the row from the previous pass; the restart scope is still registered
            // below.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and placeholder together with the
            // original defaults mask, and sets bit 0 of changed. On that rerun the defaults group
            // is skipped while defaults stay valid, so the captured values are used as passed.
            final androidx.compose.ui.g0_2 finalModifier = modifier2;
            final String finalPlaceholder = placeholder2;
            // Recomposes the search view with the same arguments
            final class RestartSearchView extends Lambda implements Function2 {
                public RestartSearchView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    SearchViewNormalKt.SearchViewNormal(inputState, finalModifier, finalPlaceholder, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                }
            }
            RestartSearchView restart = new RestartSearchView();
            ((ComposerScope) scope).block = restart;
        }
    }
}
