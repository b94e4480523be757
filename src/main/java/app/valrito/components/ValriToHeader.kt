@file:JvmName("ValriToHeaderKt")

package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R

/**
 * Draws the header as a row. A tappable column holds the fixed label, the experience value
 * with its icon, and a note, and a fixed header image follows the column. The value is shown
 * as given, with no number parsing.
 */
@Composable
fun ValriToHeader(experience: String = "0", onClick: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        // Click handling sits only on this column's modifier, and the header image gets none.
        Column(Modifier.weight(1f).noRippleClickable(onClick)) {
            Text("我的经验值", color = Color.White, fontSize = 12.sp, lineHeight = 12.sp)
            Spacer(Modifier.height(6.dp))
            // Row with the experience value and its icon
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(experience, color = Color.White, fontSize = 30.sp, lineHeight = 36.sp)
                Spacer(Modifier.width(8.dp))
                Image(painterResource(R.drawable.ic_experience), null, Modifier.size(12.dp))
            }
            Spacer(Modifier.height(6.dp))
            // The note's color is derived from the label color with 0.7.
            Text("注：经验值用于升级账号等级～", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, lineHeight = 12.sp)
        }
        Image(painterResource(R.drawable.img_welfare_header), null, Modifier.size(86.dp))
    }
}
