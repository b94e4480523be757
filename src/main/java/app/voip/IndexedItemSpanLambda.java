/*
 * Turns a scope and an index into a span. spanAt applies span to items.get(index) and reads the
 * long field a from the q2.c_2 it returns. invoke wraps that long in a new q2.c_2.
 */
package app.voip;

import d70.p_2;

import java.util.List;

import q2.i0_2;

public final class IndexedItemSpanLambda implements p_2 {
    public final p_2 $span;
    public final List $items;

    public IndexedItemSpanLambda(p_2 span, List items) {
        this.$span = span;
        this.$items = items;
    }

    public final long spanAt(i0_2 scope, int index) {
        return ((q2.c_2) this.$span.invoke(scope, this.$items.get(index))).a;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        long packedSpan = spanAt((i0_2) o, ((Number) o1).intValue());
        return new q2.c_2(packedSpan);
    }
}
