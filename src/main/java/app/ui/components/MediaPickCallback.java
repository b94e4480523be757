/*
 * Appends a picker result to a selection. invoke casts its single argument to ArrayList, and
 * appendResults adds those items after selectedMedia and hands the combined list to onMediaChange.
 */
package app.ui.components;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Appends the picker's result to the current selection
public final class MediaPickCallback extends e70.o0_2 implements d70.l_2 {
    /**
     * Set once, when the picker is opened, so picked items follow this list rather than any later
     * selection.
     */
    public final List<LocalMedia> selectedMedia;
    public final d70.l_2<List<? extends LocalMedia>, y2_2> onMediaChange;

    public MediaPickCallback(List<? extends LocalMedia> list, d70.l_2<? super List<? extends LocalMedia>, y2_2> onChange) {
        super(1);
        this.selectedMedia = (List<LocalMedia>) list;
        this.onMediaChange = (d70.l_2<List<? extends LocalMedia>, y2_2>) (d70.l_2) onChange;
    }

    public final void appendResults(ArrayList<LocalMedia> result) {
        e70.m0_2.p(result, "result");
        List mutableList = f60.u0_2.d6((Collection) this.selectedMedia);
        ((ArrayList) mutableList).addAll(result);
        this.onMediaChange.invoke(mutableList);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an ArrayList fails this cast.
        appendResults((ArrayList) p1);
        return y2_2.a;
    }
}
