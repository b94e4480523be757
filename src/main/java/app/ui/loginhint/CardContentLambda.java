/*
 * Draws the login hint card's body as one column: a title, a paragraph with two clickable document
 * names, a confirm control fed by onConfirm, and a cancel text fed by onCancel. The link ranges
 * come from finding firstArg and secondArg inside the agreementPrefix string, so both names must
 * occur in that text. Each range gets a listener kept in composition (AgreementLinkListener or
 * PrivacyLinkListener) that pushes a WebPage onto navState. LoginHintDialogKt creates this lambda
 * inside the dialog's card and supplies every field.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import app.core2.Resources2;
import app.route.NavState;
import ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import u2.n_2;
import u2.o_2;

public final class CardContentLambda extends Lambda implements Function3 {
    public final ThemeColors colors;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    /**
     * Document name searched for in the agreement text; its first case-sensitive match becomes the
     * agreement link, and the same string is the first argument of the WebPage pushed on click.
     */
    public final String firstArg;
    /**
     * Plays the same role as firstArg, but for the privacy link and PrivacyLinkListener.
     */
    public final String secondArg;
    /**
     * Shared by both link listeners, so a new navState makes each listener be rebuilt on the next
     * run.
     */
    public final NavState navState;

    public CardContentLambda(ThemeColors colors, Function0<Unit> onConfirm, Function0<Unit> onCancel, String firstArg, String secondArg, NavState navState) {
        super(3);
        this.colors = colors;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.navState = navState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd at the end
        // keeps what the previous run emitted.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936546313, changed, -1, "com.example.app.presentation.pages.login.components.LoginHintDialog.<anonymous>.<anonymous> (LoginHintDialog.kt:57)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float dp16 = 16;
            Modifier columnModifier = PaddingKt.u(companion, 0.0f, dp16, 1, null);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            Arrangement.INSTANCE.getClass();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.d, horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.n(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // Creating or reusing a layout node needs an applier; without one, invalidApplier is
            // called and the method ends in an exception instead of emitting a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node opened here holds every child below and is closed by endNode near the end,
            // so all children must be emitted between the two calls.
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is created from constructor; on later runs
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each value is paired with its ComposeUiNode setter (measure policy, composition
            // locals, key hash, modifier), so the node reflects this run's inputs.
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.o(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.o(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materializedModifier, ComposeUiNode.Companion.SetModifier);
            String title = StringResources_androidKt.stringResource(Resources2.StringIds.loginHintTitle, composer, 0);
            long titleSize = TextUnitKt.m(17);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.y;
            TextKt.t(title, null, this.colors.titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            SpacerKt.Spacer(SizeKt.i(companion, dp16), composer, 6);
            String agreementText = StringResources_androidKt.stringResource(Resources2.StringIds.agreementPrefix, composer, 0);
            composer.w0(-1836832610);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // Offsets come from the first case-sensitive match searched from index 0: with text
            // "Read the Terms and Privacy" and firstArg "Terms", agreementStart is 9 and
            // agreementEnd is 14, end exclusive. A name that occurs twice links only its first
            // occurrence.
            int agreementStart = StringsKt.indexOf$default(agreementText, this.firstArg, 0, false, 6, null);
            int agreementEnd = this.firstArg.length() + agreementStart;
            int privacyStart = StringsKt.indexOf$default(agreementText, this.secondArg, 0, false, 6, null);
            int privacyEnd = this.secondArg.length() + privacyStart;
            // The builder starts empty, so appending the whole text first makes offsets found in
            // agreementText valid positions for addLink and addStyle.
            builder.append(agreementText);
            // A new AgreementLinkListener is stored only when the combined check on navState and
            // firstArg is true or nothing has been stored yet, so ordinary recompositions reuse
            // the same listener object.
            boolean agreementChanged = composer.v0(this.navState) | composer.v0(this.firstArg);
            Object agreementListener = composer.rememberedValue();
            if (agreementChanged || agreementListener == Composer.Companion.Empty) {
                agreementListener = new AgreementLinkListener(this.navState, this.firstArg);
                composer.updateRememberedValue(agreementListener);
            }
            // Tagged "agreement"; a click inside this range calls the remembered listener's
            // onClick.
            builder.addLink(new LinkAnnotation.Clickable("agreement", null, (LinkInteractionListener) agreementListener, 2, null), agreementStart, agreementEnd);
            long agreementColor = this.colors.linkColor.value;
            TextDecoration.Companion.getClass();
            TextDecoration linkDecoration = TextDecoration.d;
            // Styles exactly the link's range with linkColor and linkDecoration, so the styled
            // span matches the clickable one.
            builder.addStyle(new SpanStyle(agreementColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, null, null, 61438, null), agreementStart, agreementEnd);
            // Uses the same remember pattern as the agreement link, keyed on navState and
            // secondArg.
            boolean privacyChanged = composer.v0(this.navState) | composer.v0(this.secondArg);
            Object privacyListener = composer.rememberedValue();
            if (privacyChanged || privacyListener == Composer.Companion.Empty) {
                privacyListener = new PrivacyLinkListener(this.navState, this.secondArg);
                composer.updateRememberedValue(privacyListener);
            }
            builder.addLink(new LinkAnnotation.Clickable("privacy", null, (LinkInteractionListener) privacyListener, 2, null), privacyStart, privacyEnd);
            long privacyColor = this.colors.linkColor.value;
            builder.addStyle(new SpanStyle(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, null, null, 61438, null), privacyStart, privacyEnd);
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer.o0();
            float dp32 = 32;
            Modifier bodyModifier = PaddingKt.u(companion, dp32, 0.0f, 2, null);
            long bodySize = TextUnitKt.m(15);
            long bodyColor = this.colors.bodyColor;
            TextAlign.Companion.getClass();
            int textAlign = TextAlign.e;
            // The annotated paragraph uses bodyColor as its base color, at size 15 with textAlign,
            // which the cancel text shares; the link spans override the color with linkColor.
            TextKt.u(annotatedString, bodyModifier, bodyColor, null, bodySize, null, null, null, 0L, null, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, null, null, composer, 24624, 0, 523240);
            float dp20 = 20;
            SpacerKt.Spacer(SizeKt.i(companion, dp20), composer, 6);
            Modifier confirmModifier = PaddingKt.u(SizeKt.h(companion, 0.0f, 1, null), dp32, 0.0f, 2, null);
            n_2 confirmShape = o_2.h(dp20);
            float dp8 = 8;
            PaddingValues confirmPadding = PaddingKt.h(0.0f, dp8, 1, null);
            ComposableSingletons.INSTANCE.getClass();
            // onConfirm is passed as is, together with a shape built from dp20 and padding from
            // dp8; the control's content comes from ComposableSingletons.lambda.
            ButtonKt.g(this.onConfirm, confirmModifier, false, confirmShape, null, null, null, confirmPadding, null, ComposableSingletons.lambda, composer, 817889328, 372);
            SpacerKt.Spacer(SizeKt.i(companion, dp8), composer, 6);
            Modifier cancelModifier = PaddingKt.u(SizeKt.h(companion, 0.0f, 1, null), dp32, 0.0f, 2, null);
            // onCancel is wrapped in a CancelActionLambda kept in composition and rebuilt only
            // when the check on onCancel is true or nothing is stored yet, so w1_2.s gets the same
            // function object across runs.
            boolean cancelChanged = composer.v0(this.onCancel);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == Composer.Companion.Empty) {
                cancelAction = new CancelActionLambda(this.onCancel);
                composer.updateRememberedValue(cancelAction);
            }
            // The remembered cancelAction is passed to w1_2.s on cancelModifier, and the result is
            // wrapped once more with dp8 before it is given to the cancel text.
            Modifier clickableCancelModifier = PaddingKt.u(w1_2.s(cancelModifier, false, null, null, null, (Function0) cancelAction, 15, null), 0.0f, dp8, 1, null);
            String cancelText = StringResources_androidKt.stringResource(Resources2.StringIds.cancelLabel, composer, 0);
            long cancelSize = TextUnitKt.m(12);
            TextKt.t(cancelText, clickableCancelModifier, this.colors.hintColor, null, cancelSize, null, fontWeight, null, 0L, null, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached when execution is skipped; the column emitted earlier stays as it is.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Generic Function3 entry point that casts the untyped arguments and delegates to the
        // typed invoke.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
