@file:JvmName("ItemSearchGroupKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity
import ui.theme.LocalExtendedColors

/**
 * Search result row for one group: avatar, name and "ID:" group number with the keyword
 * highlighted, and an add tag when showAddButton. A tap opens the group's detail page.
 */
@Composable
fun ItemSearchGroup(groupInfo: GroupSearchResultEntity, keyword: String = "", showAddButton: Boolean = true) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    Row(
        Modifier.height(70.dp).background(colors.cardBackground).fillMaxWidth()
            .clickable { if (groupInfo.groupId.isNotBlank()) navState.navigate(Destination.GroupDetail(groupInfo.groupId)) }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(groupInfo.portrait, "", Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)))
        Spacer(Modifier.width(15.dp))
        Column(Modifier.weight(1f)) {
            Text(highlightKeyword(groupInfo.name, keyword, colors.textPrimary, colors.brand.primary), fontSize = 15.sp)
            if (groupInfo.groupNum.isNotBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = colors.brand.primary)) { append("ID:") }
                        append(highlightKeyword(groupInfo.groupNum, keyword, colors.textSecondary, colors.brand.primary))
                    },
                    fontSize = 12.sp
                )
            }
        }
        if (showAddButton) {
            SearchRowAction("添加")
        }
    }
}
