/*
 * Draws one page of a media pager. The page shows a cropped, top-aligned image loaded from the
 * list entry at the page index. A centered play icon is added when the matching media entry has
 * mediaType 2, and a ripple-free tap opens the preview through MediaPagerClickAction. The
 * backStack, list and entity are held for every page, and only the index varies from call to call.
 */
package app.moment.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage as ZhiliaoAsyncImage
import com.talbezo.zhiliao.R
import app.route.NavState as NavBackStack
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import androidx.compose.foundation.pager.PagerScope

class MediaPagerContent(
    private val backStack: NavBackStack,
    private val list: List<String>,
    private val entity: MomentRecommendEntity,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int,
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .noRippleClickable(
                    remember(backStack, index, list, entity) {
                        MediaPagerClickAction(backStack, index, list, entity)
                    },
                ),
        ) {
            // getOrNull yields null for an index past the end of list, so the image gets a null
            // model instead of throwing.
            ZhiliaoAsyncImage(
                model = list.getOrNull(index),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            // Video items get a play icon on top of the thumbnail
            if (entity.medias.getOrNull(index)?.mediaType == 2) {
                // entity.medias is indexed separately from list, so an index missing from medias
                // gives null and no icon is drawn.
                Image(
                    painter = painterResource(R.drawable.icon_publish_play),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(44.dp),
                )
            }
        }
    }
}
