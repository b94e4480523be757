/*
 * Shared click action that does nothing. ItemMenu uses it on the menu box.
 */
package app.chat.items;

import d60.y2_2;

import e70.o0_2;

public final class NoOpAction extends o0_2 implements d70.a_2<y2_2> {
    public static final NoOpAction INSTANCE;

    public NoOpAction() {
        super(0);
    }

    public NoOpAction(int arity) {
        super(arity);
    }

    public final void run() {
    }

    @Override
	public Object invoke() {
        return y2_2.a;
    }

    static {
        // The single INSTANCE is built once, when the class loads.
        INSTANCE = new NoOpAction(0);
    }
}
