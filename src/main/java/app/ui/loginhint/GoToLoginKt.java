/*
 * Lays out a hint in the theme's secondary color, an element built from 8, and a login label in
 * the primary color whose click handler calls navState.popLast(). GoToLogin reads colors and
 * navigation state from composition, computes change bits for its optional modifier, and builds
 * the content only when z lets it run. The click listener is kept between runs until navState
 * changes. A scope lambda calls GoToLogin again with the same modifier and defaults.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import com.talbezo.zhiliao.R;
import app.route.NavState;
import app.route.NavStateKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import h5.g_2;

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

import q5.v4_2;

@s1_2("SMAP\nGoToLogin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GoToLogin.kt\ncom/example/app/presentation/pages/login/components/GoToLoginKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,44:1\n75#2:45\n99#3:46\n96#3,9:47\n106#3:88\n81#4,6:56\n88#4,6:71\n96#4:87\n402#5,9:62\n411#5:77\n412#5,2:85\n118#6:78\n1047#7,6:79\n*S KotlinDebug\n*F\n+ 1 GoToLogin.kt\ncom/example/app/presentation/pages/login/components/GoToLoginKt\n*L\n21#1:45\n23#1:46\n23#1:47,9\n23#1:88\n23#1:56,6\n23#1:71,6\n23#1:87\n23#1:62,9\n23#1:77\n23#1:85,2\n32#1:78\n39#1:79,6\n*E\n")
public final class GoToLoginKt {
    /**
     * Bit 0 of defaults marks modifier as omitted; g0_2.q0 then replaces it once the body runs.
     */
    @k0_2(endOffset = 1436, key = 748955390, startOffset = 702)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void GoToLogin(@m_2 g0_2 modifier, @m_2 h0_2 composer, int changed, int defaults) {
        h0_2 restartComposer = composer.p(748955390);
        int modifierDefault = defaults & 1;
        int dirty;
        g0_2 actualModifier;
        // Three cases: an omitted modifier sets bits 1 and 2 to 6; a caller that left those bits
        // at 0 gets 4 or 2 from v0; otherwise changed is used as is.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = changed | (restartComposer.v0(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // Worked example: defaults 1 and changed 0 give dirty 6, and 6 & 3 is 2, so the first
        // argument of z is false; changed 0 with v0 true gives 4, 4 & 3 is 0, so it is true.
        if (restartComposer.z((dirty & 3) != 2, dirty & 1)) {
            // The default is swapped in only inside this branch, so on the g0 path actualModifier
            // keeps the value passed in; the restart lambda still sends defaults, so the next call
            // applies the default again.
            if (modifierDefault != 0) {
                actualModifier = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(748955390, dirty, -1,
                        "com.example.app.presentation.pages.login.components.GoToLogin (GoToLogin.kt:19)");
            }
            ThemeColors themeColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            NavState navState = NavStateKt.useNavState(restartComposer, 0);
            e_2.a.getClass();
            e_2.c_2 verticalAlignment = e_2.a_2.l;
            t_2.a.getClass();
            f1_2 measurePolicy = b9_2.e(t_2.b, verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 localMap = restartComposer.D();
            // actualModifier, not the raw parameter, is materialized, so an omitted modifier uses
            // g0_2.q0.
            g0_2 materialized = n_2.n(restartComposer, actualModifier);
            g_2.x1.getClass();
            d70.a_2<g_2> factory = g_2.a_2.b_5;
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
            u9_2.o(restartComposer, measurePolicy, g_2.a_2.g_4);
            u9_2.o(restartComposer, localMap, g_2.a_2.f_4);
            u9_2.o(restartComposer, compositeKeyHash, g_2.a_2.j);
            u9_2.l(restartComposer, g_2.a_2.k);
            u9_2.o(restartComposer, materialized, g_2.a_2.d_4);
            // The prompt passes size 14 and the secondary color directly as arguments, while the
            // login label below carries them in loginStyle.
            String prompt = i_2.d(R.string.go_to_login_hint, restartComposer, 0);
            long promptSize = b0_2.m(14);
            long promptColor = themeColors.secondary;
            g60_2.t(prompt, null, promptColor, null, promptSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24576,
                    0, 262122);
            g0_2.a_2 companion = g0_2.q0;
            // companion is g0_2.q0; the element between the two texts is built from it and 8.
            v9_2.a(s9_2.B(companion, 8), restartComposer, 6);
            String loginText = i_2.d(R.string.go_to_login, restartComposer, 0);
            long loginSize = b0_2.m(14);
            long loginColor = themeColors.primary.value;
            v4_2 loginStyle = new v4_2(loginColor, loginSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777212, null);
            // NavigateBack captures navState, so the listener is rebuilt when v0 reports navState
            // as different or S returns h0_2.a_2.b; the label text and loginStyle are created
            // again on every run.
            boolean navChanged = restartComposer.v0(navState);
            Object onClick = restartComposer.S();
            rememberClick: {
                if (!navChanged) {
                    h0_2.a.getClass();
                    if (onClick != h0_2.a_2.b) {
                        break rememberClick;
                    }
                }
                final class NavigateBack extends o0_2 implements d70.a_2 {
                    public NavigateBack() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        // Uses popLast, not push, unlike the links in AgreeText.
                        navState.popLast();
                    }
                }
                onClick = new NavigateBack();
                restartComposer.G(onClick);
            }
            // onClick is attached through w1_2.s on a modifier built from companion, so only the
            // login label, not the prompt, carries the listener.
            g60_2.t(loginText, w1_2.s(companion, false, null, null, null, (d70.a_2) onClick, 15, null), 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, loginStyle, restartComposer, 0, 0, 131068);
            restartComposer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            restartComposer.g0();
        }
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            // Holds the modifier as it stood after the branch above, g0_2.q0 if the default was
            // applied, for the restart lambda.
            g0_2 finalModifier = actualModifier;
            final class RecomposeGoToLogin extends o0_2 implements p_2 {
                public RecomposeGoToLogin() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    GoToLoginKt.GoToLogin(finalModifier, nextComposer, r6_2.a(changed | 1), defaults);
                }
            }
            RecomposeGoToLogin recompose = new RecomposeGoToLogin();
            ((q6_2) scope).d = recompose;
        }
    }
}
