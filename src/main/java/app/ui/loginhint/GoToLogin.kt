@file:JvmName("GoToLoginKt")

package app.ui.loginhint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.useNavState
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * A prompt line followed by a link that pops the current destination from navState.
 */
@Composable
fun GoToLogin(modifier: Modifier = Modifier) {
    val themeColors = LocalExtendedColors.current
    val navState = useNavState()
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.go_to_login_hint), color = themeColors.secondary, fontSize = 14.sp)
        Spacer(Modifier.width(8.dp))
        val onClick = remember(navState) { { navState.popLast() } }
        Text(
            stringResource(R.string.go_to_login), Modifier.clickable(onClick = onClick),
            style = TextStyle(color = themeColors.primary, fontSize = 14.sp)
        )
    }
}
