@file:JvmName("MenuPanelKt")

package app.chat.inputpanel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/** One entry of an attachment menu: its icon on a white tile with its label under it. */
@Composable
fun MenuItem(label: String, icon: Int, onClick: () -> Unit) {
    Column(Modifier.noRippleClickable(onClick), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.size(56.dp).background(Color.White, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            Image(painterResource(icon), null, Modifier.size(28.dp))
        }
        Text(label, color = LocalExtendedColors.current.textSecondary, fontSize = 12.sp)
    }
}
