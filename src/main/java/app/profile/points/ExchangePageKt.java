/*
 * Draws the page for exchanging gold coins into points and runs its two-step submit. ExchangePage
 * resolves a PointsViewModel and an ExchangeViewModel and keeps three states across passes:
 * inputText, dialogVisible for the LoadingDialog and submitting for the HintDialog. It passes the
 * form to BaseScaffold as ExchangeScreenContent. The button's ExchangeConfirmLambda validates the
 * amount and sets submitting; the HintDialog's confirm action clears submitting, sets
 * dialogVisible and calls exchangeScore, whose success and error callbacks clear dialogVisible
 * again. The static accessors at the end are what those helper classes use to read and write the
 * shared states.
 */
package app.profile.points;

import android.content.Context;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.text.b1_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.u3_2;
import androidx.compose.material3.v3_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import c4.k0_2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Lambda;

import f6.b0_2;

import m3.Composer;
import m3.ComposerKt;
import m3.MutableState;
import m3.State;
import m3.a9_2;
import m3.c9_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import q5.v4_2;

import u5.v0_2;

import com.talbezo.zhiliao.R;
import app.torratra.PointsState;
import app.torratra.PointsViewModel;
import app.route.NavState;
import app.route.NavStateKt;
import app.ui.components.EndSpacer;
import app.ui.components.HintDialogKt;
import app.ui.components.LoadingDialogKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.WidthSpacer;
import shared.BaseScaffold;
import shared.KeyHashOutline;
import strings.Concat;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

public final class ExchangePageKt {

    /**
     * Composable for the whole exchange page. Bits 1 and 2 of $default mark pointsViewModel and
     * exchangeViewModel as left out, and a left-out view model is fetched from the
     * ViewModelStoreOwner. The $dirty check then either builds the page and both dialogs, or calls
     * g0 and skips them. In every case a RestartLambda is registered at the end when t returns a
     * group.
     */
    @k0_2(endOffset = 16557, key = 84298052, startOffset = 3559)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ExchangePage(@le0.m_2 PointsViewModel pointsViewModel, @le0.m_2 ExchangeViewModel exchangeViewModel, @le0.m_2 Composer composer, int $changed, int $default) {
        // viewModel and viewModel2 begin as the arguments and change only in the default lookups;
        // everything after, including the dialog actions and the restart lambda, uses these locals
        // rather than the parameters.
        PointsViewModel viewModel = pointsViewModel;
        int $dirty = $changed;
        Composer $composer = composer.p(84298052);
        if (($changed & 6) == 0) {
            // Bits 2/4/8 of $dirty describe pointsViewModel: 4 when it is passed (bit 1 of
            // $default clear) and the check passes, else 2; bit 8 of $changed picks U over v0 for
            // that check. If $changed already has bits in the 6 mask, they are kept as given.
            $dirty = (($default & 1) == 0 && (($changed & 8) == 0 ? $composer.v0(pointsViewModel) : $composer.U(pointsViewModel)) ? 4 : 2) | $changed;
        }
        ExchangeViewModel viewModel2 = exchangeViewModel;
        if (($changed & 48) == 0) {
            // Bits 16/32 do the same for exchangeViewModel, using bit 2 of $default and U: 32 when
            // it is passed and flagged, else 16.
            $dirty |= (($default & 2) == 0 && $composer.U(exchangeViewModel)) ? 32 : 16;
        }
        // 19 keeps bit 1 and the low bits of both argument groups; 18 is 2 | 16, the case where
        // neither argument got its 4 or 32 bit. That comparison and bit 1 go to z, and a false
        // result sends control to the else branch, which only calls g0.
        if ($composer.z(($dirty & 19) != 18, $dirty & 1)) {
            $composer.V();
            // With bit 1 of $changed set and n0 false, no default is looked up; -15 clears bits
            // 2/4/8 and -113 clears 16/32/64 for any defaulted argument, so the later checks on
            // $dirty do not read stale flags for it.
            if (($changed & 1) != 0 && !$composer.n0()) {
                $composer.g0();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                // Default pointsViewModel: the ViewModelStoreOwner read from the composition
                // supplies the factory from o9.a_2.a. When the owner is an a0_2 it also supplies
                // its default creation extras; otherwise ja.a_2.b_2.c is used. ka.o_2.b then
                // returns the instance, cast to PointsViewModel. Each of the two R calls in this
                // block is matched by a u0 before it ends.
                if (($default & 1) != 0) {
                    $composer.R(1890788296);
                    // A missing owner throws IllegalStateException, so the page can be composed
                    // without an owner only when both view models are passed in.
                    q2_2 storeOwner = ka.b_2.a.c($composer, ka.b_2.c);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    m2_2.c_2 factory = o9.a_2.a(storeOwner, $composer, 0);
                    $composer.R(1729797275);
                    ja.a_2 extras = storeOwner instanceof a0_2 ? ((a0_2) storeOwner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
                    i2_2 pointsViewModel2 = ka.o_2.b(PointsViewModel.class, storeOwner, null, factory, extras, $composer, 36936, 0);
                    $composer.u0();
                    $composer.u0();
                    viewModel = (PointsViewModel) pointsViewModel2;
                    $dirty &= -15;
                }
                // Same lookup for ExchangeViewModel; the two default branches are independent, so
                // one view model can be passed in while the other is fetched.
                if (($default & 2) != 0) {
                    $composer.R(1890788296);
                    q2_2 storeOwner2 = ka.b_2.a.c($composer, ka.b_2.c);
                    if (storeOwner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    m2_2.c_2 factory2 = o9.a_2.a(storeOwner2, $composer, 0);
                    $composer.R(1729797275);
                    ja.a_2 extras2 = storeOwner2 instanceof a0_2 ? ((a0_2) storeOwner2).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
                    i2_2 exchangeViewModel2 = ka.o_2.b(ExchangeViewModel.class, storeOwner2, null, factory2, extras2, $composer, 36936, 0);
                    $composer.u0();
                    $composer.u0();
                    viewModel2 = (ExchangeViewModel) exchangeViewModel2;
                    $dirty &= -113;
                }
            }
            // J closes the group opened by V before the default handling; the trace call below
            // runs only when G returns true and reuses key 84298052.
            $composer.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(84298052, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.points.ExchangePage (ExchangePage.kt:94)");
            }
            // Values read on each pass of the body: the NavState for the header link, the theme
            // colors, and the Android Context that the toasts and actions capture.
            NavState navState = NavStateKt.useNavState($composer, 0);
            ThemeColors colors = $composer.Z(ThemeKt.getLocalExtendedColors());
            Context context2 = $composer.Z(AndroidCompositionLocals_androidKt.c());
            // userInfo is exposed as a State; ExchangeConfirmLambda and syncBalanceLambda read it
            // through getUserInfo when they run, so they see the PointsState current at tap time,
            // not a copy taken during this pass.
            State<PointsState> userInfoState$delegate = a9_2.b(viewModel.userInfo, null, $composer, 0, 1);
            // Balance state of ExchangeViewModel: it is read as a String for the points-balance
            // text under the arrow, and ExchangeSuccessLambda writes the score balance through
            // getBalance after an exchange.
            MutableState<String> coinBalance = viewModel2.balance;
            // Each of the three states is made only when the value read back by S is the same
            // object as empty, and is then handed to G; otherwise the object read back is cast and
            // used. "" and false are therefore the starting values whenever a new state is made.
            Object rememberedInput = $composer.S();
            Object empty = Composer.a_2.b;
            if (rememberedInput == empty) {
                rememberedInput = c9_2.g("", null, 2, null);
                $composer.G(rememberedInput);
            }
            MutableState<String> inputText = (MutableState<String>) rememberedInput;
            Object rememberedDialog = $composer.S();
            if (rememberedDialog == empty) {
                rememberedDialog = c9_2.g(Boolean.FALSE, null, 2, null);
                $composer.G(rememberedDialog);
            }
            // dialogVisible controls the LoadingDialog shown once the confirm dialog is accepted;
            // submitting is passed to HintDialog as its first argument.
            MutableState<Boolean> dialogVisible = (MutableState<Boolean>) rememberedDialog;
            Object rememberedSubmitting = $composer.S();
            if (rememberedSubmitting == empty) {
                rememberedSubmitting = c9_2.g(Boolean.FALSE, null, 2, null);
                $composer.G(rememberedSubmitting);
            }
            MutableState<Boolean> submitting = (MutableState<Boolean>) rememberedSubmitting;

            // Content lambda given to BaseScaffold. From top to bottom it builds a full-size
            // column, the header with the records link, and a body column. The body holds the card
            // (coin row, arrow box, points row), the rate row and the confirm button. It captures
            // colors, navState, the user-info State, coinBalance, inputText, submitting and
            // context2 from ExchangePage.
            final class ExchangeScreenContent extends Lambda implements Function2 {
                public ExchangeScreenContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                @k0_2(endOffset = 15488, key = -697151010, startOffset = 4126)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int changedFlags) {
                    // Bit 1 and the 3 mask of changedFlags go to z; when z returns false the whole
                    // layout is skipped and g0 runs at the bottom.
                    if (composer.z((changedFlags & 3) != 2, changedFlags & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(-697151010, changedFlags, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.points.ExchangePage.<anonymous> (ExchangePage.kt:106)");
                        }
                        g0_2.a_2 companion = g0_2.q0;
                        // The outermost column fills the size (fraction 1.0 through s9_2.f) and
                        // paints colors.scheme.surface behind it via x_2.d.
                        g0_2 pageModifier = x_2.d(s9_2.f(companion, 0.0F, 1, null), colors.scheme.surface, null, 2, null);
                        t_2 arrangement = t_2.a;
                        t_2.n_2 top = t_2.d;
                        androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
                        f1_2 pagePolicy = p0_2.b(top, start, composer, 0);
                        // Every layout node below repeats one sequence. It builds the measure
                        // policy, takes a hash from m3.a0_2.l and the locals from D, and makes the
                        // modifier node. It stops by throwing when s returns null, then calls Y,
                        // then j0 with the constructor when m is true or E otherwise. Finally it
                        // writes policy, locals, hash, init and modifier, in that order.
                        int pageHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 pageLocals = composer.D();
                        g0_2 pageNode = androidx.compose.ui.n_2.n(composer, pageModifier);
                        // constructor and the five setter functions fetched over the next lines
                        // are read once here and reused for every nested node.
                        Function0<h5.g_2> constructor = h5.g_2.a_2.b_5;
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        Function2<h5.g_2, f1_2, Unit> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(composer, pagePolicy, setMeasurePolicy);
                        Function2<h5.g_2, z0_2, Unit> setLocals = h5.g_2.a_2.f_4;
                        u9_2.o(composer, pageLocals, setLocals);
                        Integer pageHashBoxed = pageHash;
                        Function2<h5.g_2, Integer, Unit> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(composer, pageHashBoxed, setKeyHash);
                        Function1<h5.g_2, Unit> onInit = h5.g_2.a_2.k;
                        u9_2.l(composer, onInit);
                        Function2<h5.g_2, g0_2, Unit> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(composer, pageNode, setModifier);
                        // The header sits on n2_2.l(), the same color the card and both label
                        // boxes use, with yb_2.D wrapping that modifier.
                        g0_2 headerModifier = yb_2.D(x_2.d(companion, n2_2.l(), null, 2, null));
                        // NormalHeader gets the page title and, as its second argument,
                        // ExchangeRecordsSection wrapped by c4.a0_2.e with key 1138023286, the key
                        // on that class's invoke; 54 and 1012 are passed as its flag arguments.
                        NormalHeaderKt.NormalHeader("\u5151\u6362\u79ef\u5206",
                                (Function2) c4.a0_2.e(1138023286, true, new ExchangeRecordsSection(colors, navState), composer, 54), false, headerModifier, 0L,
                                0L, 0.0F, 0, null, null, composer, 54, 1012);

                        // Content column below the header
                        g0_2 fillWidth = s9_2.f(companion, 0.0F, 1, null);
                        // 12 is reused below as a padding value for the body column, the card,
                        // both label boxes and the rate row.
                        float dp12 = 12;
                        g0_2 bodyModifier = c8_2.u(fillWidth, dp12, 0.0F, 2, null);
                        // The body column places its children with arrangement.G(16) and start
                        // alignment.
                        f1_2 bodyPolicy = p0_2.b(arrangement.G(16), start, composer, 6);
                        int bodyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 bodyLocals = composer.D();
                        g0_2 bodyNode = androidx.compose.ui.n_2.n(composer, bodyModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, bodyPolicy, setMeasurePolicy);
                        u9_2.o(composer, bodyLocals, setLocals);
                        // KeyHashOutline.apply takes the hash along with setKeyHash and onInit,
                        // the two steps the page node ran as separate calls.
                        KeyHashOutline.apply(bodyHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, bodyNode, setModifier);

                        // White card holding the exchange form
                        g0_2 cardWidth = s9_2.h(companion, 0.0F, 1, null);
                        // The card spans the width (s9_2.h), draws n2_2.l() with the shape
                        // u2.o_2.h(dp10) and pads its content with 12 and 20; it holds the title
                        // row, coin row, arrow box and points row.
                        long white = n2_2.l();
                        float dp10 = 10;
                        g0_2 cardBackground = x_2.c(cardWidth, white, u2.o_2.h(dp10));
                        float dp20 = 20;
                        g0_2 cardModifier = c8_2.t(cardBackground, dp12, dp20);
                        f1_2 cardPolicy = p0_2.b(top, start, composer, 0);
                        int cardHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 cardLocals = composer.D();
                        g0_2 cardNode = androidx.compose.ui.n_2.n(composer, cardModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, cardPolicy, setMeasurePolicy);
                        u9_2.o(composer, cardLocals, setLocals);
                        KeyHashOutline.apply(cardHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, cardNode, setModifier);
                        // Title row: spaceBetween and vertical centering put the title text at one
                        // end and the nested balance row at the other.
                        g0_2 titleRowModifier = s9_2.h(companion, 0.0F, 1, null);
                        t_2.f_2 spaceBetween = t_2.h;
                        androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
                        f1_2 titleRowPolicy = b9_2.e(spaceBetween, centerVertically, composer, 54);
                        int titleRowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 titleRowLocals = composer.D();
                        g0_2 titleRowNode = androidx.compose.ui.n_2.n(composer, titleRowModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, titleRowPolicy, setMeasurePolicy);
                        u9_2.o(composer, titleRowLocals, setLocals);
                        KeyHashOutline.apply(titleRowHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, titleRowNode, setModifier);
                        g9_2 rowScope = g9_2.a;
                        long titleSize = b0_2.m(14);
                        // Title text in colors.primaryText at b0_2.m(14), the size also used for
                        // the balance, arrow-box and rate texts.
                        g60_2.t("\u53d1\u9001", null, colors.primaryText, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 24582, 0, 262122);
                        t_2.e_2 startArrangement = t_2.b;
                        // Balance row: start arrangement, vertically centered, with the bare
                        // companion as its modifier.
                        f1_2 balanceRowPolicy = b9_2.e(startArrangement, centerVertically, composer, 48);
                        int balanceRowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 balanceRowLocals = composer.D();
                        g0_2 balanceRowNode = androidx.compose.ui.n_2.n(composer, companion);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, balanceRowPolicy, setMeasurePolicy);
                        u9_2.o(composer, balanceRowLocals, setLocals);
                        KeyHashOutline.apply(balanceRowHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, balanceRowNode, setModifier);
                        // The coin balance is shown as the raw coinBalance string after the label
                        // prefix, joined by Concat.of. It is not parsed here, so text that
                        // ExchangeConfirmLambda would count as 0 still appears as is.
                        String coinText = Concat.of("\u91d1\u5e01\u4f59\u989d\uff1a", userInfoState$delegate.getValue().coinBalance);
                        long coinTextSize = b0_2.m(14);
                        g60_2.t(coinText, null, p2_2.d(4284900966L), null, coinTextSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24960, 0, 262122);
                        float dp8 = 8;
                        // WidthSpacer.spaceAndSp gets the companion and 8, and the long it returns
                        // is used as the fill-all text's size argument.
                        long allSize = WidthSpacer.spaceAndSp(companion, dp8, composer, 6, 14);
                        long allColor = colors.primaryText;
                        // The fill-all action is rebuilt only when v0 flags the user-info State or
                        // the value read back is Composer.a_2.b; inputText is captured but is not
                        // part of this check. When run, syncBalanceLambda puts the whole coin
                        // balance into the field; e.g. a balance of "300" makes the field and the
                        // points amount both read 300.
                        boolean userInfoChanged = composer.v0(userInfoState$delegate);
                        Object allAction = composer.S();
                        if (userInfoChanged || allAction == Composer.a_2.b) {
                            allAction = new syncBalanceLambda(userInfoState$delegate, inputText);
                            composer.G(allAction);
                        }
                        g60_2.t("\u5168\u90e8", w1_2.s(companion, false, null, null, null, (Function0) allAction, 15, null), allColor, null,
                                allSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                                262120);
                        composer.I();
                        composer.I();
                        // A v9_2.a gap sized dp10 through s9_2.i separates the title row from the
                        // coin row.
                        v9_2.a(s9_2.i(companion, dp10), composer, 6);

                        // Gold coin input row
                        g0_2 coinRowModifier = c8_2.s(x_2.c(s9_2.h(companion, 0.0F, 1, null), colors.scheme.surface, u2.o_2.h(dp10)), dp8);
                        // Coin row: full width, colors.scheme.surface with the dp10 shape and
                        // padding 8, holding the label box followed by the amount field.
                        f1_2 coinRowPolicy = b9_2.e(startArrangement, centerVertically, composer, 48);
                        int coinRowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 coinRowLocals = composer.D();
                        g0_2 coinRowNode = androidx.compose.ui.n_2.n(composer, coinRowModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, coinRowPolicy, setMeasurePolicy);
                        u9_2.o(composer, coinRowLocals, setLocals);
                        KeyHashOutline.apply(coinRowHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, coinRowNode, setModifier);
                        // The label box is 128 wide (s9_2.B), with n2_2.l() behind it, padded 12
                        // and 7; the points label box below is built with the same values.
                        float dp128 = 128;
                        g0_2 coinLabelBackground = x_2.c(s9_2.B(companion, dp128), n2_2.l(), u2.o_2.h(dp10));
                        float dp7 = 7;
                        g0_2 coinLabelModifier = c8_2.t(coinLabelBackground, dp12, dp7);
                        f1_2 coinLabelPolicy = b9_2.e(startArrangement, centerVertically, composer, 48);
                        int coinLabelHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 coinLabelLocals = composer.D();
                        g0_2 coinLabelNode = androidx.compose.ui.n_2.n(composer, coinLabelModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, coinLabelPolicy, setMeasurePolicy);
                        u9_2.o(composer, coinLabelLocals, setLocals);
                        KeyHashOutline.apply(coinLabelHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, coinLabelNode, setModifier);
                        // Coin icon from R.drawable.ic_gold_coin at size 34; iconFlags combines
                        // w4.e_2.m with 0x1b0 and is reused for the points icon.
                        w4.e_2 coinPainter = m5.e_2.c(R.drawable.ic_gold_coin, composer, 0);
                        float dp34 = 34;
                        g0_2 coinIconModifier = s9_2.w(companion, dp34);
                        int painterStable = w4.e_2.m;
                        int iconFlags = painterStable | 0x1b0;
                        r3_2.d(coinPainter, "\u91d1\u5e01", coinIconModifier, null, null, 0.0F, null, composer, iconFlags, 120);
                        v9_2.a(s9_2.B(companion, dp10), composer, 6);
                        // The name column gets weight 1.0 in rowScope through e9_2.p, as the
                        // amount field and the points amount text do.
                        g0_2 coinNameModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                        f1_2 coinNamePolicy = p0_2.b(top, start, composer, 0);
                        int coinNameHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 coinNameLocals = composer.D();
                        g0_2 coinNameNode = androidx.compose.ui.n_2.n(composer, coinNameModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, coinNamePolicy, setMeasurePolicy);
                        u9_2.o(composer, coinNameLocals, setLocals);
                        KeyHashOutline.apply(coinNameHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, coinNameNode, setModifier);
                        long coinNameSize = b0_2.m(16);
                        v0_2 coinNameWeight = v0_2.m();
                        g60_2.t("\u91d1\u5e01", null, p2_2.d(4281545523L), null, coinNameSize, null, coinNameWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        long coinSubSize = b0_2.m(12);
                        g60_2.t("Gold Coin", null, p2_2.d(4288256409L), null, coinSubSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                        // Close the name column, then the label box.
                        composer.I();
                        composer.I();
                        // The field shows inputText and writes every edit back through
                        // InputChangeLambda with no filtering. Letters, signs or leading zeros
                        // therefore stay in the text until ExchangeConfirmLambda or the dialog's
                        // confirm action parses it. centerAlign is reused for the points amount,
                        // so both amounts share one alignment value.
                        String currentInput = inputText.getValue();
                        int centerAlign = b6.l_2.h;
                        long inputColor = colors.inputTextColor;
                        long inputSize = b0_2.m(17);
                        // inputStyle sets only color, size and the alignment value, with the
                        // remaining arguments null or 0 and the mask 16744444 passed alongside.
                        v4_2 inputStyle = new v4_2(inputColor, inputSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, centerAlign, 0, 0L, null, null, null, 0, 0, null, 16744444, null);
                        // The field gets weight 1.0 in the row and a 4 padding through c8_2.w, the
                        // same modifier the points amount text builds.
                        g0_2 inputWeight = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                        float dp4 = 4;
                        g0_2 inputModifier = c8_2.w(inputWeight, 0.0F, 0.0F, dp4, 0.0F, 11, null);
                        // InputChangeLambda is made only when the value read back equals
                        // emptyValue; it has no key check, since it captures only the inputText
                        // state.
                        Object changeAction = composer.S();
                        Object emptyValue = Composer.a_2.b;
                        if (changeAction == emptyValue) {
                            changeAction = new InputChangeLambda(inputText);
                            composer.G(changeAction);
                        }
                        // The decoration argument is ExchangeTextFieldSlot wrapped with key
                        // -744371112, matching that class's annotation, and it receives inputText
                        // to decide whether to draw the hint.
                        b1_2.E(currentInput, (Function1) changeAction, inputModifier, false, false, inputStyle, null, null, true, 0, 0, null, null, null,
                                null, (Function3) c4.a0_2.e(-744371112, true, new ExchangeTextFieldSlot(inputText), composer, 54), composer,
                                100663344, 196608, 32472);
                        // Closes the coin row; the dp18 gap follows before the arrow box.
                        composer.I();
                        float dp18 = 18;
                        v9_2.a(s9_2.i(companion, dp18), composer, 6);

                        // Arrow between the two rows with the points balance
                        g0_2 arrowBoxModifier = s9_2.h(companion, 0.0F, 1, null);
                        // Arrow box: a full-width c0_2.k box in which boxScope.c places three
                        // children at different alignments: a label text, the exchange arrow icon
                        // at 30, and the points balance text.
                        f1_2 arrowBoxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
                        int arrowBoxHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 arrowBoxLocals = composer.D();
                        g0_2 arrowBoxNode = androidx.compose.ui.n_2.n(composer, arrowBoxModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, arrowBoxPolicy, setMeasurePolicy);
                        u9_2.o(composer, arrowBoxLocals, setLocals);
                        KeyHashOutline.apply(arrowBoxHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, arrowBoxNode, setModifier);
                        i0_2 boxScope = i0_2.a;
                        long receiveSize = b0_2.m(14);
                        long receiveColor = p2_2.d(4284900966L);
                        g60_2.t("\u63a5\u6536", boxScope.c(companion, androidx.compose.ui.e_2.a_2.h), receiveColor, null, receiveSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120);
                        r3_2.d(m5.e_2.c(R.drawable.ic_exchange_arrow, composer, 0), null,
                                boxScope.c(s9_2.w(companion, 30), androidx.compose.ui.e_2.a_2.i), null, null, 0.0F, null, composer,
                                painterStable | 0x30, 120);
                        // coinBalance is read and cast to String here, so this text shows the
                        // ExchangeViewModel balance, not PointsState; ExchangeSuccessLambda writes
                        // the new score balance through getBalance.
                        String pointsText = Concat.of("\u79ef\u5206\u4f59\u989d\uff1a", (String) coinBalance.getValue());
                        long pointsTextSize = b0_2.m(14);
                        long pointsTextColor = p2_2.d(4284900966L);
                        g60_2.t(pointsText, boxScope.c(companion, androidx.compose.ui.e_2.a_2.j), pointsTextColor, null, pointsTextSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                        EndSpacer.endAndSpace(composer, companion, dp18, composer, 6);

                        // Points result row
                        g0_2 pointsRowModifier = c8_2.s(x_2.c(s9_2.h(companion, 0.0F, 1, null), colors.scheme.surface, u2.o_2.h(dp10)), dp8);
                        // Points row mirrors the coin row, with the same background, shape and
                        // padding, but its right side is a plain text instead of an input.
                        f1_2 pointsRowPolicy = b9_2.e(startArrangement, centerVertically, composer, 48);
                        int pointsRowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 pointsRowLocals = composer.D();
                        g0_2 pointsRowNode = androidx.compose.ui.n_2.n(composer, pointsRowModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, pointsRowPolicy, setMeasurePolicy);
                        u9_2.o(composer, pointsRowLocals, setLocals);
                        KeyHashOutline.apply(pointsRowHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, pointsRowNode, setModifier);
                        g0_2 pointsLabelModifier = c8_2.t(x_2.c(s9_2.B(companion, dp128), n2_2.l(), u2.o_2.h(dp10)), dp12, dp7);
                        f1_2 pointsLabelPolicy = b9_2.e(startArrangement, centerVertically, composer, 48);
                        int pointsLabelHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 pointsLabelLocals = composer.D();
                        g0_2 pointsLabelNode = androidx.compose.ui.n_2.n(composer, pointsLabelModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, pointsLabelPolicy, setMeasurePolicy);
                        u9_2.o(composer, pointsLabelLocals, setLocals);
                        KeyHashOutline.apply(pointsLabelHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, pointsLabelNode, setModifier);
                        // Points icon from R.drawable.ic_points, with the same 34 size and
                        // iconFlags as the coin icon.
                        r3_2.d(m5.e_2.c(R.drawable.ic_points, composer, 0), "\u79ef\u5206", s9_2.w(companion, dp34), null, null, 0.0F, null,
                                composer, iconFlags, 120);
                        v9_2.a(s9_2.B(companion, dp10), composer, 6);
                        g0_2 pointsNameModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                        f1_2 pointsNamePolicy = p0_2.b(top, start, composer, 0);
                        int pointsNameHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 pointsNameLocals = composer.D();
                        g0_2 pointsNameNode = androidx.compose.ui.n_2.n(composer, pointsNameModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, pointsNamePolicy, setMeasurePolicy);
                        u9_2.o(composer, pointsNameLocals, setLocals);
                        KeyHashOutline.apply(pointsNameHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, pointsNameNode, setModifier);
                        long pointsNameSize = b0_2.m(16);
                        v0_2 pointsNameWeight = v0_2.m();
                        g60_2.t("\u79ef\u5206", null, p2_2.d(4281545523L), null, pointsNameSize, null, pointsNameWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        long pointsSubSize = b0_2.m(12);
                        g60_2.t("Points", null, p2_2.d(4288256409L), null, pointsSubSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24966, 0, 262122);
                        composer.I();
                        composer.I();
                        // The points amount copies the typed text, or "0" when it is empty, with
                        // no parse: typing 250 shows 250, and typing 12a shows 12a.
                        String inputValue = inputText.getValue();
                        String pointsAmount = inputValue.length() == 0 ? "0" : inputValue;
                        long pointsAmountSize = b0_2.m(17);
                        long pointsAmountColor = p2_2.d(4281545523L);
                        g60_2.t(pointsAmount, c8_2.w(e9_2.p(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, dp4, 0.0F, 11, null), pointsAmountColor,
                                null, pointsAmountSize, null, null, null, 0L, null, new b6.l_2(centerAlign), 0L, 0, false, 0, 0, null, null,
                                composer, 24960, 0, 261096);
                        EndSpacer.endAndSpace(composer, companion, dp12, composer, 6);

                        // Exchange rate row
                        g0_2 rateRowModifier = c8_2.t(y0_2.i(s9_2.h(companion, 0.0F, 1, null), (float) 0.5, p2_2.d(4293848814L),
                                u2.o_2.h(dp10)), dp12, 13);
                        // Rate row: full width with a y0_2.i border of width 0.5 in a fixed color
                        // and the dp10 shape, padded 12 and 13, with its two texts pushed apart by
                        // spaceBetween.
                        f1_2 rateRowPolicy = b9_2.e(spaceBetween, centerVertically, composer, 54);
                        int rateRowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 rateRowLocals = composer.D();
                        g0_2 rateRowNode = androidx.compose.ui.n_2.n(composer, rateRowModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(constructor);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, rateRowPolicy, setMeasurePolicy);
                        u9_2.o(composer, rateRowLocals, setLocals);
                        KeyHashOutline.apply(rateRowHash, composer, setKeyHash, composer, onInit);
                        u9_2.o(composer, rateRowNode, setModifier);
                        long rateLabelSize = b0_2.m(14);
                        g60_2.t("\u91d1\u5e01\u5151\u7387", null, colors.primaryText, null, rateLabelSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                        long rateSize = b0_2.m(14);
                        g60_2.t("1\u91d1\u5e01 = 1\u79ef\u5206", null, colors.primaryText, null, rateSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                        EndSpacer.endAndSpace(composer, companion, dp20, composer, 6);
                        // Confirm button: full width, height 54 via s9_2.i, container color from
                        // colors.scheme.primary through v3_2.a.b, and the dp10 shape.
                        g0_2 buttonModifier = s9_2.i(s9_2.h(companion, 0.0F, 1, null), 54);
                        u3_2 buttonColors = v3_2.a.b(colors.scheme.primary, 0L, 0L, 0L, composer, v3_2.r << 12, 14);
                        u2.n_2 buttonShape = u2.o_2.h(dp10);
                        // The click action is rebuilt when U flags context2, when v0 flags the
                        // user-info State, or when the value read back is emptyValue; inputText
                        // and submitting are captured but are not part of the check.
                        boolean confirmChanged = composer.U(context2) | composer.v0(userInfoState$delegate);
                        Object confirmAction = composer.S();
                        if (confirmChanged || confirmAction == emptyValue) {
                            confirmAction = new ExchangeConfirmLambda(context2, inputText, userInfoState$delegate, submitting);
                            composer.G(confirmAction);
                        }
                        Function0 onConfirm = (Function0) confirmAction;
                        // The button label comes from ExchangeSingletons.confirmButtonContent;
                        // pressing runs ExchangeConfirmLambda, which either shows a toast or sets
                        // submitting to true.
                        d4_2.g(onConfirm, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, ExchangeSingletons.confirmButtonContent, composer, 805306416, 484);
                        if (y10_2.a(composer)) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    composer.g0();
                }
            }
            // The content is wrapped with key -697151010, the key on ExchangeScreenContent.invoke,
            // and given to BaseScaffold.show with viewModel. The flags are PointsViewModel.$stable
            // with 0x30, plus the 2/4/8 bits of $dirty for viewModel.
            ExchangeScreenContent screenContent = new ExchangeScreenContent();
            c4.g_2 content = c4.a0_2.e(-697151010, true, screenContent, $composer, 54);
            int scaffoldFlags = PointsViewModel.$stable | 0x30;
            int viewModelDirty = $dirty & 0xe;
            BaseScaffold.show(viewModel, (Function2) content, $composer, scaffoldFlags | viewModelDirty);
            // The loading dialog is composed only while dialogVisible is true; each branch opens
            // its own w0 group with a different key and closes it with o0.
            if (isDialogVisible(dialogVisible)) {
                $composer.w0(-1220741077);
                // Its dismiss action is made once and only writes false to dialogVisible; nothing
                // is sent to either view model.
                Object dismissLoading = $composer.S();
                if (dismissLoading == empty) {
                    final class SubmittingResetAction extends Lambda implements Function0 {
                        public SubmittingResetAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            reset();
                            return Unit.a;
                        }

                        public final void reset() {
                            ExchangePageKt.setDialogVisible(dialogVisible, false);
                        }
                    }
                    dismissLoading = new SubmittingResetAction();
                    $composer.G(dismissLoading);
                }
                // LoadingDialog gets true as its first argument, so whether it appears is decided
                // only by the surrounding if.
                LoadingDialogKt.LoadingDialog(true, null, (Function0) dismissLoading, $composer, 390, 2);
                $composer.o0();
            } else {
                $composer.w0(-1220630562);
                $composer.o0();
            }
            // Both amounts in the message come from the same inputText, each "0" when empty; e.g.
            // input "120" fills both places with 120, and input "" fills both with 0.
            boolean submitting2 = isSubmitting(submitting);
            String coinInput = inputText.getValue();
            String coinAmount = coinInput.length() == 0 ? "0" : coinInput;
            String pointsInput = inputText.getValue();
            String pointsAmount = pointsInput.length() == 0 ? "0" : pointsInput;
            String message = "确认使用" + coinAmount + "金币兑换" + pointsAmount + "积分？";
            // The HintDialog's dismiss action is made once and writes false to submitting, leaving
            // inputText as typed.
            Object dismissConfirm = $composer.S();
            if (dismissConfirm == empty) {
                final class DialogDismissAction extends Lambda implements Function0 {
                    public DialogDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.a;
                    }

                    public final void dismiss() {
                        ExchangePageKt.setSubmitting(submitting, false);
                    }
                }
                dismissConfirm = new DialogDismissAction();
                $composer.G(dismissConfirm);
            }
            Function0 function0 = (Function0) dismissConfirm;
            // viewModelChanged holds when viewModelDirty XOR 6 is above 4 and U flags viewModel,
            // or when the viewModel bits are exactly 4. For example, bits 4 give 2 on the left, so
            // U is not called and the second test returns true.
            boolean viewModelChanged = (viewModelDirty ^ 6) > 4 && $composer.U(viewModel) || ($dirty & 6) == 4;
            // The confirm action is rebuilt when viewModel2 or context2 is flagged by U, when
            // viewModelChanged holds, or when the value read back is empty. Both U calls always
            // run because | does not short-circuit.
            boolean confirmChanged = $composer.U(viewModel2) | viewModelChanged | $composer.U(context2);
            Object confirmRemembered = $composer.S();
            if (confirmChanged || confirmRemembered == empty) {
                PointsViewModel confirmViewModel = viewModel;
                ExchangeViewModel confirmExchangeViewModel = viewModel2;
                // Confirm action of HintDialog: it first writes false to submitting, then parses
                // inputText again. For a non-null result it sets dialogVisible to true and calls
                // exchangeScore with the number and the two callbacks. Only the null check is
                // repeated here; the positive and balance checks are in ExchangeConfirmLambda. A
                // null parse closes the dialog with no toast and no request.
                final class ConfirmAction extends Lambda implements Function0 {
                    public ConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        confirm();
                        return Unit.a;
                    }

                    public final void confirm() {
                        ExchangePageKt.setSubmitting(submitting, false);
                        Integer integer = la0.j0_2.r1(inputText.getValue());
                        if (integer != null) {
                            int intValue = integer;
                            ExchangePageKt.setDialogVisible(dialogVisible, true);
                            // ExchangeSuccessLambda gets viewModel2, context2, dialogVisible and
                            // inputText; ExchangeErrorLambda gets context2 and dialogVisible, so
                            // both outcomes write false to dialogVisible.
                            confirmViewModel.exchangeScore(intValue, new ExchangeSuccessLambda(confirmExchangeViewModel, context2, dialogVisible, inputText), new ExchangeErrorLambda(context2, dialogVisible));
                        }
                    }
                }
                ConfirmAction confirmLambda = new ConfirmAction();
                $composer.G(confirmLambda);
                confirmRemembered = confirmLambda;
            }
            // HintDialog gets submitting's current value, the message and the two actions, with
            // 384 and 0 as its flag arguments.
            HintDialogKt.HintDialog(submitting2, message, function0, (Function0) confirmRemembered, $composer, 384, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // Skipped pass: viewModel is set back to the argument; viewModel2 still holds the
            // argument from its first assignment.
            $composer.g0();
            viewModel = pointsViewModel;
        }
        // When t returns a group, a RestartLambda is stored in its d field. It calls ExchangePage
        // again with the view models resolved in this call, $changed passed through r6_2.a after
        // OR-ing 1, and the same $default.
        s7_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            PointsViewModel restartViewModel = viewModel;
            ExchangeViewModel restartExchangeViewModel = viewModel2;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    ExchangePageKt.ExchangePage(restartViewModel, restartExchangeViewModel, composer, r6_2.a($changed | 1), $default);
                }
            }
            RestartLambda restart = new RestartLambda();
            ((q6_2) endRestartGroup).d = restart;
        }
    }

    /**
     * Returns the current PointsState; ExchangeConfirmLambda and syncBalanceLambda read
     * coinBalance through it.
     */
    public static final PointsState getUserInfo(State<PointsState> userInfoState) {
        return userInfoState.getValue();
    }

    /**
     * Current typed amount; ExchangeConfirmLambda and ExchangeTextFieldSlot read it.
     */
    public static final String getInputText(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * Writes the flag passed to HintDialog; ExchangeConfirmLambda sets it true and the page's
     * dialog actions set it false.
     */
    public static final void setSubmitting(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same read as getInputText.
     */
    public static final String readInputText(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * Stores the text as given; InputChangeLambda, syncBalanceLambda and ExchangeSuccessLambda
     * call it, the last with "" to clear the field.
     */
    public static final void setInputText(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Unboxes with booleanValue, which throws NullPointerException if the state holds null.
     */
    public static final boolean isDialogVisible(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Writes the flag that shows the LoadingDialog; ExchangeErrorLambda, ExchangeSuccessLambda and
     * the page's actions call it.
     */
    public static final void setDialogVisible(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same unboxing as isDialogVisible, for the HintDialog flag.
     */
    public static final boolean isSubmitting(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The access variants take raw State types and cast the value read, so a state holding another
     * type fails with ClassCastException at the cast.
     */
    public static final PointsState accessGetUserInfo(State state) {
        return (PointsState) state.getValue();
    }

    public static final String accessGetInputText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Forwards to the typed setter; accessSetDialogVisible does the same, while accessSetInputText
     * writes directly.
     */
    public static final void accessSetSubmitting(MutableState state, boolean value) {
        setSubmitting(state, value);
    }

    public static final String accessReadInputText(MutableState state) {
        return (String) state.getValue();
    }

    public static final void accessSetInputText(MutableState state, String value) {
        state.setValue(value);
    }

    public static final void accessSetDialogVisible(MutableState state, boolean value) {
        setDialogVisible(state, value);
    }
}
