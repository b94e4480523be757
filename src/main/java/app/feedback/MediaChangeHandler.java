/*
 * Callback for the media grid selector. Each selection list it receives replaces the whole
 * contents of the shared media list, which is kept in place rather than swapped for a new object.
 */
package app.feedback;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import j4.k0_2;

import java.util.Collection;
import java.util.List;

public final class MediaChangeHandler extends o0_2 implements l_2 {
    public final k0_2<LocalMedia> $mediaState;

    public MediaChangeHandler(k0_2<LocalMedia> mediaState) {
        super(1);
        this.$mediaState = mediaState;
    }

    public final void invoke2(List<? extends LocalMedia> it) {
        m0_2.p(it, "it");
        // Clearing before adding means removed items disappear and nothing is duplicated, and an
        // empty selection leaves the shared list empty.
        this.$mediaState.clear();
        this.$mediaState.addAll((Collection) it);
    }

    @Override
    public Object invoke(Object value) {
        invoke2((List) value);
        return y2_2.a;
    }
}
