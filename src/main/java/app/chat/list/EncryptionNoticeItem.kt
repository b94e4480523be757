/*
 * Draws a centred, pill-shaped notice saying the conversation is end-to-end encrypted, used as an
 * item in a lazy list.
 */
package app.chat.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.ThemeColors

class EncryptionNoticeItem(
    private val colors: ThemeColors,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Padding is applied both before and after the background. The outer 8dp is a
            // transparent margin around the pill, and the inner 12dp by 4dp is space inside the
            // tinted rounded shape.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .background(colors.tipBackground.copy(alpha = 0.4f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description, so accessibility services treat it as
                    // decorative and read only the text beside it.
                    Image(
                        painter = painterResource(R.drawable.ic_encrypted),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The notice text is a fixed string rather than a string resource, drawn at
                    // 12sp in the theme's onSurfaceVariant colour.
                    Text(text = "当前对话已开启端到端加密", color = colors.onSurfaceVariant, fontSize = 12.sp)
                }
            }
        }
    }
}
