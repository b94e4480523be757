/*
 * Shows a wide modal dialog: a white rounded card holding a centred title, annotated body text and
 * a full-width confirm button, with an 80 dp image overlapping the card's top edge.
 */
@file:JvmName("ValriToHintDialogKt")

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
 * 福利中心提示弹窗：标题、正文、确认按钮，并叠放一张图片。
 * The same onDismiss is the dialog's dismiss request and the confirm button's click, so both ways
 * of closing end in one callback.
 */
@Composable
fun ValriToHintDialog(onDismiss: () -> Unit, title: String, content: AnnotatedString, iconId: Int, confirmText: String = "我知道了") {
    val colors = LocalExtendedColors.current
    // Turning off the platform default width lets the dialog span the screen, so the card's width
    // comes from its own 36 dp side padding instead.
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
        Box {
            val cardColor = Color.White
            // Modifier order matters: the top 36 and side 36 paddings come before the background,
            // so they stay transparent and the image's upper part sits in that strip; the padding
            // of 20 after the background is the card's inner padding.
            Column(
                Modifier.padding(top = 36.dp).fillMaxWidth().padding(horizontal = 36.dp)
                    .background(cardColor, RoundedCornerShape(20.dp)).padding(20.dp)
            ) {
                // The title's 44 dp plus the card's 20 dp inner padding put the title 64 dp below
                // the card top, 100 dp below the Box top, which clears the 80 dp image by 20 dp.
                Text(
                    title, Modifier.padding(top = 44.dp).fillMaxWidth(), color = colors.textColor, fontSize = 17.sp,
                    fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 24.sp
                )
                Spacer(Modifier.height(20.dp))
                // Span styles inside content keep their own colours; textColor applies only where
                // no span sets one.
                Text(content, Modifier.fillMaxWidth(), color = colors.textColor, fontSize = 14.sp, textAlign = TextAlign.Center, lineHeight = 26.sp)
                Spacer(Modifier.height(20.dp))
                // The button has no confirm callback of its own; a tap on it ends in onDismiss.
                Box(
                    Modifier.fillMaxWidth().height(44.dp).background(colors.brand.primary, RoundedCornerShape(10.dp)).noRippleClickable(onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is drawn in the card's color, not in a theme text color.
                    Text(confirmText, color = cardColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
            // Emitted after the card, so it draws above it.
            Image(painterResource(iconId), null, Modifier.size(80.dp).align(Alignment.TopCenter))
        }
    }
}
