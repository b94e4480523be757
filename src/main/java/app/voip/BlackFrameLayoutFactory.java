/*
 * Creates the empty FrameLayout that each participant grid cell embeds. ParticipantGridItem stores
 * INSTANCE as the view factory, and RendererAttacher later attaches video into the returned
 * layout.
 */
package app.voip;

import android.content.Context;
import android.widget.FrameLayout;

import e70.o0_2;

public final class BlackFrameLayoutFactory extends o0_2<FrameLayout> implements d70.l_2<Context, FrameLayout> {
    public static final BlackFrameLayoutFactory INSTANCE = new BlackFrameLayoutFactory(1);

    public BlackFrameLayoutFactory() {
        super(1);
    }

    @Override
    public final FrameLayout invoke(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        // -16777216 is 0xFF000000 as an ARGB int, which means full alpha and zero red, green and
        // blue.
        frameLayout.setBackgroundColor(-16777216);
        return frameLayout;
    }

    public BlackFrameLayoutFactory(int arity) {
        super(arity);
    }
}
