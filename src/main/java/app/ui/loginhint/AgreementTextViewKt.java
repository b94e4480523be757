/*
 * Renders the login agreement row: a check button followed by a sentence in which the user
 * agreement and privacy policy names are drawn in the theme's primary color with a decoration and
 * act as links. AgreementTextView lays out the row, forwards checked and onCheckedChange to
 * CheckButton, then calls AgreeText, which takes no inputs and reads navigation state and colors
 * itself. AgreeText formats the hint with both localized names, computes each name's range from an
 * L3 lookup in the result, and attaches a tagged link and a style over each range. A click pushes
 * a Destination.WebPage titled with that name and using a URL from AppConfig. Each function sets a
 * lambda on the scope that calls it again with the same arguments.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;

import com.talbezo.zhiliao.R;
import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;
import app.ui.components.CheckButtonKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import b6.n_2;

import c4.k0_2;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import h5.g_2;

import la0.r0_2;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import m5.i_2;

import q5.c0_2;
import q5.d0_2;
import q5.f_2;
import q5.v4_2;
import q5.z3_2;

@s1_2("SMAP\nAgreementTextView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AgreementTextView.kt\ncom/example/app/presentation/pages/login/components/AgreementTextViewKt\n+ 2 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 7 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,117:1\n99#2:118\n95#2,10:119\n106#2:155\n81#3,6:129\n88#3,6:144\n96#3:154\n402#4,9:135\n411#4:150\n412#4,2:152\n118#5:151\n75#6:156\n75#6:170\n1580#7:157\n1047#8,6:158\n1047#8,6:164\n*S KotlinDebug\n*F\n+ 1 AgreementTextView.kt\ncom/example/app/presentation/pages/login/components/AgreementTextViewKt\n*L\n32#1:118\n32#1:119,10\n32#1:155\n32#1:129,6\n32#1:144,6\n32#1:154\n32#1:135,9\n32#1:150\n32#1:152,2\n36#1:151\n46#1:156\n112#1:170\n52#1:157\n63#1:158,6\n86#1:164,6\n*E\n")
public final class AgreementTextViewKt {
    /**
     * Called in this file only from AgreementTextView, with changed 0; its key 1631575902 is
     * reused for the p call, the Q call and the restart lambda's target.
     */
    @k0_2(endOffset = 3529, key = 1631575902, startOffset = 1471)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AgreeText(@m_2 h0_2 composer, int changed) {
        h0_2 restartComposer = composer.p(1631575902);
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1631575902, changed, -1,
                        "com.example.app.presentation.pages.login.components.AgreeText (AgreementTextView.kt:42)");
            }
            // Captured by both click listeners below, so it is one of the inputs that decides
            // whether a listener is rebuilt.
            NavState navState = NavStateKt.useNavState(restartComposer, 0);
            // Supplies primary for both link spans and secondary for the base text style passed to
            // g60_2.u.
            ThemeColors themeColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            // The two names fill the agreement_hint arguments in order, agreement first; the same
            // strings are then searched for in fullText, so the link ranges only line up if the
            // formatted hint contains each name exactly as loaded.
            Object[] formatArgs = new Object[2];
            String agreementText = i_2.d(R.string.user_agreement, restartComposer, 0);
            formatArgs[0] = agreementText;
            String privacyText = i_2.d(R.string.privacy_policy, restartComposer, 0);
            formatArgs[1] = privacyText;
            String fullText = i_2.e(R.string.agreement_hint, formatArgs, restartComposer, 0);
            restartComposer.w0(281391710);
            f_2.b_2 builder = new f_2.b_2(0, 1, null);
            // the linked spans also cover the character before and after each name
            int agreementStart = r0_2.L3(fullText, agreementText, 0, false, 6, null) - 1;
            // Worked example: if L3 gives 10 for a 5-character agreement name, the name occupies
            // 10 up to 15, agreementStart is 9 and agreementEnd is 5 + 9 + 2 = 16.
            int agreementEnd = agreementText.length() + agreementStart + 2;
            int privacyStart = r0_2.L3(fullText, privacyText, 0, false, 6, null) - 1;
            int privacyEnd = privacyText.length() + privacyStart + 2;
            // The spans added below are positioned by offsets into fullText, which is the only
            // text handed to the builder.
            builder.n(fullText);
            // The listener captures navState and agreementText, so a new one is built when v0
            // flags either as different or when S returns h0_2.a_2.b; otherwise the object S
            // returns is used again.
            boolean agreementChanged = restartComposer.v0(navState) | restartComposer.v0(agreementText);
            Object agreementListener = restartComposer.S();
            rememberAgreement: {
                if (!agreementChanged) {
                    h0_2.a.getClass();
                    if (agreementListener != h0_2.a_2.b) {
                        break rememberAgreement;
                    }
                }
                // The URL is read from AppConfig when the link is clicked, not when the text is
                // composed, and the localized name becomes the page title.
                agreementListener = new d0_2() {
                    @Override
                    public final void a(c0_2 it) {
                        m0_2.p(it, "it");
                        AppConfig.INSTANCE.getClass();
                        String url = AppConfig.agreementUrl;
                        navState.push(new Destination.WebPage(agreementText, url, null, 4, null));
                    }
                };
                restartComposer.G(agreementListener);
            }
            d0_2 agreementClick = (d0_2) agreementListener;
            // The tag string tells this link apart from the privacy one; its range matches the
            // style span added next.
            builder.c(new c0_2.a_2("agreement", null, agreementClick, 2, null), agreementStart, agreementEnd);
            long agreementColor = themeColors.primary.value;
            n_2.b.getClass();
            // One decoration value is fetched once and shared by both style spans.
            n_2 decoration = n_2.d;
            // Only the color and the decoration are filled in; every other argument is passed at
            // its zero or null value together with the mask 61438.
            builder.g(new z3_2(agreementColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, null, null, 61438,
                    null), agreementStart, agreementEnd);
            // Rebuilt under the same conditions as the agreement listener, keyed on privacyText
            // instead of agreementText.
            boolean privacyChanged = restartComposer.v0(navState) | restartComposer.v0(privacyText);
            Object privacyListener = restartComposer.S();
            rememberPrivacy: {
                if (!privacyChanged) {
                    h0_2.a.getClass();
                    if (privacyListener != h0_2.a_2.b) {
                        break rememberPrivacy;
                    }
                }
                // Mirrors the agreement listener but opens AppConfig.privacyUrl with the privacy
                // name as title.
                privacyListener = new d0_2() {
                    @Override
                    public final void a(c0_2 it) {
                        m0_2.p(it, "it");
                        AppConfig.INSTANCE.getClass();
                        String url = AppConfig.privacyUrl;
                        navState.push(new Destination.WebPage(privacyText, url, null, 4, null));
                    }
                };
                restartComposer.G(privacyListener);
            }
            d0_2 privacyClick = (d0_2) privacyListener;
            builder.c(new c0_2.a_2("privacy", null, privacyClick, 2, null), privacyStart, privacyEnd);
            long privacyColor = themeColors.primary.value;
            builder.g(new z3_2(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, null, null, 61438,
                    null), privacyStart, privacyEnd);
            // Built only after both link and style pairs are added; the result is the text passed
            // to g60_2.u.
            f_2 annotated = builder.C();
            // Matches the w0 call made before the builder was created; all builder work sits
            // between the two.
            restartComposer.o0();
            // Base style comes from v4_2.m applied to the value read through g60_2.I() and
            // themeColors.secondary; the size argument is b0_2.m(12).
            g60_2.u(annotated, null, 0L, null, b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    v4_2.m(restartComposer.Z(g60_2.I()), themeColors.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 24576, 0, 262126);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            restartComposer.g0();
        }
        // When t returns a scope, its field d is set to a lambda that calls AgreeText again with
        // changed | 1 passed through r6_2.a.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            final class RecomposeAgreeText extends o0_2 implements p_2 {
                public RecomposeAgreeText() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    AgreementTextViewKt.AgreeText(nextComposer, r6_2.a(changed | 1));
                }
            }
            RecomposeAgreeText recompose = new RecomposeAgreeText();
            ((q6_2) scope).d = recompose;
        }
    }

    /**
     * checked and onCheckedChange go only to CheckButton; the text part takes no parameters.
     */
    @k0_2(endOffset = 1457, key = -1984173188, startOffset = 949)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AgreementTextView(boolean checked, @le0.l_2 l_2<? super Boolean, y2_2> onCheckedChange, @m_2 h0_2 composer, int changed) {
        int dirty = changed;
        m0_2.p(onCheckedChange, "onCheckedChange");
        h0_2 restartComposer = composer.p(-1984173188);
        // Bits 1 and 2 of dirty describe checked: 4 when c reports a difference, 2 otherwise; if
        // the caller already set them, they are kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.c(checked) ? 4 : 2) | changed;
        }
        // Bits 4 and 5 do the same for onCheckedChange, with 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.U(onCheckedChange) ? 32 : 16;
        }
        // Worked example: with changed 0, c false and U false, dirty is 2 | 16 = 18, dirty & 0x13
        // is 18, and the first argument of z is false; a 4 gives 16 and a 32 gives 2, so either
        // makes it true.
        if (restartComposer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1984173188, dirty, -1,
                        "com.example.app.presentation.pages.login.components.AgreementTextView (AgreementTextView.kt:27)");
            }
            i_2.d(R.string.user_agreement, restartComposer, 0);
            i_2.d(R.string.privacy_policy, restartComposer, 0);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.l;
            g0_2.a_2 modifier = g0_2.q0;
            t_2.a.getClass();
            // The measure policy is built from arrangement t_2.b and vertical alignment e_2.a_2.l,
            // the same construction GoToLogin uses.
            f1_2 measurePolicy = b9_2.e(t_2.b, verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 localMap = restartComposer.D();
            g0_2 materialized = androidx.compose.ui.n_2.n(restartComposer, modifier);
            g_2.x1.getClass();
            d70.a_2<g_2> factory = g_2.a_2.b_5;
            // If s returns null, a0_2.r is called and the method then throws, so nothing below
            // runs in that case.
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(factory);
            } else {
                restartComposer.E();
            }
            // These calls pass the measure policy, local map, composite key hash and materialized
            // modifier, each paired with its own g_2.a_2 key; u9_2.l takes only a key.
            u9_2.o(restartComposer, measurePolicy, g_2.a_2.g_4);
            u9_2.o(restartComposer, localMap, g_2.a_2.f_4);
            u9_2.o(restartComposer, compositeKeyHash, g_2.a_2.j);
            u9_2.l(restartComposer, g_2.a_2.k);
            u9_2.o(restartComposer, materialized, g_2.a_2.d_4);
            // The flag argument forwards dirty & 0xe and dirty & 0x70, so CheckButton receives
            // this call's change bits for checked and onCheckedChange instead of recomputing them;
            // c8_2.w is given 8 as one of its values.
            CheckButtonKt.CheckButton(checked, onCheckedChange, false, 0.0F, c8_2.w(modifier, 0.0F, 0.0F, 8, 0.0F, 11, null), restartComposer,
                    dirty & 0xe | 0x6000 | dirty & 0x70, 12);
            // Passing 0 gives AgreeText no change bits from here, which fits its lack of inputs.
            AgreeText(restartComposer, 0);
            restartComposer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            restartComposer.g0();
        }
        // The restart lambda captures checked and onCheckedChange, so a restart reuses the last
        // values passed in.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            final class RecomposeAgreementTextView extends o0_2 implements p_2 {
                public RecomposeAgreementTextView() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    AgreementTextViewKt.AgreementTextView(checked, onCheckedChange, nextComposer, r6_2.a(changed | 1));
                }
            }
            RecomposeAgreementTextView recompose = new RecomposeAgreementTextView();
            ((q6_2) scope).d = recompose;
        }
    }
}
