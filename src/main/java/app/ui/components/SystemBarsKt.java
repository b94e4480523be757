/*
 * Applies a status-bar look: it resolves the View, finds the hosting Activity through the context
 * chain, and builds an f5_2 on the Activity's window. That controller applies lightStatusBar, and
 * the window's status bar color is set when color is non-null. The apply step lives in an
 * ApplyStatusBarStyle action that is kept in a composer slot and passed to y1_2.m;
 * StatusBarEffect.INSTANCE is passed to y1_2.c with Unit. In edit mode, or without an Activity, it
 * returns early without touching the window. Every exit path stores a restart object on the end
 * group that calls StatusBarStyle again with the same arguments.
 */
package app.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d60.y2_2;

import e70.s1_2;

import j8.f5_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.y1_2;

@s1_2("SMAP\nSystemBars.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,55:1\n75#2:56\n1047#3,6:57\n1047#3,6:63\n*S KotlinDebug\n*F\n+ 1 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt\n*L\n23#1:56\n30#1:57,6\n38#1:63,6\n*E\n")
public final class SystemBarsKt {
    @c4.k0_2(endOffset = 1518, key = 270632188, startOffset = 647)
    @m3.q_2
    public static final void StatusBarStyle(boolean lightStatusBar, @le0.m_2 Color color, @le0.m_2 m3.h0_2 composer, int $changed, int $default) {
        m3.h0_2 $composer = composer.p(270632188);
        int $dirty;
        if (($changed & 6) == 0) {
            // lightStatusBar has no default bit, so its slot is filled from c whenever the caller
            // left it at 0; color uses the value 2 in $default and the 32/16 pair at shift 3.
            $dirty = ($composer.c(lightStatusBar) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int colorDefault = $default & 2;
        if (colorDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.v0(color) ? 32 : 16;
        }
        s7_2 endRestartGroup;
        // 18 is bit 1 of both slots; e.g. lightStatusBar at 2 and a defaulted color at 48 give 50
        // & 19 = 18, so the else branch is taken.
        if ($composer.z(($dirty & 19) != 18, $dirty & 1)) {
            if (colorDefault != 0) {
                // The default color is null, which later leaves the window's status bar color as
                // it is.
                color = null;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(270632188, $dirty, -1, "com.talbezo.zhiliao.presentation.components.StatusBarStyle (SystemBars.kt:21)");
            }
            View view = $composer.Z(AndroidCompositionLocals_androidKt.i());
            // In edit mode no Activity or window is used; the restart object is still registered,
            // and the return keeps execution from reaching the second t() call at the end.
            if (view.isInEditMode()) {
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                }
                endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    Color restartColor = color;
                    final class EditModeRestart extends e70.o0_2 implements d70.p_2 {
                        public EditModeRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(m3.h0_2 restartComposer, int ignoredFlags) {
                            SystemBarsKt.StatusBarStyle(lightStatusBar, restartColor, restartComposer, r6_2.a($changed | 1), $default);
                        }
                    }
                    ((q6_2) endRestartGroup).d = new EditModeRestart();
                    return;
                }
                return;
            }
            Context context = view.getContext();
            e70.m0_2.o(context, "getContext(...)");
            Activity activity = findActivity(context);
            // Without an Activity there is no window to configure, so this path mirrors the
            // edit-mode exit: call P when G() is true, register the restart object, and return.
            if (activity == null) {
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                }
                endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    Color restartColor = color;
                    final class NoActivityRestart extends e70.o0_2 implements d70.p_2 {
                        public NoActivityRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(m3.h0_2 restartComposer, int ignoredFlags) {
                            SystemBarsKt.StatusBarStyle(lightStatusBar, restartColor, restartComposer, r6_2.a($changed | 1), $default);
                        }
                    }
                    ((q6_2) endRestartGroup).d = new NoActivityRestart();
                    return;
                }
                return;
            }
            Window window = activity.getWindow();
            // A new f5_2 is built from the window and view on every run of the body, and U is
            // asked about it each time as part of the rebuild check.
            f5_2 insetsController = new f5_2(window, view);
            // The action is rebuilt when U reports the controller or the window, or when
            // lightStatusBar's slot holds 4 or color's holds 32; the non-short-circuit | makes
            // both U calls run on every pass.
            boolean changed = $composer.U(insetsController) | (($dirty & 14) == 4) | (($dirty & 112) == 32) | $composer.U(window);
            Object next = $composer.S();
            if (changed || next == m3.h0_2.a_2.b) {
                Color effectColor = color;
                @s1_2("SMAP\nSystemBars.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt$StatusBarStyle$2$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,55:1\n1#2:56\n*E\n")
                final class ApplyStatusBarStyle extends e70.o0_2 implements d70.a_2 {
                    public ApplyStatusBarStyle() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        applyStyle();
                        return y2_2.a;
                    }

                    public final void applyStyle() {
                        // The light-status-bar flag is always applied first; the color is applied
                        // only when one was given.
                        insetsController.i(lightStatusBar);
                        Color statusBarColor = effectColor;
                        if (statusBarColor != null) {
                            // color.a goes through p2_2.t first because setStatusBarColor takes an
                            // int.
                            window.setStatusBarColor(p2_2.t(statusBarColor.a));
                        }
                    }
                }
                next = new ApplyStatusBarStyle();
                $composer.G(next);
            }
            // The cached action is handed to y1_2.m on every pass; only its identity changes when
            // it was rebuilt.
            y1_2.m((d70.a_2) next, $composer, 0);
            y2_2 unit = y2_2.a;
            Object next2 = $composer.S();
            // Unlike the apply action, this slot is filled once with the shared INSTANCE and never
            // replaced, since INSTANCE holds no per-call state.
            if (next2 == m3.h0_2.a_2.b) {
                next2 = StatusBarEffect.INSTANCE;
                $composer.G(next2);
            }
            y1_2.c(unit, (d70.l_2) next2, $composer, 54);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        // Reached after the full body or the skipped branch; the two early-return paths never get
        // here.
        endRestartGroup = $composer.t();
        if (endRestartGroup == null) {
            return;
        }
        Color restartColor = color;
        // Re-runs this composable with the same arguments when its scope is invalidated.
        final class Restart extends e70.o0_2 implements d70.p_2 {
            public Restart() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                return y2_2.a;
            }

            public final void invoke(m3.h0_2 restartComposer, int ignoredFlags) {
                SystemBarsKt.StatusBarStyle(lightStatusBar, restartColor, restartComposer, r6_2.a($changed | 1), $default);
            }
        }
        ((q6_2) endRestartGroup).d = new Restart();
    }

    // Walks the ContextWrapper chain until the hosting Activity is found.
    public static final Activity findActivity(Context context) {
        // Recursion depth equals the number of wrappers before the Activity; e.g. an Activity
        // wrapped by two ContextWrappers returns after three calls.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            e70.m0_2.o(baseContext, "getBaseContext(...)");
            return findActivity(baseContext);
        }
        // Reached when the chain ends in a context that is not a ContextWrapper, which sends
        // StatusBarStyle down its no-Activity exit.
        return null;
    }
}
