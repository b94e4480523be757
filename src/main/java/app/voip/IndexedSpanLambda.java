/*
 * Turns a scope and list index into a span: spanAt passes the scope and the item at that index to
 * spanFunction and reads field a of the q2.c_2 returned, which invoke wraps anew.
 */
package app.voip;

import d70.p_2;

import java.util.List;

import q2.i0_2;

public final class IndexedSpanLambda implements p_2 {
    public final p_2 spanFunction;
    public final List items;

    public IndexedSpanLambda(p_2 spanFunction, List items) {
        this.spanFunction = spanFunction;
        this.items = items;
    }

    public final long spanAt(i0_2 scope, int index) {
        return ((q2.c_2) spanFunction.invoke(scope, items.get(index))).a;
    }

    @Override
    public Object invoke(Object scope, Object index) {
        long span = spanAt((i0_2) scope, ((Number) index).intValue());
        return new q2.c_2(span);
    }
}
