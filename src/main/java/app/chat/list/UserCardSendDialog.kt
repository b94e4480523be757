@file:JvmName("UserCardSendDialogKt")

package app.chat.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.ui.components.TrackedDialog
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Shows the send-card dialog for userInfo (Kotlin form of UserCardSendDialogKt.java). onDismiss is
 * wired both to the dialog itself and to the cancel button, while onConfirm goes only to the
 * confirm button.
 */
@Composable
fun UserCardSendDialog(userInfo: UserInfo, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // This is read once and captured by the dialog body and the cancel label, so both use the
    // same colors.
    val themeColors = LocalExtendedColors.current
    TrackedDialog(onDismiss, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
        Column(
            Modifier.background(Color.White, RoundedCornerShape(16.dp)).fillMaxWidth().padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // User card column
            Column(Modifier.background(themeColors.palette.surface, RoundedCornerShape(8.dp)).padding(start = 24.dp, top = 20.dp, end = 24.dp).fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The avatar comes from userInfo.portrait, sized 46 and clipped with radius 6.
                    AsyncImage(userInfo.portrait, "", Modifier.size(46.dp).clip(RoundedCornerShape(6.dp)))
                    // The gap of 12 separates the avatar from the names and also serves as the top
                    // padding of the tip.
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(ChatManager.Instance().getUserDisplayName(userInfo), color = themeColors.textPrimary, fontSize = 16.sp, maxLines = 1)
                        // A null name is shown as an empty string, which keeps the row layout the same.
                        Text(userInfo.name ?: "", Modifier.padding(top = 2.dp), color = themeColors.textSecondary, fontSize = 12.sp, maxLines = 1)
                    }
                }
                Text(
                    stringResource(R.string.sendUserCardTip), Modifier.padding(top = 12.dp),
                    color = themeColors.textSecondary, fontSize = 12.sp, textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(15.dp))
            // Both buttons share height 54 and corner radius 10; confirm keeps the default colors.
            Row(Modifier.background(Color.White), horizontalArrangement = Arrangement.Start) {
                Button(
                    onDismiss, Modifier.weight(2f).height(54.dp), shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.background, contentColor = themeColors.textPrimary),
                ) {
                    Text(stringResource(R.string.cancel), color = themeColors.palette.onSurface, fontSize = 17.sp)
                }
                Spacer(Modifier.width(16.dp))
                Button(onConfirm, Modifier.weight(3f).height(54.dp), shape = RoundedCornerShape(10.dp)) {
                    Text(stringResource(R.string.dialogButtonText), color = MaterialTheme.colorScheme.onPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
