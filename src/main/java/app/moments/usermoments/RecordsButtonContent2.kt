/*
 * Shows a 24 dp records icon tinted with the given color. Tapping it opens the picture selector
 * for one image and passes the chosen file's path to the view model as the new background image.
 */
package app.moments.usermoments

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talbezo.zhiliao.R
import app.picture.PictureSelectorHelper
import app.profile.ProfileViewModel

@Composable
fun RecordsButtonContent2(color: Color, context: Context, viewModel: ProfileViewModel) {
    // The click handler returns early when the selector gives back no files. The cancel callback
    // is empty, so dismissing the picker makes no upload request.
    Image(
        painter = painterResource(id = R.drawable.ic_records),
        contentDescription = "Records",
        modifier =
            Modifier.size(24.dp).clickable {
                // Picks a single image and prefers the compressed file when one exists.
                PictureSelectorHelper.pickImages(
                    context,
                    1,
                    onResult = { result ->
                        val file = result.firstOrNull() ?: return@pickImages
                        val finalPath = file.compressPath ?: file.realPath
                        viewModel.uploadBackgroundImage(finalPath!!)
                    },
                    onCancel = {}
                )
            },
        colorFilter = ColorFilter.tint(color)
    )
}
