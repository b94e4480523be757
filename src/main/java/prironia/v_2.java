/*
 * Function1 that calls g1_2.a0 with its stored key and the argument cast to o1_2.a_2.a_3.
 */
package prironia;

import d70.Function1;

public class v_2 implements Function1 {
    public final String d;

    public v_2(final String key){
        this.d = key;
    }

    @Override
    public Object invoke(final Object value) {
        return g1_2.a0(d, (o1_2.a_2.a_3) value);
    }
}
