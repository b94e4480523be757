/*
 * Builds serializer-backed encoding and decoding for values carried in a Bundle. navType wraps one
 * serializer and its options in a NavArgsFunction encoder and a NavArgsBundleFunction decoder and
 * returns them as a g0_2$a typed as d0_2. The static helpers make the same ye.l_2.c and ye.o_2.c
 * calls directly.
 */
package app.navargs;

import android.os.Bundle;

import e70.m0_2;

import ui.saveable.d0_2;
import h4.g0_2$a;
import ui.saveable.h0_2;

public final class NavArgsUtils {
    public static Object decodeArgs(nb0.j_2 serializer, ye.f_2 options, Bundle bundle) {
        return ye.l_2.c((nb0.e_2) serializer, bundle, options);
    }

    public static Bundle encodeArgs(nb0.j_2 serializer, ye.f_2 options, h0_2 scope, Object value) {
        return ye.o_2.c((nb0.e0_2) serializer, value, options);
    }

    /**
     * Bit 2 of mask swaps in ye.f_2.e for options. So mask 2 drops the caller's options, while
     * mask 0 keeps them.
     */
    public static d0_2 navType$default(nb0.j_2 serializer, ye.f_2 options, int mask, Object marker) {
        return navType(serializer, (mask & 2) != 0 ? ye.f_2.e : options);
    }

    @le0.l_2
    public static final <Serializable> d0_2<Serializable, Bundle> navType(@le0.l_2 nb0.j_2<Serializable> serializer, @le0.l_2 ye.f_2 options) {
        NavArgsFunction encoder = new NavArgsFunction(serializer, options);
        NavArgsBundleFunction decoder = new NavArgsBundleFunction(serializer, options);
        return new g0_2$a(encoder, decoder);
    }

    /**
     * Makes the same decoding call as decodeArgs and NavArgsBundleFunction.invoke.
     */
    public static final Object decodeArgsValue(nb0.j_2 serializer, ye.f_2 options, Bundle bundle) {
        return ye.l_2.c((nb0.e_2) serializer, bundle, options);
    }

    /**
     * Makes the same encoding call as encodeArgs.
     */
    public static final Bundle encodeArgsBundle(nb0.j_2 serializer, ye.f_2 options, h0_2 scope, Object value) {
        return ye.o_2.c((nb0.e0_2) serializer, value, options);
    }

    /**
     * Bit 1 of mask picks ye.f_2.e over options before the module is read. Either way the method
     * does not return normally.
     */
    public static d0_2 navTypeFrom$default(ye.f_2 options, int mask, Object marker) {
        ub0.f_2 module = ((mask & 1) != 0 ? ye.f_2.e : options).a;
        // needs a reified type, so the compiled body only throws
        m0_2.P();
        throw null;
    }

    /**
     * If P returns, throw null raises NullPointerException.
     */
    public static final <Serializable> d0_2<Serializable, Bundle> navTypeFrom(ye.f_2 options) {
        ub0.f_2 module = options.a;
        // needs a reified type, so the compiled body only throws
        m0_2.P();
        throw null;
    }
}
