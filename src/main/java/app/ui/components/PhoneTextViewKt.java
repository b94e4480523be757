/*
 * Renders a phone-number input row made of three parts: a fixed-width label, a text field with
 * customized colors, and a clear icon that appears only while the value is non-empty. The caller
 * owns the text. The field displays value and reports edits through onValueChange, but any edit
 * longer than 11 characters is dropped before it reaches the caller, and the clear icon sends an
 * empty string. Label, placeholder and modifier may be omitted, in which case the label and
 * placeholder are read from string resources. Change flags decide whether the body can be skipped,
 * and a restart block re-runs the function with the resolved arguments.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.w6_2;
import androidx.compose.ui.layout.MeasurePolicy;

import com.talbezo.zhiliao.R;

import c4.ComposableLambda;
import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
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

import m5.PainterResources_androidKt;
import m5.StringResources_androidKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import painter.Painter;

@SourceDebugExtension({"SMAP\nPhoneTextView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneTextView.kt\ncom/sample/pilot/presentation/components/PhoneTextViewKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,81:1\n75#2:82\n118#3:83\n118#3:84\n118#3:85\n118#3:118\n118#3:125\n99#4:86\n96#4,9:87\n106#4:135\n81#5,6:96\n88#5,6:111\n96#5:134\n402#6,9:102\n411#6:117\n412#6,2:132\n1047#7,6:119\n1047#7,6:126\n*S KotlinDebug\n*F\n+ 1 PhoneTextView.kt\ncom/sample/pilot/presentation/components/PhoneTextViewKt\n*L\n40#1:82\n45#1:83\n46#1:84\n48#1:85\n50#1:118\n74#1:125\n41#1:86\n41#1:87,9\n41#1:135\n41#1:96,6\n41#1:111,6\n41#1:134\n41#1:102,9\n41#1:117\n41#1:132,2\n55#1:119,6\n75#1:126,6\n*E\n"})
public final class PhoneTextViewKt {
    @FunctionKeyMeta(endOffset = 2893, key = 797485277, startOffset = 1297)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void PhoneTextView(@NotNull String value, @Nullable String label, @Nullable String placeholder,
            @NotNull Function1<? super String, Unit> onValueChange, @Nullable Modifier modifier, @Nullable Composer $composer,
            int $changed, int $default) {
        // Each parameter owns three bits of dirty above bit 0: value uses bits 1-3, label 4-6,
        // placeholder 7-9, onValueChange 10-12 and modifier 13-15. Within a slot, the lowest bit
        // means unchanged and the next bit means changed.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer composer = $composer.startRestartGroup(797485277);
        if (($changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | $changed;
        }
        String currentLabel;
        if (($changed & 0x30) == 0) {
            int flag;
            // An explicitly passed label (default bit 2 clear) is compared with its previous value
            // and flagged 32 or 16. An omitted label is simply flagged unchanged here, because its
            // real value is only resolved further down.
            if (($default & 2) == 0) {
                currentLabel = label;
                if (composer.changed(label)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                currentLabel = label;
                flag = 16;
            }
            dirty |= flag;
        } else {
            currentLabel = label;
        }
        String currentPlaceholder;
        if (($changed & 0x180) == 0) {
            int flag;
            // The placeholder follows the same rule, using default bit 4 and the flag values 256
            // (changed) and 128 (unchanged).
            if (($default & 4) == 0) {
                currentPlaceholder = placeholder;
                if (composer.changed(placeholder)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                currentPlaceholder = placeholder;
                flag = 128;
            }
            dirty |= flag;
        } else {
            currentPlaceholder = placeholder;
        }
        if (($changed & 0xc00) == 0) {
            // changedInstance compares the callback by identity. It sets 2048 when a different
            // function object arrives and 1024 otherwise.
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        Modifier currentModifier;
        // An omitted modifier sets both bits of its slot. That includes the unchanged bit, so it
        // also satisfies the skip mask below.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 0x2493 selects bit 0 plus the unchanged bit of each of the five slots, and 9362 is
        // exactly those five bits. The body is skipped only when every parameter reports unchanged
        // and no force bit is set. For example, dirty 0x2492 skips, while 0x2494 (value changed)
        // runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // On a forced re-run with valid defaults, skipping the defaults group keeps the
            // previously resolved defaults. The label and placeholder slots are still cleared,
            // because their bits described the omitted argument rather than the value actually
            // used.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    dirty &= ~0x70;
                }
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Omitted label and placeholder are read from string resources, and an omitted
                // modifier becomes the empty Modifier. Clearing the slot bits stops the resolved
                // values from claiming to be unchanged.
                if (($default & 2) != 0) {
                    currentLabel = StringResources_androidKt.stringResource(R.string.label, composer, 0);
                    dirty &= ~0x70;
                }
                if (($default & 4) != 0) {
                    currentPlaceholder = StringResources_androidKt.stringResource(R.string.placeholder, composer, 0);
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797485277, dirty, -1,
                        "com.sample.pilot.presentation.components.PhoneTextView (PhoneTextView.kt:38)");
            }
            // Reading the extended colors through the composition local makes the row recompose
            // when the theme changes; the surface color is used in the row's modifier chain.
            ThemeColors extendedColors = composer.consume(ThemeKt.getLocalExtendedColors());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The chain starts from the caller's modifier, so whatever the caller supplies comes
            // before the sizing, clipping and padding added here.
            Modifier rowModifier = PaddingKt.u(BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.h(currentModifier,
                    0.0F, 1, null), 56), RoundedCornerShapeKt.h(6)), extendedColors.surface, null, 2, null), 15, 0.0F, 2, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting the row node needs an applier. Without one, invalidApplier throws, so the
            // statement after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A row node is created only while inserting. Otherwise the existing node is reused,
            // and the Updater calls below refresh its properties.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.o(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.o(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(15);
            Modifier.Companion companion = Modifier.Companion;
            Modifier labelModifier = SizeKt.B(companion, 50);
            // currentPlaceholder is reassigned earlier, so it is not effectively final and Java
            // cannot capture it in PlaceholderContent. This copy is captured instead.
            String placeholderText = currentPlaceholder;
            // dirty >> 3 & 0xe moves label's bits from positions 4-6 into the first-parameter slot
            // of this Text call, so the label text can skip when it is unchanged.
            TextKt.t(currentLabel, labelModifier, 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x6030, 0, 262124);
            Modifier fieldModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
            Shape shape = w6_2.a;
            TextFieldColors defaultColors = TextFieldDefaults.INSTANCE.colors(composer, 6);
            long transparent = Color.n;
            // Container and indicator colors are replaced, everything else keeps the defaults
            TextFieldColors colors = TextFieldColors.d(defaultColors, 0L, 0L, 0L, 0L, transparent, transparent, 0L, 0L, 0L, 0L, null,
                    transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -6193,
                    2047, null);
            // Only the onValueChange slot is kept. A value of exactly 2048 means a different
            // callback arrived in this composition.
            int onValueChangeFlags = dirty & 0x1c00;
            int onValueChangeChanged = onValueChangeFlags == 2048 ? 1 : 0;
            Object rememberedOnChange = composer.rememberedValue();
            rememberOnChange: {
                // The wrapper is rebuilt when the callback changed or when nothing has been
                // remembered yet. Otherwise the stored wrapper is reused, so TextField receives
                // the same instance across recompositions.
                if (onValueChangeChanged == 0) {
                    if (rememberedOnChange != Composer.Companion.getEmpty()) {
                        break rememberOnChange;
                    }
                }
                // Forwards only input of at most 11 characters
                final class LengthLimitedChange extends Lambda implements Function1 {
                    public LengthLimitedChange() {
                        super(1);
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Example: an edit producing 12 characters is dropped, so value stays as
                        // it was and the field, which shows value, never displays the extra
                        // character. An edit of 11 or fewer characters is forwarded unchanged.
                        if (it.length() <= 11) {
                            onValueChange.invoke(it);
                        }
                    }

                    @Override
                    public Object invoke(Object input) {
                        invoke((String) input);
                        return Unit.INSTANCE;
                    }
                }
                rememberedOnChange = new LengthLimitedChange();
                composer.updateRememberedValue(rememberedOnChange);
            }
            Function1 onChange = (Function1) rememberedOnChange;
            // Supplies the text field's placeholder content. It draws the captured placeholderText
            // at 15 sp and uses its own change flags to decide whether to skip.
            final class PlaceholderContent extends Lambda implements Function2 {
                public PlaceholderContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object changed) {
                    invoke((Composer) innerComposer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 2261, key = 1686450172, startOffset = 2222)
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                @Composable
                public final void invoke(Composer innerComposer, int changed) {
                    if (innerComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1686450172, changed, -1,
                                    "com.sample.pilot.presentation.components.PhoneTextView.<anonymous>.<anonymous> (PhoneTextView.kt:59)");
                        }
                        TextKt.t(placeholderText, null, 0L, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, innerComposer, 24576, 0, 262126);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }
            }
            // The placeholder block is remembered under its own key, so TextField gets a stable
            // lambda instead of a new object on every composition.
            ComposableLambda placeholderLambda = ComposableLambdaKt.rememberComposableLambda(1686450172, true, new PlaceholderContent(), composer, 54);
            currentPlaceholder = placeholderText;
            // dirty & 0xe passes value's change bits to TextField's first parameter. onChange is
            // the length-limited wrapper, not the caller's callback.
            TextFieldKt.TextField(value, onChange, fieldModifier, false, false, null, null, (Function2) placeholderLambda, null, null, null, null, null, false, null,
                    null, null, false, 1, 0, null, shape, colors, composer, dirty & 0xe | 0xc00000, 100663296, 48, 1834872);
            // Clear button, shown only while there is input
            if (value.length() > 0) {
                // The two branches use different group keys so the composer can tell them apart.
                // Switching between empty and non-empty input then replaces the icon's slots
                // instead of misreading them.
                composer.startReplaceableGroup(-1209953212);
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_clear, composer, 0);
                Modifier iconModifier = SizeKt.w(companion, 20);
                // The click handler is cached by the same rule as the change wrapper: it is
                // rebuilt only when onValueChange changed or nothing is remembered yet.
                int onClearChanged = onValueChangeFlags == 2048 ? 1 : 0;
                Object rememberedOnClear = composer.rememberedValue();
                rememberOnClear: {
                    if (onClearChanged == 0) {
                        if (rememberedOnClear != Composer.Companion.getEmpty()) {
                            break rememberOnClear;
                        }
                    }
                    final class ClearClick extends Lambda implements Function0 {
                        public ClearClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            clear();
                            return Unit.INSTANCE;
                        }

                        public final void clear() {
                            // The empty string goes straight to the caller, bypassing the
                            // 11-character wrapper. Once the caller stores it, the empty value
                            // removes this icon on the next composition.
                            onValueChange.invoke("");
                        }
                    }
                    rememberedOnClear = new ClearClick();
                    composer.updateRememberedValue(rememberedOnClear);
                }
                ImageKt.Image(icon, "", ClickableKt.s(iconModifier, false, null, null, null, (Function0) rememberedOnClear, 15, null), null, null, 0.0F, null,
                        composer, Painter.$stable | 0x30, 120);
                composer.endReplaceableGroup();
            } else {
                // The empty group keeps the slot structure balanced when no icon is shown.
                composer.startReplaceableGroup(1146374241);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. When it returns
        // null, no restart block is needed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The current variables may have been reassigned above, so effectively final copies
            // are captured. The restart then passes the resolved label, placeholder and modifier
            // together with the original $default.
            String restartLabel = currentLabel;
            String restartPlaceholder = currentPlaceholder;
            Modifier restartModifier = currentModifier;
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
                    // its body. Passing $default unchanged means omitted parameters go through the
                    // defaults logic again.
                    PhoneTextViewKt.PhoneTextView(value, restartLabel, restartPlaceholder, onValueChange, restartModifier, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) endRestartGroup).d = restart;
        }
    }
}
