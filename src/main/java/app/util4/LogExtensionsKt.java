/*
 * Static helpers whose first parameter plays the receiver role, checked by m0_2.p under the name
 * "<this>". Each one forwards to a single j_2 call, directly or through j_2.k(tag).
 */
package app.util4;

import e70.m0_2;

import wu.j_2;

public final class LogExtensionsKt {
    public static final void debug(@le0.l_2 String str) {
        m0_2.p(str, "<this>");
        j_2.d(str);
    }

    public static final void debugWithTag(@le0.l_2 String str, @le0.l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
        j_2.k(tag).h(str);
    }

    public static final void error(@le0.l_2 Object obj) {
        m0_2.p(obj, "<this>");
        // Any object is accepted, and only its toString text reaches j_2.e.
        j_2.e(obj.toString());
    }

    public static final void errorText(@le0.l_2 String str) {
        m0_2.p(str, "<this>");
        j_2.e(str);
    }

    public static final void errorWithThrowable(@le0.l_2 String str, @le0.l_2 Throwable throwable) {
        m0_2.p(str, "<this>");
        m0_2.p(throwable, "throwable");
        // j_2.f takes the throwable first, the reverse of this method's parameter order.
        j_2.f(throwable, str);
    }

    public static final void info(@le0.l_2 String str) {
        m0_2.p(str, "<this>");
        j_2.g(str);
    }

    public static final void verbose(@le0.l_2 String str) {
        m0_2.p(str, "<this>");
        j_2.m(str);
    }
}
