@file:JvmName("ValriToTipDialogKt")

package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/**
 * A rule dialog: title, body and a confirm button in a card, with an optional image on top of it.
 * With an icon the card moves down 36 to leave room for it.
 */
@Composable
fun ValriToTipDialog(onDismiss: () -> Unit, title: String = "积分规则说明", content: AnnotatedString, icon: Int? = null, buttonText: String = "我知道了") {
    val colors = LocalExtendedColors.current
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
        Box {
            val baseColor = Color.White
            val cardBase = if (icon != null) Modifier.padding(top = 36.dp) else Modifier
            Column(cardBase.fillMaxWidth().padding(horizontal = 36.dp).background(baseColor, RoundedCornerShape(20.dp)).padding(20.dp)) {
                Text(
                    title, Modifier.fillMaxWidth(), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center, lineHeight = 24.sp
                )
                Spacer(Modifier.height(20.dp))
                Text(content, color = colors.textSecondary, fontSize = 14.sp, lineHeight = 26.sp)
                Spacer(Modifier.height(20.dp))
                Box(
                    Modifier.fillMaxWidth().height(44.dp).background(colors.primary, RoundedCornerShape(10.dp)).noRippleClickable(onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Text(buttonText, color = baseColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
            if (icon != null) {
                Image(painterResource(icon), null, Modifier.size(80.dp).align(Alignment.TopCenter))
            }
        }
    }
}
