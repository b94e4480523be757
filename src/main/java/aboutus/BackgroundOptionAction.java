/*
 * Maps the tapped row of the chat-background sheet to an action: row 0 opens the album picker, row
 * 1 the camera, and row 2 clears the "global" background and shows a short toast. A picked image
 * from either picker goes to PickAlbumResultAction or PickCameraResultAction, which navigate with
 * the captured navState.
 */
package aboutus;

import android.content.Context;
import android.widget.Toast;

import base.Unit;

import functions.Function1;

import jvm.Lambda;

import app.route.NavState;

import app.picture.PictureSelectorHelper;

import app.chat.store.ChatBackgroundStore;

public final class BackgroundOptionAction extends Lambda implements Function1 {
    public final Context $context;
    public final NavState $navState;

    public BackgroundOptionAction(Context context, NavState navState) {
        super(1);
        this.$context = context;
        this.$navState = navState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.a;
    }

    public final void invoke(int i) {
        // The branch order follows the option list built in GeneralSettingsPage, and any index
        // other than 0, 1 or 2 does nothing.
        if (i == 0) {
            PictureSelectorHelper.selectAlbum(PictureSelectorHelper.INSTANCE, this.$context, 1, 0, new PickAlbumResultAction(this.$navState), NoOpAction.INSTANCE, 4, null);
        } else if (i != 1) {
            if (i == 2) {
                ChatBackgroundStore.INSTANCE.clearBackground("global");
                Toast.makeText(this.$context, "已恢复默认背景", 0).show();
            }
        } else {
            PictureSelectorHelper.INSTANCE.takePhoto(this.$context, new PickCameraResultAction(this.$navState), NoOpCancelAction.INSTANCE);
        }
    }
}
