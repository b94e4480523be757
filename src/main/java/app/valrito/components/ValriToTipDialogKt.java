/*
 * Shows a modal dialog containing a card with a title, a styled body text and a full-width button,
 * plus an optional image drawn from an integer resource id. The title and button text fall back to
 * built-in strings when the caller leaves them defaulted. The icon defaults to null, which removes
 * the image and the card's top offset. The function records which arguments changed and skips its
 * body when none did. Otherwise it reads the theme colors, builds the dialog properties and passes
 * a content lambda that emits an outer node holding the card column and the image. After
 * composing, it registers a restart block that calls itself again with the same arguments.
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

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import app.util4.ModifierUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.NodeOutline;
import unnamed.SpacerOutline;

/**
 * Holds only the dialog composable; the annotation carries Kotlin source-mapping data for stack
 * traces and debugging and does not change behaviour.
 */
@SourceDebugExtension("SMAP\nValriToTipDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToTipDialog.kt\ncom/acme/rewards/presentation/pages/valrito/components/ValriToTipDialogKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,99:1\n75#2:100\n*S KotlinDebug\n*F\n+ 1 ValriToTipDialog.kt\ncom/acme/rewards/presentation/pages/valrito/components/ValriToTipDialogKt\n*L\n39#1:100\n*E\n")
public final class ValriToTipDialogKt {
    /**
     * changed carries the caller's per-argument change state in 3-bit slots (onDismiss bits 1-2,
     * title 4-5, content 7-8, icon 10-11, buttonText 13-14, bit 0 forces a run); defaults marks
     * omitted arguments with 0x2 for title, 0x8 for icon and 0x10 for buttonText.
     */
    @FunctionKeyMeta(endOffset = 3681, key = -471365593, startOffset = 1303)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToTipDialog(@NotNull Function0<Unit> onDismiss, @Nullable String title,
            @NotNull AnnotatedString content, @Nullable Integer icon, @Nullable String buttonText,
            @Nullable Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags, and a slot is filled in here only when the caller
        // left both of its bits zero, meaning unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer current = composer.startRestartGroup(-471365593);
        if ((changed & 6) == 0) {
            // Example: a new onDismiss instance sets 4 in slot 0, the same instance sets 2; only
            // the 2 bit is checked by the skip test at 114.
            dirty = (current.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        // When title is defaulted, the passed value is ignored and replaced at 117, but only on
        // the path that runs the body.
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            // Setting both bits leaves the lower bit on, so a defaulted argument always counts as
            // unchanged in the skip test.
            dirty |= 0x30;
            currentTitle = title;
        } else if ((changed & 0x30) == 0) {
            currentTitle = title;
            dirty |= current.changed(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        // content has no default, so its slot depends only on an equality check against the
        // previous composition.
        if ((changed & 0x180) == 0) {
            dirty |= current.changed(content) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            currentIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            currentIcon = icon;
            dirty |= current.changed(icon) ? 2048 : 1024;
        } else {
            currentIcon = icon;
        }
        int buttonTextDefault = defaults & 0x10;
        String currentButtonText;
        if (buttonTextDefault != 0) {
            dirty |= 0x6000;
            currentButtonText = buttonText;
        } else if ((changed & 0x6000) == 0) {
            currentButtonText = buttonText;
            dirty |= current.changed(buttonText) ? 16384 : 8192;
        } else {
            currentButtonText = buttonText;
        }
        // 0x2493 keeps the force bit and the lower bit of each slot; 9362 is 2+16+128+1024+8192,
        // meaning every argument is unchanged and there is no force. Example: if content changed,
        // slot 2 holds 256, bit 7 is clear, the masked value differs from 9362 and the body runs.
        if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Default parameter values
            if (titleDefault != 0) {
                // Fallback title literal, used only when bit 0x2 of defaults is set.
                currentTitle = "\u79ef\u5206\u89c4\u5219\u8bf4\u660e";
            }
            if (iconDefault != 0) {
                // A null icon makes the lambda skip the image and the card offset.
                currentIcon = null;
            }
            if (buttonTextDefault != 0) {
                currentButtonText = "\u6211\u77e5\u9053\u4e86";
            }
            // Tracing runs only while a trace is active; traceEventEnd at 288 closes it on the
            // same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-471365593, dirty, -1,
                        "com.acme.rewards.presentation.pages.valrito.components.ValriToTipDialog (ValriToTipDialog.kt:37)");
            }
            // Colors are read from the composition local once, in this scope, and captured by the
            // content lambda, so the dialog content uses the values from the call site.
            ThemeColors themeColors = current.consume(ThemeKt.getLocalExtendedColors());
            // Back press and outside taps both request dismissal; usePlatformDefaultWidth is
            // false, so the width comes from the content's own modifiers.
            DialogProperties properties = new DialogProperties(true, true, false);
            // currentTitle, currentIcon and currentButtonText are reassigned above, so Java cannot
            // capture them; these single-assignment copies let the local class read them.
            Integer iconRes = currentIcon;
            String titleText = currentTitle;
            String buttonLabel = currentButtonText;
            @SourceDebugExtension("SMAP\nValriToTipDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToTipDialog.kt\ncom/acme/rewards/presentation/pages/valrito/components/ValriToTipDialogKt$ValriToTipDialog$1\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,99:1\n70#2:100\n66#2,10:101\n70#2:173\n68#2,8:174\n77#2:207\n77#2:216\n81#3,6:111\n88#3,6:126\n81#3,6:147\n88#3,6:162\n81#3,6:182\n88#3,6:197\n96#3:206\n96#3:210\n96#3:215\n402#4,9:117\n411#4:132\n402#4,9:153\n411#4:168\n402#4,9:188\n411#4,3:203\n412#4,2:208\n412#4,2:213\n118#5:133\n118#5:134\n118#5:135\n118#5:136\n118#5:169\n118#5:170\n118#5:171\n118#5:172\n118#5:212\n87#6:137\n84#6,9:138\n94#6:211\n*S KotlinDebug\n*F\n+ 1 ValriToTipDialog.kt\ncom/acme/rewards/presentation/pages/valrito/components/ValriToTipDialogKt$ValriToTipDialog$1\n*L\n47#1:100\n47#1:101,10\n71#1:173\n71#1:174,8\n71#1:207\n47#1:216\n47#1:111,6\n47#1:126,6\n48#1:147,6\n48#1:162,6\n71#1:182,6\n71#1:197,6\n71#1:206\n48#1:210\n47#1:215\n47#1:117,9\n47#1:132\n48#1:153,9\n48#1:168\n71#1:188,9\n71#1:203,3\n48#1:208,2\n47#1:213,2\n50#1:133\n52#1:134\n55#1:135\n57#1:136\n68#1:169\n70#1:170\n74#1:171\n75#1:172\n92#1:212\n48#1:137\n48#1:138,9\n48#1:211\n*E\n")
            final class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    // Arity 2 matches Function2: a composer and an int of change flags.
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Generic bridge that unboxes the flags and forwards to the typed invoke.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 3679, key = 1100033662, startOffset = 1757)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer contentComposer, int flags) {
                    // The body runs unless the flags say unchanged with no force bit; otherwise
                    // skipToGroupEnd at 282 keeps the previous output.
                    if (contentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1100033662, flags, -1,
                                    "com.acme.rewards.presentation.pages.valrito.components.ValriToTipDialog.<anonymous> (ValriToTipDialog.kt:46)");
                        }
                        Integer icon = iconRes;
                        ThemeColors colors = themeColors;
                        String title = titleText;
                        AnnotatedString body = content;
                        Function0<Unit> dismiss = onDismiss;
                        String label = buttonLabel;
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Outer box holding the card and the optional icon
                        MeasurePolicy boxPolicy = BoxKt.k(Alignment.Companion.b, false);
                        // The position's composite key hash, folded from long to int, is stored on
                        // the node at 186.
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                        CompositionLocalMap locals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(contentComposer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
                        // Nodes can be emitted only under an applier; with none, invalidApplier is
                        // called and the throw ends this path if that call returns.
                        if (contentComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On first composition the composer is inserting and a new node is built
                        // from constructor; on recomposition the existing node is reused in place.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        // These setter functions are obtained once and reused for the column node
                        // at 219-222 and the button node at 257-260.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                        Updater.o(contentComposer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
                        Updater.o(contentComposer, locals, setLocals);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.o(contentComposer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.k;
                        Updater.l(contentComposer, nodeInit);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                        Updater.o(contentComposer, boxModifier, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The card is pushed down when an icon is shown
                        Modifier cardBase;
                        if (icon != null) {
                            cardBase = PaddingKt.w(companion, 0.0F, 36, 0.0F, 0.0F, 13, null);
                        } else {
                            cardBase = companion;
                        }
                        // cardPadded wraps cardBase, so the icon offset is applied before the size
                        // and padding modifiers; reordering them changes the layout.
                        Modifier cardPadded = PaddingKt.u(SizeKt.h(cardBase, 0.0F, 1, null), 36, 0.0F, 2, null);
                        Color.Companion.getClass();
                        // baseColor is also the button label color at 261, so the card background
                        // and the label share one value.
                        long baseColor = Color.g;
                        // spacing (20) is passed to the background shape, the card padding,
                        // spacedSize and the spacer at 237, so changing it changes all four.
                        float spacing = 20;
                        Modifier cardModifier = PaddingKt.s(BackgroundKt.c(cardPadded, baseColor, u2.o_2.h(spacing)), spacing);
                        Arrangement.INSTANCE.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.d, Alignment.Companion.n, contentComposer, 0);
                        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer, cardModifier);
                        if (contentComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Same node sequence as the outer node, using the same constructor; the
                        // column holds the title, body, spacer and button.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Updater.o(contentComposer, columnPolicy, setMeasurePolicy);
                        Updater.o(contentComposer, columnLocals, setLocals);
                        // Key hash and init are applied through NodeOutline.updateKeyHash here,
                        // with the same setKeyHash and nodeInit the outer node passes to Updater
                        // directly at 186-188.
                        NodeOutline.updateKeyHash(columnKeyHash, contentComposer, setKeyHash, contentComposer, nodeInit);
                        Updater.o(contentComposer, columnModifier, setModifier);
                        // The title takes 17 and 24 as size and line height and the primary text
                        // color; fontWeight is reused for the button label at 261.
                        long titleSize = TextUnitKt.m(17);
                        long titleLineHeight = TextUnitKt.m(24);
                        long titleColor = colors.textPrimary;
                        FontWeight.Companion.getClass();
                        FontWeight fontWeight = FontWeight.y;
                        TextAlign.Companion.getClass();
                        int titleAlign = TextAlign.e;
                        // The String overload draws the title with TextAlign wrapped in its value
                        // class; the trailing ints are the Compose change and default masks for
                        // this call.
                        TextKt.t(title, SizeKt.h(companion, 0.0F, 1, null), titleColor, null, titleSize, null, fontWeight, null,
                                0L, null, new TextAlign(titleAlign), titleLineHeight, 0, false, 0, 0, null, null,
                                contentComposer, 1597488, 48, 258984);
                        // The long returned by spacedSize, which also receives companion and
                        // spacing, becomes the body font size.
                        long bodySize = SpacerOutline.spacedSize(companion, spacing, contentComposer, 6, 14);
                        long bodyLineHeight = TextUnitKt.m(26);
                        // The AnnotatedString overload keeps the body's span styles; it uses the
                        // secondary text color and 26 as line height.
                        TextKt.u(body, null, colors.textSecondary, null, bodySize, null, null, null, 0L, null, null,
                                bodyLineHeight, 0, false, 0, 0, null, null, null, contentComposer, 24576, 48, 522218);
                        SpacerKt.Spacer(SizeKt.i(companion, spacing), contentComposer, 6);
                        // Confirm button, dismisses the dialog
                        Modifier buttonModifier = ModifierUtilsKt.clickable(
                                BackgroundKt.c(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), 44), colors.primary.main,
                                        u2.o_2.h(10)),
                                dismiss);
                        // The modifier above chains clickable with dismiss, so a button tap calls
                        // the same onDismiss the Dialog gets for back press and outside taps; the
                        // caller must stop composing the dialog for it to close.
                        MeasurePolicy buttonPolicy = BoxKt.k(Alignment.Companion.f, false);
                        int buttonKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                        CompositionLocalMap buttonLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(contentComposer, buttonModifier);
                        if (contentComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Updater.o(contentComposer, buttonPolicy, setMeasurePolicy);
                        Updater.o(contentComposer, buttonLocals, setLocals);
                        NodeOutline.updateKeyHash(buttonKeyHash, contentComposer, setKeyHash, contentComposer, nodeInit);
                        Updater.o(contentComposer, buttonMaterialized, setModifier);
                        // The label is drawn with baseColor on the primary-colored background and
                        // reuses the title's fontWeight.
                        TextKt.t(label, null, baseColor, null, TextUnitKt.m(14), null, fontWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
                        // The first endNode closes the button node and the second closes the
                        // column; these must mirror the startReusableNode calls at 251 and 213.
                        contentComposer.endNode();
                        contentComposer.endNode();
                        // Optional icon placed inside the outer box
                        if (icon != null) {
                            // Each branch uses its own group key, so toggling the icon between
                            // null and non-null replaces the group instead of matching old slots.
                            contentComposer.startReplaceGroup(-1853872934);
                            // painterResource loads the image from the Integer resource id;
                            // contentDescription is null.
                            ImageKt.Image(PainterResources_androidKt.painterResource(icon, contentComposer, 0), null,
                                    boxScope.align(SizeKt.w(companion, 80), Alignment.Companion.c), null, null, 0.0F,
                                    null, contentComposer, Painter.$stable | 0x30, 120);
                            contentComposer.endReplaceGroup();
                        } else {
                            contentComposer.startReplaceGroup(-1853592322);
                            contentComposer.endReplaceGroup();
                        }
                        // Closes the outer node opened at 174, after the image, so the image is
                        // that node's last child.
                        contentComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    contentComposer.skipToGroupEnd();
                }
            }
            // The content lambda is remembered under key 1100033662, which matches its own trace
            // key; the flags pass onDismiss's slot from dirty (masked with 0xe) and fixed bits
            // 0x1b0 for properties and content.
            AndroidDialog_androidKt.Dialog(onDismiss, properties,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1100033662, true, new ContentLambda(), current, 54),
                    current, dirty & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path no defaults are applied, so the current* values still hold the raw
            // arguments.
            current.skipToGroupEnd();
        }
        // On the run path these copies hold the resolved defaults; the restart call passes
        // defaults again, so defaults are re-applied either way.
        Integer restartIcon = currentIcon;
        String restartButtonText = currentButtonText;
        // endRestartGroup returns null when nothing in this scope can invalidate it; then no
        // restart block is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // currentTitle is reassigned above, so this single-assignment copy is needed for the
            // local class to capture it.
            String restartTitle = currentTitle;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int flags) {
                    // updateChangedFlags(changed | 1) sets the force bit, so a restart runs the
                    // body even when every argument compares equal.
                    ValriToTipDialogKt.ValriToTipDialog(onDismiss, restartTitle, content, restartIcon,
                            restartButtonText, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Storing the block on the scope lets the runtime re-run only this function when
            // something it read becomes invalid.
            RestartLambda block = new RestartLambda();
            ((RecomposeScopeImpl) scope).block = block;
        }
    }
}
