/*
 * Renders a user's profile as one lazy-list item: avatar, name with member and premium-number
 * badges, ID with copy, region, level, tags, real-name status, IP region, signature, a
 * group-management menu, a strip of moment thumbnails and, for friend requests, the verification
 * message. All profile data comes from userInfoState, and its value is read during composition, so
 * Compose redraws the item whenever that state changes. The group section labels its controls from
 * showOwnerMenu and showManagerMenu, then passes those and the other MutableState fields to
 * chatMode or writes reportState. Navigation goes through navState: the avatar opens a preview and
 * the moments row opens the user's moments.
 */
package app.userinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import app.chat.settings.ChatMode
import app.route.NavState
import ui.theme.ThemeColors
import app.ui.components.Avatar
import app.ui.components.MenuItem
import app.ui.components.SwitchMenuItem
import app.ui.level.UserLevelBadge
import app.ui.level.UserLevelStars
import app.collections2.CouponPagingItems
import app.core2.R as Resources2
import app.util4.ThemeResourceMapper
import app.util4.noRippleClickable

/**
 * Takes everything one profile item needs as constructor values, so invoke needs only the item
 * scope. Plain values such as isSelf, groupNickname, canManage and enterSource decide which
 * sections appear. The MutableState fields come from the caller, so writes made here or by
 * chatMode are seen wherever else those same objects are read.
 */
internal class UserInfoPageItem(
    private val isSelf: Boolean,
    private val groupNickname: String?,
    private val themeColors: ThemeColors,
    private val nicknameText: String?,
    private val canManage: Boolean,
    private val ownUserId: String?,
    private val userId: String?,
    private val isOwner: Boolean,
    private val chatMode: ChatMode,
    private val showOwnerMenu: MutableState<Boolean>,
    private val showManagerMenu: MutableState<Boolean>,
    private val navState: NavState,
    private val momentsState: CouponPagingItems<MomentRecommendEntity>,
    private val enterSource: EnterSource,
    private val remark: String?,
    private val userInfoState: State<UserInfoUiState>,
    private val signatureDefault: String,
    private val context: Context,
    private val remarkState: MutableState<String>,
    private val muteState: MutableState<Boolean>,
    private val blockState: MutableState<Boolean>,
    private val reportState: MutableState<Boolean>,
) {
    /**
     * Lays the item out top to bottom in one Column. The optional sections (plain nickname, tags,
     * IP region, group menu, thumbnails, verification message) are added or skipped on each
     * composition by the conditions below, so the item's height changes with the data.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        Column {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                        .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 头像
                Box(
                    modifier =
                        Modifier
                            .size(80.dp)
                            .noRippleClickable {
                                // Opens the preview at index 0 with a list holding only the
                                // portrait; when the portrait is null, listOfNotNull yields an
                                // empty list rather than a list with a null entry.
                                navState.push(app.route.Destination.PreviewPage(0, listOfNotNull(userInfoState.value.userInfo?.portrait)))
                            },
                ) {
                    // The member frame is drawn after the avatar in the same 80 dp Box, and Box
                    // stacks children in call order, so the frame sits on top of the clipped
                    // avatar.
                    Avatar(
                        avatarRes = userInfoState.value.userInfo?.portrait,
                        contentDesc = "",
                        modifier =
                            Modifier
                                .size(80.dp)
                                .clip(
                                    RoundedCornerShape(20.dp),
                                ),
                        contentScale = ContentScale.Crop,
                    )
                    // Comparing with true makes a null userInfo count as not a member, so no frame
                    // is drawn while data is missing.
                    if (userInfoState.value.userInfo?.isMember() == true) {
                        Image(
                            painter = painterResource(Resources2.DrawableIds.memberAvatarFrame),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp),
                        )
                    }
                }
                Column(
                    modifier =
                        Modifier
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                ) {
                    // 昵称
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = userInfoState.value.displayName,
                            color =
                                if (userInfoState.value.userInfo?.isMember() == true) {
                                    // Members get a colour chosen by memberLevel, with level 0
                                    // used when the level is null; everyone else gets the theme's
                                    // primary text colour.
                                    ThemeResourceMapper.getMemberColor(userInfoState.value.userInfo?.memberLevel ?: 0)
                                } else {
                                    themeColors.textPrimary
                                },
                            fontSize = 18.sp,
                            lineHeight = 18.sp,
                        )
                        Spacer(
                            modifier = Modifier.width(4.dp),
                        )
                        // The premium-number icon needs isPremiumNumber() to be exactly true, so a
                        // null userInfo shows no icon.
                        if (userInfoState.value.userInfo?.isPremiumNumber() == true) {
                            Image(
                                painter = painterResource(Resources2.DrawableIds.premiumNumber),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                            )
                        }
                        if (userInfoState.value.userInfo?.isMember() == true) {
                            // A memberType of exactly "VIP" selects the label drawable for the
                            // level, and any other member type selects the icon drawable; both use
                            // level 0 when memberLevel is null.
                            val drawableId =
                                if (userInfoState.value.userInfo?.memberType == "VIP") {
                                    ThemeResourceMapper.getLabelRes(userInfoState.value.userInfo?.memberLevel ?: 0)
                                } else {
                                    ThemeResourceMapper.getIconRes(userInfoState.value.userInfo?.memberLevel ?: 0)
                                }
                            Spacer(
                                modifier = Modifier.width(4.dp),
                            )
                            Image(
                                painter = painterResource(drawableId),
                                contentDescription = null,
                                modifier = Modifier.height(18.dp),
                            )
                        }
                    }
                    // Shows the plain nickname only when displayName differs from it; for example
                    // displayName "A" with nickname "B" adds a row reading "B". With a null
                    // userInfo the nickname is null, which differs from any non-null displayName,
                    // so the row appears with an empty value.
                    if (userInfoState.value.displayName != userInfoState.value.userInfo?.nickname) {
                        Column {
                            Spacer(
                                modifier = Modifier.height(4.dp),
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "用户昵称：",
                                    color = themeColors.textSecondary,
                                    fontSize = 13.sp,
                                    lineHeight = 13.sp,
                                )
                                Text(
                                    text = userInfoState.value.userInfo?.nickname ?: "",
                                    color = themeColors.textPrimary,
                                    fontSize = 13.sp,
                                    lineHeight = 13.sp,
                                )
                            }
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(4.dp),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The ID label, the number and the copy icon's tint all switch to the
                        // member colour together when isPremiumNumber() is true, so a premium
                        // number is coloured as one unit.
                        Text(
                            text = "ID：",
                            color =
                                if (userInfoState.value.userInfo?.isPremiumNumber() == true) {
                                    ThemeResourceMapper.getMemberColor(userInfoState.value.userInfo?.memberLevel ?: 0)
                                } else {
                                    themeColors.textPrimary
                                },
                            fontSize = 13.sp,
                            lineHeight = 13.sp,
                        )
                        Text(
                            text = userInfoState.value.userInfo?.uniqueNumber ?: "",
                            color =
                                if (userInfoState.value.userInfo?.isPremiumNumber() == true) {
                                    ThemeResourceMapper.getMemberColor(userInfoState.value.userInfo?.memberLevel ?: 0)
                                } else {
                                    themeColors.textPrimary
                                },
                            fontSize = 13.sp,
                            lineHeight = 13.sp,
                        )
                        Spacer(
                            modifier = Modifier.width(6.dp),
                        )
                        // 点击复制 ID
                        Image(
                            painter = painterResource(Resources2.DrawableIds.copy),
                            contentDescription = "",
                            modifier =
                                Modifier
                                    .size(12.dp)
                                    .noRippleClickable {
                                        // Fetches the clipboard from the context on each tap and
                                        // copies the unique number as plain text labelled "ID";
                                        // with no userInfo an empty string is copied.
                                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        clipboard.setPrimaryClip(
                                            ClipData.newPlainText("ID", userInfoState.value.userInfo?.uniqueNumber ?: ""),
                                        )
                                    },
                            colorFilter =
                                if (userInfoState.value.userInfo?.isPremiumNumber() == true) {
                                    ColorFilter.tint(
                                        ThemeResourceMapper.getMemberColor(userInfoState.value.userInfo?.memberLevel ?: 0),
                                    )
                                } else {
                                    null
                                },
                        )
                    }
                    Spacer(
                        modifier = Modifier.height(4.dp),
                    )
                    // Joins province, city and district with single spaces after dropping null and
                    // blank parts; for example "A", null and " " give "A", and three missing parts
                    // give an empty string.
                    var region =
                        listOf(
                            userInfoState.value.userInfo?.province,
                            userInfoState.value.userInfo?.city,
                            userInfoState.value.userInfo?.district,
                        ).filter { it != null && !it.isBlank() }
                            .joinToString(" ")
                    // A blank result falls back to the unfilled placeholder, so the value span
                    // below is never empty.
                    if (region.isBlank()) {
                        region = "未填写"
                    }
                    Text(
                        text =
                            buildAnnotatedString {
                                append("地区：")
                                // The label "地区：" is three characters, so indices 0 until 3 cover
                                // exactly the label.
                                addStyle(SpanStyle(color = themeColors.textSecondary), 0, 3)
                                append(region)
                                // Styles the value from index 3 to 3 plus its length; with the
                                // placeholder "未填写" that is 3 until 6. Both ranges rely on the
                                // label staying three characters long.
                                addStyle(SpanStyle(color = themeColors.textPrimary), 3, region.length + 3)
                            },
                        fontSize = 13.sp,
                        lineHeight = 13.sp,
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            Row(
                modifier = Modifier.padding(start = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Badge and stars read the same level, which is 0 when userInfo or its level is
                // null.
                UserLevelBadge(
                    level = userInfoState.value.userInfo?.level ?: 0,
                )
                Spacer(
                    modifier = Modifier.width(2.dp),
                )
                UserLevelStars(
                    level = userInfoState.value.userInfo?.level ?: 0,
                    iconSize = 14.dp,
                    spacing = 2.dp,
                )
            }
            // Null tags are treated as an empty list, and then the whole tag section, including
            // its spacer, is skipped.
            val tags = userInfoState.value.userInfo?.tags ?: emptyList()
            if (tags.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                // FlowRow wraps the tag chips onto new lines when they run past the width, keeping
                // 8 dp between chips in both directions.
                FlowRow(
                    modifier = Modifier.padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    tags.forEach { tag ->
                        Text(
                            text = tag,
                            color = themeColors.textPrimary,
                            fontSize = 12.sp,
                            modifier =
                                Modifier
                                    .background(themeColors.cardBackground, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                        )
                    }
                }
            }
            // Only true counts as verified; false and null both give the unverified text.
            val realNameText = if (userInfoState.value.userInfo?.realNameAuth == true) "已认证" else "未认证"
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            Row(
                modifier = Modifier.padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "实名认证：",
                    color = themeColors.textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 13.sp,
                )
                // The warning icon needs realNameAuth to be exactly false, so a null value shows
                // the unverified text without the icon.
                if (userInfoState.value.userInfo?.realNameAuth == false) {
                    Image(
                        painter = painterResource(Resources2.DrawableIds.realNameUnverified),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                    Spacer(
                        modifier = Modifier.width(6.dp),
                    )
                }
                Text(
                    text = realNameText,
                    color = themeColors.textPrimary,
                    fontSize = 13.sp,
                )
            }
            // The IP region row is left out when the profile is one's own.
            if (!isSelf) {
                Spacer(
                    modifier = Modifier.height(10.dp),
                )
                Row(
                    modifier = Modifier.padding(horizontal = 15.dp),
                ) {
                    Text(
                        text = "IP归属地：",
                        color = themeColors.textSecondary,
                        fontSize = 13.sp,
                        lineHeight = 13.sp,
                    )
                    // ipRegion is turned into text with toString, and a missing value leaves an
                    // empty string after the label.
                    Text(
                        text = userInfoState.value.userInfo?.ipRegion?.toString() ?: "",
                        color = themeColors.textPrimary,
                        fontSize = 13.sp,
                        lineHeight = 13.sp,
                    )
                }
            }
            // Null or blank signatures, including ones of only spaces, fall back to the default
            // signature string resource.
            var signature = userInfoState.value.userInfo?.signature ?: ""
            if (signature.isBlank()) {
                signature = stringResource(Resources2.StringIds.defaultSignature)
            }
            Spacer(
                modifier = Modifier.height(15.dp),
            )
            Row(
                modifier = Modifier.padding(horizontal = 15.dp),
            ) {
                Text(
                    text = "个性签名：",
                    color = themeColors.textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 13.sp,
                )
                Text(
                    text = signature,
                    color = themeColors.textPrimary,
                    fontSize = 13.sp,
                    lineHeight = 13.sp,
                )
            }
            Spacer(
                modifier = Modifier.height(20.dp),
            )
            // A non-null groupNickname selects the group layout with the nickname row and, when
            // allowed, the management controls; otherwise only a divider separates the profile
            // from the moments row.
            if (groupNickname != null) {
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = themeColors.divider,
                )
                // nicknameText must be non-null whenever groupNickname is non-null, because the !!
                // throws otherwise; the row's click handler does nothing.
                MenuItem(
                    title = "群昵称",
                    value = nicknameText!!,
                    onClick = {},
                )
                // Management controls need manage rights and a target who is neither the viewer
                // nor the owner; if ownUserId and userId are both null they compare equal and the
                // controls stay hidden.
                if (canManage && ownUserId != userId && !isOwner) {
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = themeColors.divider,
                    )
                    // The switch shows showOwnerMenu and does not flip it itself; it passes the
                    // requested value with userId and the states to chatMode.setAdmin, so the
                    // toggle moves only when showOwnerMenu is written.
                    SwitchMenuItem(
                        title = "设为管理员",
                        checked = showOwnerMenu.value,
                        onCheckedChange = { checked ->
                            chatMode.setAdmin(userId, checked, remarkState, muteState, showOwnerMenu)
                        },
                    )
                    // The title follows showManagerMenu: true offers to lift the mute, false
                    // offers to set it. The tap hands that state and the others to
                    // chatMode.toggleMute.
                    MenuItem(
                        title = if (showManagerMenu.value) "取消群内禁言" else "设置群内禁言",
                        value = "",
                        onClick = {
                            chatMode.toggleMute(userId, showManagerMenu, remarkState, muteState, blockState)
                        },
                    )
                    // Removal only sets reportState to true; nothing else runs in this handler.
                    MenuItem(
                        title = "移除本群",
                        value = "",
                        onClick = {
                            reportState.value = true
                        },
                    )
                }
                Spacer(
                    modifier = Modifier.height(20.dp),
                )
            } else {
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = themeColors.divider,
                )
                Spacer(
                    modifier = Modifier.height(20.dp),
                )
            }
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .noRippleClickable {
                            // The whole moments header row is tappable and passes userId, which
                            // may be null, to navState.toUserMoments.
                            navState.toUserMoments(userId)
                        },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(Resources2.StringIds.userMoments),
                    color = themeColors.textTitle,
                    fontSize = 16.sp,
                )
                Image(
                    painter = painterResource(Resources2.DrawableIds.arrowRight),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                )
            }
            // 动态缩略图，优先取首个媒体的缩略图，没有时退回原图地址
            val thumbnails =
                momentsState.itemsState.value
                    .mapNotNull { moment ->
                        val media = moment.medias.firstOrNull()
                        // Each moment gives its first media's thumbnail, or the media url when the
                        // thumbnail is null or blank, or an empty string when it has no media.
                        var url = media?.thumbnailUrl ?: ""
                        if (url.isBlank()) {
                            url = media?.url ?: ""
                        }
                        url
                    }.filter { !it.isBlank() }
                    .take(4)
            // Blank urls are dropped before take(4), so moments without usable media don't use up
            // a cell; the strip appears only when at least one url remains.
            if (thumbnails.isNotEmpty()) {
                // 固定 4 个格子，不足的位置用空白占位
                val slots = List(4) { thumbnails.getOrNull(it) }
                Spacer(
                    modifier = Modifier.height(12.dp),
                )
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // With two thumbnails the slots are [a, b, null, null]; each cell gets a
                    // quarter of the row width minus the three gaps, so images keep the same size
                    // whether one or four are present.
                    slots.forEachIndexed { index, url ->
                        if (url != null && !url.isBlank()) {
                            // weight comes from the enclosing Row scope, and aspectRatio(1f) turns
                            // each weighted cell into a square.
                            Avatar(
                                avatarRes = url,
                                contentDesc = null,
                                modifier =
                                    Modifier
                                        .weight(1f)
                                        .aspectRatio(1f)
                                        .clip(RoundedCornerShape(6.dp)),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            // An empty slot is an equal-weight square spacer, holding the place of
                            // a missing thumbnail.
                            Spacer(
                                modifier =
                                    Modifier
                                        .weight(1f)
                                        .aspectRatio(1f),
                            )
                        }
                        // Gaps go only between cells, giving three 8 dp gaps for four slots.
                        if (index != slots.lastIndex) {
                            Spacer(
                                modifier = Modifier.width(8.dp),
                            )
                        }
                    }
                }
            }
            // The verification message appears only when the page was opened from a friend request
            // and the remark has some non-whitespace text.
            if (enterSource == EnterSource.FriendRequest && remark != null && !remark.isBlank()) {
                Spacer(
                    modifier = Modifier.height(10.dp),
                )
                Column(
                    modifier = Modifier.padding(horizontal = 15.dp),
                ) {
                    Text(
                        text = "验证消息:",
                        color = themeColors.textSecondary,
                        fontSize = 16.sp,
                    )
                    Spacer(
                        modifier = Modifier.height(11.dp),
                    )
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(themeColors.cardBackground, RoundedCornerShape(6.dp)),
                    ) {
                        // Shows the remark in full inside the card, with no truncation or line
                        // limit.
                        Text(
                            text = remark,
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                            color = themeColors.textSecondary,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }
    }
}
