/*
 * Builds the two items of a user's moments page, a fixed-height cover header and a box holding the
 * moments feed. An instance is passed where a LazyListScope receiver lambda is expected, so invoke
 * runs defineItems each time the list content is built. Shared mutable states carry values both
 * ways: the stored height comes in to size the feed, and the tapped moment and the menu visibility
 * go back out to the caller.
 */
package app.moments.usermoments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.core2.R as Resources2
import app.image.AsyncImage
import app.moments.notify.UserMomentsFeedList
import app.moments.viewmodel.MomentsViewModel
import app.paging.CouponPagingItems
import ui.theme.ThemeColors
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * heightState is only read here, through getHeight; selectedMoment and menuVisible are written
 * from the feed's more-click callback.
 */
internal class LazyListContent(
    private val avatarUrl: String?,
    private val moments: CouponPagingItems<MomentRecommendEntity>,
    private val themeColors: ThemeColors,
    private val density: Density,
    private val headerHeight: Float,
    private val heightState: MutableState<Float>,
    private val viewModel: MomentsViewModel,
    private val userId: String,
    private val isSelf: Boolean,
    private val selectedMoment: MutableState<MomentRecommendEntity?>,
    private val menuVisible: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    private fun defineItems(scope: LazyListScope) {
        with(scope) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(230.dp),
                ) {
                    // A null avatar URL falls back to the bundled cover placeholder. Both branches
                    // use the same 230 dp crop, so the header keeps one height either way.
                    if (avatarUrl != null) {
                        AsyncImage(
                            model = avatarUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(230.dp),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Image(
                            painter = painterResource(Resources2.DrawableIds.coverPlaceholder),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(230.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Rounded strip at the bottom of the header that joins it to the list below
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .background(
                                if (moments.itemCount > 0) {
                                    // With at least one moment the strip takes the feed
                                    // background; otherwise it takes the plain palette background.
                                    themeColors.feedBackground
                                } else {
                                    themeColors.palette.background
                                },
                            )
                            .align(Alignment.BottomCenter),
                    )
                }
            }
            item {
                // The feed box gets what remains after subtracting headerHeight from the value
                // read out of heightState. Both are pixel floats: for example, 2000 px stored
                // minus a 600 px header leaves 1400 px, which is then turned into dp with the
                // screen density.
                val diff = getHeight(heightState) - headerHeight
                val height = if (diff > 0) with(density) { diff.toDp() } else 0.dp
                // When the difference is zero or negative, the box fills the list viewport's
                // height instead of collapsing to zero height.
                val boxMod = if (height > 0.dp) {
                    Modifier
                        .fillMaxWidth()
                        .height(height)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .fillParentMaxHeight()
                }
                Box(modifier = boxMod) {
                    // On a more-click, the moment is stored in selectedMoment before the sheet is
                    // marked shown, so the chosen moment is already set when menuVisible changes.
                    UserMomentsFeedList(
                        items = moments,
                        viewModel = viewModel,
                        userId = userId,
                        isSelf = isSelf,
                        onMoreClick = { moment ->
                            selectedMoment.value = moment
                            menuVisible.setSheetShown(true)
                        },
                    )
                }
            }
        }
    }

    /**
     * Each call adds both items again to the scope it is given.
     */
    override fun invoke(scope: LazyListScope) {
        defineItems(scope)
    }
}
