/*
 * Shows a modal hint dialog with a title, a rich-text body, a full-width confirm button and an
 * icon layered over the card. The outer function records which arguments changed and picks a
 * default button label when the caller leaves one out. It then hands the Dialog a remembered
 * content lambda that captures every argument. That lambda builds an outer box holding the card
 * column and, once the column is closed, the image. Both a tap on the button and the Dialog's own
 * dismiss request call onDismiss, and a restart lambda lets Compose rerun the function with the
 * same arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import b6.TextAlign;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import j6.AndroidDialog_androidKt;
import j6.DialogProperties;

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

import q5.AnnotatedString;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import u5.FontWeight;

import unnamed.FontSizeOutline;
import unnamed.NodeOutline;

import app.util4.ModifierUtilsKt;

import painter.Painter;

public final class ValriToHintDialogKt {
    /**
     * 福利中心提示弹窗：标题、正文、确认按钮，并叠放一张图片。
     */
    @Composable
    @FunctionKeyMeta(endOffset = 3699, key = 999793767, startOffset = 1231)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToHintDialog(@NotNull final Function0<Unit> onDismiss, @NotNull final String title, @NotNull final AnnotatedString content, final int iconId, @Nullable String confirmText, @Nullable Composer composer, final int changed, final int defaultMask) {
        int dirty;
        String buttonText;
        final ThemeColors colors;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restart group under the same key as FunctionKeyMeta, so the scope returned by
        // endRestartGroup can be recomposed on its own.
        Composer restartComposer = composer.startRestartGroup(999793767);
        // Each parameter owns a three-bit slot of changed and dirty: onDismiss uses mask 6, title
        // 48, content 384, iconId 3072 and confirmText 24576. When the caller leaves a slot empty,
        // the composer is asked, and the slot gets 4 if the value differs from the last
        // composition or 2 if it matches, shifted three bits per slot.
        if ((changed & 6) == 0) {
            // The callback is compared by identity through changedInstance, not by equality.
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(iconId) ? 2048 : 1024;
        }
        // Bit 16 of defaultMask means confirmText, the fifth argument, was left out. Its slot is
        // then filled with 24576 so it never counts as changed, and the default label is chosen
        // only once the body runs.
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
            buttonText = confirmText;
        } else if ((changed & 24576) == 0) {
            buttonText = confirmText;
            dirty |= restartComposer.changed(buttonText) ? 16384 : 8192;
        } else {
            buttonText = confirmText;
        }
        // 9362 is the "unchanged" bit of all five slots (2 + 16 + 128 + 1024 + 8192). The body is
        // skipped only when dirty masked with 9363 equals it, meaning every argument matched and
        // bit 0 does not force a rerun. Example: a changed title puts 32 in its slot instead of
        // 16, the masked value becomes 9346, and the dialog recomposes.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaultMask & 16) != 0) {
                // Fixed default label for the confirm button, applied only when the caller omitted
                // confirmText.
                buttonText = "\u6211\u77e5\u9053\u4e86";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(999793767, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToHintDialog (ValriToHintDialog.kt:35)");
            }
            // Extended theme colors from the composition local; the content lambda uses them for
            // the title, the body and the button.
            colors = restartComposer.consume(ThemeKt.getLocalExtendedColors());
            DialogProperties properties = new DialogProperties(true, true, false);
            // A final copy so the content lambda can capture the label chosen above.
            final String confirmLabel = buttonText;

            // Dialog content, run by Dialog with its own composer. It reads only values captured
            // from the enclosing call and is wrapped by rememberComposableLambda under the same
            // key -714010370 as its FunctionKeyMeta.
            final class HintDialogContent extends Lambda implements Function2 {
                public HintDialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Generic Function2 entry that unboxes the changed flags and forwards them to
                    // the typed invoke.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 3697, key = -714010370, startOffset = 1667)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changed1) {
                    // Only the low two bits of changed1 are checked: a value of 2 means nothing
                    // forces a rerun, so the group is skipped unless bit 0 is set.
                    if (composer2.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-714010370, changed1, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToHintDialog.<anonymous> (ValriToHintDialog.kt:44)");
                        }
                        int iconRes = iconId;
                        ThemeColors themeColors = colors;
                        String titleText = title;
                        AnnotatedString bodyText = content;
                        Function0<Unit> dismiss = onDismiss;
                        String label = confirmLabel;
                        Modifier.Companion modifier = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Measure policy for the outer box, which holds both the card column and
                        // the overlapping image.
                        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                        int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                        // Emitting a node needs an applier; invalidApplier raises an error, and
                        // the throw after it only ends the branch.
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // While the composer is inserting a fresh tree, a new node is built from
                        // the constructor. Otherwise the node from the last composition is reused
                        // and only the setters below update it.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        // Applies the measure policy, composition locals, key hash and modifier to
                        // the node. The setter functions are fetched once here and reused for the
                        // column and button nodes.
                        Updater.o(composer2, outerPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                        Updater.o(composer2, outerLocals, setLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        Updater.o(composer2, Integer.valueOf(outerKeyHash), setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                        Updater.l(composer2, nodeUpdate);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
                        Updater.o(composer2, outerMaterialized, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // 36 is passed to both padding calls that shape the space around the card.
                        float outerPadding = 36;
                        Modifier cardModifier = PaddingKt.u(SizeKt.fillMaxWidth$default(PaddingKt.w(modifier, 0.0F, outerPadding, 0.0F, 0.0F, 13, null), 0.0F, 1, null), outerPadding, 0.0F, 2, null);
                        Color.Companion.getClass();
                        long cardColor = Color.g;
                        float cardPadding = 20;
                        // cardPadding (20) goes to the rounded shape and the padding of the card.
                        // It is also reused as the body font-size argument and as the spacer size.
                        Modifier columnModifier = PaddingKt.s(BackgroundKt.c(cardModifier, cardColor, RoundedCornerShapeKt.h(cardPadding)), cardPadding);
                        Arrangement.INSTANCE.getClass();
                        // The column stacks the title, body, spacer and button in that order.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.d, Alignment.Companion.n, composer2, 0);
                        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.o(composer2, columnPolicy, setMeasurePolicy);
                        Updater.o(composer2, columnLocals, setLocals);
                        // NodeOutline.updateKeyHash receives the same key-hash setter and node
                        // update function that the outer box applied in two separate Updater
                        // steps.
                        NodeOutline.updateKeyHash(columnKeyHash, composer2, setKeyHash, composer2, nodeUpdate);
                        Updater.o(composer2, columnMaterialized, setModifier);
                        // Title text is 17 sp with a 24 sp line height, in the theme text color,
                        // with the weight and alignment shared with other text.
                        long titleSize = TextUnitKt.getSp(17);
                        long titleLineHeight = TextUnitKt.getSp(24);
                        long titleColor = themeColors.textColor;
                        FontWeight.Companion.getClass();
                        FontWeight fontWeight = FontWeight.y;
                        TextAlign.Companion.getClass();
                        int textAlign = TextAlign.e;
                        // largeGap (44) is reused as the title's padding value and as the button's
                        // size argument.
                        float largeGap = 44;
                        TextKt.t(titleText, SizeKt.fillMaxWidth$default(PaddingKt.w(modifier, 0.0F, largeGap, 0.0F, 0.0F, 13, null), 0.0F, 1, null), titleColor, null, titleSize, null, fontWeight, null, 0L, null, new TextAlign(textAlign), titleLineHeight, 0, false, 0, 0, null, null, composer2, 1597488, 48, 258984);
                        // The body font size comes from FontSizeOutline, given the card padding
                        // value and 14.
                        long bodySize = FontSizeOutline.fontSize(modifier, cardPadding, composer2, 6, 14);
                        long bodyLineHeight = TextUnitKt.getSp(26);
                        long bodyColor = themeColors.textColor;
                        // The body is an AnnotatedString, so it goes through the annotated text
                        // call, with a 26 sp line height and the same alignment as the title.
                        TextKt.u(bodyText, SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), bodyColor, null, bodySize, null, null, null, 0L, null, new TextAlign(textAlign), bodyLineHeight, 0, false, 0, 0, null, null, null, composer2, 24624, 48, 521192);
                        SpacerKt.Spacer(SizeKt.i(modifier, cardPadding), composer2, 6);
                        // The button is a full-width box in the brand primary color that calls
                        // dismiss on tap without a ripple, so confirming closes the dialog through
                        // the same callback as a dismiss request.
                        Modifier buttonModifier = ModifierUtilsKt.noRippleClickable(BackgroundKt.c(SizeKt.i(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), largeGap), themeColors.brand.primary, RoundedCornerShapeKt.h(10)), dismiss);
                        MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.f, false);
                        int buttonKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap buttonLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer2, buttonModifier);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.o(composer2, buttonPolicy, setMeasurePolicy);
                        Updater.o(composer2, buttonLocals, setLocals);
                        NodeOutline.updateKeyHash(buttonKeyHash, composer2, setKeyHash, composer2, nodeUpdate);
                        Updater.o(composer2, buttonMaterialized, setModifier);
                        // The label is drawn in cardColor, the same color as the card background,
                        // on top of the brand-colored button.
                        TextKt.t(label, null, cardColor, null, TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                        // Closes the button box and then the column. The image that follows is
                        // therefore a child of the outer box, drawn after the card and above it.
                        composer2.endNode();
                        composer2.endNode();
                        // Icon loaded from iconId, sized 80 and aligned inside the outer box; with
                        // a null content description it carries no accessibility label.
                        ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer2, 0), null, boxScope.align(SizeKt.w(modifier, 80), Alignment.Companion.c), null, null, 0.0F, null, composer2, Painter.m | 0x30, 120);
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    // A skipped group keeps its previous output.
                    composer2.skipToGroupEnd();
                }
            }

            // Shows the content inside a Dialog that receives onDismiss for its own dismiss
            // requests. The flags keep onDismiss's slot from dirty (mask 14) and fill the next two
            // slots with 432, which is 48 + 384.
            AndroidDialog_androidKt.Dialog(onDismiss, properties, (Function2) ComposableLambdaKt.rememberComposableLambda(-714010370, true, new HintDialogContent(), restartComposer, 54), restartComposer, (dirty & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and nothing forced a rerun, so the whole group keeps its
            // previous output.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own, so a restart block is
        // attached to it.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the label after the default may have been applied.
            final String textCopy = buttonText;

            // Reruns ValriToHintDialog with the original arguments and defaultMask. changed | 1
            // sets bit 0 so the rerun passes the skip check, and updateChangedFlags adjusts the
            // remaining flags for the new call.
            final class HintDialogRestart extends Lambda implements Function2 {
                public HintDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed1) {
                    ValriToHintDialogKt.ValriToHintDialog(onDismiss, title, content, iconId, textCopy, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }

            ((RecomposeScopeImpl) updateScope).d = new HintDialogRestart();
        }
    }
}
