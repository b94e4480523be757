/*
 * Applies a picture-in-picture source rectangle hint to an activity. It builds fresh
 * PictureInPictureParams that contain only that hint and sets them on the activity. The class is
 * marked as requiring API level 26.
 */
package activity;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

import e70.Intrinsics;

import le0.NotNull;

@k.RequiresApi(26)
public final class PipHelper {
    @NotNull
    public static final PipHelper INSTANCE = new PipHelper(0);

    public PipHelper() {
    }

    public final void setSourceRectHint2(@NotNull Activity activity, @NotNull Rect hint) {
        Intrinsics.p(activity, "activity");
        Intrinsics.p(hint, "hint");
        activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setSourceRectHint(hint).build());
    }

    public PipHelper(int marker) {
    }
}
