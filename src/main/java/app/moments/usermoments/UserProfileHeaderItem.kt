/*
 * Draws a profile header for a lazy list: a 291dp box holding a 230dp cover image with a white
 * card pinned to its bottom edge, then a divider underneath. The card shows the portrait,
 * nickname, ID and an edit-profile button. Colors come from the ChatRecordItem, while the VIP and
 * followed flags choose between its highlight and text colors and add overlay images. Calling the
 * instance as a function hands off to renderItem, and tapping the button calls the NavState.
 */
package app.moments.usermoments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.avatar_default
import app.generated.resources.avatar_vip_frame
import app.generated.resources.ic_name_badge
import app.generated.resources.moments_cover_default
import app.moments.ChatRecordItem
import app.route.NavState
import app.ui.noRippleClickable
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource

/**
 * User profile header item with avatar background
 * 用户资料头部项，带头像背景
 */
class UserProfileHeaderItem(
    private val item: ChatRecordItem,
    private val avatarUrl: String?,
    private val nav: NavState,
    private val portraitUrl: String?,
    private val isVip: Boolean?,
    private val userId: String?,
    private val isFollowed: Boolean?,
    private val nickname: String
) {
    /**
     * Lets a lazy list item block call the header like a function, passing its item scope straight
     * to renderItem.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The outer box is 61dp taller than the cover, so the bottom-aligned card overlaps the
        // cover. If the 64dp avatar is the card's tallest child, the card is about 94dp tall (17 +
        // 64 + 13), its top sits near 197dp, and it covers the cover's last 33dp.
        Box(modifier = Modifier.fillMaxWidth().height(291.dp)) {
            // Only null falls back to the bundled cover; any non-null string, even an empty one,
            // is passed to AsyncImage.
            if (avatarUrl != null) {
                // 如果有头像URL，显示用户头像
                // If avatar URL exists, show user avatar
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(230.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // 如果没有头像URL，显示默认背景
                // If no avatar URL, show default background
                Image(
                    painter = painterResource(Res.drawable.moments_cover_default),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(230.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // Main profile card, pinned to the bottom of the header
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color.White)
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 15.dp).padding(top = 17.dp, bottom = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Avatar with optional VIP frame on top
                    Box {
                        // The error painter is drawn when the portrait load fails, so the slot is
                        // never left blank in that case.
                        AsyncImage(
                            model = portraitUrl,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(6.dp)),
                            error = painterResource(Res.drawable.avatar_default),
                            contentScale = ContentScale.Crop
                        )
                        // The frame comes after the portrait in the same Box, so it is drawn on
                        // top of it, and the matching 64dp size lines it up. A null isVip counts
                        // as not VIP.
                        if (isVip == true) {
                            Image(
                                painter = painterResource(Res.drawable.avatar_vip_frame),
                                contentDescription = null,
                                modifier = Modifier.size(64.dp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(width = 15.dp))

                    // Weight 1 gives the text column all the leftover width, which pushes the edit
                    // button to the row's trailing end.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = nickname,
                                color = if (isVip == true) item.highlightColor else item.textColor,
                                fontSize = 18.sp
                            )
                            // The badge appears only when isFollowed is exactly true. A null value
                            // hides it, as false does.
                            if (isFollowed == true) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_name_badge),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 6.dp).size(17.dp)
                                )
                            }
                        }
                        // The ID color follows the followed flag, while the nickname color follows
                        // the VIP flag. A null userId renders the label with nothing after the
                        // colon.
                        Text(
                            text = "ID：${userId.orEmpty()}",
                            modifier = Modifier.padding(top = 2.dp),
                            color = if (isFollowed == true) item.highlightColor else item.textColor,
                            fontSize = 12.sp
                        )
                    }

                    // The 17dp corner radius is half the 34dp height, so the border is a full
                    // pill. The extra 23dp of vertical padding makes the button's slot 57dp tall,
                    // which still fits inside the 64dp avatar height.
                    Box(
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 13.dp)
                            .height(34.dp)
                            .border(0.5.dp, Color(0xFFC7C7C7), RoundedCornerShape(17.dp))
                            .width(90.dp)
                            .noRippleClickable { nav.navigateToEditProfile() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "编辑资料", color = item.actionTextColor, fontSize = 13.sp)
                    }
                }
            }
        }
        // The divider is emitted after the header box, not inside it, so it is not part of the
        // 291dp area.
        HorizontalDivider(thickness = 0.5.dp, color = item.dividerColor)
    }
}
