/*
 * Boolean callback that ignores its argument: invoke(Object) unboxes the Boolean and returns
 * y2_2.a, and the shared INSTANCE is the checkbox handler that ItemUser stores.
 */
package app.ui.components;

import d60.y2_2;

public final class EmptyBooleanAction extends e70.o0_2 implements d70.l_2 {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction(1);

    public EmptyBooleanAction() {
        super(1);
    }

    public final void invoke(boolean z) {
    }

    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return y2_2.a;
    }

    public EmptyBooleanAction(int arity) {
        super(arity);
    }
}
