package presentation.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.theme.NumberFontFamily
import unnamed.BaseFullScreen

// Kotlin form of RewardDetailPageKt.java.

/**
 * Shows one reward message: a header, the reward icon, the points, a line with the user's name,
 * and the reward time.
 */
@Composable
fun RewardDetailPage(data: RewardMessageContent) {
    val user = ChatManager.Instance().getUserInfo(data.uid, false)
    // Prefer the group alias; a null or empty one falls back to the friend alias, then the display name.
    val groupAlias = user.groupAlias
    val friendAlias = user.friendAlias
    val showName = when {
        !groupAlias.isNullOrEmpty() -> groupAlias
        !friendAlias.isNullOrEmpty() -> friendAlias
        else -> user.displayName ?: ""
    }
    // Uses the default locale and time zone, a 24-hour clock and zero padding; time is epoch milliseconds.
    val date = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()).format(Date(data.time))
    BaseFullScreen<BaseViewModel>(null) {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NormalHeader("详情", showIcon = false, modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White)
            Image(painterResource(R.drawable.ic_reward), null, Modifier.padding(top = 30.dp).size(80.dp))
            Row(
                modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(top = 50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.drawable.img_gold_coin), null, Modifier.size(40.dp))
                // Points are shown as their toString text.
                Text(
                    data.point.toString(), Modifier.padding(start = 8.dp), color = Color(0xFF3D3D3D), fontSize = 50.sp,
                    fontWeight = FontWeight.Bold, fontFamily = NumberFontFamily
                )
            }
            // With an empty name, only the fixed suffix is shown.
            Text(showName + "已获得打赏金币", Modifier.padding(top = 10.dp), color = Color(0xFF3D3D3D), fontSize = 15.sp)
            // Shared by the divider and the time row, so their edges line up.
            val horizontalPadding = 27.dp
            HorizontalDivider(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 49.dp), 0.5.dp, Color(0xFFE5E5E5))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("打赏时间", Modifier.weight(1f), color = Color(0xFF999999), fontSize = 14.sp)
                Text(date, color = Color(0xFF333333), fontSize = 14.sp)
            }
            Spacer(Modifier.height(15.dp))
        }
    }
}
