/*
 * Maps a list index, boxed as any Number, to a content type: invoke unboxes it with intValue,
 * fetches that item from $items and passes it to $contentType.
 */
package app.lanvelia;

import d70.l_2;

import java.util.List;

/**
 * 按下标取条目内容类型。
 */
public final class HeaderContentTypeAt implements l_2 {
    public final l_2 $contentType;
    public final List $items;

    public HeaderContentTypeAt(l_2 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    public final Object contentTypeAt(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
