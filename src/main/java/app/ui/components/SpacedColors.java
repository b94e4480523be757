/*
 * Emits v9_2.a with the receiver and width, then returns f6.b0_2.m(textSize), a value that depends
 * only on textSize.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;

public final class SpacedColors {
    public static long spacedColor(androidx.compose.ui.g0_2.a_2 $this$spacedColor, float width, m3.h0_2 $composer, int $changed, int textSize) {
        v9_2.a(s9_2.B($this$spacedColor, width), $composer, $changed);
        return f6.b0_2.m(textSize);
    }
}
