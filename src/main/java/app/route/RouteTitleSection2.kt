/*
 * Shows the avatar crop page for an AvatarCenterCropPage destination, handing over the source
 * path, title and crop callback unchanged.
 */
package app.route

import androidx.compose.runtime.Composable
import app.preview.AvatarCropPage

/** 头像裁剪页 */
internal class RouteTitleSection2(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        val crop = destination as Destination.AvatarCenterCropPage
        AvatarCropPage(
            sourcePath = crop.sourcePath,
            title = crop.title,
            onCropped = crop.onCropped,
        )
    }
}
