/*
 * Key function for the bottom-sheet list: invoke returns the recipient's userId field as it is, so
 * recipients that share a userId produce equal keys.
 */
package app.lanvelia;

import d70.l_2;

import e70.o0_2;

import app.jalsalix.MassRecipientArg;

/**
 * 底部弹层列表的条目 key：接收者 userId。
 */
public final class RecipientKeyLambda extends o0_2<Object> implements l_2<MassRecipientArg, Object> {
    public static final RecipientKeyLambda instance = new RecipientKeyLambda(1);

    public RecipientKeyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(MassRecipientArg it) {
        return it.userId;
    }

    public RecipientKeyLambda(int arity) {
        super(arity);
    }
}
