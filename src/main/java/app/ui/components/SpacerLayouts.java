/*
 * Calls I() on the first composer, then emits v9_2.a with height through the separately passed
 * $composer, which may be a different object.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;

public final class SpacerLayouts {
    public static void addSpacer(m3.h0_2 $this$addSpacer, androidx.compose.ui.g0_2.a_2 $receiver, float height, m3.h0_2 $composer, int $changed) {
        $this$addSpacer.I();
        v9_2.a(s9_2.i($receiver, height), $composer, $changed);
    }
}
