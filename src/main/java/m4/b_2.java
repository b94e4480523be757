/*
 * Answers the p0_2 device queries using a PackageManager plus six value holders created by c9_2.g.
 * The constructor seeds those holders with the window size, a fixed primary input, a pointer input
 * read from the InputManager, a false value for e, the given multi-window flag, and a flag read
 * through MediaQuery_androidKt.j. The setters o through t each replace one holder's value, and the
 * getters a(), d(), e() and g() derive their answers from those values on every call. Camera and
 * microphone support are not stored; they are read from the PackageManager each time.
 */
package m4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.input.InputManager;

import androidx.compose.ui.adaptive.MediaQuery_androidKt;
import androidx.compose.ui.p0_2;
import androidx.compose.ui.platform.c6_2;

import f6.m_2;

import le0.NotNull;

import m3.c9_2;
import m3.d5_2;
import m3.e9_2;

@e9_2
public final class b_2 implements p0_2 {
    public final PackageManager a;
    @NotNull
    public final d5_2 b;
    @NotNull
    public final d5_2 c;
    @NotNull
    public final d5_2 d;
    @NotNull
    public final d5_2 e;
    @NotNull
    public final d5_2 f;
    @NotNull
    public final d5_2 g;

    public b_2(@NotNull Context context, @NotNull InputManager manager, @NotNull c6_2 windowSize, boolean multiWindow) {
        a = context.getPackageManager();
        b = c9_2.g(windowSize, null, 2, null);
        // The primary input starts as the constant p0_2.c_2.c on every device and changes only
        // when t() is called.
        String primaryInput = p0_2.c_2.c;
        c = c9_2.g(new p0_2.c_2(primaryInput), null, 2, null);
        String pointerInput = MediaQuery_androidKt.u(manager);
        d = c9_2.g(new p0_2.b_2(pointerInput), null, 2, null);
        e = c9_2.g(Boolean.FALSE, null, 2, null);
        f = c9_2.g(multiWindow, null, 2, null);
        g = c9_2.g(MediaQuery_androidKt.j(manager), null, 2, null);
    }

    @Override
    @NotNull
    public String a() {
        // The g flag is checked first, then the multi-window flag. When both are true the result
        // is p0_2.a_2.c, and when both are false it is p0_2.a_2.e.
        if (i()) {
            return p0_2.a_2.c;
        }
        if (n()) {
            return p0_2.a_2.d;
        }
        return p0_2.a_2.e;
    }

    @Override
    @NotNull
    public String b() {
        return j();
    }

    @Override
    public boolean c() {
        return a.hasSystemFeature("android.hardware.camera.any");
    }

    @Override
    @NotNull
    public String d() {
        // A leanback feature overrides everything else. For example, an automotive device with e
        // still false skips the next branch and returns p0_2.d_2.d.
        if (a.hasSystemFeature("android.software.leanback")) {
            return p0_2.d_2.e;
        }
        // 非车载且未最大化时使用默认屏幕类型
        if (!a.hasSystemFeature("android.hardware.type.automotive") && !m()) {
            return p0_2.d_2.c;
        }
        return p0_2.d_2.d;
    }

    @Override
    @n3.b_2
    public float e() {
        // Both e() and g() derive from the current window size's c(), so their values change after
        // s() replaces that size.
        return m_2.p(k().c());
    }

    @Override
    @NotNull
    public String f() {
        return l();
    }

    @Override
    @n3.b_2
    public float g() {
        return m_2.m(k().c());
    }

    @Override
    public boolean h() {
        return a.hasSystemFeature("android.hardware.microphone");
    }

    public final boolean i() {
        return (Boolean) g.getValue();
    }

    @NotNull
    public final String j() {
        return ((p0_2.b_2) d.getValue()).a;
    }

    @NotNull
    public final c6_2 k() {
        return (c6_2) b.getValue();
    }

    @NotNull
    public final String l() {
        return ((p0_2.c_2) c.getValue()).a;
    }

    public final boolean m() {
        return (Boolean) e.getValue();
    }

    public final boolean n() {
        return (Boolean) f.getValue();
    }

    public final void o(boolean maximized) {
        // Writing this value changes which screen type d() returns on devices without leanback.
        e.setValue(maximized);
    }

    public final void p(boolean foldable) {
        g.setValue(foldable);
    }

    public final void q(boolean multiWindow) {
        f.setValue(multiWindow);
    }

    public final void r(@NotNull String pointerInput) {
        d.setValue(new p0_2.b_2(pointerInput));
    }

    public final void s(@NotNull c6_2 windowSize) {
        b.setValue(windowSize);
    }

    public final void t(@NotNull String primaryInput) {
        c.setValue(new p0_2.c_2(primaryInput));
    }
}
