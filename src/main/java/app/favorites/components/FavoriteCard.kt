package app.favorites.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.theme.LocalExtendedColors

/**
 * 收藏夹卡片组件
 *
 * Draws a card holding the caller's content, then a row with an optional status label, the user
 * name and the timestamp.
 */
@Composable
fun FavoriteCard(modifier: Modifier = Modifier, userName: String, timestamp: Date, status: Int, content: @Composable () -> Unit) {
    val extendedColors = LocalExtendedColors.current
    // A new formatter is built on every run, in the default locale. Only minutes are shown.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    Box(modifier.fillMaxWidth().padding(12.dp, 8.dp).clip(RoundedCornerShape(10.dp)).background(extendedColors.cardBackground)) {
        Column(Modifier.fillMaxWidth().padding(12.dp, 15.dp)) {
            content()
            Spacer(Modifier.height(15.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label appears only for status 1004.
                    if (status == 1004) {
                        Text(stringResource(R.string.status_1004_label), color = extendedColors.textSecondary, fontSize = 12.sp)
                    }
                    // Names longer than 15 characters show their first 10 and "...".
                    val na = if (userName.length > 15) userName.take(10) + "..." else userName
                    Text(na, color = extendedColors.textSecondary, fontSize = 12.sp)
                }
                Text(dateFormat.format(timestamp), color = extendedColors.textSecondary, fontSize = 12.sp)
            }
        }
    }
}
