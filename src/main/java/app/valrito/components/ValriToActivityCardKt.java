/*
 * Draws a tappable card: a column with a title and a smaller subtitle in theme colors, followed by
 * an image loaded from a drawable resource id. ValriToActivityCard first folds each argument's
 * change state into a dirty bit set. It skips its body when nothing relevant changed; otherwise it
 * builds the card modifier, remembers a click wrapper, and emits a row node that holds a column
 * node and then the image. At the end it registers a restart block that calls the function again
 * with the same arguments, so the card can recompose on its own.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import annotations.NotNull;
import annotations.Nullable;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.SourceDebugExtension;

import meta.FunctionKeyMeta;

import app.util4.ModifierUtilsKt;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResources_androidKt;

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

import stdlib.Unit;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.o_2;

import u5.v0_2;

import unit.TextUnitKt;

import unnamed.NodeOutline;
import unnamed.SpacerOutline;

@SourceDebugExtension("SMAP\nValriToActivityCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToActivityCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToActivityCardKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,59:1\n75#2:60\n118#3:61\n118#3:62\n118#3:69\n118#3:134\n118#3:139\n1047#4,6:63\n99#5:70\n96#5,9:71\n106#5:143\n81#6,6:80\n88#6,6:95\n81#6,6:112\n88#6,6:127\n96#6:137\n96#6:142\n402#7,9:86\n411#7:101\n402#7,9:118\n411#7:133\n412#7,2:135\n412#7,2:140\n87#8:102\n84#8,9:103\n94#8:138\n*S KotlinDebug\n*F\n+ 1 ValriToActivityCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToActivityCardKt\n*L\n31#1:60\n34#1:61\n35#1:62\n37#1:69\n48#1:134\n56#1:139\n36#1:63,6\n32#1:70\n32#1:71,9\n32#1:143\n32#1:80,6\n32#1:95,6\n40#1:112,6\n40#1:127,6\n40#1:137\n32#1:142\n32#1:86,9\n32#1:101\n40#1:118,9\n40#1:133\n40#1:135,2\n32#1:140,2\n40#1:102\n40#1:103,9\n40#1:138\n*E\n")
public final class ValriToActivityCardKt {
    @FunctionKeyMeta(endOffset = 2007, key = -1243058783, startOffset = 949)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToActivityCard(@NotNull final g0_2 modifier, final int iconRes, @NotNull final String text, @NotNull final String subText, @Nullable Function0<Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        // dirty starts from the caller's flags and gains one three-bit slot per parameter:
        // modifier at mask 6, iconRes at 48, text at 384, subText at 3072 and onClick at 24576. In
        // each slot, the low bit means unchanged and the next bit means changed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(subText, "subText");
        Composer startRestartGroup = composer.startRestartGroup(-1243058783);
        // A slot is probed only when the caller left it empty. If the caller already reports a
        // parameter's state, that state is kept as given and changed() is not called.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(subText) ? 2048 : 1024;
        }
        // Bit 16 of defaults marks onClick, the fifth parameter, as not supplied by the caller.
        int onClickDefault = defaults & 16;
        Function0<Unit> clickAction;
        if (onClickDefault != 0) {
            // A defaulted onClick gets both slot bits (8192 | 16384). Then it neither blocks
            // skipping nor matches the changed-only pattern tested at onClickChanged.
            dirty |= 24576;
            clickAction = onClick;
        } else if ((changed & 24576) == 0) {
            clickAction = onClick;
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        // 9363 keeps bit 0 plus the unchanged bit of every slot, and 9362 is exactly those
        // unchanged bits. Example: a new text sets 256 instead of 128, so the masked value is
        // 9234, which is not 9362, and the body runs. Bit 0, set on restarts, forces execution
        // too.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (onClickDefault != 0) {
                // The default is applied only inside the executing branch. A defaulted card
                // therefore always works with a null callback, whatever value the caller passed.
                clickAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243058783, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToActivityCard (ValriToActivityCard.kt:29)");
            }
            // Title and subtitle colors come from the extended theme colors supplied by the
            // composition, not from parameters.
            ThemeColors themeColors = startRestartGroup.consume(ThemeKt.getLocalExtendedColors());
            g0_2 cardModifier = s9_2.i(x_2.c(modifier, n2_2.g, o_2.h(10)), 80);
            // 57344 isolates onClick's slot. The comparison holds only when the slot says changed
            // (16384). It fails for unchanged (8192) and for defaulted (24576).
            boolean onClickChanged = (dirty & 57344) == 16384;
            // Remembered click handler, recreated when onClick changes
            Object clickRemembered = startRestartGroup.rememberedValue();
            // On the first composition rememberedValue returns Empty, so a wrapper is built and
            // stored. Later compositions reuse the same instance, and the click modifier keeps a
            // stable handler reference.
            if (onClickChanged || clickRemembered == Composer.Companion.Empty) {
                final Function0<Unit> clickCallback = clickAction;
                // Wraps the current onClick so the click modifier always receives a non-null
                // Function0.
                final class ClickAction extends Lambda implements Function0 {
                    public ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * When onClick is null, for example when defaulted, a tap does nothing instead
                     * of failing.
                     */
                    public final void invokeClick() {
                        Function0<Unit> callback = clickCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                clickRemembered = new ClickAction();
                startRestartGroup.updateRememberedValue(clickRemembered);
            }
            // The click wrapper is attached to the card modifier. The result, wrapped once more,
            // becomes the modifier of the outer row.
            g0_2 paddedModifier = c8_2.s(ModifierUtilsKt.noRippleClickable(cardModifier, (Function0) clickRemembered), 12);
            // Row: text column on the left, icon on the right
            e_2.c_2 verticalAlignment = e_2.a_2.l;
            f1_2 rowMeasurePolicy = b9_2.e(t_2.b, verticalAlignment, startRestartGroup, 48);
            // The composite key hash and the current locals are captured before the node is
            // opened, then written into it below.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            g0_2 materializedRow = n_2.n(startRestartGroup, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // A UI node can only be emitted while an applier is attached. Without one,
            // invalidApplier is called and the method exits by throwing.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // During the first composition (inserting) a new node is created with the constructor.
            // On recomposition the existing node is reused, and only the Updater.set calls below
            // touch it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // Updater.set applies each value through its setter. The measure policy, locals, key
            // hash and modifier each have their own setter.
            Updater.set(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = currentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            Updater.set(startRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
            Updater.l(startRestartGroup, nodeUpdate);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(startRestartGroup, materializedRow, setModifier);
            g9_2 rowScope = g9_2.a;
            g0_2.a_2 modifierCompanion = g0_2.q0;
            // Modifier for the inner column, derived from the row scope with a factor of 1.0F.
            g0_2 weightModifier = e9_2.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
            f1_2 columnMeasurePolicy = p0_2.b(t_2.d, e_2.a_2.n, startRestartGroup, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            // The column repeats the row's node emission sequence, reusing the constructor and
            // setters captured above.
            g0_2 materializedColumn = n_2.n(startRestartGroup, weightModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            Updater.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocals);
            NodeOutline.setKeyHashAndUpdate(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeUpdate);
            Updater.set(startRestartGroup, materializedColumn, setModifier);
            // The title uses 15sp text on a 21sp line height in the theme's primary text color.
            long titleSize = TextUnitKt.getSp(15);
            long titleLineHeight = TextUnitKt.getSp(21);
            long titleColor = themeColors.textPrimary;
            // dirty >> 6 & 0xe moves text's slot down into the first parameter slot of this text
            // call. Example: a changed text holds 256, and 256 >> 6 gives 4, the changed flag.
            g60_2.t(text, null, titleColor, null, titleSize, null, v0_2.y, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, startRestartGroup,
                    dirty >> 6 & 0xe | 0x186000, 48, 260010);
            // The subtitle's font size is the value returned by this call, which also receives the
            // companion modifier and the composer.
            long subTextSize = SpacerOutline.spaceAndGetSp(modifierCompanion, 4, startRestartGroup, 6, 12);
            long subTextLineHeight = TextUnitKt.getSp(17);
            // Same remapping for subText: a changed subText holds 2048, and 2048 >> 9 gives 4.
            g60_2.t(subText, null, themeColors.textSecondary, null, subTextSize, null, null, null, 0L, null, null, subTextLineHeight, 0, false, 0, 0, null, null, startRestartGroup,
                    dirty >> 9 & 0xe | 0x6000, 48, 260074);
            // Ends the column node, so the image that follows becomes the row's next child.
            startRestartGroup.endNode();
            // dirty >> 3 & 0xe moves iconRes's slot into painterResource's first slot: 32 >> 3
            // gives 4. The resulting painter is drawn with no content description.
            r3_2.d(PainterResources_androidKt.painterResource(iconRes, startRestartGroup, dirty >> 3 & 0xe), null, s9_2.w(modifierCompanion, 54), null, null, 0.0F, null, startRestartGroup,
                    Painter.$stable | 0x1b0, 120);
            // Ends the outer row node opened for the card.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed and no forced run, the previously emitted nodes are kept as
            // they are.
            startRestartGroup.skipToGroupEnd();
        }
        // Register recomposition with the same arguments
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when no restart scope is kept. In that case no block is
        // registered.
        if (endRestartGroup != null) {
            final Function0<Unit> restartClick = clickAction;
            // Restart block the runtime invokes to recompose only this card, with the arguments
            // captured here.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int unusedChanged) {
                    // The original changed flags are passed with bit 0 set, which forces the body
                    // to run. defaults is passed unchanged, so a defaulted onClick is again
                    // replaced by null.
                    ValriToActivityCardKt.ValriToActivityCard(modifier, iconRes, text, subText, restartClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) endRestartGroup).block = restart;
        }
    }
}
