@file:JvmName("ItemSearchUserKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.userinfo.EnterSource
import app.viewmodel.rememberObservedUserInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/**
 * Search result row for one user: avatar, name and ID with the keyword highlighted, and an add
 * button when the user is neither self nor a friend. A tap opens the user page.
 */
@Composable
fun ItemSearchUser(userInfo: UserInfo, keyword: String = "") {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val shownInfo = rememberObservedUserInfo(userInfo.uid) ?: userInfo
    val selfUid = remember { ChatManager.Instance().getUserId() ?: "" }
    val showAddButton = remember(shownInfo.uid) { shownInfo.uid != selfUid && !ChatManager.Instance().isMyFriend(shownInfo.uid) }
    Row(
        Modifier.height(70.dp).background(colors.background).fillMaxWidth()
            .clickable { navState.navigate(Destination.UserInfoPage(shownInfo.uid, EnterSource.Normal)) }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(shownInfo.portrait, "", Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(15.dp))
        Column(Modifier.weight(1f)) {
            Text(highlightKeyword(shownInfo.displayName ?: "", keyword, colors.textPrimary, colors.brand.primary), fontSize = 15.sp)
            Spacer(Modifier.height(4.dp))
            Text(highlightKeyword("ID:" + shownInfo.name, keyword, colors.textSecondary, colors.brand.primary), fontSize = 12.sp)
        }
        if (showAddButton) {
            SearchRowAction("添加")
        }
    }
}

/** The outlined 56x32 tag at the end of a search row. */
@Composable
internal fun SearchRowAction(text: String) {
    Box(Modifier.size(56.dp, 32.dp).border(1.dp, Color(4291282887L), RoundedCornerShape(16.dp)), contentAlignment = Alignment.Center) {
        Text(text)
    }
}

/**
 * The text in normalColor with every case-insensitive match of the trimmed keyword in
 * highlightColor. A blank keyword gives the whole text in normalColor.
 */
fun highlightKeyword(text: String, keyword: String, normalColor: Color, highlightColor: Color): AnnotatedString = buildAnnotatedString {
    if (keyword.isBlank()) {
        withStyle(SpanStyle(color = normalColor)) { append(text) }
        return@buildAnnotatedString
    }
    val trimmed = keyword.trim()
    var start = 0
    var match = text.indexOf(trimmed, ignoreCase = true)
    while (match >= 0) {
        if (match > start) withStyle(SpanStyle(color = normalColor)) { append(text.substring(start, match)) }
        withStyle(SpanStyle(color = highlightColor)) { append(text.substring(match, match + trimmed.length)) }
        start = match + trimmed.length
        match = text.indexOf(trimmed, start, ignoreCase = true)
    }
    if (start < text.length) withStyle(SpanStyle(color = normalColor)) { append(text.substring(start)) }
}
