/*
 * Click handler for the ic_photo item in AttachmentRow. perform first reports PanelMode.Keyboard
 * through onPanelModeChange and only then opens the gallery through PictureSelectorHelper, passing
 * the Context, 1, SelectMimeType.ofImage(), a new MediaSelectCallback around onImagePicked and
 * EmptyAction.INSTANCE. A fresh MediaSelectCallback is made on every click, while the EmptyAction
 * is shared.
 */
package app.lanvelia;

import android.content.Context;

import app.picture.PictureSelectorHelper;

import com.luck.picture.lib.config.SelectMimeType;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class PickImageAction extends o0_2 implements d70.a_2 {
    public final l_2<PanelMode, y2_2> onPanelModeChange;
    public final Context context;
    public final l_2<String, y2_2> onImagePicked;

    public PickImageAction(l_2<? super PanelMode, y2_2> onPanelModeChange, Context context,
            l_2<? super String, y2_2> onImagePicked) {
        super(0);
        this.onPanelModeChange = (l_2<PanelMode, y2_2>) onPanelModeChange;
        this.context = context;
        this.onImagePicked = (l_2<String, y2_2>) onImagePicked;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    public final void perform() {
        onPanelModeChange.invoke(PanelMode.Keyboard);
        PictureSelectorHelper.Companion.openGallery(context, 1, SelectMimeType.ofImage(), new MediaSelectCallback(onImagePicked),
                EmptyAction.INSTANCE);
    }
}
