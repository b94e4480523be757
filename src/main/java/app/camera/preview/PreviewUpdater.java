/*
 * Adapts a one-argument function callback: it casts the incoming value to Void, passes it with the
 * held view to a static helper, and returns null.
 */
package app.camera.preview;

import y.a_2;

public final class PreviewUpdater implements a_2 {
    public final androidx.camera.view.a_2 view;

    public PreviewUpdater(androidx.camera.view.a_2 view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        Void it = (Void) obj;
        androidx.camera.view.a_2.d(this.view, it);
        return null;
    }
}
