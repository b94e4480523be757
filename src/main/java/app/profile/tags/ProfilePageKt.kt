/*
 * Builds the profile tab as a Compose screen: a fixed top bar, then a scrolling column with the
 * user header, a tag strip and a menu list, where each tappable item navigates through the nav
 * state from useNavState. ProfilePage gets a ProfileViewModel scoped to the hosting activity and
 * collects its state, so each new state emission recomposes the whole page. The header and the
 * menu both read the same state object: null-safe checks on userInfo decide which badges, colors
 * and menu items appear. ProfileTagChips is the helper that lays out the user's tags as wrapping
 * chips.
 */
package app.profile.tags

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.AppConfig as AppConstants
import level.LevelBadge
import cn.wildfirechat.model.Conversation
import coil3.compose.AsyncImage
import app.ui.components.menuItemWithText as MenuItem
import app.ui.components.scaledSp
import app.viewmodel.PageSideEffects
import app.profile.ProfileViewModel
import app.route.Destination as Route
import app.route.useNavState
import ui.theme.LocalExtendedColors
import app.util4.MemberLevelStyle
import app.util4.noRippleClickable as clickableItem
import unnamed.BaseFullScreen as PageContainer
import com.talbezo.zhiliao.R

@Composable
fun ProfilePage() {
    // Theme colors come from a composition local, so every color on the page follows whichever
    // extended palette the caller provides.
    val theme = LocalExtendedColors.current
    val s = useNavState()
    // The activity is used twice: as the owner of the view model and later as the Context for the
    // clipboard service and the toast.
    val context = LocalActivity.current
    // This is a hard cast, so the page must be hosted in a ComponentActivity.
    val gzActivity = context as ComponentActivity
    // Passing the activity as the store owner scopes the view model to the activity rather than to
    // this destination. Any other call with the same owner gets the same instance and the same
    // state.
    val vm = hiltViewModel<ProfileViewModel>(gzActivity)
    val state by vm.state.collectAsState()
    // The level falls back to 0 while userInfo is null, for example before the profile has loaded,
    // and is only passed to LevelBadge in the header.
    val level: Int = state.userInfo?.level ?: 0
    PageSideEffects()
    PageContainer(vm) {
        Column(modifier = Modifier.fillMaxSize().background(theme.base.background)) {
            // The background is applied before statusBarsPadding, so the card color also paints
            // behind the status bar. The height of 44dp then applies inside that inset: with a
            // 24dp status bar, the bar is 68dp tall and the icons sit in the lower 44dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.cardBackground)
                    .statusBarsPadding()
                    .height(44.dp)
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header action icon opens the CameraX scan destination.
                Image(
                    painter = painterResource(R.drawable.ic_header_action),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).clickableItem {
                        s.navigate(Route.CameraXScan)
                    },
                )
                // Lite mode hides this PC entry, and the same flag hides the member, level and
                // mall items further down.
                if (!state.isLiteMode) {
                    Text(
                        text = "PC版",
                        modifier = Modifier.clickableItem {
                            s.navigate(Route.PcPrivilege)
                        },
                        color = theme.textPrimary,
                        fontSize = Modifier.scaledSp(12f),
                    )
                }
            }
            // This strip is painted with the card color so the top bar and the profile header read
            // as one block above the page background.
            Spacer(modifier = Modifier.height(19.dp).fillMaxWidth().background(theme.cardBackground))
            // Only the content below the top bar scrolls; the bar itself stays fixed.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Profile header: avatar, nickname, ID and badges
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(theme.cardBackground)
                        .padding(horizontal = 16.dp)
                        .clickableItem {
                            // The whole header row, avatar and arrow included, is a single tap
                            // target that opens profile editing.
                            s.navigate(Route.EditProfile)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Box stacks its children in order, so the member frame is drawn over the
                        // avatar. Both are clipped to the same 12dp rounded square.
                        Box(modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp))) {
                            // Coil loads the portrait asynchronously; the default avatar drawable
                            // is shown when the load fails.
                            AsyncImage(
                                model = state.portrait,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)),
                                error = painterResource(R.drawable.ic_avatar_default),
                            )
                            // Comparing with true treats a null userInfo the same as a non-member.
                            if (state.userInfo?.isMember == true) {
                                Image(
                                    painter = painterResource(R.drawable.ic_member_avatar_frame),
                                    contentDescription = "",
                                    modifier = Modifier.size(64.dp),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Members get a name color chosen by their member level, with a
                                // missing level passed as 0. Non-members keep the theme's primary
                                // text color.
                                val nameColor = if (state.userInfo?.isMember == true) {
                                    MemberLevelStyle.nameColor(state.userInfo?.memberLevel ?: 0)
                                } else {
                                    theme.textPrimary
                                }
                                Text(
                                    text = state.displayName,
                                    color = nameColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Premium numbers are drawn in a fixed red instead of the
                                // secondary text color.
                                val idColor = if (state.userInfo?.isPremiumNumber == true) {
                                    Color(0xFFFF3C3C)
                                } else {
                                    theme.textSecondary
                                }
                                Text(
                                    text = if (state.userId.isBlank()) "" else "ID: ${state.userId}",
                                    color = idColor,
                                    fontSize = 12.sp,
                                    style = LocalTextStyle.current.copy(
                                        shadow = Shadow(
                                            color = idColor.copy(alpha = 0.55f),
                                            offset = Offset(0.6f, 0f),
                                            blurRadius = 1.2f,
                                        ),
                                    ),
                                )
                                // The copy link takes the same color as the ID, so it also turns
                                // red for premium numbers.
                                Text(
                                    text = "丨复制",
                                    modifier = Modifier.clickableItem {
                                        // The service lookup goes through the activity context.
                                        val clm = context.getSystemService(Context.CLIPBOARD_SERVICE)
                                        // The safe cast yields null when the service is not a
                                        // ClipboardManager. In that case the clip is skipped, but
                                        // the toast below still shows.
                                        val clipboardManager = clm as? ClipboardManager
                                        // The copied text is the raw userId without the "ID: "
                                        // prefix; "message" is only the clip's label.
                                        clipboardManager?.setPrimaryClip(ClipData.newPlainText("message", state.userId))
                                        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
                                    },
                                    color = idColor,
                                    fontSize = 12.sp,
                                )
                                // The badges follow in a fixed order (real-name, premium number,
                                // then member), each preceded by a 4dp gap, and any of them can be
                                // absent.
                                if (state.userInfo?.realNameAuth == true) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Image(
                                        painter = painterResource(R.drawable.ic_real_name_auth),
                                        contentDescription = null,
                                        modifier = Modifier.size(14.dp),
                                    )
                                }
                                if (state.userInfo?.isPremiumNumber == true) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Image(
                                        painter = painterResource(R.drawable.ic_premium_number),
                                        contentDescription = null,
                                        modifier = Modifier.size(14.dp),
                                    )
                                }
                                if (state.userInfo?.isMember == true) {
                                    // A memberType of exactly "VIP" selects the VIP badge set, and
                                    // any other member type uses the member badge set. In both
                                    // cases a missing level is passed as 0.
                                    val badge = if (state.userInfo?.memberType == "VIP") {
                                        MemberLevelStyle.vipBadge(state.userInfo?.memberLevel ?: 0)
                                    } else {
                                        MemberLevelStyle.memberBadge(state.userInfo?.memberLevel ?: 0)
                                    }
                                    // The member badge is constrained by height only, so its width
                                    // follows the drawable's aspect ratio, unlike the fixed 14dp
                                    // square badges before it.
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Image(
                                        painter = painterResource(badge),
                                        contentDescription = null,
                                        modifier = Modifier.height(14.dp),
                                    )
                                }
                            }
                            LevelBadge(level, 14, 2)
                        }
                    }
                    // SpaceBetween on the outer row pushes this arrow to the far end, whatever the
                    // width of the name and ID rows.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                    )
                }
                // The background comes first, so the 6dp top padding is also painted in the card
                // color. The click modifier comes after both paddings, so taps within the outer
                // 15dp inset do not open the tag editor.
                Row(
                    modifier = Modifier
                        .background(theme.cardBackground)
                        .padding(top = 6.dp)
                        .fillMaxWidth()
                        .padding(15.dp)
                        .clickableItem {
                            s.navigate(Route.ProfileTags)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null userInfo and a null tag list both end up as an empty list, which
                    // shows the add-tag prompt instead of chips.
                    val tags = state.userInfo?.tags ?: emptyList<String>()
                    if (tags.isEmpty()) {
                        Image(
                            painter = painterResource(R.drawable.ic_add_tag),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp),
                        )
                        Text(
                            text = "点击添加吸引标签可获得更多关注~",
                            color = theme.textTertiary,
                            fontSize = Modifier.scaledSp(12f),
                        )
                    } else {
                        // take(8) caps the strip at eight chips; a shorter list is passed through
                        // whole.
                        ProfileTagChips(tags.take(8))
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                Column {
                    // In lite mode, member center, level and mall are hidden together with their
                    // dividers, so the list starts at favorites.
                    if (!state.isLiteMode) {
                        MenuItem("会员中心", "", {
                            s.navigate(Route.VipMember)
                        }, iconId = R.drawable.ic_member_center)
                        // This spacer has no background, so the page background shows as a 10dp
                        // gap between member center and the level item.
                        Spacer(modifier = Modifier.height(10.dp))
                        MenuItem("我的等级", "", {
                            s.navigate(Route.Level)
                        }, iconId = R.drawable.ic_my_level)
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 15.dp),
                            thickness = 0.5.dp,
                            color = theme.divider,
                        )
                        MenuItem("邻叙商城", "", {
                            s.navigate(Route.Mall)
                        }, iconId = R.drawable.ic_mall)
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 15.dp),
                            thickness = 0.5.dp,
                            color = theme.divider,
                        )
                    }
                    MenuItem("我的收藏", "", {
                        s.navigate(Route.FavoritesDestination)
                    }, iconId = R.drawable.ic_favorites)
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = theme.divider,
                    )
                    // This gap separates favorites from the support and settings group below it.
                    Spacer(modifier = Modifier.height(10.dp))
                    MenuItem("在线客服", "", {
                        val u = Conversation(
                            Conversation.ConversationType.Single,
                            AppConstants.CUSTOMER_SERVICE_ID,
                            0,
                        )
                        s.navigate(Route.Chat(u))
                    }, iconId = R.drawable.ic_customer_service)
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = theme.divider,
                    )
                    MenuItem("设置中心", "", {
                        s.navigate(Route.SettingsCenter)
                    }, iconId = R.drawable.ic_settings)
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = theme.divider,
                    )
                }
                // The bottom spacer leaves 24dp below the last divider, so the list does not end
                // flush with the scroll edge.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * The chips sit in a FlowRow, which moves a chip to a new line once the row width is used up, with
 * 8dp gaps both between chips and between lines. There is no line limit, so up to eight long tags
 * can take several lines. Each chip is 28dp high, and its width is the text plus 4dp on each side.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileTagChips(tags: List<String>) {
    val theme = LocalExtendedColors.current
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each string becomes one chip in list order. Duplicate tags render as separate chips
        // because no keys or de-duplication are applied.
        tags.forEach { tag ->
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .background(theme.tagBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = tag,
                    color = theme.textTertiary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
