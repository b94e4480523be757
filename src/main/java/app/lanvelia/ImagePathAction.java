/*
 * One-argument handler that LanveLiaPanel passes to EmojiPanel second; it casts the value to
 * String and forwards it unchanged to the onSendImage callback kept at construction.
 */
package app.lanvelia;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

public final class ImagePathAction extends o0_2 implements l_2 {
    public final l_2<String, y2_2> onImagePath;

    public ImagePathAction(l_2<? super String, y2_2> onImagePath) {
        super(1);
        this.onImagePath = (l_2<String, y2_2>) onImagePath;
    }

    public final void onPathSelected(String path) {
        m0_2.p(path, "path");
        onImagePath.invoke(path);
    }

    @Override
    public Object invoke(Object o) {
        onPathSelected((String) o);
        return y2_2.a;
    }
}
