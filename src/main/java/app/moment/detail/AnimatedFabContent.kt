/*
 * Draws a clickable icon image and forwards each click to the onClick callback given at
 * construction.
 */
package app.moment.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core2.R as Resources2
import app.util4.noRippleClickable

class AnimatedFabContent(private val onClick: () -> Unit) {
    @Composable
    fun Content(animatedVisibility: AnimatedVisibilityScope) {
        val painter = painterResource(Resources2.DrawableIds.fabIcon)
        // Padding comes before size, so the image is 62 dp square inside a 74 by 142 dp footprint.
        val modifier =
            Modifier.padding(end = 12.dp, bottom = 80.dp).size(62.dp)
        // The click handler comes after size, so it covers only the 62 dp image and not the
        // padding; the null contentDescription leaves the icon without a spoken label.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.noRippleClickable { onClick() },
        )
    }
}
