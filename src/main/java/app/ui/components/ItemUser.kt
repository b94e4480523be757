@file:JvmName("ItemUserKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.userinfo.EnterSource
import app.util4.JsonUtils
import app.util4.ThemeResourceMapper
import app.util4.getMembershipFlags
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UIUserInfo
import ui.theme.LocalExtendedColors

/**
 * One user row: an optional category header, then a row with an optional checkbox, the avatar, the
 * name with its badges and role tag, the description line and a trailing mark. onClick wins over
 * everything; in select mode the tap goes to onSelect; otherwise it opens the user page.
 * Callers also name the arguments isAddGroup, item or contactUser, onOpenClick, onSelectClick,
 * filterKeyword or parentEntranceName, selected and enable.
 */
@Composable
fun ItemUser(
    selectMode: Boolean = false,
    userInfo: UIUserInfo? = null,
    onClick: (() -> Unit)? = null,
    onSelect: ((UIUserInfo) -> Unit)? = null,
    keyword: String = "",
    checked: Boolean = false,
    enabled: Boolean = true,
    showCategory: Boolean = true,
    isAddGroup: Boolean = selectMode,
    item: UIUserInfo? = userInfo,
    contactUser: UIUserInfo? = item,
    onOpenClick: (() -> Unit)? = onClick,
    onSelectClick: ((UIUserInfo) -> Unit)? = onSelect,
    filterKeyword: String = keyword,
    parentEntranceName: String = filterKeyword,
    selected: Boolean = checked,
    enable: Boolean = enabled,
    isDeleted: Boolean = false,
    showDivider: Boolean = false
) {
    val user = contactUser ?: return
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    Column(horizontalAlignment = Alignment.Start) {
        // The special category is only looked for when showCategory is set.
        val isSpecialCategory = showCategory && user.category == stringResource(R.string.special_category)
        if (isSpecialCategory) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 7.dp)) {
                Image(painterResource(R.drawable.special_category_icon), "", Modifier.size(12.dp))
            }
        }
        // The letter needs both the caller's showCategory and the user's own isShowCategory.
        if (showCategory && user.isShowCategory) {
            Text(user.category ?: "", Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 7.dp), color = colors.categoryText, fontSize = 13.sp)
        }
        Row(
            Modifier.clickable(enabled = enable) {
                val click = onOpenClick
                when {
                    click != null -> click()
                    // In select mode with no onSelect the tap does nothing.
                    isAddGroup -> onSelectClick?.invoke(user)
                    else -> navState.navigate(Destination.UserInfoPage(user.userInfo.uid, EnterSource.Normal))
                }
            }.fillMaxWidth().background(colors.itemBackground).padding(horizontal = 15.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isAddGroup) {
                // The box only mirrors selected; selection changes come through the row tap.
                CheckBox(selected, {}, enable)
                Spacer(Modifier.width(15.dp))
            }
            if (user.userInfo.uid == "all") {
                Image(painterResource(R.drawable.all_members), "", Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)))
            } else {
                val status = JsonUtils.parseStringMap(user.userInfo.extra ?: "")?.get("status") ?: "NORMAL"
                // Only the exact values DISABLED and DELETED mark the user unavailable.
                val unavailable = isDeleted || status == "DISABLED" || status == "DELETED"
                Box(Modifier.size(42.dp).clip(RoundedCornerShape(6.dp))) {
                    AsyncImage(
                        if (unavailable) null else user.userInfo.portrait, "",
                        Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)),
                        error = painterResource(R.drawable.ic_avatar_default),
                        fallback = painterResource(R.drawable.ic_avatar_default),
                        contentScale = ContentScale.Crop
                    )
                    if (user.userInfo.getMembershipFlags().first) {
                        Image(painterResource(R.drawable.member_avatar_frame), null, Modifier.size(42.dp))
                    }
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f).fillMaxHeight()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    UserNameWithAttributes(user.userInfo, ChatManager.Instance().getUserDisplayName(user.userInfo), parentEntranceName)
                    // Owner is tested first, so a row shows at most one role tag.
                    val tag = if (isOwner(user)) "群主" else if (isManager(user)) "管理员" else null
                    if (tag != null) {
                        Spacer(Modifier.width(6.dp))
                        Text(
                            tag, Modifier.background(colors.accent.color, RoundedCornerShape(4.dp)).padding(horizontal = 3.dp, vertical = 2.dp),
                            color = Color.White, fontSize = 10.sp, lineHeight = 10.sp
                        )
                    }
                }
                // The second member flag colors the description.
                val highlightDesc = user.userInfo.getMembershipFlags().second
                val desc = user.desc
                if (!desc.isNullOrEmpty() && !desc.contains("隐身")) {
                    Text(
                        "ID:" + user.userInfo.name + " " + desc,
                        color = if (highlightDesc) colors.highlightText else colors.primaryText, fontSize = 11.sp, lineHeight = 11.sp
                    )
                }
            }
            // The trailing mark shows for a user on the blacklist.
            if (ChatManager.Instance().isBlackListed(user.userInfo.uid)) {
                Image(painterResource(R.drawable.user_mark), "", Modifier.size(12.dp))
            }
        }
        if (showDivider) {
            HorizontalDivider(Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = colors.divider)
        }
    }
}

/**
 * The display name in one row, keyword matches in the accent color, then the badge and the
 * member icon. A disabled or deleted account shows a fixed label instead of its name. A member's
 * name takes the color of its level.
 */
@Composable
fun UserNameWithAttributes(userInfo: UserInfo, name: String, keyword: String = "") {
    val colors = LocalExtendedColors.current
    val (isMember, hasBadge) = userInfo.getMembershipFlags()
    val map = JsonUtils.parseStringMap(userInfo.extra ?: "") ?: emptyMap()
    val shownName = when (map["status"] ?: "NORMAL") {
        "DISABLED" -> "该账号已封禁"
        "DELETED" -> "该账号已注销"
        else -> name
    }
    val memberType = map["memberType"]
    val memberLevel = map["memberLevel"]
    val nameColor = if (isMember) ThemeResourceMapper.getColor(memberLevel?.toIntOrNull() ?: 0) else colors.primaryText
    val accent = colors.accent.color
    val text = remember(keyword, shownName, accent) { highlightKeyword(shownName, keyword, accent) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text, color = nameColor, fontSize = 15.sp, lineHeight = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = LocalTextStyle.current.copy(shadow = Shadow(Color.Black.copy(alpha = 0.15f), Offset(0f, 0f), 0.8f))
        )
        if (hasBadge) {
            Image(painterResource(R.drawable.badge), null, Modifier.padding(start = 6.dp).size(14.dp))
        }
        // A null memberType counts as a member type; only "NONE" hides the icon.
        if (isMember && memberType != "NONE") {
            val level = memberLevel?.toIntOrNull() ?: 0
            val vip = memberType == "VIP"
            Spacer(Modifier.width(4.dp))
            Image(
                painterResource(if (vip) ThemeResourceMapper.getLabelRes(level) else ThemeResourceMapper.getIconRes(level)), null,
                Modifier.height(if (vip) 14.dp else 16.dp)
            )
        }
    }
}

/**
 * Colors every case-insensitive occurrence of keyword; each search resumes after the previous
 * match, so spans never overlap ("aa" in "aaa" gives only [0,2)). A blank keyword gives no spans.
 */
internal fun highlightKeyword(text: String, keyword: String, color: Color): AnnotatedString {
    if (keyword.isBlank()) return AnnotatedString(text)
    return buildAnnotatedString {
        append(text)
        var from = 0
        while (true) {
            val index = text.indexOf(keyword, from, ignoreCase = true)
            if (index < 0) break
            addStyle(SpanStyle(color = color), index, index + keyword.length)
            from = index + keyword.length
        }
    }
}

/** True when extra, trimmed, is "manager", "admin" or "管理员". A null extra matches none. */
fun isManager(userInfo: UIUserInfo): Boolean = userInfo.extra?.trim().let { it == "manager" || it == "admin" || it == "管理员" }

/** True only when extra, trimmed, is exactly "owner" or "群主". */
fun isOwner(userInfo: UIUserInfo): Boolean = userInfo.extra?.trim().let { it == "owner" || it == "群主" }
