/*
 * Key function for the header row: invoke returns the recipient's userId field as it is, so two
 * recipients that share a userId yield equal keys.
 */
package app.lanvelia;

import d70.l_2;

import e70.o0_2;

import app.jalsalix.MassRecipientArg;

/**
 * 头部横向列表的条目 key：接收者 userId。
 */
public final class HeaderRecipientKeyLambda extends o0_2<Object> implements l_2<MassRecipientArg, Object> {
    public static final HeaderRecipientKeyLambda instance = new HeaderRecipientKeyLambda(1);

    public HeaderRecipientKeyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(MassRecipientArg it) {
        return it.userId;
    }

    public HeaderRecipientKeyLambda(int arity) {
        super(arity);
    }
}
