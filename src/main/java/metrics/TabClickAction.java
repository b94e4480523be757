/*
 * Click callback for one tab: running it passes the tab's fixed index, boxed as an Integer, to the
 * onSelectTab function it was built with.
 */
package metrics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TabClickAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> $onSelectTab;
    public final int $index;

    public TabClickAction(Function1<? super Integer, Unit> $onSelectTab, int $index) {
        super(0);
        // The wildcard type is cast away so the field can be invoked with an Integer.
        this.$onSelectTab = (Function1<Integer, Unit>) $onSelectTab;
        this.$index = $index;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        this.$onSelectTab.invoke(Integer.valueOf(this.$index));
    }
}
