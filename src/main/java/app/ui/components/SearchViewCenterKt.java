/*
 * Draws a search box in which the user types into inputState, with a search icon and hint shown
 * over the field only while it is unfocused and empty. SearchViewCenter builds a row sized with
 * 44, filled with the theme's searchBackground and padded with 7, and places one single-line
 * BasicTextField in it. A boolean MutableState is created once and kept across recompositions; the
 * focus-change handler writes it, and the decorator reads it together with the field's text
 * length. Both SearchViewCenter and Decoration register a lambda that calls them again with the
 * same captured arguments, so they can be re-run on their own.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;

import b6.TextAlign;

import c3.TextFieldDecorator;
import c3.TextFieldLineLimits;
import c3.TextFieldState;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.MutableState;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.SnapshotStateKt;
import m3.Updater;

import m5.PainterResources_androidKt;
import m5.StringResources_androidKt;

import q5.TextStyle;

import painter.Painter;

@SourceDebugExtension("SMAP\nSearchViewCenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchViewCenter.kt\ncom/ydou/zhiliao/presentation/components/SearchViewCenterKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,92:1\n75#2:93\n1047#3,6:94\n1047#3,6:135\n118#4:100\n118#4:101\n118#4:102\n99#5:103\n96#5,9:104\n106#5:144\n81#6,6:113\n88#6,6:128\n96#6:143\n402#7,9:119\n411#7:134\n412#7,2:141\n85#8:145\n117#8,2:146\n*S KotlinDebug\n*F\n+ 1 SearchViewCenter.kt\ncom/ydou/zhiliao/presentation/components/SearchViewCenterKt\n*L\n43#1:93\n44#1:94,6\n88#1:135,6\n48#1:100\n49#1:101\n50#1:102\n46#1:103\n46#1:104,9\n46#1:144\n46#1:113,6\n46#1:128,6\n46#1:143\n46#1:119,9\n46#1:134\n46#1:141,2\n44#1:145\n44#1:146,2\n*E\n")
public final class SearchViewCenterKt {
    /**
     * Composable entry point. inputState is required; modifier and placeholder are optional, and
     * bits 2 and 4 of defaults say which ones the caller left out. changed carries the caller's
     * change bits in the same layout that dirty uses.
     */
    @m3.Composable
    @m3.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @c4.FunctionKeyMeta(key = -107274904, startOffset = 1595, endOffset = 3550)
    public static final void SearchViewCenter(@le0.NotNull final TextFieldState inputState, @le0.Nullable Modifier modifier, @le0.Nullable String placeholder, @le0.Nullable Composer composer, final int changed, final int defaults) {
        // Change bits per parameter, built from changed: bits 1–2 (mask 6) for inputState, bits
        // 4–5 (mask 48) for modifier, bits 7–8 (mask 384) for placeholder.
        int dirty;
        Modifier currentModifier;
        String stringResource;
        Intrinsics.checkNotNullParameter(inputState, "inputState");
        Composer restartComposer = composer.p(-107274904);
        // inputState's pair is computed here only when the caller supplied none. 4 marks a value
        // different from last time and 2 marks an equal one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(inputState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Nonzero when the caller left modifier out. Its pair is then set to 48, so the modifier
        // never counts as changed, and it is replaced by Modifier.Companion further down.
        int modifierMask = defaults & 2;
        if (modifierMask != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 48) == 0) {
                dirty |= restartComposer.v0(currentModifier) ? 32 : 16;
            }
        }
        // An omitted placeholder is marked 128 (unchanged) because it is loaded from the resource
        // below instead of being compared.
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0) {
                stringResource = placeholder;
                if (restartComposer.v0(stringResource)) {
                    dirty |= 256;
                } else {
                    dirty |= 128;
                }
            } else {
                dirty |= 128;
                stringResource = placeholder;
            }
        } else {
            stringResource = placeholder;
        }
        // The mask 147 takes bit 0 plus the low 'unchanged' bit of each pair (2, 16, 128). If
        // every parameter reports unchanged and bit 0 is clear, the sum is exactly 146 and the
        // test is false, so control goes to the else branch at the end.
        if (restartComposer.z((dirty & 147) != 146, dirty & 1)) {
            restartComposer.V();
            // Defaults are filled in only on this branch. The other branch keeps the modifier and
            // placeholder values already held.
            if ((changed & 1) == 0 || (restartComposer.n0())) {
                if (modifierMask != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    stringResource = StringResources_androidKt.d(app.core2.Resources2.StringIds.search_hint, restartComposer, 0);
                    // -897 is ~896, which clears bits 7–9. This drops the placeholder's change
                    // bits once the default resource string has taken its place.
                    dirty &= -897;
                }
            } else {
                restartComposer.g0();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(-107274904, dirty, -1, "com.talbezo.zhiliao.presentation.components.SearchViewCenter (SearchViewCenter.kt:41)");
            }
            // The theme colors object supplies searchBackground, cursor, textPrimary and textHint
            // for everything drawn below.
            final ui.theme.ThemeColors colors = restartComposer.Z(ui.theme.ThemeKt.getLocalExtendedColors());
            // Focus flag, created as false only when the read-back slot value equals the shared
            // empty marker. It is stored so that later passes get the same MutableState back, and
            // both the focus handler and the decorator capture this single instance.
            Object focusedState = restartComposer.S();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.b;
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                restartComposer.G(focusedState);
            }
            final MutableState focused = (MutableState) focusedState;
            // The caller's modifier is innermost in this chain, and the size (44), background and
            // padding (7) are applied to it in that order.
            Modifier boxModifier = PaddingKt.s(BackgroundKt.c(SizeKt.i(currentModifier, 44), colors.palette.searchBackground, u2.o_2.h(10)), 7);
            Alignment.Companion.getClass();
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            Arrangement.INSTANCE.getClass();
            // Row measure policy built from Arrangement.b and vertical alignment l. The same pair
            // is used again for the hint row inside the decorator.
            MeasurePolicy rowPolicy = RowKt.e(Arrangement.b, verticalAlignment, restartComposer, 48);
            int keyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.D();
            Modifier rowModifier = ComposedModifierKt.n(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b_5;
            // A null result makes the code call ComposablesKt.r() and then throw, so no node is
            // emitted in that case.
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            // One branch passes nodeFactory when a node must be created; the other reuses the
            // existing node. The Updater calls that follow then set the policy, locals, key hash
            // and modifier on that node.
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            Updater.o(restartComposer, rowPolicy, ComposeUiNode.Companion.g_4);
            Updater.o(restartComposer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o(restartComposer, keyHash, ComposeUiNode.Companion.j);
            Updater.l(restartComposer, ComposeUiNode.Companion.k);
            Updater.o(restartComposer, rowModifier, ComposeUiNode.Companion.d_4);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The field is limited to a single line, and its cursor is painted with the theme's
            // cursor color.
            TextFieldLineLimits.SingleLine lineLimits = TextFieldLineLimits.SingleLine.INSTANCE;
            SolidColor cursorBrush = new SolidColor(colors.palette.cursor);
            long fontSize = TextUnitKt.m(15);
            long textColor = colors.textPrimary;
            TextAlign.Companion.getClass();
            int textAlign = TextAlign.e;
            // Only color, size 15 and text alignment TextAlign.e are given. The mask 16744444
            // tells the constructor to use defaults for the remaining arguments.
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744444, null);
            // Copied into a final local so the anonymous decorator can capture the placeholder
            // value that was settled above.
            final String placeholderText = stringResource;
            // The decorator wraps the field's inner content. It puts the inner field and,
            // conditionally, the hint row into a single container built from center alignment f.
            TextFieldDecorator decorator = new TextFieldDecorator() {
                @Override
                @c4.FunctionKeyMeta(key = 675760060, startOffset = 2449, endOffset = 3377)
                @m3.Composable
                @m3.ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
                public final void Decoration(final Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer decoratorComposer, final int decoratorChanged) {
                    int decoratorDirty = decoratorChanged;
                    Intrinsics.checkNotNullParameter(innerTextField, "inner");
                    Composer group = decoratorComposer.p(675760060);
                    // Decoration keeps its own change bits: mask 6 for innerTextField and mask 48
                    // for the decorator instance itself.
                    if ((decoratorChanged & 6) == 0) {
                        decoratorDirty = (group.U(innerTextField) ? 4 : 2) | decoratorChanged;
                    }
                    if ((decoratorChanged & 48) == 0) {
                        decoratorDirty |= group.v0(this) ? 32 : 16;
                    }
                    // Mask 19 with target 18 is the same skip test as above, but for two
                    // parameters. 2 + 16 means both are unchanged and bit 0 is clear.
                    if (group.z((decoratorDirty & 19) != 18, decoratorDirty & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(675760060, decoratorDirty, -1, "com.talbezo.zhiliao.presentation.components.SearchViewCenter.<anonymous>.<no name provided>.Decoration (SearchViewCenter.kt:62)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                        Alignment.Companion.getClass();
                        Alignment center = Alignment.Companion.f;
                        // The outer locals are copied again into finals so that the nested
                        // emission code and restart lambda capture fixed references.
                        final TextFieldState state = inputState;
                        final MutableState<Boolean> focusedFlag = focused;
                        final String hint = placeholderText;
                        final ui.theme.ThemeColors themeColors = colors;
                        MeasurePolicy boxPolicy = BoxKt.k(center, false);
                        int boxKeyHash = Long.hashCode(ComposablesKt.l(group, 0));
                        CompositionLocalMap boxLocalMap = group.D();
                        Modifier boxMaterialized = ComposedModifierKt.n(group, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.b_5;
                        if (group.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        group.Y();
                        if (group.m()) {
                            group.j0(boxFactory);
                        } else {
                            group.E();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                        Updater.o(group, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
                        Updater.o(group, boxLocalMap, setLocalMap);
                        Integer boxKeyHashValue = boxKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.o(group, boxKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyInit = ComposeUiNode.Companion.k;
                        Updater.l(group, applyInit);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                        Updater.o(group, boxMaterialized, setModifier);
                        // The inner field is emitted first, and only its own change bits (mask 14)
                        // are forwarded. The hint row that follows is placed after it in the same
                        // container.
                        innerTextField.invoke(group, decoratorDirty & 14);
                        // The hint row is shown only while the field is unfocused and empty
                        if (!SearchViewCenterKt.readFlag(focusedFlag) && state.v().f.length() == 0) {
                            // The two branches use separate group keys, 34800077 and 35414156, so
                            // that showing or hiding the hint is tracked as a switch between
                            // distinct groups.
                            group.w0(34800077);
                            Alignment.Vertical rowAlignment = Alignment.Companion.l;
                            Arrangement.INSTANCE.getClass();
                            MeasurePolicy hintRowPolicy = RowKt.e(Arrangement.b, rowAlignment, group, 48);
                            int hintKeyHash = Long.hashCode(ComposablesKt.l(group, 0));
                            CompositionLocalMap hintLocalMap = group.D();
                            Modifier hintModifier = ComposedModifierKt.n(group, modifierCompanion);
                            if (group.s() == null) {
                                ComposablesKt.r();
                                throw null;
                            }
                            group.Y();
                            if (group.m()) {
                                group.j0(boxFactory);
                            } else {
                                group.E();
                            }
                            Updater.o(group, hintRowPolicy, setMeasurePolicy);
                            Updater.o(group, hintLocalMap, setLocalMap);
                            unnamed.LayoutNodeUpdates.setKeyHashAndInit(hintKeyHash, group, setKeyHash, group, applyInit);
                            Updater.o(group, hintModifier, setModifier);
                            // The ic_search drawable is given an empty content description. It is
                            // followed by a spacer of 4 and then the hint text at size 15 in
                            // textHint color.
                            ImageKt.d(PainterResources_androidKt.c(app.core2.Resources2.DrawableIds.ic_search, group, 0), "", SizeKt.w(modifierCompanion, 16), null, null, 0.0f, null, group, Painter.m | 432, 120);
                            SpacerKt.a(SizeKt.B(modifierCompanion, 4), group, 6);
                            TextKt.t(hint, null, themeColors.textHint, null, TextUnitKt.m(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 24576, 0, 262122);
                            group.I();
                            group.o0();
                        } else {
                            // The empty group is still opened and closed, so the group structure
                            // matches whether or not the hint is shown.
                            group.w0(35414156);
                            group.o0();
                        }
                        group.I();
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                    } else {
                        group.g0();
                    }
                    // When a restart scope exists, it is given a lambda that re-enters Decoration
                    // with the same innerTextField.
                    ScopeUpdateScope scope = group.t();
                    if (scope != null) {
                        final class ContentLambda extends Lambda implements Function2 {
                            ContentLambda() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer restartGroup, int restartChanged) {
                                // The original decoratorChanged is reused with bit 0 forced on. It
                                // is not recomputed from the values at restart time.
                                Decoration(innerTextField, restartGroup, RecomposeScopeImplKt.a(decoratorChanged | 1));
                            }
                        }
                        ((RecomposeScopeImpl) scope).d = new ContentLambda();
                    }
                }
            };
            // The field takes weight 1.0 inside the row and is then passed through SizeKt.d.
            Modifier fieldModifier = SizeKt.d(RowScope.p(rowScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null);
            // The focus callback is cached in the same way as the flag. It is created and stored
            // once, so the modifier receives the same instance on every pass.
            Object focusCallback = restartComposer.S();
            if (focusCallback == empty) {
                final class FocusChangeHandler extends Lambda implements Function1 {
                    FocusChangeHandler() {
                        super(1);
                    }

                    public final void handle(FocusState it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each focus change overwrites the flag with the new state's h() value.
                        // Setting it to false shows the hint again, but only if the text is also
                        // empty.
                        SearchViewCenterKt.writeFlag(focused, it.h());
                    }

                    @Override
                    public Object invoke(Object focusState) {
                        handle((FocusState) focusState);
                        return Unit.INSTANCE;
                    }
                }
                focusCallback = new FocusChangeHandler();
                restartComposer.G(focusCallback);
            }
            // Only inputState's change bits (dirty & 14) are forwarded as the first argument's.
            // 0x6000000 and the masks 0 and 22236 are fixed constants for the remaining arguments.
            BasicTextFieldKt.D(inputState, FocusChangedModifierKt.a(fieldModifier, (Function1) focusCallback), false, false, null, textStyle, null, null, lineLimits, null, null, cursorBrush, null, decorator, null, restartComposer, dirty & 14 | 0x6000000, 0, 22236);
            restartComposer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
        }
        // This restart registration runs on both the executed and the skipped path, so the call
        // can always be repeated with the modifier and placeholder settled above.
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final String restartPlaceholder = stringResource;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartGroup, int restartChanged) {
                    // Uses the captured, already-resolved modifier and placeholder and the
                    // original changed with bit 0 set. defaults is passed unchanged, so a
                    // defaulted placeholder is loaded from the resource again.
                    SearchViewCenterKt.SearchViewCenter(inputState, restartModifier, restartPlaceholder, restartGroup, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) scope).d = new RestartLambda();
        }
    }

    /**
     * Unboxes the flag's current value. The hint test in the decorator calls this.
     */
    public static final boolean readFlag(MutableState<Boolean> flag) {
        return flag.getValue().booleanValue();
    }

    /**
     * Boxes and stores the value; the focus handler uses this to update the flag.
     */
    public static final void writeFlag(MutableState<Boolean> flag, boolean value) {
        flag.setValue(Boolean.valueOf(value));
    }

    /**
     * Pass-through wrappers over readFlag and writeFlag that take a raw MutableState.
     */
    public static final boolean accessReadFlag(MutableState flag) {
        return readFlag(flag);
    }

    public static final void accessWriteFlag(MutableState flag, boolean value) {
        writeFlag(flag, value);
    }
}
