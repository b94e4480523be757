/*
 * Two-argument encoder: invoke casts the first argument to h0_2, so any other type throws
 * ClassCastException. It then encodes the second argument through ye.o_2.c with the stored
 * serializer and options.
 */
package app.navargs;

import ui.saveable.h0_2;

public final class NavArgsFunction implements d70.p_2 {
    public final nb0.j_2 serializer;
    public final ye.f_2 options;

    public NavArgsFunction(nb0.j_2 serializer, ye.f_2 options) {
        this.serializer = serializer;
        this.options = options;
    }

    @Override
    public final Object invoke(Object owner, Object value) {
        ye.f_2 options = this.options;
        nb0.j_2 serializer = this.serializer;
        h0_2 scope = (h0_2) owner;
        return ye.o_2.c((nb0.e0_2) serializer, value, options);
    }
}
