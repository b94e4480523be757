/*
 * Binds one GroupResultItem to a selection callback, so invoking this zero-argument action passes
 * that stored option to val$onOptionSelected and returns y2_2.a; the sheet builds one per option
 * row.
 */
package sydatia;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class OptionSelectAction extends o0_2 implements d70.a_2 {
    public final l_2<GroupResultItem, y2_2> val$onOptionSelected;
    public final GroupResultItem val$option;

    public OptionSelectAction(l_2<? super GroupResultItem, y2_2> function1, GroupResultItem groupResultItem) {
        super(0);
        val$onOptionSelected = (l_2<GroupResultItem, y2_2>) function1;
        val$option = groupResultItem;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        val$onOptionSelected.invoke(val$option);
    }
}
