/*
 * Draws a small animated toggle: a rounded 35 by 17 track whose color and thumb position animate
 * over 180 ms when checked flips. Tapping the track calls onCheckedChange with the opposite of
 * checked. The switch holds no state of its own, so the caller must pass the new value back before
 * it moves. The click lambda is remembered and rebuilt only when checked or the callback changes,
 * and the two helpers at the end read the animated State values during composition.
 */
package app.valrito.components;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import f2.AnimateAsStateKt;
import f2.AnimationSpecKt;

import f6.Dp;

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
import m3.State;
import m3.Updater;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import app.util4.ModifierUtilsKt;

public final class ValriToMiniSwitchKt {
    /**
     * mini 开关：35x17，圆形拇指 15。
     */
    @Composable
    @FunctionKeyMeta(endOffset = 2032, key = 274435057, startOffset = 977)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToMiniSwitch(final boolean checked, @NotNull final Function1<? super Boolean, Unit> onCheckedChange, @Nullable Modifier modifierArg, @Nullable Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Modifier modifier;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer restartComposer = composer.startRestartGroup(274435057);
        // Three-bit slots per parameter: checked uses mask 6, onCheckedChange 48 and modifier 384.
        // Each slot gets 4 when its value differs from the last composition and 2 when it matches,
        // shifted per slot.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // Bit 4 of defaultMask means modifier was omitted. The slot is then marked 384 and
        // Modifier.Companion is substituted once the body runs.
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
            modifier = modifierArg;
        } else if ((changed & 384) == 0) {
            modifier = modifierArg;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier = modifierArg;
        }
        // 146 is 2 + 16 + 128, the unchanged bit of all three slots. The body is skipped only when
        // all three match and bit 0 does not force a rerun.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaultMask & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(274435057, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToMiniSwitch (ValriToMiniSwitch.kt:27)");
            }
            final ThemeColors localExtendedColors = restartComposer.consume(ThemeKt.getLocalExtendedColors());
            // Track color animates to the brand primary when checked and to a fixed color
            // otherwise, using a 180 ms tween.
            final State<Color> trackColor = SingleValueAnimationKt.c(checked ? localExtendedColors.brand.primary : ColorKt.Color(4293783021L), AnimationSpecKt.tween$default(180, 0, null, 6, null), "", null, restartComposer, 432, 8);
            // Thumb offset animates between 18 and 0. With the 15 thumb and the 1 passed to the
            // track's padding call on each side, 1 + 18 + 15 + 1 = 35, the track width.
            final State<Dp> thumbOffset = AnimateAsStateKt.d(checked ? (float) 18 : 0, AnimationSpecKt.tween$default(180, 0, null, 6, null), "", null, restartComposer, 432, 8);
            // 8.5 is half of the 17 height, giving the track fully rounded ends. Reading
            // trackColor here makes each animation frame recompose the switch.
            Modifier trackModifier = BackgroundKt.c(SizeKt.i(SizeKt.B(modifier, 35), 17), readTrackColor(trackColor), RoundedCornerShapeKt.h((float) 8.5));
            // (dirty & 14) == 4 means checked changed, and (dirty & 112) == 32 means a new
            // callback instance arrived. Either one rebuilds the click lambda so it never toggles
            // from a stale value. Example: checked going from true to false with the same callback
            // puts 4 in the first slot, and the fresh lambda will send true.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object onClick = restartComposer.rememberedValue();
            if (invalid || onClick == Composer.Companion.b) {
                final class ToggleClick extends Lambda implements Function0 {
                    public ToggleClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        // Sends the inverse of the captured checked value; with checked true, the
                        // callback receives false.
                        onCheckedChange.invoke(Boolean.valueOf(!checked));
                    }
                }
                onClick = new ToggleClick();
                restartComposer.updateRememberedValue(onClick);
            }
            // The padding call comes after the clickable, so the whole track stays the tap target
            // while the 1 padding sits inside it around the thumb.
            Modifier value = PaddingKt.s(ModifierUtilsKt.noRippleClickable(trackModifier, (Function0) onClick), 1);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e, false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, value);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // Emitting a node needs an applier; invalidApplier raises an error, and the throw
            // after it only ends the branch.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is built only while inserting; on later compositions the existing node is
            // reused and updated by the setters below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.o(restartComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.o(restartComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.o(restartComposer, Integer.valueOf(keyHash), ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.l(restartComposer, ComposeUiNode.Companion.k);
            Updater.o(restartComposer, materialized, ComposeUiNode.Companion.SetModifier);
            // The animated offset goes into the first padding argument, and 15 is the thumb size
            // named in the function's own comment.
            Modifier thumbModifier = SizeKt.w(PaddingKt.w(Modifier.Companion, readThumbOffset(thumbOffset), 0.0F, 0.0F, 0.0F, 14, null), 15);
            Color.Companion.getClass();
            BoxKt.Box(BackgroundKt.c(thumbModifier, Color.g, RoundedCornerShapeKt.a), restartComposer, 0);
            // Closes the track node that holds the thumb.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier modifierCopy = modifier;

            // Reruns ValriToMiniSwitch with the original arguments, the resolved modifier and
            // defaultMask. changed | 1 forces the rerun past the skip check.
            final class MiniSwitchRestart extends Lambda implements Function2 {
                public MiniSwitchRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed1) {
                    ValriToMiniSwitchKt.ValriToMiniSwitch(checked, onCheckedChange, modifierCopy, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }

            ((RecomposeScopeImpl) updateScope).d = new MiniSwitchRestart();
        }
    }

    /**
     * Reads the current animated color during composition, so each frame of the animation
     * recomposes the switch. Returns it as a raw long, the form the background call takes.
     */
    public static final long readTrackColor(State<Color> state) {
        return state.getValue().a;
    }

    /**
     * Reads the current animated thumb offset the same way and returns it as a plain float for the
     * padding call.
     */
    public static final float readThumbOffset(State<Dp> state) {
        return state.getValue().d;
    }
}
