/*
 * Content-type function for the bottom-sheet list: invoke and contentTypeOf both ignore their
 * argument and return null, so every row reports the same type.
 */
package app.lanvelia;

import d70.l_2;

/**
 * 底部弹层列表的条目内容类型，恒为 null。
 */
public final class RecipientContentTypeLambda implements l_2 {
    public static final RecipientContentTypeLambda instance = new RecipientContentTypeLambda(0);

    public RecipientContentTypeLambda() {
    }

    public final Void contentTypeOf(Object obj) {
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }

    public RecipientContentTypeLambda(int i) {
    }
}
