/*
 * Handles the camera result the same way the album handler does. When f60.u0_2.L2 yields a
 * LocalMedia for the list, the captured NavState opens the chat background preview with its path;
 * otherwise nothing happens.
 */
package aboutus;

import com.luck.picture.lib.entity.LocalMedia;

import base.Unit;

import functions.Function1;

import java.util.ArrayList;

import jvm.Intrinsics;
import jvm.Lambda;

import app.route.Destination;
import app.route.NavState;

public final class PickCameraResultAction extends Lambda implements Function1 {
    public final NavState $navState;

    public PickCameraResultAction(NavState navState) {
        super(1);
        this.$navState = navState;
    }

    public final void onMediaPicked(ArrayList<LocalMedia> arrayList) {
        Intrinsics.p(arrayList, "result");
        LocalMedia localMedia = f60.u0_2.L2(arrayList);
        if (localMedia != null) {
            NavState navState = this.$navState;
            String path = localMedia.getPath();
            Intrinsics.o(path, "getPath(...)");
            navState.navigate(new Destination.ChatBackgroundPreview(null, path, 1, null));
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: the camera result must be an ArrayList of LocalMedia, or a
        // ClassCastException is thrown.
        onMediaPicked((ArrayList) obj);
        return Unit.a;
    }
}
