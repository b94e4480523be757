/*
 * Shows one remote comparison image at full width under a fixed header on a white page, and
 * scrolls it when it is taller than the space left.
 */
@file:JvmName("VipPrivilegeComparisonKt")

package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.viewmodel.BaseViewModel
import coil3.compose.AsyncImage
import unnamed.BaseFullScreen

/** Page with a header above a weighted, scrollable column that shows the image at benefitsUrt. */
@Composable
fun ComparisonPage(benefitsUrt: String) {
    StatusBarStyle(true)
    BaseFullScreen<BaseViewModel>(null) {
        val backgroundColor = Color.White
        Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
            // The background is applied before statusBarsPadding, so the white also fills the area
            // behind the status bar while the header content sits below it.
            NormalHeader("\u7279\u6743\u5bf9\u6bd4", showIcon = false, modifier = Modifier.background(backgroundColor).statusBarsPadding())
            // weight(1f) gives this column only the height left under the header, so the header
            // stays put and only the image scrolls; the 15 dp padding comes after verticalScroll
            // and moves with the content.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(15.dp)) {
                Box(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))) {
                    // FillWidth scales the image to the column's width and keeps its aspect ratio,
                    // so its height follows the picture; the surrounding Box clips its corners.
                    AsyncImage(model = benefitsUrt, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                }
                // Leaves 30 dp under the image at the end of the scroll.
                Spacer(Modifier.height(30.dp))
            }
        }
    }
}
