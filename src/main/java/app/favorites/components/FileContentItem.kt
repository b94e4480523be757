/*
 * Renders one file favourite as a row, with the text on the left and an icon chosen by
 * FileUtils.iconFor from the file name on the right.
 */
package app.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.FileUtils
import ui.theme.LocalExtendedColors

/**
 * 文件内容项组件
 *
 * A row with the file name and size on the left and an icon chosen from the file name on the right.
 */
@Composable
fun FileContentItem(fileName: String, fileSize: String, modifier: Modifier = Modifier) {
    val extendedColors = LocalExtendedColors.current
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text column whatever width the spacer and the 64dp icon leave, so a
        // long name wraps instead of pushing the icon off the row.
        Column(Modifier.weight(1f)) {
            // The name is capped at two lines and sets no overflow, so any further text is cut off
            // without an ellipsis.
            Text(fileName, color = extendedColors.textPrimary, fontSize = 16.sp, maxLines = 2)
            Spacer(Modifier.height(10.dp))
            Text(fileSize, color = extendedColors.textSecondary, fontSize = 14.sp)
        }
        Spacer(Modifier.width(12.dp))
        // The icon resource depends only on the file name, and the content description is a fixed
        // string.
        Image(painterResource(FileUtils.iconFor(fileName)), "\u6587\u4ef6\u56fe\u6807", Modifier.size(64.dp))
    }
}
