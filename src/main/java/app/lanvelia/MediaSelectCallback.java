/*
 * Callback that PickImageAction hands to PictureSelectorHelper.openGallery; it turns the list of
 * picked LocalMedia into one path string and passes it to onImagePicked, which is the panel's
 * onSendImage. Each invocation calls onImagePicked exactly once, with an empty string when no path
 * is found.
 */
package app.lanvelia;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f60.u0_2;

import java.util.ArrayList;

import la0.r0_2;

@s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$6$1$1$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,353:1\n1#2:354\n*E\n")
public final class MediaSelectCallback extends o0_2 implements l_2 {
    public final l_2<String, y2_2> onImagePicked;

    public MediaSelectCallback(l_2<? super String, y2_2> onImagePicked) {
        super(1);
        this.onImagePicked = (l_2<String, y2_2>) onImagePicked;
    }

    // Passes the real path of the first picked item, or its path when the real path is blank
    public final void onMediaSelected(ArrayList<LocalMedia> medias) {
        m0_2.p(medias, "medias");
        LocalMedia media = u0_2.L2(medias);
        String realPath;
        // A null item from u0_2.L2 or a null real path gives an empty string without trying
        // getPath(); getPath() is used only when the real path is non-null and r0_2.Q3 returns
        // true for it, and a null from getPath() also ends as an empty string.
        if (media != null && (realPath = media.getRealPath()) != null) {
            if (r0_2.Q3(realPath)) {
                realPath = media.getPath();
            }
        } else {
            realPath = null;
        }
        String path = realPath == null ? "" : realPath;
        onImagePicked.invoke(path);
    }

    @Override
    public Object invoke(Object o) {
        onMediaSelected((ArrayList) o);
        return y2_2.a;
    }
}
