/*
 * Content-type function for the header row: invoke and contentTypeOf both ignore their argument
 * and return null, so every header item reports the same null type.
 */
package app.lanvelia;

import d70.l_2;

/**
 * 头部横向列表的条目内容类型，恒为 null。
 */
public final class HeaderContentTypeLambda implements l_2 {
    public static final HeaderContentTypeLambda instance = new HeaderContentTypeLambda(0);

    public HeaderContentTypeLambda() {
    }

    public final Void contentTypeOf(Object obj) {
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }

    public HeaderContentTypeLambda(int i) {
    }
}
