/*
 * Function1 that calls g1_2.T with its stored v80.f0_2 and the argument cast to o1_2.a_2.a_3.
 */
package prironia;

import d70.Function1;

public class z_2 implements Function1 {
    public final v80.f0_2 d;

    public z_2(final v80.f0_2 owner){
        this.d = owner;
    }

    @Override
    public Object invoke(final Object value) {
        return g1_2.T(d, (o1_2.a_2.a_3) value);
    }
}
