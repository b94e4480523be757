/*
 * Forwards every event it receives, together with the held PreviewView, to a static helper on
 * PreviewView, and always reports the event as handled by returning true.
 */
package app.camera.preview;

import androidx.camera.view.PreviewView;

import w1.a_2;

public final class PreviewStateListener implements a_2.b_2 {
    public final PreviewView previewView;

    public PreviewStateListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final boolean a(a_2.c_2 event) {
        PreviewView.a(this.previewView, event);
        return true;
    }
}
