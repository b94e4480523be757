/*
 * Content for the single leading list entry: it either emits one c0_2.c element tinted with
 * colors.a.n or takes the g0 path.
 */
package app.moment.detail

import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.x_2
import androidx.compose.ui.g0_2
import androidx.compose.foundation.lazy.i_2
import m3.h0_2
import ui.theme.ThemeColors

class RecommendedMomentsItemContent(
    private val colors: ThemeColors
) : (i_2, h0_2, Int) -> Unit {
    override fun invoke(scope: i_2, composer: h0_2, changed: Int) {
        // The first argument to z is false only when changed and 17 equals 16; for example, 16
        // gives false, while 17 or 0 give true.
        if (composer.z((changed and 17) != 16, changed and 1)) {
            c0_2.c(s9_2.h(x_2.d(s9_2.i(g0_2.q0, 10), colors.a.n, null, 2, null), 0f, 1, null), composer, 0)
            return
        }
        composer.g0()
    }
}
