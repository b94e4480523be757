/*
 * Records whether a clip is present and whether it is text. updateClipState fills both flags from
 * the object returned by clipboard.a(), and the getters then read them. Both flags stay false
 * until the first update.
 */
package app.textinput;

import android.content.ClipDescription;

import androidx.compose.ui.platform.n1_2;

@c4.z0_2(parameters = 0)
public final class ClipboardStatus {
    public static final int stable = 8;
    @le0.l_2
    public final n1_2 clipboard;
    public boolean hasClip;
    public boolean hasTextClip;

    public ClipboardStatus(@le0.l_2 n1_2 clipboard) {
        this.clipboard = clipboard;
    }

    public final boolean getHasTextClip() {
        return this.hasTextClip;
    }

    public final boolean getHasClip() {
        return this.hasClip;
    }

    /**
     * Completes without suspending and returns the unit value directly, so the continuation is
     * never resumed later.
     */
    @le0.m_2
    public final Object updateClipState(@le0.l_2 o60.f_2<? super d60.y2_2> continuation) {
        boolean isText = false;
        this.hasClip = this.clipboard.a().hasPrimaryClip();
        boolean textClip = true;
        if (this.hasClip) {
            ClipDescription primaryClipDescription = this.clipboard.a().getPrimaryClipDescription();
            if (primaryClipDescription != null) {
                isText = primaryClipDescription.hasMimeType("text/*");
            }
        }
        if (!isText) {
            textClip = false;
        }
        this.hasTextClip = textClip;
        return d60.y2_2.a;
    }
}
